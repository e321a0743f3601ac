/*
 * Gives each task its own ClassPointille object for dotted-line settings, built after the
 * superclass constructor runs.
 */
package fenmeren;

import java.io.Serializable;

public class ClassTacheTableauG extends ClassTacheTableauH implements Serializable {
 
	private static final long serialVersionUID = 3367046144402766660L;
    
	ClassPointille PT;

	public ClassTacheTableauG() {
		super();
		PT = new ClassPointille();
	}
    
}
