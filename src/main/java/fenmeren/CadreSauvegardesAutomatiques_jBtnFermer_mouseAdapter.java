/*
 * Forwards mouse clicks on the Fermer button to jBtnFermer_mouseClicked of the frame given at
 * construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSauvegardesAutomatiques_jBtnFermer_mouseAdapter extends MouseAdapter {
	private CadreSauvegardesAutomatiques adaptee;

	CadreSauvegardesAutomatiques_jBtnFermer_mouseAdapter(CadreSauvegardesAutomatiques adaptee)
	{
		this.adaptee = adaptee;
	}
	@Override
	public void mouseClicked(MouseEvent e)
	{
		adaptee.jBtnFermer_mouseClicked(e);
	}
}
