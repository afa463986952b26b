/*
 * Checks the text `Caratula` builds: `PrintInicio` must contain each field set through the
 * setters, and `PrintFin` must be a fixed banner that does not depend on any field.
 */
package Mivivia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class CaratulaTest {

    @Test
    void printInicioMuestraLosDatosDeLaCaratula() {
        Caratula Portada = new Caratula();
        Portada.setFecha("15/12/2026");
        Portada.setUnidad(Unidad.II);
        Portada.setTipo("Taller");
        Portada.setNEjercicio(4);
        Portada.setTitulo("Listas");
        Portada.setDescripcion("Registro de nombres");
        String Resultado = Portada.PrintInicio();
        // The fragments include exact tabs, spaces and newlines, so any change to the layout of
        // the opening breaks these checks.
        assertTrue(Resultado.contains("| Fecha: 15/12/2026\t"));
        assertTrue(Resultado.contains("Unidad II\t"));
        assertTrue(Resultado.contains("| Taller Número: \t4\t"));
        assertTrue(Resultado.contains("  Título: Listas\n"));
        assertTrue(Resultado.contains("  Descripción: Registro de nombres\n"));
    }

    @Test
    void printFinMuestraElCierreSinDatos() {
        String Linea = "*=========================================================*\n";
        // Compares the whole closing exactly on a cover with no setters called, showing it needs
        // no data.
        assertEquals(Linea + "|\t Universidad de las Fuerzas Armadas ESPE\t  |\n" + Linea, new Caratula().PrintFin());
    }
}
