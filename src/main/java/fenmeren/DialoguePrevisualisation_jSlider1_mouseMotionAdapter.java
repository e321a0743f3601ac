package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Forwards mouse movement over the horizontal zoom slider to the preview dialog; drags are not overridden.
 */
class DialoguePrevisualisation_jSlider1_mouseMotionAdapter extends MouseMotionAdapter
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jSlider1_mouseMotionAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSlider1_mouseMoved(e);
      }
   }
