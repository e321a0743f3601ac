package fenmeren;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards the page combo's selection changes to the preview dialog.
 */
class DialoguePrevisualisation_jcb_itemAdapter implements ItemListener
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jcb_itemAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void itemStateChanged(ItemEvent e)
      {
      adaptee.jcb_itemStateChanged(e);
      }
   }
