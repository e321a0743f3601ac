package fenmeren;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards changes of the preview zoom slider to the preview dialog.
 */
class DialoguePrevisualisation_slider_changeAdapter implements ChangeListener
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_slider_changeAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void stateChanged(ChangeEvent e)
      {
      adaptee.slider_stateChanged(e);
      }
   }
