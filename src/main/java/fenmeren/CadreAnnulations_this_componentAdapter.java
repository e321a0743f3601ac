/*
 * Sends both resize and move events to this_componentResized of the given CadreAnnulations frame,
 * which stores the window's current position and size.
 */
package fenmeren;

import java.awt.event.ComponentEvent;

class CadreAnnulations_this_componentAdapter extends java.awt.event.ComponentAdapter {
  private CadreAnnulations adaptee;

  CadreAnnulations_this_componentAdapter(CadreAnnulations adaptee) {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }

  public void componentMoved(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
}
