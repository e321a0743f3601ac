package fenmeren;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Informations sur la période d'essai et l'activation du programme
 */

public class ClassShareware implements Serializable {

	private static final long serialVersionUID = 2769300633526801535L;

	Calendar dateDebutTests;

	int jourDebutTests;

	int moisDebutTests;

	int anneeDebutTests;

	// nombre d'utilisations
	int nbUtilisations;

	String utilisateur; // qui a téléchargé le programme

	// Dès qu'une licence aura été acquise et donc mis en route, passer le boolean
	// à true
	boolean activation = false;

}
