/*
 * Reads one fixed image, draws it rotated 10 degrees about its centre onto a canvas with width and
 * height swapped, then saves the result as PNG.
 */
package beta;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class H12_rotateImage {
    
    public static void main(String[] args) throws IOException{
        File f = new File("/media/Archivos/usuario/Imágenes/Test/2.jpg");
        BufferedImage image = ImageIO.read(f);

        // Compute our magic numbers
        int w = image.getWidth();
        int h = image.getHeight();

        BufferedImage image2 = new BufferedImage(h, w, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = image2.createGraphics();
        // Integer division runs before widening, so w=401, h=300 gives x=-50.0 and y=50.0.
        double x = (h - w)/2;
        double y = (w - h)/2;
        AffineTransform at = AffineTransform.getTranslateInstance(x+417, y-163);
        // Applied after the translation, so the image turns about its own centre first; parts off
        // the canvas are clipped, and uncovered canvas stays black.
        at.rotate(Math.toRadians(10), w/2.0, h/2.0);
        g2d.drawRenderedImage(image, at);
        ImageIO.write(image2, "png", new File("/media/Archivos/usuario/Imágenes/Test/rotate.png"));
    }
}
