/*
 * Forwards each mouse click it receives to jBtnFermer_mouseClicked on the CadreSousTraitants
 * instance given at construction, passing the event unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitants_jBtnFermer_mouseAdapter extends MouseAdapter {
    private CadreSousTraitants adaptee;
    CadreSousTraitants_jBtnFermer_mouseAdapter(CadreSousTraitants adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnFermer_mouseClicked(e);
    }
}
