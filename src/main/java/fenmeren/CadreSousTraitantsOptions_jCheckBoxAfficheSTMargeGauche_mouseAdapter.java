/*
 * Forwards each mouse click on the margin checkbox to its handler, which forces right alignment
 * whenever the box ends up ticked.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsOptions_jCheckBoxAfficheSTMargeGauche_mouseAdapter extends MouseAdapter {
    private CadreSousTraitantsOptions adaptee;
    CadreSousTraitantsOptions_jCheckBoxAfficheSTMargeGauche_mouseAdapter(CadreSousTraitantsOptions adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jCheckBoxAfficheSTMargeGauche_mouseClicked(e);
    }
}
