package Funciones;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Verifica las opciones contra una sintaxis: "-CLAVE:tipo" es obligatoria (str o float),
 * "[-CLAVE:a:b]" es opcional y su valor debe ser uno de los listados.
 */
public class MySintaxis {

	/**
	 * 
	 * @param sintaxis por ejemplo "-IMG:str -ANGLE:float [-FOREGROUND:white:black]"
	 * @param param opciones a verificar
	 */
	public MySintaxis(String sintaxis, MyListArgs param){
		Matcher m = Pattern.compile("\\[([^\\]]*)\\]|([^\\s\\[]+)").matcher(sintaxis);
		while(m.find()){
			boolean opcional = m.group(1) != null;
			String[] partes = (opcional ? m.group(1) : m.group(2)).split(":");
			String valor = param.ValueArgsAsString(partes[0], null);
			if(valor == null){
				if(!opcional){
					error(partes[0], "falta", sintaxis);
				}
			}else if(opcional){
				//El valor debe ser uno de los listados
				if(!Arrays.asList(partes).subList(1, partes.length).contains(valor)){
					error(partes[0], "valor no valido: " + valor, sintaxis);
				}
			}else if(partes.length > 1 && partes[1].equals("float")){
				try{
					Float.parseFloat(valor);
				}catch(NumberFormatException e){
					error(partes[0], "no es un numero: " + valor, sintaxis);
				}
			}
		}
	}

	private static void error(String clave, String motivo, String sintaxis){
		throw new IllegalArgumentException("Opcion " + clave + ": " + motivo + ". Sintaxis: " + sintaxis);
	}

}
