/*
 * Relays key presses on the H slider to CadreTitrePlanning.jSliderPositionH_keyPressed; key
 * releases and typed characters are ignored by KeyAdapter's defaults.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreTitrePlanning_jSliderPositionH_keyAdapter extends KeyAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_jSliderPositionH_keyAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.jSliderPositionH_keyPressed(e);
    }
}
