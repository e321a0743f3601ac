package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Dates placed on a step in the left margin: switch, position, colour and font.
 */
public class  ClassPreferencesF extends ClassPreferencesG implements Serializable{

	private static final long serialVersionUID = -2456419541078317107L;

	boolean datesMarcheGaucheAffichage; // true pour afficher les dates sur une "marche" dnas la marge gauche

    int datesMargeGauchePos; // position de la marche dans la barre gauche

    Color datesMargesGaucheCouleur;// couleur de la date sur la marche de la marge gauche

    Font datesMargeGauchePolice; // police des dates dans la marche de la marge

}
