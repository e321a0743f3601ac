package fenmeren;

import java.awt.event.MouseEvent;

/**
 * Forwards clicks on jLabel31 (month navigation) to the frame that owns it.
 */
class CadreAgendaMensuel_jLabel31_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAgendaMensuel adaptee;

  CadreAgendaMensuel_jLabel31_mouseAdapter(CadreAgendaMensuel adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jLabel31_mouseClicked(e);
  }
}
