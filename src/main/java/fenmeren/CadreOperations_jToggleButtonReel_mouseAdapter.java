/*
 * Passes every mouse click straight to CadreOperations.jToggleButtonReel_mouseClicked; other mouse
 * events keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreOperations_jToggleButtonReel_mouseAdapter extends MouseAdapter {
  private CadreOperations adaptee;
  CadreOperations_jToggleButtonReel_mouseAdapter(CadreOperations adaptee) {
      this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jToggleButtonReel_mouseClicked(e);
  }
}
