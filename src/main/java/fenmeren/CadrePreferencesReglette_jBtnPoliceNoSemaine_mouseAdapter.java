/*
 * Passes mouse clicks to jBtnPoliceNoSemaine_mouseClicked on the CadrePreferencesReglette given at
 * construction; other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesReglette_jBtnPoliceNoSemaine_mouseAdapter extends MouseAdapter {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jBtnPoliceNoSemaine_mouseAdapter(
      CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnPoliceNoSemaine_mouseClicked(e);
  }
}
