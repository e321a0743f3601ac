package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the bar thickness slider, so the value is applied once the thumb is dropped.
 */
class CadrePositionnements_jSliderEpaisseurLigne_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderEpaisseurLigne_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderEpaisseurLigne_mouseReleased(e);
      }
   }
