/*
 * Delegates mouse clicks to CadrePhotos.jBtnSelectionPhoto_mouseClicked; the adapter keeps only
 * the frame reference given at construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePhotos_jBtnSelectionPhoto_mouseAdapter extends MouseAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jBtnSelectionPhoto_mouseAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnSelectionPhoto_mouseClicked(e);
  }
}
