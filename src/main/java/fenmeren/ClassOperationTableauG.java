/*
 * Adds the PT member, created for each new instance rather than left null.
 */
package fenmeren;

import java.io.Serializable;

public class ClassOperationTableauG extends ClassOperationTableauH implements Serializable
{
	private static final long serialVersionUID = 3482208843371732880L;
	
	ClassPointille PT=new ClassPointille();
}
