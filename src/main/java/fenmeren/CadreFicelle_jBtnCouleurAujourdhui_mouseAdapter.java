/*
 * Forwards mouse clicks on the colour button to CadreFicelle.jBtnCouleurAujourdhui_mouseClicked on
 * the frame given when the adapter is constructed.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreFicelle_jBtnCouleurAujourdhui_mouseAdapter extends MouseAdapter
{

	  private CadreFicelle adaptee;
	  CadreFicelle_jBtnCouleurAujourdhui_mouseAdapter(CadreFicelle adaptee) 
	  {
	    this.adaptee = adaptee;
	  }
	  public void mouseClicked(MouseEvent e) 
	  {
		  
	    adaptee.jBtnCouleurAujourdhui_mouseClicked(e);
	  }

}
