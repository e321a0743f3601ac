package fenmeren;

import java.io.Serializable;

/**
 * Used only when automatic saving is enabled; default 10 minutes.
 */
public class  ClassPreferencesJ extends ClassPreferencesK implements Serializable{

	private static final long serialVersionUID = -7280510468190269537L;

	int minSauvegardeAutomatique=10; // 10 minutes par défaut, si le sauvegarde automatique a été activé dans le menu préférence
    
}
