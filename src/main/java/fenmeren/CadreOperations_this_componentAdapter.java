/*
 * Routes resize events to CadreOperations.this_componentResized; shown, hidden and moved events
 * fall through to ComponentAdapter's empty methods.
 */
package fenmeren;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class CadreOperations_this_componentAdapter extends ComponentAdapter {
  private CadreOperations adaptee;
  CadreOperations_this_componentAdapter(CadreOperations adaptee) {
    this.adaptee = adaptee;
  }
  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
}
