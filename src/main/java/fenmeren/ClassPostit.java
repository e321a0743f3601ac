package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Postit text plus its position, frame and colours; each task can hold one postit.
 */
public class ClassPostit implements Serializable {/*
* Stocke le texte des postits. Chaque tâche peut contenir un postit
* 
*/

	private static final long serialVersionUID = -4837978503193611080L;
	// attributs pour le postit
	//--------------------------

	String Postit; // texte du postit
	/**
	 * Positions are set from the applet, not computed here.
	 */
	int posX, posY; // position en x et y pour placer le postit (à définir dans l'applet)
	double posHaut; // position supérieure en ha
	boolean cadre; // postit avec cadre ou pas)
	int ecartHaut;
	int ecartGauche;
	Font police; // police du postit du cadre
	Color couleur; //couleur du postit
	Color couleurFondPostit;
	Color couleurCadre;
	Color couleurTexte;
	int taillePolice; // taille de la police du postit
	/**
	 * Font number from 1 to 4, matching the numbering in the preferences class.
	 */
	int noPolice; // numéro de police calendar 1, 2 ,3 ou 4 comme dans la classe préférence
	int nbPostits;
	
}
