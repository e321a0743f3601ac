/*
 * Each key release on that slider is passed unchanged to
 * jSliderEcartLibelle1Horizontal_keyReleased of the CadrePositionnements frame given at
 * construction; presses and typed keys are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key releases on the horizontal first-label slider.
 */
class CadrePositionnements_jSliderEcartLibelle1Horizontal_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderEcartLibelle1Horizontal_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderEcartLibelle1Horizontal_keyReleased(e);
      }
   }
