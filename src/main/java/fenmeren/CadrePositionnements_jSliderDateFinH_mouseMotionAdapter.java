/*
 * Every mouse move reported over that slider is passed unchanged to jSliderDateFinH_mouseMoved of
 * the CadrePositionnements frame given at construction; drags are not forwarded.
 */
package fenmeren;

import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse moves over the horizontal end-date slider.
 */
class CadrePositionnements_jSliderDateFinH_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateFinH_mouseMotionAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderDateFinH_mouseMoved(e);
      }
   }
