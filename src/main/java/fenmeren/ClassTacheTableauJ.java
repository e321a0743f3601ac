package fenmeren;

import java.io.Serializable;

/**
 * -1 marks that the count has not been computed yet.
 */
public class ClassTacheTableauJ extends ClassTacheTableauK implements Serializable{

	private static final long serialVersionUID = -9072503881459184239L;
    
    int nbJoursAvecConges=-1; // Enregistre d'abord le résultat net et certains congés.
    	 					//  si ce résultat peut être changé manuellement, s'il diffère du cellule[3].sTexte
						   	// on peut changer manuellement les congés
						   	// -1 contrôle le début de la fonction

	
}
