/*
 * Layout settings: spacing and line-height ints, a line type, a solid-line flag and two line
 * colours. Further spacing fields come from ClassParametresParticuliersB.
 */
package fenmeren;

import java.awt.Color;
import java.io.Serializable;

public class ClassParametresParticuliers extends ClassParametresParticuliersB implements Serializable
{
	private static final long serialVersionUID = 5964160966845061173L;
	
	int ecartVertical;
	int hauteurLigne;
	int typeLigne;
	boolean lignePleine;
	int ecartLigneIntitule;
	int ecartDateGaucheLigne;
	int ecartDateDroiteLigne;
	int ecartHautPlanning1ereLigne;
	int ecartOperation1ereTache;
	
	Color couleurTourLigne;
	Color couleurContenuLigne;
}
