/*
 * Startup view choices: three view flags, a slider int and three spinner values typed Object,
 * which must be Serializable when written.
 */
package fenmeren;

import java.io.Serializable;

public class ClassParametresDemarrage  implements Serializable
{
	private static final long serialVersionUID = 7560439515756277586L;
	
	boolean mensuel;
	boolean biMensuel;
	boolean annuel;
	int sliderAnnuel;
	Object spinnerJour;
	Object spinnerMois;
	Object spinnerAnnee;
}
