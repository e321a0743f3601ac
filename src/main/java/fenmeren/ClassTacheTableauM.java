package fenmeren;

import java.io.Serializable;

/**
 * Created at field initialisation, so it is never null on a new task.
 */
public class ClassTacheTableauM extends ClassTacheTableauN implements Serializable {
  
	private static final long serialVersionUID = 1569275504751336089L;

	ClassPCrealise PCretard = new ClassPCrealise(); // Demande de paramètres pour pouvoir posiitonner le retard par rapport aux réalisés
	
}
