package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Base of the ClassTacheTableau chain: lot and CFC code of the task, its comment lines, the second
 * label, the milestone colours and end milestone, the sub-contractor it is assigned to (-1 when
 * none) and the number of worked days typed by the user.
 */
public class ClassTacheTableauO implements Serializable {

	private static final long serialVersionUID = -2871493315824062737L;

	String sNomLot;
	String sNumeroLot;
	String sCodeCFC;
	Color cCouleurLot;
	boolean reductionLot;
	String[] sTexteCommentaire;
	/**
	 * The accented identifiers match those of ClassOperationTableauM.
	 */
	String sIntitule2;
	int decalageIntitule2;
	Color cIntitulé2;
	Font fIntitulé2;
	Color cJalonDebut;
	Color cJalonMilieu;
	Color cJalonFin;
	boolean bAffichageJalonSeul;
	boolean bAffichageJalonFin;
	int iJalonFinEpaisseur;
	String sJalonFin;
	int iYJalonFin;
	int sousTraitantNo = -1;
	String sNombreDeJoursTravaillesSaisi;
}
