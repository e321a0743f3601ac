package fenmeren;

import java.awt.Color;
import java.io.Serializable;

/**
 * Horizontal and vertical frames share the same set of settings.
 */
public class  ClassPreferencesG extends ClassPreferencesH implements Serializable{

	private static final long serialVersionUID = 6192029405217002648L;

	//paramètres pour les cadres horizontaux
    //===========================================================   
    boolean affichageCadresHorizontaux; // true si les lignes seront à afficher 

    double epaisseurCadresHorizontaux; // épaisseur des lignes 

    Color couleurCadresHorizontaux; // couleur des lignes

    int ecartCadresHorizontaux;// écart entre les lignes 

    int yLignesCadresHorizontaux; // y de la première ligne
    
    //paramètres pour les cadres verticaux
    //===========================================================   
    boolean affichageCadresVerticaux;// true si les lignes seront à afficher 
 
    double epaisseurCadresVerticaux;// épaisseur des lignes 

    Color couleurCadresVerticaux;// couleur des lignes 

    int ecartCadresVerticaux;// écart entre les lignes 

    /**
     * Named y, though it belongs to the vertical frames.
     */
    int yLignesCadresVerticaux;// y de la première ligne 


}
