/*
 * Relays mouse drags to CadrePhotos.jBrnSuppressionPhoto_mouseDragged; plain mouse moves are not
 * forwarded and use MouseMotionAdapter's empty default.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadrePhotos_jBrnSuppressionPhoto_mouseMotionAdapter extends MouseMotionAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jBrnSuppressionPhoto_mouseMotionAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.jBrnSuppressionPhoto_mouseDragged(e);
  }
}
