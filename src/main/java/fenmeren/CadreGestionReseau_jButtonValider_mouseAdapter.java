/*
 * Holds the CadreGestionReseau given at construction and hands each mouse click to
 * jButtonValider_mouseClicked, whose body is empty.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreGestionReseau_jButtonValider_mouseAdapter extends MouseAdapter

{
	private CadreGestionReseau adaptee;
	CadreGestionReseau_jButtonValider_mouseAdapter(CadreGestionReseau adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jButtonValider_mouseClicked(e);
	}
}
