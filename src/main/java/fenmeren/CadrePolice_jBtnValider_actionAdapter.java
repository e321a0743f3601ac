/*
 * Relays each action event from the component it is registered with to
 * CadrePolice.jBtnValider_actionPerformed, passing the event through unchanged.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadrePolice_jBtnValider_actionAdapter implements ActionListener 
   {
   private CadrePolice adaptee;
   CadrePolice_jBtnValider_actionAdapter(CadrePolice adaptee)
      {
      this.adaptee = adaptee;
      }
   public void actionPerformed(ActionEvent e)
      {
      adaptee.jBtnValider_actionPerformed(e);
      }
   }
