/*
 * Sends plain mouse moves over the X slider to CadreTitrePlanning.jSliderPositionX_mouseMoved;
 * drags are not forwarded because only mouseMoved is overridden.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadreTitrePlanning_jSliderPositionX_mouseMotionAdapter extends MouseMotionAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_jSliderPositionX_mouseMotionAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseMoved(MouseEvent e) {
        adaptee.jSliderPositionX_mouseMoved(e);
    }
}
