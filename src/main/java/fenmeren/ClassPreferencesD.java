package fenmeren;

import java.awt.Color;
import java.io.Serializable;

/**
 * Horizontal lines that edited tasks snap to.
 */
public class  ClassPreferencesD extends ClassPreferencesE implements Serializable{

	private static final long serialVersionUID = -9090055226121282079L;

	//paramètres pour les lignes horizontales de même niveau (accrochage du mode édition de tâches)
    //===========================================================   
    boolean affichageLignesHorizontales; // true si les lignes seront à afficher

    double epaisseurLignesHorizontales; // épaisseur des lignes

    Color couleurLignesHorizontales; // couleur des lignes

    /**
     * Spacing between lines, starting from the y of the first line.
     */
    int ecartLignesHorizontales; // écart entre les lignes

    int yLignesHorizontales; // y de la première ligne

}
