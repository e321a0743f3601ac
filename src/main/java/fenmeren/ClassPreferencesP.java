package fenmeren;

import java.io.Serializable;

/**
 * Off by default; resizes the planning when a task changes.
 */
public class  ClassPreferencesP extends ClassPreferencesQ implements Serializable{

	private static final long serialVersionUID = 4845264898067294841L;
	 
	boolean redimensionnementAutomatiquePlanning = false; // true si le planning s'ajuste à la largeur en modifiant une tâche

}
