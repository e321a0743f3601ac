/*
 * Sends each resize of an ImpCadre to its this_componentResized method; moves, shows and hides
 * stay no-ops from ComponentAdapter.
 */
package fenmeren;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ImpCadre_this_componentAdapter extends ComponentAdapter {
  private  ImpCadre adaptee;

  ImpCadre_this_componentAdapter( ImpCadre adaptee) {
    this.adaptee = adaptee;
  }
  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
}
