/*
 * Sends each key release on the slider to the positioning frame's handler; presses and typed keys
 * reach KeyAdapter's empty defaults and do nothing.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key releases on the vertical end-date slider.
 */
class CadrePositionnements_jSliderPositionsDatesFin2_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderPositionsDatesFin2_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderPositionsDatesFin2_keyReleased(e);
      }
   }
