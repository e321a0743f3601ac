/*
 * Forwards mouse releases to CadrePhotos.jSliderPositionX_mouseReleased; clicks, presses and other
 * mouse events keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePhotos_jSliderPositionX_mouseAdapter extends MouseAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jSliderPositionX_mouseAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.jSliderPositionX_mouseReleased(e);
  }
}
