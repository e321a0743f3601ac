/*
 * Relays window activation of a CadreFicelle to its this_windowActivated method, which sets
 * CadrePrincipal.fenetreDesactivee to true.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreFicelle_this_windowAdapter extends WindowAdapter {

	  private CadreFicelle adaptee;
	  CadreFicelle_this_windowAdapter(CadreFicelle adaptee) 
	  {
	    this.adaptee = adaptee;
	  }
	  public void windowActivated(WindowEvent e) 
	  {
	    adaptee.this_windowActivated(e);
	  }

}
