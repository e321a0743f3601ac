/*
 * Forwards only key presses to JDialogueDateNBjours.jTextField2_keyPressed; releases and typed
 * characters are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class JDialogueDateNBjours_jTextField2_keyAdapter extends KeyAdapter 
{
  private JDialogueDateNBjours adaptee;

  JDialogueDateNBjours_jTextField2_keyAdapter(JDialogueDateNBjours adaptee) 
  {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) 
  {
    adaptee.jTextField2_keyPressed(e);
  }
}
