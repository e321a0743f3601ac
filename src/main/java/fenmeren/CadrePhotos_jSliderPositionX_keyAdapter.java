/*
 * Relays key presses to CadrePhotos.jSliderPositionX_keyPressed, passing each KeyEvent unchanged;
 * releases and typed keys are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePhotos_jSliderPositionX_keyAdapter extends KeyAdapter {
  private CadrePhotos adaptee;
  CadrePhotos_jSliderPositionX_keyAdapter(CadrePhotos adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jSliderPositionX_keyPressed(e);
  }
}
