/*
 * Passes each activation of the CadreDeplacements window on to its this_windowActivated method,
 * which sets a shared CadrePrincipal flag.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreDeplacements_this_windowAdapter extends WindowAdapter {
  private CadreDeplacements adaptee;
  CadreDeplacements_this_windowAdapter(CadreDeplacements adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
