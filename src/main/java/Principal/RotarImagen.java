package Principal;

import Funciones.Funciones_Image;
import Funciones.IOBinFile;
import Funciones.Img;
import Funciones.MyListArgs;
import Funciones.MySintaxis;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Rotates by whole quarter-turns, then by the remaining angle. It can crop back to the input size
 * before writing.
 */
public class RotarImagen {
    RotarImagen(String[] Args)throws IOException{
        //Variables para el parametro formato de salida
        boolean formato=false;//Almacena el valor del formato de salida cuando es true es formato img y cuando es falso es otro formato de imagen
        boolean transparency=false;//Indica dibujar una imagen PNG manteniendo el alpha channel
        boolean changeSize=false;//Indica si el tamaño cambia o no, si es falso se mantiene

        //Variables para el parametro ANGLE
        float angulo=0;//Almacena el angulo en grados de rotacion de la imagen

        //Variables para el parametro FOREGROUND
        String foreground="";  //Almacena el color de fondo de los cuadros de fondo y el color de fondo si se indica que el tamaño se mantenga "white" o "black"

        //Parametros para el ROTATE_TO
        String RotateTo="";   //Almacena el la direccion de la rotacion"right" o "left"

        //Variables para el parametro interpolation
        String interpolation=""; //Almacena el tipo de interpolacion que se aplicara "bilinear","bicubic","nearest"


        MyListArgs Param = new MyListArgs(Args);
        /** Verifica si se han especificado parametros **/
        String ConfigFile = Param.ValueArgsAsString("-CONFIG","");
        // Options from the -CONFIG file are added before any value is read, so they count like
        // command-line options.
        if(!ConfigFile.equals("")) Param.AddArgsFromFile(ConfigFile);//Lee los parametros de un archivo de configuracion
        /** Crea el objeto Sintaxis para verificar el ingreso de los parametros necesarios **/
        String Sintaxis="-IMG:str -DIR:str -ANGLE:float [-FOREGROUND:white:black] [-ROTATE_TO:right:left] [-Interpolation:bicubic:bilinear:nearest][-Transparency:true:false][-ChangeSize:true:false]";
        MySintaxis S = new MySintaxis(Sintaxis,Param);

                
        String DIR=Param.ValueArgsAsString("-DIR", ""); //Almacena el path de la imagen de salida
        angulo=Param.ValueArgsAsFloat("-ANGLE", 0); //Almacena el valor en grados del angulo de rotacion
        foreground=Param.ValueArgsAsString("-FOREGROUND", "black"); //Almacena el color de fondo
        RotateTo=Param.ValueArgsAsString("-ROTATE_TO", "right"); //Almacena el valor de la direccion de la rotacion. Puede ser "right" o "left"
        String Archivo=Param.ValueArgsAsString("-IMG", ""); //Almacena el path de la imagen de entrada
        interpolation=Param.ValueArgsAsString("-Interpolation", "bicubic");//Almacena el valor del tipo de interpolacion, si no se especifica tiene por defecto bicubic
        transparency=Param.ValueArgsAsBoolean("-Transparency", false);//Indica si una imagen PNG mantendra su transparencia, si el parametro no se indica tiene por defecto false
        changeSize=Param.ValueArgsAsBoolean("-ChangeSize", false); //Indica si el tamaño cambia o no, si es falso se mantiene

        System.out.println("**************************");        
        // A negative angle means a left turn of the same size and overrides -ROTATE_TO, e.g. -30
        // becomes 30 to the left.
        if(angulo<0)
        {
            RotateTo="left";
            angulo=Math.abs(angulo);
        }
        BufferedImage image;
        if(Archivo.endsWith(".img") | Archivo.endsWith(".IMG")){
            image = Img.abreIMG(Archivo);
        }else{
            image = ImageIO.read(new File(Archivo));
        }
        
        // A left turn is written as the matching right turn: 30 left becomes 330, which Rotar
        // splits into 270 plus 60.
        if(RotateTo.equals("left"))//Rota hacia la izquierda(sentido contrario - agujas del reloj)
            angulo=360-angulo;
        
        /** Acciones de las opciones de rotacion **/
        BufferedImage salida = null; //En esta variable se almacena la imagen rotada
        
        Rotar r = new Rotar(image);
        r.Rotar(angulo);
        salida=r.getImage();
        
        
        //Sin rotacion: se usa la imagen original
        if(salida == null)
        {
            // Rotar returns null for 0 or for angles outside 0..360, so the input image is used
            // unchanged.
            salida = image;
        }
        // Only a remainder between 0 and 90 degrees needs the general rotation.
        if(r.getAngle() > 0){
            //Si el angulo es mayor!!
         
            SpecificRotate objRotate;           
            objRotate = new SpecificRotate(salida);
            // PNG output with -Transparency true uses the PNG flag and no background colour. Every
            // other case uses the foreground colour.
            if((DIR.endsWith(".png") | DIR.endsWith(".PNG")) & (transparency == true)){
                objRotate.apllyRotation(r.getAngle(), interpolation,"", ".PNG", true);
            }else{
                objRotate.apllyRotation(r.getAngle(), interpolation,foreground, "",false);
            }
            salida = objRotate.getRotatedImage();
        }
        /*Si se debe recortar por el centro*/
        if(changeSize == false){
            // These offsets centre the crop: a 120x100 result from a 100x80 input gives w2 = 10
            // and h2 = 10. They are negative when the result is smaller on an axis.
            int w2 = (salida.getWidth() - image.getWidth()) / 2;
            int h2 = (salida.getHeight() - image.getHeight()) / 2;
            BufferedImage recorte;
            if((DIR.endsWith(".png") | DIR.endsWith(".PNG")) & (transparency == true)){
                // ARGB is used only for transparent PNG output, so alpha survives the crop.
                recorte = new BufferedImage(image.getWidth(), image.getHeight(),BufferedImage.TYPE_INT_ARGB);
            }else{
                recorte = new BufferedImage(image.getWidth(), image.getHeight(),BufferedImage.TYPE_INT_RGB);
            }
            
            for (int x = 0, i = w2; x < recorte.getWidth(); x++, i++) {
                for (int y = 0, j = h2; y < recorte.getHeight(); y++, j++) {
                    // Reads outside salida throw and are skipped. That pixel keeps its zero start
                    // value, which is black in RGB and fully transparent in ARGB.
                    try{
                        recorte.setRGB(x, y, salida.getRGB(i, j));
                    } catch(Exception e) {
                    }
                }
            }  
            salida = recorte;
        }
        /** Grabando la imagen de salida segun el archivo indicado**/
        if(DIR.endsWith(".img") | DIR.endsWith(".IMG")){
            // Only .img goes to the float file. Every other extension, listed or not, leaves
            // formato false and uses the image writer.
            formato= true;
        }else if(DIR.endsWith(".jpg") | DIR.endsWith(".JPG")){
            formato= false;
        }else if(DIR.endsWith(".TIFF") | DIR.endsWith(".tiff")){
            formato= false;
        }else if(DIR.endsWith(".gif") | DIR.endsWith(".GIF")){
            formato= false;

        }else if(DIR.endsWith(".BMP") | DIR.endsWith(".bmp")){
            formato= false;

        }else if(DIR.endsWith(".png") | DIR.endsWith(".PNG")){
            formato= false;

        }else if(DIR.endsWith(".WBMP") | DIR.endsWith(".wbmp")){
            formato= false;
        }
        if(formato){
            //Si se va a guardar en formato img!!
            float[]pixeles = Funciones_Image.BufferAVector(salida);
            IOBinFile.WriteBinFloatFileIEEE754(DIR, pixeles);
        }else if (!formato){
            //Si se va a guardar en alguno de los formatos tipicos
            String extension = Funciones_Image.VerificaFormato(DIR);
            Funciones_Image.ImagenAFormato(salida, DIR, extension);
        }
    }
}
