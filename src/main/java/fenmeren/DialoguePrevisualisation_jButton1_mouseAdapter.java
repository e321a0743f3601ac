package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks on the hidden refresh button to the preview dialog.
 */
class DialoguePrevisualisation_jButton1_mouseAdapter extends MouseAdapter
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jButton1_mouseAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jButton1_mouseClicked(e);
      }
   }
