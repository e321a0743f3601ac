/*
 * Forwards each key press it receives to the jTextField1_keyPressed method of the JDialogueDate
 * given at construction.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class  JDialogueDate_jTextField1_keyAdapter extends KeyAdapter {
  private JDialogueDate adaptee;

  JDialogueDate_jTextField1_keyAdapter(JDialogueDate adaptee) {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e) {
    adaptee.jTextField1_keyPressed(e);
  }
}
