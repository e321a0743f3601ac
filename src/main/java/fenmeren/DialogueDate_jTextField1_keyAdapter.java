/*
 * Forwards key presses to DialogueDate's jTextField1_keyPressed; only keyPressed is overridden, so
 * other key events do nothing.
 */
package fenmeren;

import java.awt.event.KeyEvent;

class DialogueDate_jTextField1_keyAdapter extends java.awt.event.KeyAdapter {
  private DialogueDate adaptee;
  DialogueDate_jTextField1_keyAdapter(DialogueDate adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jTextField1_keyPressed(e);
  }
}
