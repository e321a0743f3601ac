/*
 * Passes mouse clicks to jBtnCouleurIntituleHaut_mouseClicked on the CadrePreferencesReglette
 * given at construction; MouseAdapter's empty methods ignore other events.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesReglette_jBtnCouleurIntituleHaut_mouseAdapter extends MouseAdapter {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jBtnCouleurIntituleHaut_mouseAdapter(CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnCouleurIntituleHaut_mouseClicked(e);
  }
}
