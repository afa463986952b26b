/*
 * Declares create, look-up by name, update and delete operations; the last three may throw
 * IOException.
 */
package Mivivia;

import java.io.IOException;

public interface BaseBLLCrud <T>{
     void crear();
     void consultar(String Nombre) throws IOException;
     void actualizar() throws IOException;
     void eliminar() throws IOException;
}
