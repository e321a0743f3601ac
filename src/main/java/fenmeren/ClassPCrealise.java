/*
 * Holds start and end dates, a day count, a colour and four double measures. Serialization also
 * writes the inherited sMontantRealise.
 */
package fenmeren;

import java.awt.Color;
import java.io.Serializable;

public class ClassPCrealise extends ClassPCrealiseB implements Serializable
{
	private static final long serialVersionUID = 5027553832578680568L;
	
	String sDateDebut;
	String sDateFin;
	String sNbJours;

	Color couleur;

	double pcRealise;
	double pcLongueur;
	double pcHauteur;
	double typeLigne;
}
