/*
 * Passes each action event it receives, unchanged, to jComboBoxContacts_actionPerformed on the
 * CadreCartouche given at construction, acting as a plain ActionListener.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadreCartouche_jComboBoxContacts_actionAdapter implements ActionListener
{
    private CadreCartouche adaptee;
    CadreCartouche_jComboBoxContacts_actionAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jComboBoxContacts_actionPerformed(e);
    }
}
