/*
 * Forwards each action event it receives to jBtnPeriodique_actionPerformed on the DialogueEditeRDV
 * given at construction.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class DialogueEditeRDV_jBtnPeriodique_actionAdapter
	implements java.awt.event.ActionListener
{
    private DialogueEditeRDV adaptee;

    DialogueEditeRDV_jBtnPeriodique_actionAdapter(DialogueEditeRDV adaptee)
    {
        this.adaptee = adaptee;
    }

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jBtnPeriodique_actionPerformed(e);
	}
}
