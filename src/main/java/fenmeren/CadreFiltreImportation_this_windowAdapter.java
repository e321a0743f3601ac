/*
 * Passes window-activation events to the frame's this_windowActivated, which refills the three
 * column fields from the shared import filter.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreFiltreImportation_this_windowAdapter extends WindowAdapter
{
	private CadreFiltreImportation adaptee;

	CadreFiltreImportation_this_windowAdapter(CadreFiltreImportation adaptee)
	{
		this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e)
	{
		adaptee.this_windowActivated(e);
	}
}
