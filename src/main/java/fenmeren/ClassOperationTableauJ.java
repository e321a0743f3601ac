/*
 * Adds a save flag that starts false, four strings that start empty (three day counts and a date),
 * and nbJoursPlus at 0.
 */
package fenmeren;

import java.io.Serializable;

public class ClassOperationTableauJ extends ClassOperationTableauK implements Serializable
{
	private static final long serialVersionUID = -6582789316260960744L;
	
	boolean modifEnregistree=false;
	String nbJoursTravailles="";
	String nbJoursNonTravailles="";
	String nbJoursTotal="";	
	String sDateFinDecompteConges="";
	int nbJoursPlus=0;
}
