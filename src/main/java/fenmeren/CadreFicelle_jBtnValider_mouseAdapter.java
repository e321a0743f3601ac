/*
 * Passes mouse clicks on the Valider button to CadreFicelle.jBtnValider_mouseClicked, whose body
 * is empty; saving runs through validation instead.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreFicelle_jBtnValider_mouseAdapter extends MouseAdapter
{

	  private CadreFicelle adaptee;
	  CadreFicelle_jBtnValider_mouseAdapter(CadreFicelle adaptee) 
	  {
	    this.adaptee = adaptee;
	  }
	  public void mouseClicked(MouseEvent e) 
	  {
		  
	    adaptee.jBtnValider_mouseClicked(e);
	  }

}
