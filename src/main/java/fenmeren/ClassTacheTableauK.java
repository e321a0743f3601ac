package fenmeren;

import java.io.Serializable;

/**
 * Day counts stored as Strings, empty by default.
 */
public class ClassTacheTableauK extends ClassTacheTableauL implements Serializable {

	private static final long serialVersionUID = -5930826877081126754L;

	boolean modifEnregistree = false; // si la modification est à true, la modification est enregistrée 

	String nbJoursTravailles = "", nbJoursNonTravailles = "", nbJoursTotal = "";

	String sDateFinDecompteConges = "";

	int nbJoursPlus = 0;

}
