/*
 * Adds one boolean display flag, false by default, between classCongesTableauB and
 * classCongesTableauD.
 */
package fenmeren;

import java.io.Serializable;

public class classCongesTableauC extends classCongesTableauD implements Serializable 
{
	private static final long serialVersionUID = 3909437870658973122L;

    boolean bAfficheCongesParDessusTaches;   
}
