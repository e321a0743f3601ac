/*
 * Adds dfu and nomFichierOuvert slots 1 to 4 and cheminEnCours to the inherited ClassLocal2
 * fields, all starting as empty strings.
 */
package fenmeren;

import java.io.Serializable;

// Déclaration de la classe locale
public class ClassLocal extends ClassLocal2 implements Serializable
{
	private static final long serialVersionUID = -4951512629668844372L;
	
	String dfu1="",dfu2="",dfu3="",dfu4="";
	String nomFichierOuvert1="",nomFichierOuvert2="",nomFichierOuvert3="",nomFichierOuvert4="";
	String cheminEnCours="";
}
