/*
 * Passes each action event it receives to jTextFieldClefActivation_actionPerformed of the
 * DialogueShareware given at construction, and does nothing else.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class DialogueShareware_jTextFieldClefActivation_actionAdapter implements java.awt.event.ActionListener {
  private DialogueShareware adaptee;
  DialogueShareware_jTextFieldClefActivation_actionAdapter(DialogueShareware adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldClefActivation_actionPerformed(e);
  }
}
