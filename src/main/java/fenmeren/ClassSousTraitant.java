/*
 * Serializable subcontractor record: two numbers, contact and address strings, and display
 * settings for colour, font and alignment.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class ClassSousTraitant implements Serializable {

	private static final long serialVersionUID = -6160155389034538136L;

	// Dans les postes.
	//===============
	int no;
	int nb;
	/**
	 * Every text field starts as an empty string, not null, until it is assigned.
	 */
	String raisonSociale="";
	String contactNom="";
	String contactPrenom="";
	String adresse="";
	String cpltAdresse="";
	String codePostal="";
	String ville="";
	String telephone="";
	String mobile="";
	String telecopie="";
	String email="";
	String com1="";
	String com2="";
	String civilite="";
	String siteWeb="";
	
	// Affichage
	//==================================
	Color couleur;
	Font police;
	/**
	 * The four alignment flags all start false, and this class does not keep them mutually
	 * exclusive.
	 */
	boolean aligneGauche, aligneCentre, aligneDroit, aligneJustifie;
	
}
