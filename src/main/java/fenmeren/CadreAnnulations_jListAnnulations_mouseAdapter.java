/*
 * Passes each mouse click it receives to jListAnnulations_mouseClicked on the CadreAnnulations
 * frame given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAnnulations_jListAnnulations_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAnnulations adaptee;

  CadreAnnulations_jListAnnulations_mouseAdapter(CadreAnnulations adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jListAnnulations_mouseClicked(e);
  }
}
