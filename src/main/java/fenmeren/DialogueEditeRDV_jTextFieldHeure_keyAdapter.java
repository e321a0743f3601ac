/*
 * Relays each key press it receives to jTextFieldHeure_keyPressed on the DialogueEditeRDV given at
 * construction.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogueEditeRDV_jTextFieldHeure_keyAdapter extends KeyAdapter
{
    private DialogueEditeRDV adaptee;

    DialogueEditeRDV_jTextFieldHeure_keyAdapter(DialogueEditeRDV adaptee)
    {
        this.adaptee = adaptee;
    }

	public void keyPressed(KeyEvent e)
	{
		adaptee.jTextFieldHeure_keyPressed(e);
	}
}
