/*
 * Passes mouse clicks on the Annuler button to the frame's jBtnAnnuler_mouseClicked, which
 * disposes the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreFiltreImportation_jBtnAnnuler_mouseAdapter extends MouseAdapter
{
	private CadreFiltreImportation adaptee;

	CadreFiltreImportation_jBtnAnnuler_mouseAdapter(CadreFiltreImportation adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jBtnAnnuler_mouseClicked(e);
	}
}
