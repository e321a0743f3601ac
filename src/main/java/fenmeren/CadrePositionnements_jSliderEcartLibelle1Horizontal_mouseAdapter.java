/*
 * Presses and clicks are handed unchanged to two handlers of the CadrePositionnements frame given
 * at construction. A click arrives after its press and release, so the press handler runs first.
 * Releases alone are not forwarded.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses and clicks on the horizontal first-label slider.
 */
class CadrePositionnements_jSliderEcartLibelle1Horizontal_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderEcartLibelle1Horizontal_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mousePressed(MouseEvent e)
      {
      adaptee.jSliderEcartLibelle1Horizontal_mousePressed(e);
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jSliderEcartLibelle1Horizontal_mouseClicked(e);
      }
   }
