/*
 * Forwards window activation to this_windowActivated, which re-shows the window and starts its
 * timer.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreAssistant0_this_windowAdapter extends WindowAdapter {
    private CadreAssistant0 adaptee;

    CadreAssistant0_this_windowAdapter(final CadreAssistant0 adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Only activation is forwarded; other window events are ignored.
     */
    public void windowActivated(final WindowEvent e) {
        adaptee.this_windowActivated(e);
    }
}
