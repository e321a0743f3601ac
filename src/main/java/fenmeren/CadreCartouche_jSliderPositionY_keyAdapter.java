/*
 * Relays key presses and key releases to jSliderPositionY_keyPressed and
 * jSliderPositionY_keyReleased on the CadreCartouche given at construction; typed-key events are
 * ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreCartouche_jSliderPositionY_keyAdapter extends KeyAdapter
{
    private CadreCartouche adaptee;
    CadreCartouche_jSliderPositionY_keyAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void keyPressed(KeyEvent e)
    {
        adaptee.jSliderPositionY_keyPressed(e);
    }
    public void keyReleased(KeyEvent e)
    {
        adaptee.jSliderPositionY_keyReleased(e);
    }
}
