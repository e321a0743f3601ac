/*
 * Forwards each action event it receives to jComboBoxContacts_actionPerformed on the
 * DialogueEditeRDV instance given at construction.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class DialogueEditeRDV_jComboBoxContacts_actionAdapter
	implements java.awt.event.ActionListener
{
    private DialogueEditeRDV adaptee;

    DialogueEditeRDV_jComboBoxContacts_actionAdapter(DialogueEditeRDV adaptee)
    {
        this.adaptee = adaptee;
    }

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jComboBoxContacts_actionPerformed(e);
	}
}
