package fenmeren;

import java.io.Serializable;

public class ClassAujourdhuiC implements Serializable
{

	/**
	 * Empty by default; both ignore flags start false, so every task is counted.
	 */
	String sDateFicelle = "";
	
	// Calcul de la prise en compte la date aujourd'hui ou la date ficelle
	// Ignorer les tâches dont la date de début est ultérieure
	boolean bIgnorerLesTachesNonDemarrees =  false;
	//Ignorer les tâches terminées
	boolean bIgnorerTachesTerminees =  false;
   
}
