package fenmeren;

import java.io.Serializable;

/**
 * Top margin for exports and gap between displayed operations.
 */
public class ClassPreferencesB extends ClassPreferencesC implements Serializable {

	private static final long serialVersionUID = 6139371205244435152L;

	int margeHaute; // marge en haut de page des exports
	
	int ecartOperationAffichee; // écart entre deux opérations
	 
}
