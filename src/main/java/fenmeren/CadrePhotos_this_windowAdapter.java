/*
 * Calls CadrePhotos.this_windowActivated whenever the listened window is activated; every other
 * window event is left empty.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadrePhotos_this_windowAdapter extends WindowAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_this_windowAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
