/*
 * Adds two more spacing ints, ecartDateDebutH and ecartDateFinH, both at Java default 0.
 */
package fenmeren;

import java.io.Serializable;

public class ClassParametresParticuliersC   extends ClassParametresParticuliersD implements Serializable
{
	private static final long serialVersionUID = -127846017048792793L;
	
	int ecartDateDebutH;
	int ecartDateFinH;
}
