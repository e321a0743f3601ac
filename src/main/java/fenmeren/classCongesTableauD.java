package fenmeren;

import java.io.Serializable;

/**
 * Root of the serialized leave hierarchy, holding the label's vertical position.
 */
public class classCongesTableauD  implements Serializable 
{
	private static final long serialVersionUID = 8769809720506531774L;

    int  iPositionSommetConges = 0; // position du sommet du libellé du congé
	
}
