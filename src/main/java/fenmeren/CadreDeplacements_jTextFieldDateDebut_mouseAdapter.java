/*
 * Passes each mouse click on the start-date field on to
 * CadreDeplacements.jTextFieldDateDebut_mouseClicked, keeping the handling inside the frame
 * itself.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreDeplacements_jTextFieldDateDebut_mouseAdapter
		extends MouseAdapter {
  private CadreDeplacements adaptee;
  CadreDeplacements_jTextFieldDateDebut_mouseAdapter(CadreDeplacements adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jTextFieldDateDebut_mouseClicked(e);
  }
}
