/*
 * Serializable settings for six text lines with their position, height, frame flag, font, two
 * colors, font size and font number.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class ClassCartouche implements Serializable
{
	private static final long serialVersionUID = 1675921795819069348L;

	String chaine1;
    String chaine2;
    String chaine3;
    String chaine4;
    String chaine5;
    String chaine6;

    double posX;
    double posY;
    double posHaut;
     
    boolean cadre; 

    Font police;
    Color couleur;
    Color couleurFondCartouche;

    int taillePolice;  
    int noPolice; 
}
