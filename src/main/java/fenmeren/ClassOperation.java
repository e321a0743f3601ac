package fenmeren;

import java.io.Serializable;

// Opérations du tableau des tâches
public class ClassOperation extends ClassOperationTableau implements Serializable  
{
	/**
	 * Fixed UID keeps saved task tables loadable when the class is edited.
	 */
	private static final long serialVersionUID = -4335133360663901565L;
}
