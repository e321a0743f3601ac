/*
 * Sends each action event from the task combo box to the dialog, which recomputes the post-it's
 * offset from the newly selected task.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class  JDialogueDatePostit_jComboBoxsNomTacheLiee_actionAdapter
    implements ActionListener {
  private JDialogueDatePostit adaptee;

  JDialogueDatePostit_jComboBoxsNomTacheLiee_actionAdapter(
      JDialogueDatePostit adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBoxsNomTacheLiee_actionPerformed(e);
  }
}
