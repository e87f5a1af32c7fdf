package Principal;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class RotarSinCambioTamauf1oTest {

	@Test
	public void cuartoDeVueltaConResto(){
		BufferedImage im = new BufferedImage(5, 5, BufferedImage.TYPE_INT_ARGB);
		im.setRGB(1, 0, 0x80FF0000);
		RotarSinCambioTamauf1o r = new RotarSinCambioTamauf1o(im);
		r.Rotar(100);
		// Giro horario: (x, y) pasa a (alto-1-y, x), con su alpha
		assertEquals(0x80FF0000, r.getImage().getRGB(4, 1));
		assertEquals(10, r.getAngle());
	}

}
