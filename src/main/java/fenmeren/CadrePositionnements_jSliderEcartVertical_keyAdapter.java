/*
 * All three kinds of key event on that slider are handed unchanged, in the order Swing delivers
 * them, to the matching jSliderEcartVertical_ handlers of the CadrePositionnements frame given at
 * construction.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards pressed, released and typed keys on the vertical spacing slider.
 */
class CadrePositionnements_jSliderEcartVertical_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderEcartVertical_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jSliderEcartVertical_keyPressed(e);
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderEcartVertical_keyReleased(e);
      }
   public void keyTyped(KeyEvent e)
      {
      adaptee.jSliderEcartVertical_keyTyped(e);
      }
   }
