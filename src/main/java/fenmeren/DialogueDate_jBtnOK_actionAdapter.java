/*
 * Routes each action event it receives to the DialogueDate held in adaptee, calling its
 * jBtnOK_actionPerformed handler.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class DialogueDate_jBtnOK_actionAdapter implements java.awt.event.ActionListener {
  private DialogueDate adaptee;
  DialogueDate_jBtnOK_actionAdapter(DialogueDate adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnOK_actionPerformed(e);
  }
}
