/*
 * Each key release on that slider is passed unchanged to jSliderDateFinH_keyReleased of the
 * CadrePositionnements frame given at construction; presses and typed keys are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key releases on the horizontal end-date slider.
 */
class CadrePositionnements_jSliderDateFinH_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateFinH_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderDateFinH_keyReleased(e);
      }
   }
