/*
 * Passes key presses to DialogueDate's jBtnOK_keyPressed; key releases and typed keys fall to
 * KeyAdapter's empty methods.
 */
package fenmeren;

import java.awt.event.KeyEvent;

class DialogueDate_jBtnOK_keyAdapter extends java.awt.event.KeyAdapter {
  private DialogueDate adaptee;
  DialogueDate_jBtnOK_keyAdapter(DialogueDate adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jBtnOK_keyPressed(e);
  }
}
