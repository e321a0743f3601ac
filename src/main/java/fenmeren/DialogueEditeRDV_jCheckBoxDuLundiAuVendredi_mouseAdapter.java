/*
 * Relays every mouse click it receives to jCheckBoxDuLundiAuVendredi_mouseClicked on the
 * DialogueEditeRDV held since construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueEditeRDV_jCheckBoxDuLundiAuVendredi_mouseAdapter
	extends MouseAdapter
{
	private DialogueEditeRDV adaptee;

	DialogueEditeRDV_jCheckBoxDuLundiAuVendredi_mouseAdapter(
		DialogueEditeRDV adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jCheckBoxDuLundiAuVendredi_mouseClicked(e);
	}
}
