/*
 * Forwards every ActionEvent unchanged to jCheckBoxParDessusTaches_actionPerformed of the
 * CadreConges frame given to the constructor, which does all the handling.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadreConges_jCheckBoxParDessusTaches_actionAdapter implements ActionListener {
	private CadreConges adaptee;

	CadreConges_jCheckBoxParDessusTaches_actionAdapter(CadreConges adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jCheckBoxParDessusTaches_actionPerformed(e);
	}
}
