package fenmeren;

import java.io.Serializable;

/**
 * Entry of a task library (CadrePrincipal.taTab for the open planning, taTabG for the general
 * library saved in "Taches"): code, abbreviation and name. Entry 0 also holds the number of
 * entries in nbTa.
 */
public class tache extends tacheTableauB implements Serializable {

	private static final long serialVersionUID = 2217093265419871254L;

	String code;
	String abreviation;
	String denomination;
	int nbTa;
}
