/*
 * Adds lot fields: the lot flag, which starts false, and its number, name, abbreviation, intitule,
 * font and two colours.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class ClassOperationTableauD extends ClassOperationTableauE implements Serializable
{
	private static final long serialVersionUID = 389055884875982112L;
	
	boolean lot=false;
	int noLot;
	String nomLot;
	String abreviationLot;
	String intituleLot;
	Font policeLot;
	Color couleurLot,couleurFondLot;
}
