/*
 * Passes every mouse click to jBtnValider_mouseClicked on the DialogueEditeRDV held since
 * construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueEditeRDV_jBtnValider_mouseAdapter extends MouseAdapter
{
	private DialogueEditeRDV adaptee;

	DialogueEditeRDV_jBtnValider_mouseAdapter(DialogueEditeRDV adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jBtnValider_mouseClicked(e);
	}
}
