/*
 * Adds a single chainage flag, which is false by Java default.
 */
package fenmeren;

import java.io.Serializable;

public class ClassOperationTableauE extends ClassOperationTableauF implements Serializable
{
	private static final long serialVersionUID = -5122521151613057786L;
	
	boolean chainage;
}
