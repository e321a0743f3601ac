/*
 * Passes mouse moves to CadrePhotos.jSliderPositionY_mouseMoved; moves made with a button held
 * arrive as drags and are not forwarded.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadrePhotos_jSliderPositionY_mouseMotionAdapter extends MouseMotionAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jSliderPositionY_mouseMotionAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.jSliderPositionY_mouseMoved(e);
  }
}
