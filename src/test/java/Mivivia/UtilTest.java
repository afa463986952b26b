/*
 * Tests `Util`'s console readers, validators and date helpers. Before each test, `System.out` is
 * redirected to a buffer, and afterwards it is restored. Typed input is supplied by replacing
 * `Util`'s private static reader, so successive calls consume the lines in order. Output builds up
 * within a test, so each `contains` check also sees messages from earlier calls.
 */
package Mivivia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.Calendar;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class UtilTest {

    /**
     * Captured when the test instance is created, before `capturarSalida` swaps the stream, so
     * `restaurarSalida` can put back the real console.
     */
    private final PrintStream Original = System.out;
    private final ByteArrayOutputStream Salida = new ByteArrayOutputStream();

    @BeforeEach
    void capturarSalida() throws Exception {
        // Autoflush and UTF-8 are used so that accented messages decode correctly in `salida()`.
        System.setOut(new PrintStream(Salida, true, "UTF-8"));
    }

    @AfterEach
    void restaurarSalida() {
        System.setOut(Original);
    }

    /**
     * Pone las líneas tecleadas en el lector compartido de Util
     */
    private static void teclear(String Lineas) throws Exception {
        // Depends on a static field named exactly `Br`; because it is static, `set` takes null as
        // the target.
        Field Br = Util.class.getDeclaredField("Br");
        Br.setAccessible(true);
        Br.set(null, new BufferedReader(new StringReader(Lineas)));
    }

    private String salida() throws Exception {
        return Salida.toString("UTF-8");
    }

    @Test
    void leerStrRechazaLineaEnBlanco() throws Exception {
        // The blank line is rejected, and the accepted line keeps its surrounding spaces, so the
        // reader does not trim.
        teclear("   \n Hola \n");
        assertEquals(" Hola ", Util.leerStr("Texto: "));
        assertTrue(salida().contains("La cadena no tiene caracteres"));
    }

    @Test
    void leerEnterosRepiteHastaValorValido() throws Exception {
        // Each call consumes lines until one is valid: "abc"→5; "0"→1 (minimum inclusive);
        // "5","-1"→0; 4; "200" exceeds byte→-128; "0"→3; "40000" exceeds short→-32768.
        teclear("abc\n5\n0\n1\n5\n-1\n0\n4\n200\n-128\n0\n3\n40000\n-32768\n");
        assertEquals(5, Util.leerInt("N: "));
        assertTrue(salida().contains("Error: java.lang.NumberFormatException"));
        assertEquals(1, Util.leerInt("N: ", 1));
        // The minimum is printed as a double, giving "1.0".
        assertTrue(salida().contains("Coloque un valor superior a 1.0"));
        assertEquals(0, Util.leerInt("N: ", 0, 4));
        assertTrue(salida().contains("Valor fuera del rango"));
        assertEquals(4, Util.leerInt("N: ", 0, 4));
        assertEquals(-128, Util.leerByte("B: "));
        assertTrue(salida().contains("Byte: 8bits -128 a +127"));
        assertEquals(3, Util.leerByte("B: ", (byte) 1, (byte) 3));
        assertEquals(-32768, Util.leerShort("S: "));
    }

    @Test
    void leerFloatRechazaTextoNaNYFueraDeRango() throws Exception {
        // "x"→2.5; "-1"→0 (minimum inclusive); "NaN","11"→10 (maximum inclusive).
        teclear("x\n2.5\n-1\n0\nNaN\n11\n10\n");
        assertEquals(2.5f, Util.leerFloat("F: "));
        assertTrue(salida().contains("Error: java.lang.NumberFormatException"));
        assertEquals(0f, Util.leerFloat("F: ", 0));
        assertEquals(10f, Util.leerFloat("F: ", 0, 10));
        // Split with limit -1 counts every occurrence, so exactly two out-of-range messages are
        // expected from the rejections above.
        assertEquals(2, salida().split("Valor fuera del rango", -1).length - 1);
    }

    @Test
    void leerCaleLeeElFormatoYCorrigeDiasImposibles() throws Exception {
        // Under the default dd/MM/yyyy, "2020-01-05" is rejected. "31/02/2020" is accepted and
        // rolled over, and the last call with a custom pattern reads the ISO text.
        teclear("2020-01-05\n05/01/2020\n31/02/2020\n2020-01-05\n");
        assertEquals("05/01/2020", Util.getFecha(Util.leerCale("Fecha: ")));
        assertTrue(salida().contains("El formato correcto es: dd/MM/YYYY"));
        assertEquals("02/03/2020", Util.getFecha(Util.leerCale("Fecha: ")));
        assertEquals("05/01/2020", Util.getFecha(Util.leerCale("Fecha: ", "yyyy-MM-dd")));
    }

    @Test
    void leerBooleanSoloAceptaS() throws Exception {
        // "S" and "s" give true, but "si" gives false, so the whole line is compared, not its
        // first letter.
        teclear("S\ns\nsi\n");
        assertTrue(Util.leerBoolean("? "));
        assertTrue(Util.leerBoolean("? "));
        assertFalse(Util.leerBoolean("? "));
    }

    @Test
    void leerEnumNumeraDesdeUno() throws Exception {
        // 0 is out of range because numbering starts at 1; 3 selects the third constant.
        teclear("0\n3\n");
        assertEquals(Unidad.III, Util.leerEnum("Unidades\n", "Unidad: ", Unidad.values()));
        assertTrue(salida().contains("1. I\n2. II\n3. III\n"));
        assertTrue(salida().contains("Valor fuera del rango"));
    }

    @Test
    void comproStringComprueba() {
        // Mode 1 accepts digits and spaces; mode 2 accepts letters, accented letters and spaces.
        assertTrue(Util.comproString(1, "12 34"));
        assertFalse(Util.comproString(1, "12a"));
        assertTrue(Util.comproString(2, "San José"));
        assertFalse(Util.comproString(2, "Ana1"));
    }

    @Test
    void comprobarNombreYDigitosRepitenHastaEntradaValida() throws Exception {
        // "Ana1" is refused, then "Ana" is accepted; "12a"→"123"; with a required length of 3,
        // "1234"→"123".
        teclear("Ana1\nAna\n12a\n123\n1234\n123\n");
        assertEquals("Ana", Util.comprobarNombre("El", "Nombre"));
        assertTrue(salida().contains("El Nombre no debe contener dígitos"));
        assertEquals("123", Util.comprobarDigitos("La", "Cédula"));
        assertTrue(salida().contains("La Cédula no debe contener letras"));
        assertEquals("123", Util.comprobarDigitos("El", "Código", 3));
        assertTrue(salida().contains("El Código debe tener 3 dígitos"));
    }

    @Test
    void redondearDecimales() {
        assertEquals(3.14, Util.redondearDecimales(3.14159, 2), 1e-9);
    }

    @Test
    void calcularAniosCuentaSoloAniosCompletos() {
        // Only full years count, so one day before the anniversary gives 25 and the day itself
        // gives 26.
        Calendar Inicio = Util.setFecha("15/12/2000");
        assertEquals(25, Util.calcularAnios(Inicio, Util.setFecha("14/12/2026")));
        assertEquals(26, Util.calcularAnios(Inicio, Util.setFecha("15/12/2026")));
        // The one-argument form measures up to the current date. Moving the start one day later
        // leaves it just short of ten years, giving 9.
        Calendar Fecha = Calendar.getInstance();
        Fecha.add(Calendar.YEAR, -10);
        assertEquals(10, Util.calcularAnios(Fecha));
        Fecha.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(9, Util.calcularAnios(Fecha));
    }

    @Test
    void fechaYHoraIdaYVuelta() {
        assertEquals("05/01/2020", Util.getFecha(Util.setFecha("05/01/2020")));
        assertEquals("13:45", Util.getHora(Util.setHora("13:45")));
        // Text that cannot be parsed makes `setFecha` throw `IllegalArgumentException` instead of
        // returning a value.
        assertThrows(IllegalArgumentException.class, () -> Util.setFecha("ayer"));
    }
}
