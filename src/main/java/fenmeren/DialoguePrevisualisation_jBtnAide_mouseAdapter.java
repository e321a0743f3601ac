/*
 * Only mouse clicks reach jBtnAide_mouseClicked. The other MouseAdapter callbacks stay empty, and
 * a keyboard activation of the button does not pass through this adapter.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks on Aide to the preview dialog.
 */
class DialoguePrevisualisation_jBtnAide_mouseAdapter extends MouseAdapter
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jBtnAide_mouseAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnAide_mouseClicked(e);
      }
   }
