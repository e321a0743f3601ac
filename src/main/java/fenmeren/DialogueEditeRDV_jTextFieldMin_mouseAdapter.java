/*
 * Relays every mouse click it receives to jTextFieldMin_mouseClicked on the DialogueEditeRDV held
 * since construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueEditeRDV_jTextFieldMin_mouseAdapter extends MouseAdapter
{
	private DialogueEditeRDV adaptee;

	DialogueEditeRDV_jTextFieldMin_mouseAdapter(DialogueEditeRDV adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jTextFieldMin_mouseClicked(e);
	}
}
