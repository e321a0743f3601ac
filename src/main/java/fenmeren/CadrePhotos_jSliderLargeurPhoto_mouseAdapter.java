/*
 * Forwards mouse releases, not clicks, to CadrePhotos.jSliderLargeurPhoto_mouseReleased, so the
 * handler runs when the pressed button is let go.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePhotos_jSliderLargeurPhoto_mouseAdapter extends MouseAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jSliderLargeurPhoto_mouseAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.jSliderLargeurPhoto_mouseReleased(e);
  }
}
