package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Top of a long chain of preference classes, each adding fields so older saved files keep loading.
 */
public class  ClassPreferences extends ClassPreferencesB implements Serializable{

/*La définition de la classe ClassPreferences permet de rajouter plusieurs paramétres particuliers
 * pour simplifier son utilisation et assurer la compatibilité.
 *   
 */
	
	private static final long serialVersionUID = -920566122000327247L;
	
	boolean alertesChevauchementsOperations;//en polygones
	boolean alertesChevauchementsTaches;
	/**
	 * Zero means no step in the left margin; 1 means one step.
	 */
	int marcheGauche; //définit une marche dans la marge gauche. 0= pas de marche.
					  //; 1=1 marche. 
    Color couleurDatesPlanningMensuel;
    Font policeDatesPlanningMensuel;
    Color couleurMoisPlanningMensuel;
    Font policeMoisPlanningMensuel;
    Color couleurJourSemainePlanningMensuel;
    Font policeJourSemainePlanningMensuel;

    /**
     * Indexed by day of the week with 8 slots, so index 0 or 7 can hold a spare entry.
     */
    Color[] couleurJour = new Color[8];//ecran
    Color[] couleurJourLettre = new Color[8];//ecran
    Font[] policeJourLettre = new Font[8];//ecran

    Color couleurAnnee; 
    Font policeAnnee;
    /**
     * 32 slots so day-of-month values 1 to 31 can index directly.
     */
    Color[] couleurJourMois = new Color[32];
    Color[] couleurJourMoisLettre = new Color[32];
    Font[] policeJourMoisLettre = new Font[32];

}
