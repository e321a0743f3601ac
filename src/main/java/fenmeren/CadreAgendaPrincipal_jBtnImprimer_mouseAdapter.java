/*
 * Passes each mouse click it receives to jBtnImprimer_mouseClicked on the CadreAgendaPrincipal
 * frame given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAgendaPrincipal_jBtnImprimer_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jBtnImprimer_mouseAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnImprimer_mouseClicked(e);
  }
}
