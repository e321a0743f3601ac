package fenmeren;

import java.io.Serializable;

/**
 * Toggle day counts and labels inside the Gantt bars.
 */
public class ClassPreferencesC extends ClassPreferencesD implements Serializable {

	private static final long serialVersionUID = 2122388908750956245L;

	boolean affichageNbJours; // true si les chiffres seront affichés dans le gantt (nb de jours
	
	boolean affichageIntitules; // true si les libellés seront affichés dans le gantt
	
}
