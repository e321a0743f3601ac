/*
 * Each key release on that slider is passed unchanged to jSliderMargeGauche_keyReleased of the
 * CadrePositionnements frame given at construction; presses and typed keys are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key releases on the left margin slider.
 */
class CadrePositionnements_jSliderMargeGauche_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderMargeGauche_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderMargeGauche_keyReleased(e);
      }
   }
