/*
 * Forwards each mouse click on the Valider button to
 * CadreSousTraitantsOptions.jBtnValider_mouseClicked; the options are saved by the button's action
 * listener instead.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsOptions_jBtnValider_mouseAdapter extends MouseAdapter {
    private CadreSousTraitantsOptions adaptee;
    CadreSousTraitantsOptions_jBtnValider_mouseAdapter(CadreSousTraitantsOptions adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnValider_mouseClicked(e);
    }
}
