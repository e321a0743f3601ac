/*
 * Adds an sIntitule string and the bNiveauIdentique flag, which starts false.
 */
package fenmeren;

import java.io.Serializable;

public class ClassOperationTableauB extends ClassOperationTableauC implements Serializable
{
	private static final long serialVersionUID = -3846596516469176550L;
	
	String sIntitule;
	boolean bNiveauIdentique=false;

}
