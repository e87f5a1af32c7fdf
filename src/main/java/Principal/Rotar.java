package Principal;

import java.awt.image.BufferedImage;

/**
 * Splits a rotation into whole quarter-turns done by copying pixels, plus a remainder below 90
 * degrees kept for getAngle().
 */
public class Rotar {

	private BufferedImage image;
	private String foreground;
	private float angulo;


        /**
	 * 
	 * @param image BufferedImage que servira para rotar
	 */
	public Rotar(BufferedImage image){
		this.image = image;
	}
	
        /**
	 * 
	 * @return BufferedImage imagen rotada
	 */
	public BufferedImage getImage(){
		return image;
	}
	
        /**
	 * 
	 * @param angulo (en grados)
	 */
	public void Rotar(float angulo){
		BufferedImage imagePaso1 = null;
		
		double width = 0;
		double height = 0;
		
		int x = 0;
		int y = 0;
		int i = 0;
		int j = 0;
		//Con alpha channel la copia lo conserva
		int tipo = image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
		
                //Angulo entre 0 y 90
		if(angulo >0  &  angulo < 90){
			imagePaso1 = image;
		}
		
                //Angulo entre 90 y 180
		if(angulo >= 90 & angulo < 180){
			// A quarter-turn swaps width and height; the angle keeps only the remainder, e.g. 135
			// leaves 45.
			angulo -= 90;
			width = image.getHeight();
			height = image.getWidth();
			imagePaso1 = new BufferedImage ((int) width, (int) height, tipo);
			for( i=0, x = imagePaso1.getHeight()-1; i<image.getWidth();i++, x--){
				
				for(j=0, y = imagePaso1.getWidth()-1; j<image.getHeight();j++, y--){
					imagePaso1.setRGB(y, i, image.getRGB(i, j));
				}
			}
		}
		
                //Angulo entre 180 y 270
		if(angulo >= 180 & angulo < 270){
			// A half turn keeps the size; each pixel moves to the mirrored position on both axes.
			angulo -= 180;
			width = image.getWidth();
			height = image.getHeight();
			imagePaso1 = new BufferedImage ((int) width, (int) height, tipo);
			for( i=0, x = imagePaso1.getWidth()-1; i<image.getWidth();i++, x--){
				
				for(j=0, y = imagePaso1.getHeight()-1; j<image.getHeight();j++, y--){
					imagePaso1.setRGB(x, y, image.getRGB(i, j));
				}
			}
		}
		
                //Angulo entre 270 y 360
		if (angulo >= 270 & angulo < 360){
			angulo -= 270;
			width = image.getHeight();
			height = image.getWidth();
			imagePaso1 = new BufferedImage ((int) width, (int) height, tipo);
			for( i=0, x = imagePaso1.getHeight()-1; i<image.getWidth();i++, x--){
				
				for(j=0, y = imagePaso1.getWidth()-1; j<image.getHeight();j++, y--){
					imagePaso1.setRGB(j, x, image.getRGB(i, j));
				}
			}
			
		}
		
                //Angulo igual a 360
		if (angulo == 360){
			// A full turn leaves the image as it is, with no remainder.
			angulo = 0;
			imagePaso1 = image;
		}
		
                //Angulo con valor distinto de cero
		if(angulo != 0){
			// For 0, or an angle outside 0..360, imagePaso1 is still null here, so getImage()
			// returns null. The field is set only for a nonzero remainder, so an exact
			// quarter-turn leaves it at its previous value.
			image = imagePaso1;
			this.angulo = angulo;
		}else{
                    //Angulo con valor igual a cero
                    image = imagePaso1;
		}
	}
	
        /**
	 * 
	 * @return angulo
	 */
	public float getAngle(){
		return angulo;
	}
	
}
