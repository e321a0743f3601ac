package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the horizontal end-date slider, so the value is applied once the thumb is dropped.
 */
class CadrePositionnements_jSliderDateFinH_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateFinH_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderDateFinH_mouseReleased(e);
      }
   }
