package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses on the horizontal first-label slider.
 */
class CadrePositionnements_jSliderEcartLibelle1Horizontal_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderEcartLibelle1Horizontal_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jSliderEcartLibelle1Horizontal_keyPressed(e);
      }
   }
