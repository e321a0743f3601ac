/*
 * Relays every mouse click it receives to jBtnSupprime_mouseClicked on the DialogueEditeRDV held
 * since construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueEditeRDV_jBtnSupprime_mouseAdapter extends MouseAdapter
{
	private DialogueEditeRDV adaptee;

	DialogueEditeRDV_jBtnSupprime_mouseAdapter(DialogueEditeRDV adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jBtnSupprime_mouseClicked(e);
	}
}
