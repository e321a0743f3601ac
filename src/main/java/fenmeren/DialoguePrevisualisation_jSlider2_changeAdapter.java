package fenmeren;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards changes of the vertical spacing slider to the preview dialog.
 */
class DialoguePrevisualisation_jSlider2_changeAdapter implements ChangeListener
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jSlider2_changeAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void stateChanged(ChangeEvent e)
      {
      adaptee.jSlider2_stateChanged(e);
      }
   }
