/*
 * Passes window-activation events on to this_windowActivated of the CadreAgendaMensuel frame
 * supplied to its constructor.
 */
package fenmeren;

import java.awt.event.WindowEvent;

class CadreAgendaMensuel_this_windowAdapter extends java.awt.event.WindowAdapter {
  private CadreAgendaMensuel adaptee;

  CadreAgendaMensuel_this_windowAdapter(CadreAgendaMensuel adaptee) {
    this.adaptee = adaptee;
  }

  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
