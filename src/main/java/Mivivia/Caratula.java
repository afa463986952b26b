/*
 * Holds the data of one exercise cover sheet and renders it as tab-aligned console text. Callers
 * fill the fields through the setters and then call PrintInicio for the opening banner built from
 * those values, and PrintFin for a short closing banner that uses none of them. No field is
 * checked or defaulted, so setter order does not matter, but a field left unset shows as null, or
 * 0 for NEjercicio.
 */
package Mivivia;

/**
 * Genera el formato de carátulas
 */
public class Caratula {

    private String Fecha;
    private int NEjercicio;
    private String Titulo;
    private String Descripcion;
    /**
     * Printed through the enum's toString, so the banner shows the constant name I, II or III.
     */
    private Unidad Unidad;
    private String Tipo;

    public String getFecha() {
        return Fecha;
    }

    public String getTipo() {
        return Tipo;
    }

    public void setTipo(String Tipo) {
        this.Tipo = Tipo;
    }

    public void setFecha(String Fecha) {
        this.Fecha = Fecha;
    }

    public int getNEjercicio() {
        return NEjercicio;
    }

    public void setNEjercicio(int NEjercicio) {
        this.NEjercicio = NEjercicio;
    }

    public String getTitulo() {
        return Titulo;
    }

    public void setTitulo(String Titulo) {
        this.Titulo = Titulo;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public Unidad getUnidad() {
        return Unidad;
    }

    public void setUnidad(Unidad Unidad) {
        this.Unidad = Unidad;
    }

    /**
     * Each piece is appended in order onto one string. Alignment relies on tabs, so a long Fecha,
     * Titulo or Tipo shifts that row's closing border to the right.
     */
    public String PrintInicio() {
        String Resultado = "";
        Resultado += "*=========================================================*\n";
        Resultado += "|\t Universidad de las Fuerzas Armadas ESPE\t  |\n";
        Resultado += "|\t .......................................\t  |\n";
        Resultado += "|\t  <<Carrera de Ingeniería de Software>>\t\t  |\n";
        Resultado += "|\t      Periodo Académico: Sep19-Feb20\t\t  |  \n";
        Resultado += "|\t\t        Unidad " + Unidad + "\t\t\t  |\n";
        Resultado += "| _______________________________________________________ |\n";
        Resultado += "| \t\t\t\t\t\t\t  |\n";
        Resultado += "| Nombre: Andres Valverde\t\t\t\t  |\n";
        Resultado += "| Fecha: " + Fecha + "\t\t\t  |\n";
        Resultado += "| " + Tipo + " Número: \t" + NEjercicio + "\t\t\t\t  |\n";
        Resultado += "| _______________________________________________________ |\n";
        Resultado += "\n";
        Resultado += "  Título: " + Titulo + "\n";
        Resultado += "\n";
        Resultado += "  Descripción: " + Descripcion + "\n";
        Resultado += "*=========================================================*\n";
        Resultado += "*=========================================================*\n";

        return Resultado;
    }

    /**
     * Reads no field, so it can be called before any setter.
     */
    public String PrintFin(){
        String Resultado = "";
        Resultado += "*=========================================================*\n";
        Resultado += "|\t Universidad de las Fuerzas Armadas ESPE\t  |\n";
        Resultado += "*=========================================================*\n";
        return Resultado;
    }
}
