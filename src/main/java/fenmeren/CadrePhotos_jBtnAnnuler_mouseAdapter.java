/*
 * Sends each mouse click to CadrePhotos.jBtnAnnuler_mouseClicked, passing the event through
 * unchanged and ignoring other mouse events.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePhotos_jBtnAnnuler_mouseAdapter extends MouseAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jBtnAnnuler_mouseAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
