/*
 * Console input helpers that prompt, read one line from standard input and retry until the text
 * parses and passes an optional range or character check, plus conversions between Calendar and
 * dd/MM/yyyy or HH:mm text. Every reader shares one static BufferedReader; all but leerBoolean go
 * through leerLinea, while leerBoolean reads once and never retries. Parse and range failures are
 * caught, reported with Print and followed by the prompt again; the IOError from leerLinea is not
 * an Exception, so it passes every catch and ends the loop when input runs out. comprobarNombre
 * and comprobarDigitos layer comproString checks over leerStr, and leerEnum layers a byte range
 * over a numbered menu.
 */
package Mivivia;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * clase Util: métodos de lectura por consola, validación y manejo de fechas
 */
public class Util {

    /**
     * Static so every reader shares one buffer over System.in; another BufferedReader on System.in
     * could miss lines this one has already buffered.
     */
    private static InputStreamReader Isr = new InputStreamReader(System.in);
    private static BufferedReader Br = new BufferedReader(Isr);

    public Util() {

    }

    /**
     * Lee una línea del teclado. Al final de la entrada, o si la lectura falla, lanza IOError,
     * que los lectores no atrapan, en lugar de repetir la pregunta sin fin
     */
    private static String leerLinea() {
        try {
            String Linea = Br.readLine();
            if (Linea != null) {
                return Linea;
            }
            // EOFException is an IOException, so the catch below wraps it in IOError just like a
            // real read failure.
            throw new EOFException("Fin de la entrada");
        } catch (IOException e) {
            throw new IOError(e);
        }
    }

    /**
     *
     * @param valor valor a redondear
     * @param nDecimales número de decimales
     * @return valor con x decimales redondeados
     */
    public static double redondearDecimales(double valor, int nDecimales) {
        // Splits off the integer part with floor, rounds only the fraction, then adds the integer
        // back. Example 3.14159 with 2: floor 3, fraction 0.14159 times 100 is 14.159, rounded 14,
        // divided 0.14, result 3.14. Because floor moves negatives down, -1.25 with 1 gives floor
        // -2, fraction 0.75, 7.5 rounds to 8, result about -1.2.
        double Resultado = valor;
        double Entero = Math.floor(Resultado);
        Resultado = (Resultado - Entero) * Math.pow(10, nDecimales);
        Resultado = Math.round(Resultado);
        Resultado = (Resultado / Math.pow(10, nDecimales)) + Entero;

        return Resultado;
    }

    /**
     *
     * @param opcion opción 1 comprueba que solo haya dígitos, opción 2
     * comprueba que solo haya letras (los espacios se ignoran)
     * @param cadena la cadena a ser analizada
     * @return true si la cadena cumple la condición de la opción
     */
    public static boolean comproString(int opcion, String cadena) {
        // Rechazados counts rejected characters. A space is counted as a non-digit or non-letter
        // and then taken back, so it nets zero. An empty string returns true, and so does any
        // opcion other than 1 or 2.
        int Rechazados = 0;
        if (opcion == 1) {
            for (int i = 0; i < cadena.length(); i++) {
                char caracter = cadena.charAt(i);
                if (!Character.isDigit(caracter)) {//si no es digito
                    Rechazados++;
                }
                // isSpaceChar covers Unicode space, line and paragraph separators but not tab, so
                // a tab stays counted as rejected.
                if (Character.isSpaceChar(caracter)) {
                    Rechazados--;
                }
            }
        }
        if (opcion == 2) {
            for (int i = 0; i < cadena.length(); i++) {
                char caracter = cadena.charAt(i);
                // isLetter accepts accented letters and ñ, so "Núñez" passes.
                if (!Character.isLetter(caracter)) {//si no es letra
                    Rechazados++;
                }
                if (Character.isSpaceChar(caracter)) {
                    Rechazados--;
                }
            }
        }
        if (Rechazados == 0) {
            return true;
        }
        return false;

    }

