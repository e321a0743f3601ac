package fenmeren;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards property changes of the vertical spacing slider to the preview dialog.
 */
class DialoguePrevisualisation_jSlider2_propertyChangeAdapter implements PropertyChangeListener
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_jSlider2_propertyChangeAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void propertyChange(PropertyChangeEvent evt)
      {
      adaptee.jSlider2_propertyChange(evt);
      }
   }
