/*
 * Passes each window activation event to this_windowActivated on the DialogueEditeRDV held since
 * construction.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogueEditeRDV_this_windowAdapter extends WindowAdapter
{
	private DialogueEditeRDV adaptee;

	DialogueEditeRDV_this_windowAdapter(DialogueEditeRDV adaptee)
	{
		this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e)
	{
		adaptee.this_windowActivated(e);
	}
}
