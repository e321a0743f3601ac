/*
 * Passes mouse clicks to jBtnPoliceIntituleHaut_mouseClicked on the CadrePreferencesReglette given
 * at construction; other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesReglette_jBtnPoliceIntituleHaut_mouseAdapter extends MouseAdapter {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jBtnPoliceIntituleHaut_mouseAdapter(CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnPoliceIntituleHaut_mouseClicked(e);
  }
}
