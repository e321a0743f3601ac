/*
 * Passes each action event it receives to jMenuItemEregistrerFichierCartouche_actionPerformed on
 * the CadreCartouche given at construction, whose name differs from this class's.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadreCartouche_jMenuItem1_actionAdapter implements ActionListener
{
    private CadreCartouche adaptee;
    CadreCartouche_jMenuItem1_actionAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuItemEregistrerFichierCartouche_actionPerformed(e);
    } 
}
