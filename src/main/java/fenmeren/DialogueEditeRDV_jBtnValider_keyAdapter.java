/*
 * Relays each key press it receives to jBtnValider_keyPressed on the DialogueEditeRDV given at
 * construction.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogueEditeRDV_jBtnValider_keyAdapter extends KeyAdapter
{
    private DialogueEditeRDV adaptee;

    DialogueEditeRDV_jBtnValider_keyAdapter(DialogueEditeRDV adaptee)
    {
        this.adaptee = adaptee;
    }

	public void keyPressed(KeyEvent e)
	{
		adaptee.jBtnValider_keyPressed(e);
	}
}
