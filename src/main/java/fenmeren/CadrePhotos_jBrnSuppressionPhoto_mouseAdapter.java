/*
 * Forwards mouse clicks to CadrePhotos.jBrnSuppressionPhoto_mouseClicked; presses, releases and
 * other mouse events stay as MouseAdapter's empty methods.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePhotos_jBrnSuppressionPhoto_mouseAdapter extends MouseAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jBrnSuppressionPhoto_mouseAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBrnSuppressionPhoto_mouseClicked(e);
  }
}
