package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards presses, releases and exits on the vertical spacing slider to the preview dialog.
 */
class DialoguePrevisualisation_jSlider2_mouseAdapter extends MouseAdapter
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jSlider2_mouseAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mousePressed(MouseEvent e)
      {
      adaptee.jSlider2_mousePressed(e);
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSlider2_mouseReleased(e);
      }
   public void mouseExited(MouseEvent e)
      {
      adaptee.jSlider2_mouseExited(e);
      }
   }
