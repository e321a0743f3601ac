package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the vertical spacing slider, so the value is applied once the thumb is dropped.
 */
class CadrePositionnements_jSliderEcartVertical_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderEcartVertical_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderEcartVertical_mouseReleased(e);
      }
   }
