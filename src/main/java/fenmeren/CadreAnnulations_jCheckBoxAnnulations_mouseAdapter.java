/*
 * Passes each mouse click it receives to jCheckBoxAnnulations_mouseClicked on the CadreAnnulations
 * frame, which updates the recording flag from the check box.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAnnulations_jCheckBoxAnnulations_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAnnulations adaptee;

  CadreAnnulations_jCheckBoxAnnulations_mouseAdapter(CadreAnnulations adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jCheckBoxAnnulations_mouseClicked(e);
  }
}
