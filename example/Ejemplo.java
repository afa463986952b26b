/*
 * Builds a cover from values typed at the console and prints its opening. It then runs a menu over
 * an in-memory list of names until the user picks 0. The cover and the list are separate objects,
 * and `Portada` is reused only for the closing text. All reading, checking and printing goes
 * through `Util`, and the list operations go through the `BaseBLLCrud` interface.
 */
import Mivivia.*;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Ejemplo de uso de la librería: carátula, registro de nombres y menú
 */
public class Ejemplo {

    public static void main(String[] args) throws IOException {
        Caratula Portada = new Caratula();
        // The value returned from the numbered list is cast to `Unidad`, so the array passed in
        // must be `Unidad.values()`; the list is shown starting at 1, not 0.
        Portada.setUnidad((Unidad) Util.leerEnum("Unidades:\n", "Unidad: ", Unidad.values()));
        Portada.setTipo(Util.leerStr("Tipo: "));
        Portada.setNEjercicio(Util.leerInt("Número de ejercicio: ", 1));
        Portada.setTitulo(Util.leerStr("Título: "));
        Portada.setDescripcion(Util.leerStr("Descripción: "));
        // The typed date comes back as a Calendar and is turned into dd/MM/yyyy text for the
        // cover, so an impossible day is rolled forward: 31/02/2020 is stored as 02/03/2020.
        Portada.setFecha(Util.getFecha(Util.leerCale("Fecha (dd/MM/yyyy): ")));
        Util.Print(Portada.PrintInicio());

        BaseBLLCrud<String> Registro = new NombresBLL();
        int Opcion;
        do {
            Util.Print("\n1. Crear\n2. Consultar\n3. Actualizar\n4. Eliminar\n0. Salir\n");
            // The range 0 to 4 is enforced by re-asking, so the switch's default branch is reached
            // only by 0, which prints the closing and also ends the loop.
            Opcion = Util.leerInt("Opción: ", 0, 4);
            switch (Opcion) {
                case 1:
                    Registro.crear();
                    break;
                case 2:
                    Registro.consultar(Util.leerStr("Nombre a consultar: "));
                    break;
                case 3:
                    Registro.actualizar();
                    break;
                case 4:
                    Registro.eliminar();
                    break;
                default:
                    Util.Print(Portada.PrintFin());
            }
        } while (Opcion != 0);
    }
}

/**
 * Registro de nombres en memoria
 */
class NombresBLL implements BaseBLLCrud<String> {

    /**
     * Keeps names in the order they were registered; `crear` never checks for repeats, so
     * duplicates can exist.
     */
    private ArrayList<String> Nombres = new ArrayList<>();

    @Override
    public void crear() {
        // Re-asks until the name has no digits, so an invalid name never reaches the list.
        String Nombre = Util.comprobarNombre("El", "Nombre");
        Nombres.add(Nombre);
        Util.Print(Nombre + " registrado\n");
    }

    @Override
    public void consultar(String Nombre) {
        if (Nombres.contains(Nombre)) {
            Util.Print(Nombre + " está registrado\n");
        } else {
            Util.Print(Nombre + " no está registrado\n");
        }
    }

    @Override
    public void actualizar() {
        String Nombre = Util.leerStr("Nombre a actualizar: ");
        // `indexOf` finds the first equal entry, so with duplicates only that first occurrence is
        // replaced.
        int Posicion = Nombres.indexOf(Nombre);
        if (Posicion < 0) {
            Util.Print(Nombre + " no está registrado\n");
            return;
        }
        String Nuevo = Util.comprobarNombre("El", "Nuevo nombre");
        Nombres.set(Posicion, Nuevo);
        Util.Print(Nombre + " cambiado por " + Nuevo + "\n");
    }

    @Override
    public void eliminar() {
        String Nombre = Util.leerStr("Nombre a eliminar: ");
        if (!Nombres.contains(Nombre)) {
            Util.Print(Nombre + " no está registrado\n");
        } else if (Util.leerBoolean("¿Eliminar " + Nombre + "? (S/N): ")) {
            // `remove(Object)` deletes only the first equal entry; any answer other than S or s
            // leaves the list unchanged.
            Nombres.remove(Nombre);
            Util.Print(Nombre + " eliminado\n");
        }
    }
}
