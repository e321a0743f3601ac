/*
 * Attaches one ClassSousNiveau and one ClassPCrealise to each task.
 */
package fenmeren;

import java.io.Serializable;

public class ClassTacheTableauF extends ClassTacheTableauG implements Serializable {
 
	private static final long serialVersionUID = -7409791381165082465L;
    
    ClassSousNiveau SN; 
    
    ClassPCrealise PCrealise;

	public ClassTacheTableauF() {
		// Both objects are built here, so a newly constructed task never holds null in these
		// fields.
		super();
		SN = new ClassSousNiveau();
		PCrealise = new ClassPCrealise();
	}
    
}
