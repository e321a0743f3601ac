/*
 * Forwards each mouse click it receives to jListSousTraitants_mouseClicked on the
 * CadreSousTraitants instance given at construction, passing the event unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitants_jListSousTraitants_mouseAdapter extends MouseAdapter {
    private CadreSousTraitants adaptee;
    CadreSousTraitants_jListSousTraitants_mouseAdapter(CadreSousTraitants adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jListSousTraitants_mouseClicked(e);
    }
}
