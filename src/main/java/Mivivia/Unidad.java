package Mivivia;

/**
 * 
 * Unidades que se muestran en la carátula
 */
public enum Unidad {
    /**
     * Printed by name, so the cover shows I, II or III.
     */
    I,II,III
}
