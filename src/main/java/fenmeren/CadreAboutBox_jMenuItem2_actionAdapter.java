/*
 * Forwards the sm2 menu item's action events to CadreAboutBox.jMenuItem2_actionPerformed, which
 * shows a message dialog.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class CadreAboutBox_jMenuItem2_actionAdapter implements java.awt.event.ActionListener {
  private CadreAboutBox adaptee;
  CadreAboutBox_jMenuItem2_actionAdapter(CadreAboutBox adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem2_actionPerformed(e);
  }
}
