/*
 * Passes each mouse click it receives to jTable1_mouseClicked on the CadreAgendaPrincipal frame
 * given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAgendaPrincipal_jTable1_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jTable1_mouseAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jTable1_mouseClicked(e);
  }
}
