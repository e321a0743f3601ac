/*
 * Adds a single spacing int, ecartIntitule2, on top of ClassParametresParticuliersE.
 */
package fenmeren;

import java.io.Serializable;

public class ClassParametresParticuliersD   extends ClassParametresParticuliersE implements Serializable
{
	private static final long serialVersionUID = 1817014990116994334L;
	
	int ecartIntitule2;
}
