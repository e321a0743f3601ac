/*
 * Forwards mouse clicks on the close button to jBtnValider_mouseClicked, whose body is currently
 * empty.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreAssistant0_jBtnValider_mouseAdapter extends MouseAdapter {
    private CadreAssistant0 adaptee;

    CadreAssistant0_jBtnValider_mouseAdapter(final CadreAssistant0 adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Only clicks are forwarded; other mouse events keep MouseAdapter's empty defaults.
     */
    public void mouseClicked(final MouseEvent e) {
        adaptee.jBtnValider_mouseClicked(e);
    }
}
