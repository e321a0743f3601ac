package fenmeren;

import java.io.Serializable;

/**
 * Task label and level placement flag.
 */
public class ClassTacheTableauB extends ClassTacheTableauC implements Serializable {
	private static final long serialVersionUID = 8701652139946283686L;

	String sIntitule; // libellé de l'opération

	/**
	 * True places the task at the same level as the number above, after it.
	 */
	boolean bNiveauIdentique=false; // true lorsqu'on clique à droite d'une ligne n niveau du numéro
		// l'opération sera de même niveau que le numéro supérieur mais après. 
   
}
