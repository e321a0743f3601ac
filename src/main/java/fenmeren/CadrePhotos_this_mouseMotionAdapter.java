/*
 * Forwards mouse moves to CadrePhotos.this_mouseMoved; movement with a button held down is a drag
 * and is ignored here.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadrePhotos_this_mouseMotionAdapter extends MouseMotionAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_this_mouseMotionAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.this_mouseMoved(e);
  }
}
