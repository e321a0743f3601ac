/*
 * Month-boundary and Sunday display switches, both off by default, each with its own colour, plus
 * a colour for chaining.
 */
package fenmeren;

import java.awt.Color;
import java.io.Serializable;

public class ClassPreferencesN extends ClassPreferencesO implements Serializable {
	private static final long serialVersionUID = -4774950156990089101L;
	boolean limiteMoisAffichage = false;

	Color limiteMoisCouleur;

	boolean dimancheAffichage = false;

	Color dimancheCouleur;

	Color chainageCouleur;

}
