/*
 * Relays each action event from the component it is registered with to
 * CadrePoliceCouleur.jMenuItemOuvrirFichierPoliceCouleur_actionPerformed, passing the event
 * through unchanged so the frame decides what the action does.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadrePoliceCouleur_jMenuItemOuvrirFichierPoliceCouleur_actionAdapter implements ActionListener 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jMenuItemOuvrirFichierPoliceCouleur_actionAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void actionPerformed(ActionEvent e)
      {
      adaptee.jMenuItemOuvrirFichierPoliceCouleur_actionPerformed(e);
      }
   }
