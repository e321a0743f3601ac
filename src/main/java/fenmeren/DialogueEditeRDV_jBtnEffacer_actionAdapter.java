/*
 * Forwards each action event it receives to jBtnEffacer_actionPerformed on the DialogueEditeRDV
 * given at construction.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class DialogueEditeRDV_jBtnEffacer_actionAdapter implements java.awt.event.ActionListener
{
    private DialogueEditeRDV adaptee;

    DialogueEditeRDV_jBtnEffacer_actionAdapter(DialogueEditeRDV adaptee)
    {
        this.adaptee = adaptee;
    }

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jBtnEffacer_actionPerformed(e);
		
	}
}
