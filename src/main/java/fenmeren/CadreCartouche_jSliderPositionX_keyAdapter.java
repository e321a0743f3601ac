/*
 * Relays key presses and key releases to jSliderPositionX_keyPressed and
 * jSliderPositionX_keyReleased on the CadreCartouche given at construction; typed-key events are
 * ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreCartouche_jSliderPositionX_keyAdapter extends KeyAdapter
{
    private CadreCartouche adaptee;
    CadreCartouche_jSliderPositionX_keyAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void keyPressed(KeyEvent e)
    {
        adaptee.jSliderPositionX_keyPressed(e);
    }
    public void keyReleased(KeyEvent e)
    {
        adaptee.jSliderPositionX_keyReleased(e);
    }
}
