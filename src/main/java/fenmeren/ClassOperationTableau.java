/*
 * One operation: names, date and day-count strings, colour, font and 500 ClassTacheTableau slots
 * that start null. There is no declared serialVersionUID.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class ClassOperationTableau  extends ClassOperationTableauB implements Serializable
{
	int nbOperations;
	String abreviation;
	String nomOperation;
	String dateDebut;
	String dateFin;
	String nbJours;
	Color couleur;
	Font police;
	int numAffichage;
	boolean affichage;
	ClassTacheTableau[] tache= new ClassTacheTableau[500];

}
