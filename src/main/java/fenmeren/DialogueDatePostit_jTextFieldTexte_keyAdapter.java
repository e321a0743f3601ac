/*
 * Forwards each key press it receives to the DialogueDatePostit given at construction, via its
 * jTextFieldTexte_keyPressed method.
 */
package fenmeren;

import java.awt.event.KeyEvent;

class DialogueDatePostit_jTextFieldTexte_keyAdapter extends java.awt.event.KeyAdapter {
  private DialogueDatePostit adaptee;
  DialogueDatePostit_jTextFieldTexte_keyAdapter(DialogueDatePostit adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jTextFieldTexte_keyPressed(e);
  }
}
