package fenmeren;

import java.io.Serializable;

/**
 * Both displays are on by default.
 */
public class  ClassPreferencesE extends ClassPreferencesF implements Serializable{

	private static final long serialVersionUID = 1802365556245439675L;

	boolean affichageDateDebutFin = true; //true si les dates seront à afficher dans le planning Gantt. true par défaut

    boolean affichageOperationHaut = true; // true si les intitulés seront à afficher dans un cadre en haut du planning

}
