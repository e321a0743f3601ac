/*
 * Forwards mouse moves to CadrePhotos.jSliderLargeurPhoto_mouseMoved; drags, which Swing reports
 * separately from moves, are left empty here.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadrePhotos_jSliderLargeurPhoto_mouseMotionAdapter extends MouseMotionAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jSliderLargeurPhoto_mouseMotionAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.jSliderLargeurPhoto_mouseMoved(e);
  }
}
