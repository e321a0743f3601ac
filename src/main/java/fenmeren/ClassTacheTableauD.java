/*
 * Lot data for a task: a lot flag, false by default, plus the lot's number, name, abbreviation,
 * label, font, and text and background colours.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class ClassTacheTableauD extends ClassTacheTableauE implements Serializable {
	private static final long serialVersionUID = -2397561478001418729L;
	
	 boolean lot = false;
	 
	 int noLot;

    String nomLot;

    String abreviationLot;

    String intituleLot;

    Font policeLot;

    Color couleurLot, couleurFondLot;
	
}
