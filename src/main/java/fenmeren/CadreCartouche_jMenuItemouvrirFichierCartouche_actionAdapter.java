/*
 * Passes each action event it receives, unchanged, to
 * jMenuItemouvrirFichierCartouche_actionPerformed on the CadreCartouche given at construction,
 * acting as a plain ActionListener.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadreCartouche_jMenuItemouvrirFichierCartouche_actionAdapter implements ActionListener
{
    private CadreCartouche adaptee;
    CadreCartouche_jMenuItemouvrirFichierCartouche_actionAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuItemouvrirFichierCartouche_actionPerformed(e);
    }
}
