package fenmeren;

import java.io.Serializable;

/**
 * Serialized class with no fields of its own; all of its state comes from the superclass chain.
 */
public class classConges extends classCongesTableau  implements Serializable 
{
	private static final long serialVersionUID = 3321220930273335946L;
	
	// sous-classe de classCongesTableau, sans champ propre
}
