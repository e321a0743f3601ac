/*
 * Holds the CadreGestionReseau it is built with and hands each mouse click to its
 * jButtonAnnuler_mouseClicked, which disposes that frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreGestionReseau_jButtonAnnuler_mouseAdapter extends MouseAdapter

{
	private CadreGestionReseau adaptee;
	CadreGestionReseau_jButtonAnnuler_mouseAdapter(CadreGestionReseau adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jButtonAnnuler_mouseClicked(e);
	}
}
