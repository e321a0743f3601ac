/*
 * Root of the ClassLocal chain, holding two flags that start true and noVersion at 0.0.
 */
package fenmeren;

import java.io.Serializable;

public class ClassLocal3 implements Serializable
{	
	private static final long serialVersionUID = 608049085867839541L;

	boolean affichageDemarrageFenetreDerniersUtilises=true;
	double noVersion=0.0;
	boolean premiereOuverture=true;
}
