/*
 * Calls CadrePCrealise.this_windowActivated each time the listened window is activated; other
 * window events do nothing.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadrePCrealise_this_windowAdapter extends WindowAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_this_windowAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
