/*
 * Relays key presses on the Y slider to CadreTitrePlanning.jSliderPositionY_keyPressed; releases
 * and typed keys keep KeyAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreTitrePlanning_jSliderPositionY_keyAdapter extends KeyAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_jSliderPositionY_keyAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.jSliderPositionY_keyPressed(e);
    }
}
