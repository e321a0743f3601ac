/*
 * Relays every mouse click it receives to jCheckBoxTousLesJours_mouseClicked on the
 * DialogueEditeRDV held since construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueEditeRDV_jCheckBoxTousLesJours_mouseAdapter
	extends MouseAdapter
{
	private DialogueEditeRDV adaptee;

	DialogueEditeRDV_jCheckBoxTousLesJours_mouseAdapter(
		DialogueEditeRDV adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jCheckBoxTousLesJours_mouseClicked(e);
	}
}
