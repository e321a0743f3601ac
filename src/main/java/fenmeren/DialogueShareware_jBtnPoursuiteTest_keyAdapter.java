/*
 * Sends each key press on the component it listens on to jBtnPoursuiteTest_keyPressed of the
 * DialogueShareware given at construction.
 */
package fenmeren;

import java.awt.event.KeyEvent;

class DialogueShareware_jBtnPoursuiteTest_keyAdapter extends java.awt.event.KeyAdapter {
  private DialogueShareware adaptee;
  DialogueShareware_jBtnPoursuiteTest_keyAdapter(DialogueShareware adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jBtnPoursuiteTest_keyPressed(e);
  }
}
