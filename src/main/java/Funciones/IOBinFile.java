package Funciones;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Escritura de archivos binarios de floats.
 */
public class IOBinFile {

	/**
	 * 
	 * @param archivo path del archivo de salida
	 * @param datos floats que se escriben en IEEE 754
	 */
	public static void WriteBinFloatFileIEEE754(String archivo, float[] datos) throws IOException{
		try(DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(archivo)))){
			for(float dato : datos){
				out.writeFloat(dato);
			}
		}
	}

}
