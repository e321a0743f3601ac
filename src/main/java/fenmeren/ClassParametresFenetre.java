/*
 * Position and size of one window as four ints, each starting at 0.
 */
package fenmeren;

import java.io.Serializable;

public class ClassParametresFenetre  implements Serializable
{
	private static final long serialVersionUID = 5805247480419430186L;
	
	int posX;
	int posY;
	int largeur;
	int hauteur;
}
