/*
 * Calls CadreOperations.this_windowActivated whenever the listened window is activated; every
 * other window event does nothing here.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreOperations_this_windowAdapter extends WindowAdapter {
  private CadreOperations adaptee;
  CadreOperations_this_windowAdapter(CadreOperations adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
