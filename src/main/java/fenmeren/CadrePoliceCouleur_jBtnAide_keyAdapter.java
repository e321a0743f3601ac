/*
 * Relays key presses on the component it is registered with to
 * CadrePoliceCouleur.jBtnAide_keyPressed; key typed and key released events do nothing here.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePoliceCouleur_jBtnAide_keyAdapter extends KeyAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jBtnAide_keyAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jBtnAide_keyPressed(e);
      }
   }
