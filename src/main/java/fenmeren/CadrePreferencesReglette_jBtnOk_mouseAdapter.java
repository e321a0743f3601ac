/*
 * Passes mouse clicks to jBtnOk_mouseClicked on the CadrePreferencesReglette given at
 * construction; other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesReglette_jBtnOk_mouseAdapter extends MouseAdapter {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jBtnOk_mouseAdapter(CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnOk_mouseClicked(e);
  }
}
