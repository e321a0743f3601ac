/*
 * Forwards mouse movement over the preview frame to its this_mouseMoved method, passing the
 * original event through unchanged to the adaptee.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadreApercuAvantImpression_this_mouseMotionAdapter
    extends MouseMotionAdapter {
  private CadreApercuAvantImpression adaptee;

  CadreApercuAvantImpression_this_mouseMotionAdapter(CadreApercuAvantImpression
      adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent e) {
    adaptee.this_mouseMoved(e);
  }
}
