package fenmeren;

import java.awt.Color;
import java.io.Serializable;

/**
 * Middle week line of the yearly-monthly planning, off by default.
 */
public class  ClassPreferencesR extends ClassPreferencesS implements Serializable{

	private static final long serialVersionUID = 8027841725014836698L;
 
	// affichage ou pas de la ligne du milieu dans la fonction planning annuel mensuel
	boolean bAffichageLigneSemainePlanningsAnnuels= false;
	Color cLigneSemainePlanningsAnnuels;

}
