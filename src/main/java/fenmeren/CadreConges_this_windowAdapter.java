/*
 * Passes only windowActivated on to CadreConges.this_windowActivated of the frame given at
 * construction; all other window events fall to WindowAdapter's empty methods.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreConges_this_windowAdapter extends WindowAdapter {
	private CadreConges adaptee;

	CadreConges_this_windowAdapter(CadreConges adaptee) {
		this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}
