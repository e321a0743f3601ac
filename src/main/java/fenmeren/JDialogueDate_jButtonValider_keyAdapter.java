/*
 * Forwards each key press it receives to the jButtonValider_keyPressed method of the JDialogueDate
 * given at construction.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class  JDialogueDate_jButtonValider_keyAdapter extends KeyAdapter {
  private JDialogueDate adaptee;

  JDialogueDate_jButtonValider_keyAdapter(JDialogueDate adaptee) {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e) {
    adaptee.jButtonValider_keyPressed(e);
  }
}
