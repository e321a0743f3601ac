/*
 * Relays key presses on the X slider to CadreTitrePlanning.jSliderPositionX_keyPressed; releases
 * and typed keys keep KeyAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreTitrePlanning_jSliderPositionX_keyAdapter extends KeyAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_jSliderPositionX_keyAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.jSliderPositionX_keyPressed(e);
    }
}
