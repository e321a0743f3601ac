/*
 * Forwards mouse releases to CadrePhotos.jSliderPositionY_mouseReleased, leaving clicks and
 * presses to MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePhotos_jSliderPositionY_mouseAdapter extends MouseAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jSliderPositionY_mouseAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.jSliderPositionY_mouseReleased(e);
  }
}
