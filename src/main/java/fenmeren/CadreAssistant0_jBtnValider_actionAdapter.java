/*
 * Forwards action events from the close button to the window's jBtnValider_actionPerformed
 * handler, which runs the closing logic.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadreAssistant0_jBtnValider_actionAdapter implements ActionListener {
    private CadreAssistant0 adaptee;

    CadreAssistant0_jBtnValider_actionAdapter(final CadreAssistant0 adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Passes the event through unchanged to the adaptee.
     */
    public void actionPerformed(final ActionEvent e) {
        adaptee.jBtnValider_actionPerformed(e);
    }
}
