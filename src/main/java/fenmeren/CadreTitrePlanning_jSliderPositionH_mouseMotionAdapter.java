/*
 * Sends mouse moves over the H slider to CadreTitrePlanning.jSliderPositionH_mouseMoved; drags are
 * not forwarded, since only mouseMoved is overridden.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadreTitrePlanning_jSliderPositionH_mouseMotionAdapter extends MouseMotionAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_jSliderPositionH_mouseMotionAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseMoved(MouseEvent e) {
        adaptee.jSliderPositionH_mouseMoved(e);
    }
}
