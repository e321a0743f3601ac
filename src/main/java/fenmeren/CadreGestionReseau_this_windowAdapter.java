/*
 * Holds the CadreGestionReseau given at construction and forwards only window activation to its
 * this_windowActivated; other window events do nothing.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreGestionReseau_this_windowAdapter extends WindowAdapter

{
	private CadreGestionReseau adaptee;
	CadreGestionReseau_this_windowAdapter(CadreGestionReseau adaptee)
	{
		this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e)
	{
		adaptee.this_windowActivated(e);
	}
}
