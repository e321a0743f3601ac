/*
 * Keeps the CadreOperationTaches passed to its constructor and forwards each mouse click,
 * unchanged, to its jBtnPolice_mouseClicked.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreOperationTaches_jBtnPolice_mouseAdapter extends MouseAdapter 
{

	private CadreOperationTaches adaptee;
	CadreOperationTaches_jBtnPolice_mouseAdapter(CadreOperationTaches adaptee) 
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) 
	{
		adaptee.jBtnPolice_mouseClicked(e);
	}
}
