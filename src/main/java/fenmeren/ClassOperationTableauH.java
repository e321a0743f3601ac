/*
 * Adds one ClassChaine, created with each new instance.
 */
package fenmeren;

import java.io.Serializable;

public class ClassOperationTableauH extends ClassOperationTableauI implements Serializable
{
	private static final long serialVersionUID = -4661471269526494526L;
	
	ClassChaine chaine=new ClassChaine();
}
