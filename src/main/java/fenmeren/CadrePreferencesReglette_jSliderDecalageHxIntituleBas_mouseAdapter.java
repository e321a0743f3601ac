/*
 * Passes mouse releases, not clicks, to jSliderDecalageHxIntituleBas_mouseReleased on the
 * CadrePreferencesReglette given at construction; other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesReglette_jSliderDecalageHxIntituleBas_mouseAdapter extends MouseAdapter {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jSliderDecalageHxIntituleBas_mouseAdapter(
      CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.jSliderDecalageHxIntituleBas_mouseReleased(e);
  }
}
