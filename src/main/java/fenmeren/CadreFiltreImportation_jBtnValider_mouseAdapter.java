/*
 * Passes mouse clicks on the Importer button to the frame's jBtnValider_mouseClicked, whose body
 * is empty, so they have no effect.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreFiltreImportation_jBtnValider_mouseAdapter extends MouseAdapter
{
	private CadreFiltreImportation adaptee;

	CadreFiltreImportation_jBtnValider_mouseAdapter(CadreFiltreImportation adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jBtnValider_mouseClicked(e);
	}
}
