/*
 * Adds SN and PCrealise members, both created for each new instance rather than left null.
 */
package fenmeren;

import java.io.Serializable;

public class ClassOperationTableauF extends ClassOperationTableauG implements Serializable
{
	private static final long serialVersionUID = -8147661438747851726L;
	
	ClassSousNiveau SN=new ClassSousNiveau();	
	ClassPCrealise PCrealise=new ClassPCrealise();
}
