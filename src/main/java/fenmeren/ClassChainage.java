/*
 * Line settings whose defaults are: no line drawn, black, thickness 1.0, type 1.0.
 */
package fenmeren;

import java.awt.Color;
import java.io.Serializable;

public class ClassChainage implements Serializable
{
	private static final long serialVersionUID = 8264979774772312382L;

	boolean ligne =  false;
    Color couleur = Color.black;
    double epaisseurLigne = 1.0d;
    double typeLigne = 1.0d;
}
