/*
 * Acts as an action listener that hands each action event to jMonthView1_actionPerformed on the
 * CadreAgendaPrincipal frame given at construction.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadreAgendaPrincipal_jMonthView1_actionAdapter implements ActionListener {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jMonthView1_actionAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMonthView1_actionPerformed(e);
  }
}
