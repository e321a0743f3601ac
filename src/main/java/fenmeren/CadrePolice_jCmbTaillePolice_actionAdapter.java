/*
 * Relays each action event from the component it is registered with to
 * CadrePolice.jCmbTaillePolice_actionPerformed, passing the event through unchanged so the frame
 * does the handling.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadrePolice_jCmbTaillePolice_actionAdapter implements ActionListener 
   {
   private CadrePolice adaptee;
   CadrePolice_jCmbTaillePolice_actionAdapter(CadrePolice adaptee)
      {
      this.adaptee = adaptee;
      }
   public void actionPerformed(ActionEvent e)
      {
      adaptee.jCmbTaillePolice_actionPerformed(e);
      }
   }
