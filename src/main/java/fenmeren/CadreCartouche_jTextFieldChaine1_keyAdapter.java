/*
 * Relays only key presses to jTextFieldChaine1_keyPressed on the CadreCartouche given at
 * construction; releases and typed characters are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreCartouche_jTextFieldChaine1_keyAdapter extends KeyAdapter
{
    private CadreCartouche adaptee;
    CadreCartouche_jTextFieldChaine1_keyAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    
    public void keyPressed(KeyEvent e)
    {
        adaptee.jTextFieldChaine1_keyPressed(e);
    }
}
