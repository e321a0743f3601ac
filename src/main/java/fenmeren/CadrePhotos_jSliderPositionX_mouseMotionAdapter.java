/*
 * Passes mouse moves to CadrePhotos.jSliderPositionX_mouseMoved; drag events, delivered through
 * mouseDragged instead, are not forwarded.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadrePhotos_jSliderPositionX_mouseMotionAdapter extends MouseMotionAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jSliderPositionX_mouseMotionAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.jSliderPositionX_mouseMoved(e);
  }
}
