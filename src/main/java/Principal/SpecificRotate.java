package Principal;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Rota la imagen por cualquier angulo, en sentido horario, sobre su centro, en un lienzo justo
 * del tamaño necesario para contenerla.
 */
public class SpecificRotate {

	private BufferedImage image;
	private BufferedImage rotada;

	/**
	 * 
	 * @param image BufferedImage que servira para rotar
	 */
	public SpecificRotate(BufferedImage image){
		this.image = image;
	}

	/**
	 * 
	 * @param angulo (en grados)
	 * @param interpolation "nearest", "bilinear" o "bicubic"
	 * @param foreground color de las esquinas sin imagen, "white" o "black"
	 * @param format ".PNG" junto con transparency deja las esquinas transparentes
	 * @param transparency indica mantener el alpha channel
	 */
	public void apllyRotation(float angulo, String interpolation, String foreground, String format, boolean transparency){
		double rad = Math.toRadians(angulo);
		double cos = Math.abs(Math.cos(rad));
		double sin = Math.abs(Math.sin(rad));
		int w = image.getWidth();
		int h = image.getHeight();
		int width = (int) Math.ceil(w * cos + h * sin - 1e-9);
		int height = (int) Math.ceil(w * sin + h * cos - 1e-9);

		boolean alpha = transparency & format.equalsIgnoreCase(".PNG");
		rotada = new BufferedImage(width, height, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = rotada.createGraphics();
		if(!alpha){
			//Esquinas del color de fondo
			g.setColor(foreground.equals("white") ? Color.WHITE : Color.BLACK);
			g.fillRect(0, 0, width, height);
		}

		Object hint = RenderingHints.VALUE_INTERPOLATION_BICUBIC;
		if(interpolation.equals("nearest")){
			hint = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
		}else if(interpolation.equals("bilinear")){
			hint = RenderingHints.VALUE_INTERPOLATION_BILINEAR;
		}
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, hint);

		//Centro de la imagen al centro del lienzo; con y hacia abajo el angulo positivo gira a la derecha
		AffineTransform at = AffineTransform.getTranslateInstance(width / 2.0, height / 2.0);
		at.rotate(rad);
		at.translate(-w / 2.0, -h / 2.0);
		g.drawImage(image, at, null);
		g.dispose();
	}

	/**
	 * 
	 * @return BufferedImage imagen rotada
	 */
	public BufferedImage getRotatedImage(){
		return rotada;
	}

}
