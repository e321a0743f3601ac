/*
 * Passes mouse clicks to jBtnAnnuler_mouseClicked on the CadrePreferencesReglette held since
 * construction; all other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesReglette_jBtnAnnuler_mouseAdapter extends MouseAdapter {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jBtnAnnuler_mouseAdapter(CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
