/*
 * Every mouse move reported over that slider is passed unchanged to
 * jSliderEcartVertical_mouseMoved of the CadrePositionnements frame given at construction; drags
 * are not forwarded.
 */
package fenmeren;

import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse moves over the vertical spacing slider.
 */
class CadrePositionnements_jSliderEcartVertical_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderEcartVertical_mouseMotionAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderEcartVertical_mouseMoved(e);
      }
   }
