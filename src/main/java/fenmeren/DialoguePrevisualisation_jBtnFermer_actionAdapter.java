package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Fermer button's action to the preview dialog, which closes it.
 */
class DialoguePrevisualisation_jBtnFermer_actionAdapter implements ActionListener
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jBtnFermer_actionAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void actionPerformed(ActionEvent e)
      {
      adaptee.jBtnFermer_actionPerformed(e);
      }
   }
