package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards only key releases on the start-date slider; pressed and typed events are ignored.
 */
class CadrePositionnements_jSliderDateDebutH_keyAdapter extends KeyAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateDebutH_keyAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderDateDebutH_keyReleased(e);
      }
   }
