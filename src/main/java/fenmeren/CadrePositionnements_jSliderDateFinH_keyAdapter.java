package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses on the horizontal end-date slider.
 */
class CadrePositionnements_jSliderDateFinH_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateFinH_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jSliderDateFinH_keyPressed(e);
      }
   }
