package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards presses and releases on the horizontal zoom slider to the preview dialog.
 */
class DialoguePrevisualisation_jSlider1_mouseAdapter extends MouseAdapter
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jSlider1_mouseAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mousePressed(MouseEvent e)
      {
      adaptee.jSlider1_mousePressed(e);
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSlider1_mouseReleased(e);
      }
   }
