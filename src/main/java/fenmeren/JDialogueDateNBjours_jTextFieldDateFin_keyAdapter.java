/*
 * Forwards both key presses and key releases to separate JDialogueDateNBjours handlers, so each
 * keystroke can reach the dialog twice; typed-character events are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class JDialogueDateNBjours_jTextFieldDateFin_keyAdapter extends KeyAdapter 
{
  private JDialogueDateNBjours adaptee;

  JDialogueDateNBjours_jTextFieldDateFin_keyAdapter(JDialogueDateNBjours adaptee) 
  {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) 
  {
    adaptee.jTextFieldDateFin_keyPressed(e);
  }
  public void keyReleased(KeyEvent e) 
  {
    adaptee.jTextFieldDateFin_keyReleased(e);
  }
}
