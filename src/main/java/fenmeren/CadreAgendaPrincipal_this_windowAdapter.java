/*
 * Passes window-activation events on to this_windowActivated of the CadreAgendaPrincipal frame
 * supplied to its constructor.
 */
package fenmeren;

import java.awt.event.WindowEvent;

class CadreAgendaPrincipal_this_windowAdapter extends java.awt.event.WindowAdapter {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_this_windowAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
