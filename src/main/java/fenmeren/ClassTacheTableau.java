package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Core task row: dates and day count are held as Strings.
 */
public class ClassTacheTableau extends ClassTacheTableauB implements Serializable {

	private static final long serialVersionUID = 7033314137587146629L;
	
	int nbTaches, noTache;
	
	String abreviation, nomTache, debutTache, finTache, nbJours;
	
	Color couleur;
	
	Font police;
	
	/**
	 * Display number chosen by the user.
	 */
	int numAffichage; // numéro d'affichage sélectionné par l'utilisateur
	
    boolean affichage; // true si l'opération est affichée

}
