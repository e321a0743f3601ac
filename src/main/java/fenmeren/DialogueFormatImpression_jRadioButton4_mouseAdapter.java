/*
 * Registered in jbInit on the A1 radio button; forwards each mouse click to
 * jRadioButton4_mouseClicked, which writes 840 by 594.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueFormatImpression_jRadioButton4_mouseAdapter
	extends MouseAdapter
{
	private DialogueFormatImpression adaptee;

	DialogueFormatImpression_jRadioButton4_mouseAdapter(
		DialogueFormatImpression adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jRadioButton4_mouseClicked(e);
	}
}
