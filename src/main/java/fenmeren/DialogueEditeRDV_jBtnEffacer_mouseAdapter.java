/*
 * Passes every mouse click to jBtnEffacer_mouseClicked on the DialogueEditeRDV held since
 * construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueEditeRDV_jBtnEffacer_mouseAdapter extends MouseAdapter
{
	private DialogueEditeRDV adaptee;

	DialogueEditeRDV_jBtnEffacer_mouseAdapter(DialogueEditeRDV adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jBtnEffacer_mouseClicked(e);
	}
}
