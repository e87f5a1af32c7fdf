package Principal;

import java.awt.image.BufferedImage;

/**
 * Splits the angle the same way as Rotar, but the quarter-turn result always keeps the input width
 * and height.
 */
public class RotarSinCambioTamauf1o {

	private BufferedImage image;
	private String foreground;
	private int angulo;
	
	//image es la imagen que se utilizara para rotar
	
	public RotarSinCambioTamauf1o(BufferedImage image){
		this.image = image;
	}
	
	public BufferedImage getImage(){
		return image;
	}
	
	//Rota la imagen en multiplos de 90 grados manteniendo el tamaño original;
	//el angulo restante queda disponible en getAngle()
	public void Rotar(int angulo){
		BufferedImage imagePaso1 = null;
		
		double width = 0;
		double height = 0;
		
		int x = 0;
		int y = 0;
		int i = 0;
		int j = 0;
		
		// This canvas is also the result for 0 or for angles outside 0..360, so those return a
		// black (transparent, with alpha) image of the input size, not null.
		imagePaso1 = new BufferedImage(image.getWidth(), image.getHeight(),
				image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		
		//Angulo entre 0 y 90
		if(angulo >0  &  angulo < 90){
			imagePaso1 = image;
		}
		
		//Angulo entre 90 y 180
		if(angulo >= 90 & angulo < 180){
			// The remainder after the quarter-turn is below 90, e.g. 100 leaves 10.
			angulo -= 90;
			
			for( i=0, x = imagePaso1.getHeight()-1; i<image.getWidth();i++, x--){
				for(j=0, y = imagePaso1.getWidth()-1; j<image.getHeight();j++, y--){
					// Los pixeles que caen fuera del lienzo del mismo tamaño se descartan
					try{
					imagePaso1.setRGB(y, i, image.getRGB(i, j));
					}catch(Exception e){
						
					}
				}
			}
		}
		
		//Angulo entre 180 y 270
		if(angulo >= 180 & angulo < 270){
			angulo -= 180;
			
			for( i=0, x = imagePaso1.getWidth()-1; i<image.getWidth();i++, x--){
				for(j=0, y = imagePaso1.getHeight()-1; j<image.getHeight();j++, y--){
					imagePaso1.setRGB(x, y, image.getRGB(i, j));
				}
			}
		}
		
		//Angulo entre 270 y 360
		if (angulo >= 270 & angulo < 360){
			angulo -= 270;
			
			for( i=0, x = imagePaso1.getHeight()-1; i<image.getWidth();i++, x--){
				for(j=0, y = imagePaso1.getWidth()-1; j<image.getHeight();j++, y--){
					// On non-square images some target coordinates fall outside the same-size
					// canvas and throw. Those pixels are dropped.
					try{
					imagePaso1.setRGB(j, x, image.getRGB(i, j));
					}catch(Exception e){
						
					}
				}
			}
			
		}
		
		//Angulo 360
		if (angulo == 360){
			angulo = 0;
			imagePaso1 = image;
		}
		
		// The remainder is stored only when nonzero, so an exact quarter-turn keeps the previous
		// value.
		if(angulo != 0){
			image = imagePaso1;
			this.angulo = angulo;
		}else{
				image = imagePaso1;
		}
		
	}
	
	public int getAngle(){
		return angulo;
	}
	
}
