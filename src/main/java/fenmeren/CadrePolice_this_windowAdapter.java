/*
 * Relays only window activation to CadrePolice.this_windowActivated; every other window event
 * keeps WindowAdapter's empty body and is ignored.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadrePolice_this_windowAdapter extends WindowAdapter 
   {
   private CadrePolice adaptee;
   CadrePolice_this_windowAdapter(CadrePolice adaptee)
      {
      this.adaptee = adaptee;
      }
   public void windowActivated(WindowEvent e)
      {
      adaptee.this_windowActivated(e);
      }
   }
