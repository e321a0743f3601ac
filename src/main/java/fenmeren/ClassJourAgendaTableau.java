/*
 * One agenda line: hours and label text, color, font, display settings and an alarm delay in
 * minutes. The static iNbLignes is shared by all lines and is not serialized.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class  ClassJourAgendaTableau extends ClassJourAgendaTableauB implements Serializable
{
	private static final long serialVersionUID = 9031213956794989802L;

	static int iNbLignes = 0;
    int nbLignes;
    int iNnoLigne;
    String sHeures = "";
    String sLibelle = "";
    Color couleur;
    Font police;
    int iNumAffichage;
    boolean affichage;
    
    int iMinutesAvantSonnerie;
    boolean sonnerie;
 }
