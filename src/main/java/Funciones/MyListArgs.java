package Funciones;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opciones del programa como pares "-CLAVE valor".
 */
public class MyListArgs {

	private List<String> args;

	/**
	 * 
	 * @param args opciones tal como se escribieron
	 */
	public MyListArgs(String[] args){
		this.args = new ArrayList<String>(Arrays.asList(args));
	}

	/**
	 * Agrega las opciones de un archivo, una por linea ("-ANGLE 45"), despues de las escritas,
	 * asi una opcion escrita gana
	 * @param archivo path del archivo de configuracion
	 */
	public void AddArgsFromFile(String archivo) throws IOException{
		for(String linea : Files.readAllLines(Paths.get(archivo))){
			String[] par = linea.trim().split("\\s+", 2);
			if(par.length == 2){
				args.add(par[0]);
				args.add(par[1]);
			}
		}
	}

	/**
	 * 
	 * @return el valor que sigue a la clave, o valorDefecto si no esta
	 */
	public String ValueArgsAsString(String clave, String valorDefecto){
		//Se recorren los pares, asi un valor puede empezar con "-" (-ANGLE -30)
		for(int i = 0; i + 1 < args.size(); i += 2){
			if(args.get(i).equals(clave)){
				return args.get(i + 1);
			}
		}
		return valorDefecto;
	}

	public float ValueArgsAsFloat(String clave, float valorDefecto){
		String valor = ValueArgsAsString(clave, null);
		return valor == null ? valorDefecto : Float.parseFloat(valor);
	}

	public boolean ValueArgsAsBoolean(String clave, boolean valorDefecto){
		String valor = ValueArgsAsString(clave, null);
		return valor == null ? valorDefecto : Boolean.parseBoolean(valor);
	}

}
