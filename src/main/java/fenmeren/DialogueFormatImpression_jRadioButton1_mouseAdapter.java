/*
 * Registered in jbInit on the A4 radio button; forwards each mouse click to
 * jRadioButton1_mouseClicked, which writes 210 by 297.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueFormatImpression_jRadioButton1_mouseAdapter
	extends MouseAdapter
{
	private DialogueFormatImpression adaptee;

	DialogueFormatImpression_jRadioButton1_mouseAdapter(
		DialogueFormatImpression adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jRadioButton1_mouseClicked(e);
	}
}
