/*
 * Passes each mouse click it receives to jBtnManuel_mouseClicked on the CadreAnnulations frame
 * given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAnnulations_jBtnManuel_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAnnulations adaptee;

  CadreAnnulations_jBtnManuel_mouseAdapter(CadreAnnulations adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnManuel_mouseClicked(e);
  }
}
