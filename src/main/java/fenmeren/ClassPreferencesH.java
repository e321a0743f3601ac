package fenmeren;

import java.io.Serializable;

/**
 * Defaults to half of iPremier.
 */
public class  ClassPreferencesH extends ClassPreferencesI implements Serializable{

	private static final long serialVersionUID = -929331825198187129L;

    int iGaucheMargeGauche;// x de la linge de la marge gauche (par défaut,
    					   // égal au iPremier / 2
}
