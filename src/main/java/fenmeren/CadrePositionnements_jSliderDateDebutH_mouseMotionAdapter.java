/*
 * Every mouse move reported over that slider is passed unchanged to jSliderDateDebutH_mouseMoved
 * of the CadrePositionnements frame given at construction; other motion events are ignored.
 */
package fenmeren;

import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse moves over the horizontal start-date slider.
 */
class CadrePositionnements_jSliderDateDebutH_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateDebutH_mouseMotionAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderDateDebutH_mouseMoved(e);
      }
   }
