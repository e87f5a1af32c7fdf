package Principal;

import java.io.IOException;

public class Main {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args)throws IOException {
       // The constructor does all the work: reads options, rotates and writes the image.
       RotarImagen OBJ = new RotarImagen(args);
    }
    
}
