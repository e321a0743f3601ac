/*
 * Only activation and closing reach the dialog's this_windowActivated and this_windowClosing;
 * every other window event keeps WindowAdapter's empty default. The adaptee is set once, at
 * construction.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards window activation and closing to the preview dialog.
 */
class DialoguePrevisualisation_this_windowAdapter extends WindowAdapter
   {
   private DialoguePrevisualisation adaptee;
   DialoguePrevisualisation_this_windowAdapter(DialoguePrevisualisation adaptee)
      {
      this.adaptee = adaptee;
      }
   public void windowActivated(WindowEvent e)
      {
      adaptee.this_windowActivated(e);
      }
   public void windowClosing(WindowEvent e)
      {
      adaptee.this_windowClosing(e);
      }
   }
