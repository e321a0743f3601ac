/*
 * Relays key presses to CadrePhotos.jSliderPositionY_keyPressed; released and typed keys fall back
 * to KeyAdapter's empty methods.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePhotos_jSliderPositionY_keyAdapter extends KeyAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jSliderPositionY_keyAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jSliderPositionY_keyPressed(e);
  }
}
