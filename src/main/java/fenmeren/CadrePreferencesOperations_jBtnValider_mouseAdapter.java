/*
 * Passes mouse clicks on the Valider button to the frame's jBtnValider_mouseClicked, which closes
 * it; other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesOperations_jBtnValider_mouseAdapter extends MouseAdapter {
  private CadrePreferencesOperations adaptee;
  CadrePreferencesOperations_jBtnValider_mouseAdapter(CadrePreferencesOperations adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnValider_mouseClicked(e);
  }
}
