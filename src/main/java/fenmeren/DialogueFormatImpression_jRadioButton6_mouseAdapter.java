/*
 * Registered in jbInit on the custom-size radio button; forwards each mouse click to
 * jRadioButton6_mouseClicked, which only deselects the presets.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueFormatImpression_jRadioButton6_mouseAdapter
	extends MouseAdapter
{
	private DialogueFormatImpression adaptee;

	DialogueFormatImpression_jRadioButton6_mouseAdapter(
		DialogueFormatImpression adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jRadioButton6_mouseClicked(e);
	}
}
