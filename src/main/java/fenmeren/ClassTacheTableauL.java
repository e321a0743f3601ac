package fenmeren;

import java.io.Serializable;

/**
 * Array of 50 slots whose entries start null until filled.
 */
public class ClassTacheTableauL extends ClassTacheTableauM implements Serializable {

	private static final long serialVersionUID = -8551022950693828648L;


	ClassChaine tabChaine[]; // les 50 premières lignes maxi pour les chaines

	public ClassTacheTableauL() {
		super();
		tabChaine = new ClassChaine[50];
	}
	
	
}
