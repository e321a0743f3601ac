/*
 * Forwards each mouse click it receives to jBtnValider_mouseClicked on the CadreSousTraitantsPlus
 * instance given at construction, passing the event unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsPlus_jBtnValider_mouseAdapter extends MouseAdapter {
    private CadreSousTraitantsPlus adaptee;

    CadreSousTraitantsPlus_jBtnValider_mouseAdapter(CadreSousTraitantsPlus adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnValider_mouseClicked(e);
    }
}
