/*
 * Adds flags for the A2, A1 and A0 formats and for the all-vertical, all-horizontal and combined
 * layouts to the print preferences.
 */
package fenmeren;

import java.io.Serializable;

public class ClassPreferencesImpressionsB extends ClassPreferencesImpressionsC implements Serializable {

	private static final long serialVersionUID = 6252962072731180100L;
	
	boolean a2;
	
	boolean a1;
	
	boolean a0;
	
	boolean toutVerticalement;
	
	boolean toutHorizontalement;
	
	boolean toutVerticalementHorizontalement;

}
