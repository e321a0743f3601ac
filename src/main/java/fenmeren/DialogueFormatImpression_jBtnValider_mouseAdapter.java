/*
 * Registered in jbInit on the Valider button; forwards each mouse click to
 * jBtnValider_mouseClicked, whose body is empty.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueFormatImpression_jBtnValider_mouseAdapter extends MouseAdapter
{
	private DialogueFormatImpression adaptee;

	DialogueFormatImpression_jBtnValider_mouseAdapter(
		DialogueFormatImpression adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jBtnValider_mouseClicked(e);
	}
}
