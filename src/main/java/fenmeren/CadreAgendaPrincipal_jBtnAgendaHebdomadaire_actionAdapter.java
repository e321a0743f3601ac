/*
 * Acts as an action listener that hands every action event to
 * jBtnAgendaHebdomadaire_actionPerformed on the CadreAgendaPrincipal frame supplied at
 * construction.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadreAgendaPrincipal_jBtnAgendaHebdomadaire_actionAdapter implements ActionListener {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jBtnAgendaHebdomadaire_actionAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnAgendaHebdomadaire_actionPerformed(e);
  }
}
