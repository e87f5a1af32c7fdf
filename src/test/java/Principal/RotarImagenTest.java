package Principal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RotarImagenTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final int ROJO = 0xFF0000;

	// Imagen 40x20 azul con un bloque rojo de 5x5 centrado en el pixel (12, 7)
	private String entrada(int tipo, String nombre) throws IOException{
		BufferedImage im = new BufferedImage(40, 20, tipo);
		for(int x = 0; x < 40; x++){
			for(int y = 0; y < 20; y++){
				boolean bloque = x >= 10 & x < 15 & y >= 5 & y < 10;
				im.setRGB(x, y, bloque ? 0xFFFF0000 : 0x800000FF);
			}
		}
		File f = new File(tmp.getRoot(), nombre);
		ImageIO.write(im, "png", f);
		return f.getPath();
	}

	private String entrada() throws IOException{
		return entrada(BufferedImage.TYPE_INT_RGB, "entrada.png");
	}

	// Llama al programa como Main y lee la imagen escrita
	private BufferedImage rota(String img, String salida, String... opciones) throws IOException{
		String dir = new File(tmp.getRoot(), salida).getPath();
		List<String> args = new ArrayList<String>(List.of("-IMG", img, "-DIR", dir));
		args.addAll(List.of(opciones));
		new RotarImagen(args.toArray(new String[0]));
		return ImageIO.read(new File(dir));
	}

	private static int rgb(BufferedImage im, int x, int y){
		return im.getRGB(x, y) & 0xFFFFFF;
	}

	@Test
	public void giroDerecha() throws IOException{
		String img = entrada();
		// Cuarto de vuelta horario: (x, y) pasa a (alto-1-y, x), el tamaño crece a 20x40
		BufferedImage a = rota(img, "a.png", "-ANGLE", "90", "-ChangeSize", "true");
		assertEquals(20, a.getWidth());
		assertEquals(40, a.getHeight());
		assertEquals(ROJO, rgb(a, 12, 12));
		// 30 grados: el centro del bloque gira sobre el centro de la imagen hasta (15, 4) y se recorta a 40x20
		BufferedImage b = rota(img, "b.jpg", "-ANGLE", "30", "-Interpolation", "nearest");
		assertEquals(40, b.getWidth());
		assertEquals(20, b.getHeight());
		assertTrue(((b.getRGB(15, 4) >> 16) & 0xFF) > 200);
	}

	@Test
	public void giroIzquierda() throws IOException{
		// Un angulo negativo gira a la izquierda: (x, y) pasa a (y, ancho-1-x)
		BufferedImage c = rota(entrada(), "c.png", "-ANGLE", "-90", "-ChangeSize", "true");
		assertEquals(ROJO, rgb(c, 7, 27));
	}

	@Test
	public void imgIdaYVuelta() throws IOException{
		String img = entrada();
		rota(img, "d.img", "-ANGLE", "180");
		BufferedImage e = rota(new File(tmp.getRoot(), "d.img").getPath(), "e.png", "-ANGLE", "180");
		BufferedImage original = ImageIO.read(new File(img));
		for(int x = 0; x < 40; x++){
			for(int y = 0; y < 20; y++){
				assertEquals(rgb(original, x, y), rgb(e, x, y));
			}
		}
	}

	@Test
	public void archivoConfig() throws IOException{
		File otro = new File(tmp.getRoot(), "otro.png");
		File config = tmp.newFile("config.txt");
		Files.writeString(config.toPath(), "-ANGLE 90\n-ChangeSize true\n-DIR " + otro.getPath() + "\n");
		// Las opciones del archivo se leen; -DIR escrita gana a la del archivo
		BufferedImage f = rota(entrada(), "f.png", "-CONFIG", config.getPath());
		assertEquals(20, f.getWidth());
		assertFalse(otro.exists());
	}

	@Test
	public void sintaxisRechazaLlamadaMala() throws IOException{
		String img = entrada();
		String falta = assertThrows(IllegalArgumentException.class, () -> rota(img, "x.png")).getMessage();
		assertTrue(falta.contains("-ANGLE") & falta.contains("-IMG:str"));
		String numero = assertThrows(IllegalArgumentException.class, () -> rota(img, "x.png", "-ANGLE", "x")).getMessage();
		assertTrue(numero.contains("-ANGLE"));
		String valor = assertThrows(IllegalArgumentException.class,
				() -> rota(img, "x.png", "-ANGLE", "3", "-FOREGROUND", "red")).getMessage();
		assertTrue(valor.contains("-FOREGROUND"));
	}

	@Test
	public void fondoYTransparencia() throws IOException{
		String img = entrada();
		BufferedImage g = rota(img, "g.png", "-ANGLE", "45", "-FOREGROUND", "white");
		assertEquals(0xFFFFFF, rgb(g, 0, 0));
		BufferedImage t = rota(img, "t.png", "-ANGLE", "45", "-Transparency", "true");
		assertEquals(0, t.getRGB(0, 0) >>> 24);
		assertEquals(255, t.getRGB(20, 10) >>> 24);
		// Una entrada con alpha conserva su transparencia tambien tras un cuarto de vuelta
		BufferedImage u = rota(entrada(BufferedImage.TYPE_INT_ARGB, "alpha.png"), "u.png", "-ANGLE", "135", "-Transparency", "true");
		assertEquals(0x80, u.getRGB(20, 10) >>> 24);
	}

	@Test
	public void formatoQueSeConvierte() throws IOException{
		// Una imagen con alpha no entra tal cual en jpg, ni una de color en wbmp
		String alpha = entrada(BufferedImage.TYPE_INT_ARGB, "alpha.png");
		BufferedImage h = rota(alpha, "h.jpg", "-ANGLE", "0", "-ChangeSize", "true");
		assertEquals(40, h.getWidth());
		BufferedImage i = rota(entrada(), "i.wbmp", "-ANGLE", "90");
		assertEquals(40, i.getWidth());
		String error = assertThrows(IllegalArgumentException.class, () -> rota(alpha, "k.xyz", "-ANGLE", "3")).getMessage();
		assertTrue(error.contains("xyz") & error.contains("png"));
	}

}