    /**
     * Keeps asking until the line holds a non-whitespace character, and returns the line
     * untrimmed, so "  ab " comes back with its spaces.
     */
    public static String leerStr(String message) {
        String Resultado = "";
        while (true) {
            try {
                Print(message);
                Resultado = leerLinea();
                if (Resultado.trim().length() != 0) {
                    break;
                }
                Print("\nLa cadena no tiene caracteres\n");
            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
            }

        }
        return Resultado;
    }

    /**
     * Devuelve un valor Integer especificado
     *
     * @param message
     * @return valor entero especificado
     */
    public static int leerInt(String message) {
        // Integer.parseInt does not trim, so " 5" fails as well as "abc" or a value past the int
        // range; each failure prints the exception and asks again.
        int Resultado = 0;
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                Resultado = Integer.parseInt(str);
                break;
            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
            }

        }
        return Resultado;
    }

   
    /**
     * The int is widened to float for the comparison, and the bound is inclusive: with inf 0, an
     * input of 0 is accepted.
     */
    public static int leerInt(String message, float inf) {
        int Resultado = 0;
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                Resultado = Integer.parseInt(str);
                if (Resultado >= inf) { 
                    break;
                }
                Print("\nColoque un valor superior a " + inf + "\n");
            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
            }

        }
        return Resultado;
    }
    

    /**
     * Devuelve un valor Integer dentro de un rango
     *
     * @param message
     * @param inf
     * @param sup
     * @return valor entero dentro de un rango
     */
    public static int leerInt(String message, int inf, int sup) {
        // Both bounds are inclusive: with 1 and 5, both 1 and 5 pass and 6 asks again. Needs inf
        // <= sup, or no value can pass.
        int Resultado = 0;
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                Resultado = Integer.parseInt(str);
                if (Resultado <= sup && Resultado >= inf) {
                    break;
                }
                Print("\nValor fuera del rango\n");

            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
            }

        }
        return Resultado;
    }

    /**
     *
     * @param message mensaje
     * @return byte leído
     */
    public static byte leerByte(String message) {
        // Byte.parseByte rejects anything outside -128 to 127, so "200" prints the error and the
        // range hint, then asks again.
        byte Resultado = 0;
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                Resultado = Byte.parseByte(str);
                break;
            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
                Print("Byte: 8bits -128 a +127\n");
            }

        }
        return Resultado;
    }

    /**
     * Range check after parsing, inclusive at both ends; leerEnum relies on it to keep the chosen
     * position inside the array.
     */
    public static byte leerByte(String message, byte inf, byte sup) {
        byte Resultado = 0;
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                Resultado = Byte.parseByte(str);
                if (Resultado <= sup && Resultado >= inf) {
                    break;
                }
                Print("\nValor fuera del rango\n");

            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
                Print("Byte: 8bits -128 a +127\n");
            }

        }
        return Resultado;
    }

    /**
     * Devuelve un valor corto
     *
     * @return retorna valor corto
     */
    public static short leerShort(String message) {
        // Same loop as leerByte with Short.parseShort, whose range is -32768 to 32767.
        short Resultado = 0;
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                Resultado = Short.parseShort(str);
                break;
            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
                Print("Short: 16 bits -32.768  a +32.767\n");
            }

        }
        return Resultado;
    }

    /**
     *
     * @return retorna valor flotante
     */
    public static float leerFloat(String message) {
        // Unlike the integer readers, Float.parseFloat trims surrounding whitespace and accepts
        // forms such as "1e3", "2.5f", "NaN" and "Infinity".
        float Resultado = 0;
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                Resultado = Float.parseFloat(str);
                break;
            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
            }

        }
        return Resultado;
    }
    
    /**
     * Inclusive lower bound; NaN fails the comparison, so "NaN" is never accepted here.
     */
    public static float leerFloat(String message, float inf) {
        float Resultado = 0;
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                Resultado = Float.parseFloat(str);
                if (Resultado >= inf) {
                    break;
                }
                Print("\nColoque un valor superior a " + inf + "\n");
            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
            }

        }
        return Resultado;
    }
    
    /**
     * NaN fails both comparisons and "Infinity" exceeds any finite sup, so both ask again.
     */
    public static float leerFloat(String message, float inf, float sup) {
        float Resultado = 0;
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                Resultado = Float.parseFloat(str);
                if (Resultado <= sup && Resultado >= inf) {
                    break;
                }
                Print("\nValor fuera del rango\n");
            } catch (Exception e) {
                Print("Error: " + e.toString() + "\n");
            }

        }
        return Resultado;
    }

    /**
     * The Calendar is created once before the loop and only updated on a successful parse, so it
     * carries the parsed day at midnight in the default time zone.
     */
    public static Calendar leerCale(String message) {
        Calendar Resultado = Calendar.getInstance();
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls
                // over into the next month, and parse(String) ignores text after a valid date.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"); //FORMATO => 01/01/2001
                Date dt = sdf.parse(str);
                Resultado.setTime(dt);
                break;
            } catch (Exception e) {
                Print("El formato correcto es: dd/MM/YYYY\n");
                Print("Error: " + e.toString() + "\n");
            }

        }
        return Resultado;
    }
    
    /**
     * Same as the one-argument version with any pattern; formato must be a valid SimpleDateFormat
     * pattern, since the formatter is built inside the retried try.
     */
    public static Calendar leerCale(String message, String formato) {
        Calendar Resultado = Calendar.getInstance();
        while (true) {
            try {
                Print(message);
                String str = leerLinea();
                SimpleDateFormat sdf = new SimpleDateFormat(formato);
                Date dt = sdf.parse(str);
                Resultado.setTime(dt);
                break;
            } catch (Exception e) {
                Print("El formato correcto es: " + formato + "\n");
                Print("Error: " + e.toString() + "\n");
            }

        }
        return Resultado;
    }
    

    /**
     * Lee una respuesta por consola
     *
     * @return true si la respuesta es "S" o "s"
     *
     */
    public static boolean leerBoolean(String message) {
        // Reads Br directly instead of through leerLinea, so a failed read is only logged and the
        // method falls through to return false instead of throwing IOError.
        Print(message);
        String str = "";
        try {
            str = Br.readLine();
        } catch (IOException ex) {
            Logger.getLogger(Util.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Only an exact "S" or "s" counts. "si", "Sí", a blank line, the end of input or a failed
        // read all give false.
        return "S".equals(str) || "s".equals(str);
    }

    /**
     * Muestra las opciones numeradas y devuelve la elegida
     */
    public static Object leerEnum(String titulo, String message, Object[] enums) {
        // Lists the options from 1 and maps the typed number back to a 0-based index; with three
        // options, typing 2 returns enums[1]. Needs 1 to 127 entries, because the upper bound is
        // cast to byte. The result is Object, so callers cast it to the element type.
        Print(titulo);
        int i = 1;
        for (Object opcion : enums) {
            Print(i + ". " + opcion.toString() + "\n");
            i++;
        }
        byte posicion = leerByte(message, (byte) 1, (byte) enums.length);
        return enums[posicion - 1];
    }

    /**
     *
     * @param fecha Fecha a calcular los años transcurridos
     * @return años transcurridos
     */
    public static int calcularAnios(Calendar fecha) {
        // Subtracts years, then takes one off when the month or day of today has not yet reached
        // those of fecha. Example: years differ by 24, months are equal and the day difference is
        // -5, so the result is 23. MONTH is 0-based, but only differences are used, so that does
        // not matter.
        Calendar Hoy = Calendar.getInstance();
        int Anios = Hoy.get(Calendar.YEAR) - fecha.get(Calendar.YEAR);
        int Mes = Hoy.get(Calendar.MONTH) - fecha.get(Calendar.MONTH);
        int Dia = Hoy.get(Calendar.DAY_OF_MONTH) - fecha.get(Calendar.DAY_OF_MONTH);
        if (Mes < 0 || (Dia < 0 && Mes == 0)) {
            Anios--;
        }
        return Anios;
    }
    
    public static int calcularAnios(Calendar ini, Calendar fin) {
        // Same rule with fin in place of today; when fin is earlier than ini the result is zero or
        // negative.
        int Anios = fin.get(Calendar.YEAR) - ini.get(Calendar.YEAR);
        int Mes = fin.get(Calendar.MONTH) - ini.get(Calendar.MONTH);
        int Dia = fin.get(Calendar.DAY_OF_MONTH) - ini.get(Calendar.DAY_OF_MONTH);
        if (Mes < 0 || (Dia < 0 && Mes == 0)) {
            Anios--;
        }
        return Anios;
    }
/**
 * Set dd/MM/yyyy
 */
    public static Calendar setFecha(String fecha){
        // A text that is not dd/MM/yyyy throws IllegalArgumentException.
        Calendar result = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date dt = sdf.parse(fecha);
            // Replaces the whole instant from getInstance, so the result holds the parsed day at
            // midnight, not the current time.
            result.setTime(dt);
        } catch (ParseException ex) {
            throw new IllegalArgumentException(ex);
        }
        return result;
    }
    
    public static String getFecha(Calendar fecha){
        // Uses the same pattern as setFecha, so a Calendar from setFecha formats back to the same
        // day in the same form.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(fecha.getTime());
    }
    
    public static Calendar setHora(String hora){
        // A text that is not HH:mm throws IllegalArgumentException.
        Calendar result = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date dt = sdf.parse(hora);
            // The parsed Date holds only hour and minute, so the date part comes from the
            // formatter's default, not from today.
            result.setTime(dt);
        } catch (ParseException ex) {
            throw new IllegalArgumentException(ex);
        }
        return result;
    }
    
    public static String getHora(Calendar fecha){
        // HH gives a two-digit 24-hour clock, so a Calendar from setHora("7:05") prints as
        // "07:05".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(fecha.getTime());
    }
    
      /**
       * Loops over leerStr until comproString option 2 passes, and returns only a passing line.
       * Any non-letter other than a space, such as a digit, hyphen or apostrophe, triggers the
       * message and another prompt.
       */
      public static String comprobarNombre(String Articulo, String Variable) {
        String Mensaje = "";
        String Dato = "";
        do {
            Mensaje = leerStr(Variable + ": ");
            if (!Util.comproString(2, Mensaje)) {
                Util.Print(Articulo + " " + Variable + " no debe contener dígitos\nIntentelo de nuevo.\n");
            } else {
                Dato = Mensaje;
            }

        } while (!Util.comproString(2, Mensaje));
        return Dato;
    }

    /**
     * Returns the digits as text, so leading zeros in "007" are kept, and inner spaces such as "12
     * 34" pass because comproString ignores them.
     */
    public static String comprobarDigitos(String Articulo, String Variable) {
        String Mensaje = "";
        String Dato = "";
        do {
            Mensaje = leerStr(Variable + ": ");
            if (!Util.comproString(1, Mensaje)) {
                Util.Print(Articulo + " " + Variable + " no debe contener letras \nIntentelo de nuevo.\n");
            } else {
                Dato = Mensaje;
            }

        } while (!Util.comproString(1, Mensaje));
        return Dato;
    }

    /**
     * Valor is compared with the full length, spaces included, while comproString ignores spaces:
     * with Valor 4, "12 3" passes and "123" asks again.
     */
    public static String comprobarDigitos(String Articulo, String Variable, int Valor) {
        String Mensaje = "";
        String Dato = "";
        do {
            Mensaje = leerStr(Variable + ": ");
            if (Util.comproString(1, Mensaje) && Mensaje.length() == Valor) {
                Dato = Mensaje;
            } else {
                Util.Print(Articulo + " " + Variable + " debe tener " + Valor + " dígitos y no debe contener letras \nIntentelo de nuevo.\n");
            }

        } while (!Util.comproString(1, Mensaje) || Mensaje.length() != Valor);
        return Dato;
    }
    
    /**
     * print rather than println, so a prompt stays on the same line as the user's answer.
     */
    public static void Print(String message) {
        System.out.print(message);
    }


}
