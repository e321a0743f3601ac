/*
 * Relays window activation to the positioning frame's handler; closing, opening and the other
 * window events fall to WindowAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards window activation to the positioning frame.
 */
class CadrePositionnements_this_windowAdapter extends WindowAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_this_windowAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void windowActivated(WindowEvent e)
      {
      adaptee.this_windowActivated(e);
      }
   }
