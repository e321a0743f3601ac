/*
 * Adds four spacing ints for the intitule, the start date, the end date and the abbreviation.
 */
package fenmeren;

import java.io.Serializable;

public class ClassParametresParticuliersB extends ClassParametresParticuliersC implements Serializable
{
	private static final long serialVersionUID = 127232025867132801L;
	
	int ecartIntitule;
	int ecartDateDebut;
	int ecartDateFin;
	int ecartAbreviation;
}
