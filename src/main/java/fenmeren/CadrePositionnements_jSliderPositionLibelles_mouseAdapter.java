package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the abbreviation position slider, so the value is applied once the thumb is dropped.
 */
class CadrePositionnements_jSliderPositionLibelles_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderPositionLibelles_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderPositionLibelles_mouseReleased(e);
      }
   }
