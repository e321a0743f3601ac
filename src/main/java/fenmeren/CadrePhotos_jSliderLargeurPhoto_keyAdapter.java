/*
 * Relays key presses to CadrePhotos.jSliderLargeurPhoto_keyPressed; key releases and typed
 * characters are not forwarded here.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePhotos_jSliderLargeurPhoto_keyAdapter extends KeyAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jSliderLargeurPhoto_keyAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jSliderLargeurPhoto_keyPressed(e);
  }
}
