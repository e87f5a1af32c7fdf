package Principal;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class RotarSinCambioTamauf1oTest {

	@Test
	public void cuartoDeVueltaConResto(){
		BufferedImage im = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
		im.setRGB(1, 0, 0xFF0000);
		RotarSinCambioTamauf1o r = new RotarSinCambioTamauf1o(im);
		r.Rotar(100);
		// Giro horario: (x, y) pasa a (alto-1-y, x)
		assertEquals(0xFF0000, r.getImage().getRGB(4, 1) & 0xFFFFFF);
		assertEquals(10, r.getAngle());
	}

}
