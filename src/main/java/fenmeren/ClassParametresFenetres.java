/*
 * Window size and position, each starting at -1 rather than Java's default 0.
 */
package fenmeren;

import java.io.Serializable;

public class ClassParametresFenetres  implements Serializable
{
	private static final long serialVersionUID = -8643170331804728535L;
	
	int largeurFenetre=-1;
	int hauteurFenetre=-1;
	int posX=-1;
	int posY=-1;
}
