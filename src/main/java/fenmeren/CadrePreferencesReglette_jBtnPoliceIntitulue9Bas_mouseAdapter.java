/*
 * Passes mouse clicks to jBtnPoliceIntituléBas_mouseClicked on the CadrePreferencesReglette given
 * at construction; other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesReglette_jBtnPoliceIntitulue9Bas_mouseAdapter extends MouseAdapter {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jBtnPoliceIntitulue9Bas_mouseAdapter(
      CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnPoliceIntituléBas_mouseClicked(e);
  }
}
