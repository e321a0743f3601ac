package fenmeren;

import java.io.Serializable;

/**
 * Left-to-right flag pairs are separate booleans, so nothing here stops both from being true.
 */
public class  ClassPreferencesBarreGauche implements Serializable{

	private static final long serialVersionUID = 1734542036657966341L;

	//paramètres pour la barre de gauche dans le planning Gantt
    //===========================================================
   
    boolean abreviationsAligneesAGauche; // true si les libellés des postes, lots... seront alignés à gauche

    boolean abreviationsAligneesADroite; // true si les libellés des postes, lots... seront alignés à droite

    boolean lotsAlignesAGauche; // true si les libellés des lots seront alignés à gauche

    boolean lotsAlignesADroite; // true si les libellés des lots savec une abreviation seront alignés à droite

    /**
     * Extra numbering shown in the margin.
     */
    boolean numerotationSupplementaire;// true si une numérotation supplémentaire s'affichera dans la marge

    }
