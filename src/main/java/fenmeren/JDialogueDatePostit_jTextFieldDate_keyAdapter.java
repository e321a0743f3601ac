/*
 * Forwards key presses in the masked date field to jTextFieldDate_keyPressed, whose body is empty,
 * so typing is governed by the mask alone.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class  JDialogueDatePostit_jTextFieldDate_keyAdapter
    extends KeyAdapter {
  private JDialogueDatePostit adaptee;

  JDialogueDatePostit_jTextFieldDate_keyAdapter(JDialogueDatePostit
                                               adaptee) {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e) {
    adaptee.jTextFieldDate_keyPressed(e);
  }
}
