/*
 * Forwards mouse clicks on the Annuler button to CadreFicelle.jBtnAnnuler_mouseClicked, which
 * disposes that frame without saving anything.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreFicelle_jBtnAnnuler_mouseAdapter extends MouseAdapter
{

	  private CadreFicelle adaptee;
	  CadreFicelle_jBtnAnnuler_mouseAdapter(CadreFicelle adaptee) 
	  {
	    this.adaptee = adaptee;
	  }
	  public void mouseClicked(MouseEvent e) 
	  {
		  
	    adaptee.jBtnAnnuler_mouseClicked(e);
	  }

}
