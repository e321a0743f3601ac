/*
 * Forwards the sm1 menu item's action events to CadreAboutBox.jMenuItem1_actionPerformed, which
 * shows a message dialog.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class CadreAboutBox_jMenuItem1_actionAdapter implements java.awt.event.ActionListener {
  private CadreAboutBox adaptee;
  CadreAboutBox_jMenuItem1_actionAdapter(CadreAboutBox adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem1_actionPerformed(e);
  }
}
