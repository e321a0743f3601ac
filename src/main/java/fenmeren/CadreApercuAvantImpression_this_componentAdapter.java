/*
 * Forwards resize events of the preview frame to this_componentResized, which keeps the photo
 * panel 40 pixels smaller than the frame.
 */
package fenmeren;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class CadreApercuAvantImpression_this_componentAdapter
    extends ComponentAdapter {
  private CadreApercuAvantImpression adaptee;

  CadreApercuAvantImpression_this_componentAdapter(CadreApercuAvantImpression
      adaptee) {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
}
