package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.util.Date;

/**
 * Repeats all ClassPostit fields instead of inheriting them, so a change to one class must be
 * mirrored in the other.
 */
public class ClassPostitDates extends ClassPostitDatesB implements Serializable {/*
* Stocke le texte des postits. Chaque tâche peut contenir un postit
* 
*/

	private static final long serialVersionUID = -4239521150951398705L;
	// attributs pour le postit
	//--------------------------

	String Postit; // texte du postit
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
	int noPolice; // numéro de police calendar 1, 2 ,3 ou 4 comme dans la classe préférence
	int nbPostits;
	// postit avec dates
	//=========================
	boolean bPostit;
	boolean bPostitBarreVerticale;
	boolean bPostitTexteVertical;
	boolean b3d;
	boolean bRelief;
	boolean bCreux;
	String sPostit;
	/**
	 * Date is kept both as a Date and as separate day, month and year ints.
	 */
	Date datePostit;
	Color couleurPostit;
	Color couleurBarreVerticalePostit;
	double typeLignePostit;
	int jourPostit;
	int moisPostit;
	int anneePostit;
	/**
	 * Bar rectangle: x, y, width and height.
	 */
	int Xbarre;
	int Ybarre;
	int Lbarre;
	int Hbarre;
	/**
	 * Rotation centre and angle used for vertical text.
	 */
	int Xrotation;
	int Yrotation;
	int angleRotation;
	boolean tacheAafficher;
	
}
