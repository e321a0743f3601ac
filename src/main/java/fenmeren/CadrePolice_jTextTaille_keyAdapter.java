/*
 * Relays key presses and key releases to the matching CadrePolice.jTextTaille handlers, so each
 * keystroke reaches the frame twice; key typed events are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePolice_jTextTaille_keyAdapter extends KeyAdapter 
   {
   private CadrePolice adaptee;
   CadrePolice_jTextTaille_keyAdapter(CadrePolice adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jTextTaille_keyPressed(e);
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jTextTaille_keyReleased(e);
      }
   }
