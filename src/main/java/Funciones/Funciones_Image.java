package Funciones;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/**
 * Conversion de imagenes a vector de floats y escritura en los formatos tipicos.
 */
public class Funciones_Image {

	/**
	 * 
	 * @param image imagen a convertir
	 * @return ancho, alto y luego rojo, verde y azul (0-255) de cada pixel fila por fila
	 */
	public static float[] BufferAVector(BufferedImage image){
		int width = image.getWidth();
		int height = image.getHeight();
		float[] vector = new float[2 + width * height * 3];
		vector[0] = width;
		vector[1] = height;
		int k = 2;
		for(int y = 0; y < height; y++){
			for(int x = 0; x < width; x++){
				int rgb = image.getRGB(x, y);
				vector[k++] = (rgb >> 16) & 0xFF;
				vector[k++] = (rgb >> 8) & 0xFF;
				vector[k++] = rgb & 0xFF;
			}
		}
		return vector;
	}

	/**
	 * 
	 * @param archivo path de la imagen de salida
	 * @return el formato segun la extension ("salida.JPG" da "jpg")
	 */
	public static String VerificaFormato(String archivo){
		String formato = archivo.substring(archivo.lastIndexOf('.') + 1).toLowerCase();
		if(!ImageIO.getImageWritersByFormatName(formato).hasNext()){
			TreeSet<String> formatos = new TreeSet<String>();
			for(String f : ImageIO.getWriterFormatNames()){
				formatos.add(f.toLowerCase());
			}
			throw new IllegalArgumentException("Formato no soportado: " + formato + ". Formatos: " + formatos);
		}
		return formato;
	}

	/**
	 * Escribe la imagen; si el escritor no la acepta tal cual (alpha en jpg o bmp, color en wbmp)
	 * se convierte primero
	 * @param image imagen a escribir
	 * @param archivo path de la imagen de salida
	 * @param formato formato dado por VerificaFormato
	 */
	public static void ImagenAFormato(BufferedImage image, String archivo, String formato) throws IOException{
		File salida = new File(archivo);
		if(ImageIO.write(image, formato, salida)){
			return;
		}
		int tipo = formato.equals("wbmp") ? BufferedImage.TYPE_BYTE_BINARY : BufferedImage.TYPE_INT_RGB;
		BufferedImage convertida = new BufferedImage(image.getWidth(), image.getHeight(), tipo);
		Graphics2D g = convertida.createGraphics();
		g.drawImage(image, 0, 0, null);
		g.dispose();
		if(!ImageIO.write(convertida, formato, salida)){
			throw new IOException("No se pudo escribir " + archivo + " en formato " + formato);
		}
	}

}
