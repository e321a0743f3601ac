/*
 * Each task owns its own ClassChaine instance, which is created in the constructor after the
 * inherited fields are set up.
 */
package fenmeren;

import java.io.Serializable;

public class ClassTacheTableauI extends ClassTacheTableauJ implements Serializable {
 
	private static final long serialVersionUID = -2861036795718000695L;
    ClassChaine chaine;// pour faire du découpage

	public ClassTacheTableauI() {
		super();
		chaine = new ClassChaine();
	}
   
}
