/*
 * Serializable record of one period: start and end as text and as Date, a colour as Color, as red,
 * green and blue ints and as a string, plus label fields.
 */
package fenmeren;

import java.awt.Color;
import java.io.Serializable;
import java.util.Date;

public class classCongesTableau extends classCongesTableauB implements Serializable 
{
	private static final long serialVersionUID = 5248126143207451952L;

	int nbConges; // rang

	String sDateDebut;
	Date dateDebut;
	String sDateFin;
	Date dateFin;
	boolean annee;
	Color couleur;
	int rouge;
	int vert;
	int bleu;
	String sRGB;
	String sLibelle;
	String sAbreviation;
	String sIntitule;		
}
