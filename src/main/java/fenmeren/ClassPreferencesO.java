package fenmeren;

import java.io.Serializable;

/**
 * Package-private unlike its neighbours, so it cannot be named outside fenmeren.
 */
class  ClassPreferencesO extends ClassPreferencesP implements Serializable{

	private static final long serialVersionUID = -8543579560442669840L;
	 
	boolean bSupprimeToutesDates=false; // la touche ctrl + t permet de supprimer toutes les dates d'un coup.

	public ClassPreferencesO() {
		super();
	}

}
