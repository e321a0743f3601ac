/*
 * Forwards mouse clicks on the list of saves to jList1_mouseClicked of the frame given at
 * construction, which reloads the selected save.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSauvegardesAutomatiques_jList1_mouseAdapter extends MouseAdapter {
	private CadreSauvegardesAutomatiques adaptee;

	CadreSauvegardesAutomatiques_jList1_mouseAdapter(CadreSauvegardesAutomatiques adaptee)
	{
		this.adaptee = adaptee;
	}
	@Override
	public void mouseClicked(MouseEvent e)
	{
		adaptee.jList1_mouseClicked(e);
	}
}
