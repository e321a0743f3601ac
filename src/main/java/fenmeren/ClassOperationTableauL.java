/*
 * Adds PCretard, a second ClassPCrealise created with each new instance.
 */
package fenmeren;

import java.io.Serializable;

public class ClassOperationTableauL extends ClassOperationTableauM implements Serializable
{
	private static final long serialVersionUID = 4091792874841130598L;

	ClassPCrealise PCretard=new ClassPCrealise();

}
