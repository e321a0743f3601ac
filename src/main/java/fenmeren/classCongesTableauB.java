/*
 * Adds two boolean flags, both false by default, to the serializable chain under
 * classCongesTableau.
 */
package fenmeren;

import java.io.Serializable;

public class classCongesTableauB extends classCongesTableauC implements Serializable 
{
	private static final long serialVersionUID = -8055344908731526302L;

    boolean decompteConges = false;
    boolean contenusDansAutreConges= false;

  
}
