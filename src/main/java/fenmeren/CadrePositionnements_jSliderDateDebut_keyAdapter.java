/*
 * Each key release on that slider is passed unchanged to jSliderDateDebut_keyReleased of the
 * CadrePositionnements frame given at construction; presses and typed keys are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key releases on the vertical start-date slider.
 */
class CadrePositionnements_jSliderDateDebut_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateDebut_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderDateDebut_keyReleased(e);
      }
   }
