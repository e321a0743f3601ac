/*
 * Forwards each action event it receives to jBtnValider_actionPerformed on the DialogueEditeRDV
 * given at construction.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class DialogueEditeRDV_jBtnValider_actionAdapter implements java.awt.event.ActionListener
{
    private DialogueEditeRDV adaptee;

    DialogueEditeRDV_jBtnValider_actionAdapter(DialogueEditeRDV adaptee)
    {
        this.adaptee = adaptee;
    }

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jBtnValider_actionPerformed(e);
		
	}
}
