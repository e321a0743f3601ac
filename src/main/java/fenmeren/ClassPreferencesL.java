/*
 * Amount display preferences: an on/off switch, false by default, with x and y offsets, a colour
 * and a font for the amount.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class ClassPreferencesL extends ClassPreferencesM implements Serializable {
	private static final long serialVersionUID = 4468022406445917268L;

	// montant
	boolean affichageMontant = false;

	int montantPosDecalageX;

	int montantPosDecalageY;

	Color montantCouleur;

	Font montantPolice;

}
