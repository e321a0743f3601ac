package fenmeren;

import java.io.Serializable;

/**
 * Link between a postit and the task it is attached to.
 */
public class ClassPostitDatesB extends ClassPostitDatesC implements Serializable {

	private static final long serialVersionUID = -7183101128393522385L;

	// lorsque le postit est accroché à une tâche
	//--------------------
	boolean bLiaisonTache;
	

	//-------------------------
	int iNoTacheLiee;
	String sNomTacheLiee;
	//----------------------------
	int ixDistanceDeTache, iyDistanceDeTache; //distance du postit par rapport à la tâche.
											  //elles seront utilisées pour déplacer lapostit avec la tâche quand on tperd le signal positon x de la tache

	int ixTache, iyTache; // position initiale de la tâche si on a accroché un postit
	
}
