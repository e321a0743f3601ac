package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses on the vertical end-date slider.
 */
class CadrePositionnements_jSliderPositionsDatesFin2_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderPositionsDatesFin2_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jSliderPositionsDatesFin2_keyPressed(e);
      }
   }
