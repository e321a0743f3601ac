/*
 * Passes resize events of the component it listens to on to this_componentResized of the given
 * CadreAgendaMensuel frame.
 */
package fenmeren;

import java.awt.event.ComponentEvent;

class CadreAgendaMensuel_this_componentAdapter extends java.awt.event.ComponentAdapter {
  private CadreAgendaMensuel adaptee;

  CadreAgendaMensuel_this_componentAdapter(CadreAgendaMensuel adaptee) {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
}
