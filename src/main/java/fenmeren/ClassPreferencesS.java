package fenmeren;

import java.io.Serializable;

/**
 * No serialVersionUID, so the derived one changes with any field edit.
 */
public class  ClassPreferencesS extends ClassPreferencesT implements Serializable{
 
	// affichage ou pas de la ligne de jour dans la partie droite de la fonction planning annuel mensuel
	boolean bAffichageLigneJour= false;

}
