/*
 * Every mouse move reported over that slider is passed unchanged to jSliderDateDebut_mouseMoved of
 * the CadrePositionnements frame given at construction; drags are not forwarded.
 */
package fenmeren;

import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse moves over the vertical start-date slider.
 */
class CadrePositionnements_jSliderDateDebut_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateDebut_mouseMotionAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderDateDebut_mouseMoved(e);
      }
   }
