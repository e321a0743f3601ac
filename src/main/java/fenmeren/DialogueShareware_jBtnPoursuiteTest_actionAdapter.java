/*
 * Passes each action event of the component it listens on to jBtnPoursuiteTest_actionPerformed of
 * the DialogueShareware given at construction.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class DialogueShareware_jBtnPoursuiteTest_actionAdapter implements java.awt.event.ActionListener {
  private DialogueShareware adaptee;
  DialogueShareware_jBtnPoursuiteTest_actionAdapter(DialogueShareware adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnPoursuiteTest_actionPerformed(e);
  }
}
