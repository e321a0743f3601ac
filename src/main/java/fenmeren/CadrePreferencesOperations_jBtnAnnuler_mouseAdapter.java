/*
 * Passes mouse clicks on the Annuler button to the frame's jBtnAnnuler_mouseClicked; other mouse
 * events fall to MouseAdapter's empty methods.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesOperations_jBtnAnnuler_mouseAdapter extends MouseAdapter {
  private CadrePreferencesOperations adaptee;
  CadrePreferencesOperations_jBtnAnnuler_mouseAdapter(CadrePreferencesOperations adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
