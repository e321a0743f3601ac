/*
 * Holds the CadreGestionReseau given at construction and hands each mouse click to
 * jRadioButtonVersionMonoposte_mouseClicked, which selects single-station mode and clears the
 * timer flag.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreGestionReseau_jRadioButtonVersionMonoposte_mouseAdapter extends MouseAdapter

{
	private CadreGestionReseau adaptee;
	CadreGestionReseau_jRadioButtonVersionMonoposte_mouseAdapter(CadreGestionReseau adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jRadioButtonVersionMonoposte_mouseClicked(e);
	}
}
