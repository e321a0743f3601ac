/*
 * Holds the CadreGestionReseau given at construction and hands each mouse click to
 * jRadioButtonVersionReseau_mouseClicked, which selects network mode and sets the timer flag.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreGestionReseau_jRadioButtonVersionReseau_mouseAdapter extends MouseAdapter

{
	private CadreGestionReseau adaptee;
	CadreGestionReseau_jRadioButtonVersionReseau_mouseAdapter(CadreGestionReseau adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jRadioButtonVersionReseau_mouseClicked(e);
	}
}
