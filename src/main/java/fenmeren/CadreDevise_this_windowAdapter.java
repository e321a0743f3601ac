/*
 * Forwards window-activation events of CadreDevise to its this_windowActivated method, which
 * repaints the frame.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreDevise_this_windowAdapter extends WindowAdapter {
  private CadreDevise adaptee;
  CadreDevise_this_windowAdapter(CadreDevise adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
