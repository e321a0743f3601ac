/*
 * Forwards the Sous menu1 item's action events to CadreAboutBox.jMenuItem1sm1_actionPerformed,
 * whose body is empty, so nothing happens.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class CadreAboutBox_jMenuItem1sm1_actionAdapter implements java.awt.event.ActionListener {
  private CadreAboutBox adaptee;
  CadreAboutBox_jMenuItem1sm1_actionAdapter(CadreAboutBox adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem1sm1_actionPerformed(e);
  }
}
