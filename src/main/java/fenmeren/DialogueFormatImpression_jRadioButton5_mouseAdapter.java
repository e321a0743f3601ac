/*
 * Registered in jbInit on the A0 radio button; forwards each mouse click to
 * jRadioButton5_mouseClicked, which writes 840 by 1189.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueFormatImpression_jRadioButton5_mouseAdapter
	extends MouseAdapter
{
	private DialogueFormatImpression adaptee;

	DialogueFormatImpression_jRadioButton5_mouseAdapter(
		DialogueFormatImpression adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jRadioButton5_mouseClicked(e);
	}
}
