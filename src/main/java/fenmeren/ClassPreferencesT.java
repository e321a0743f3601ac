package fenmeren;

import java.io.Serializable;

/**
 * Root of the preferences chain with no serialVersionUID; ctrl+m removes all months.
 */
public class  ClassPreferencesT implements Serializable{
 
	// la touche ctrl+m permet de supprimer tout pour supprimer tous les mois (attention cette touche retire tout. Un défaut!)
	boolean bSupprimeTousMois=false;

}
