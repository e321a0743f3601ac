package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards only key presses on the start-date slider; typed and released events are ignored.
 */
class CadrePositionnements_jSliderDateDebutH_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateDebutH_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jSliderDateDebutH_keyPressed(e);
      }
   }
