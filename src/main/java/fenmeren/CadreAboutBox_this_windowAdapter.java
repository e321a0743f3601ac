/*
 * Forwards the about frame's activation events to this_windowActivated, which sets the shared
 * CadrePrincipal flag and requests focus.
 */
package fenmeren;

import java.awt.event.WindowEvent;

class CadreAboutBox_this_windowAdapter extends java.awt.event.WindowAdapter {
  private CadreAboutBox adaptee;
  CadreAboutBox_this_windowAdapter(CadreAboutBox adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
