/*
 * Adds a fifty-slot ClassChaine array whose entries all start null.
 */
package fenmeren;

import java.io.Serializable;

public class ClassOperationTableauK extends ClassOperationTableauL implements Serializable
{
	private static final long serialVersionUID = 6639388721757715349L;

	ClassChaine[] tabChaine= new ClassChaine[50];
}
