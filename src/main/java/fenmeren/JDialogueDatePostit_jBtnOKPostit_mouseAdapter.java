/*
 * Forwards mouse clicks on the post-it dialog's validate button to jBtnOKPostit_mouseClicked,
 * whose body is empty, so validation relies on the action listener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class  JDialogueDatePostit_jBtnOKPostit_mouseAdapter
    extends MouseAdapter {
  private JDialogueDatePostit adaptee;

  JDialogueDatePostit_jBtnOKPostit_mouseAdapter(
      JDialogueDatePostit adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnOKPostit_mouseClicked(e);
  }
}
