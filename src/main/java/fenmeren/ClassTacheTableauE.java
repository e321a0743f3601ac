package fenmeren;

import java.io.Serializable;

/**
 * False restricts expansion to unchained tasks; true follows the whole chain.
 */
public class ClassTacheTableauE extends ClassTacheTableauF implements Serializable {
  
	private static final long serialVersionUID = -8561176282785318859L;
    
	boolean chainage; // false, si seules les tâches non chainées seront à analyser pour l'expansion
							// true, si on peut remonter jusqu'au bout de la chaîne
	
    
}
