/*
 * Passes each mouse click it receives to jBtnAgendaMensuel_mouseClicked on the
 * CadreAgendaPrincipal frame given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAgendaPrincipal_jBtnAgendaMensuel_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jBtnAgendaMensuel_mouseAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAgendaMensuel_mouseClicked(e);
  }
}
