/*
 * Root of the operation chain: a second intitule with its offset, colour, font and display flag,
 * all at Java defaults.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class ClassOperationTableauM implements Serializable
{
	private static final long serialVersionUID = -6059822054075304097L;
	
	String sIntitule2;
	int decalageIntitule2;
	Color cIntitulé2;
	Font fIntitulé2;	
	boolean bIntitule2;
}
