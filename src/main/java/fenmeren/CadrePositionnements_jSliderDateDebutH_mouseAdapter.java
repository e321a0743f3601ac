/*
 * Each mouse release on that slider is passed unchanged to jSliderDateDebutH_mouseReleased of the
 * CadrePositionnements frame given at construction; the adapter keeps no other state.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the horizontal start-date slider.
 */
class CadrePositionnements_jSliderDateDebutH_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateDebutH_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderDateDebutH_mouseReleased(e);
      }
   }
