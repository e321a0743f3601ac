/*
 * Relays each key press it receives to jTextFieldRDV_keyPressed on the DialogueEditeRDV given at
 * construction.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogueEditeRDV_jTextFieldRDV_keyAdapter extends KeyAdapter
{
    private DialogueEditeRDV adaptee;

    DialogueEditeRDV_jTextFieldRDV_keyAdapter(DialogueEditeRDV adaptee)
    {
        this.adaptee = adaptee;
    }

	public void keyPressed(KeyEvent e)
	{
		adaptee.jTextFieldRDV_keyPressed(e);
	}
}
