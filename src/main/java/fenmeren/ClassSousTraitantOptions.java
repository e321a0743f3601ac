package fenmeren;

import java.io.Serializable;

/**
 * Margin display and alignment options for subcontractors.
 */
public class ClassSousTraitantOptions extends ClassSousTraitantOptionsB implements Serializable {

	private static final long serialVersionUID = -9207713581009472207L;
	// afficher marge gauche
	//======================
	boolean afficheMargeGauche;
	// Alignement à gauche, à droite ou centré à droite.
	//===================================================
	boolean aligneGauche;
	boolean aligneCentre;
	boolean aligneDroit;
	
}
