/*
 * Passes each mouse click it receives to jMonthView1_mouseClicked on the CadreAgendaPrincipal
 * frame given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAgendaPrincipal_jMonthView1_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jMonthView1_mouseAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jMonthView1_mouseClicked(e);
  }
}
