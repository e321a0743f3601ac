/*
 * Passes each mouse click it receives to jBtnAgendaHebdomadaire_mouseClicked on the
 * CadreAgendaPrincipal frame given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAgendaPrincipal_jBtnAgendaHebdomadaire_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jBtnAgendaHebdomadaire_mouseAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAgendaHebdomadaire_mouseClicked(e);
  }
}
