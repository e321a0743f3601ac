package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks on Fermer to the preview dialog; closing itself runs from the action adapter.
 */
class DialoguePrevisualisation_jBtnFermer_mouseAdapter extends MouseAdapter
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jBtnFermer_mouseAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnFermer_mouseClicked(e);
      }
   }
