package Funciones;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Lectura del formato .img: floats IEEE 754 con ancho, alto y luego rojo, verde y azul de cada
 * pixel fila por fila.
 */
public class Img {

	/**
	 * 
	 * @param archivo path del archivo .img
	 * @return BufferedImage TYPE_INT_RGB
	 */
	public static BufferedImage abreIMG(String archivo) throws IOException{
		try(DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(archivo)))){
			int width = (int) in.readFloat();
			int height = (int) in.readFloat();
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			for(int y = 0; y < height; y++){
				for(int x = 0; x < width; x++){
					int r = (int) in.readFloat();
					int g = (int) in.readFloat();
					int b = (int) in.readFloat();
					image.setRGB(x, y, (r << 16) | (g << 8) | b);
				}
			}
			return image;
		}
	}

}
