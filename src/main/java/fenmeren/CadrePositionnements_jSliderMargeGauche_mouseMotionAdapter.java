/*
 * Every mouse move reported over that slider is passed unchanged to jSliderMargeGauche_mouseMoved
 * of the CadrePositionnements frame given at construction; drags are not forwarded.
 */
package fenmeren;

import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse moves over the left margin slider.
 */
class CadrePositionnements_jSliderMargeGauche_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderMargeGauche_mouseMotionAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderMargeGauche_mouseMoved(e);
      }
   }
