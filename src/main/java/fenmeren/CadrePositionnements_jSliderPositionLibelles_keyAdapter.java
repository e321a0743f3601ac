/*
 * All three kinds of key event on that slider are handed unchanged, in the order Swing delivers
 * them, to the matching jSliderPositionLibelles_ handlers of the CadrePositionnements frame given
 * at construction; the adapter keeps no other state.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards pressed, released and typed keys on the abbreviation position slider.
 */
class CadrePositionnements_jSliderPositionLibelles_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderPositionLibelles_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jSliderPositionLibelles_keyPressed(e);
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderPositionLibelles_keyReleased(e);
      }
   public void keyTyped(KeyEvent e)
      {
      adaptee.jSliderPositionLibelles_keyTyped(e);
      }
   }
