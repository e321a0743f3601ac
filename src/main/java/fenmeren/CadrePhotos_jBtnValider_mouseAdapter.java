/*
 * Forwards each mouse click to CadrePhotos.jBtnValider_mouseClicked; the other mouse callbacks are
 * inherited empty from MouseAdapter.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePhotos_jBtnValider_mouseAdapter extends MouseAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jBtnValider_mouseAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnValider_mouseClicked(e);
  }
}
