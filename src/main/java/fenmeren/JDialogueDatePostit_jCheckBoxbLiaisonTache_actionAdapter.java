/*
 * Routes the link checkbox's action events to the dialog, which records the state in
 * CadrePrincipal and enables or disables the linked-task controls.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class  JDialogueDatePostit_jCheckBoxbLiaisonTache_actionAdapter
    implements ActionListener {
  private JDialogueDatePostit adaptee;

  JDialogueDatePostit_jCheckBoxbLiaisonTache_actionAdapter(
      JDialogueDatePostit adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jCheckBoxbLiaisonTache_actionPerformed(e);
  }
}
