package fenmeren;

import java.awt.event.MouseEvent;

/**
 * Forwards clicks on jLabel30 (month navigation) to the frame that owns it.
 */
class CadreAgendaMensuel_jLabel30_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAgendaMensuel adaptee;

  CadreAgendaMensuel_jLabel30_mouseAdapter(CadreAgendaMensuel adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jLabel30_mouseClicked(e);
  }
}
