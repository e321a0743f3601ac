/*
 * Serializable print preferences with format flags named after A4, A3 and two banner layouts, plus
 * two double and two int values.
 */
package fenmeren;

import java.io.Serializable;

public class ClassPreferencesImpressions extends ClassPreferencesImpressionsB implements Serializable {

	private static final long serialVersionUID = 9044680644984045731L;
	
	boolean a4;
	
	boolean a3;
	
	boolean banniere2a4;
	
	boolean banniere2a3;
	
	double dw;
	
	double dh;

	int iw;
	
	int ih;

}
