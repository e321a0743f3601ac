/*
 * Root of the print-preference chain: two window flags, both false until set.
 */
package fenmeren;

import java.io.Serializable;

public class ClassPreferencesImpressionsC implements Serializable {

	private static final long serialVersionUID = 5214202012179481161L;

	boolean fenetrePilote;
	
	boolean fenetreFenmeren;

}
