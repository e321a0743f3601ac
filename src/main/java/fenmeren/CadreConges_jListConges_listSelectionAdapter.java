/*
 * Forwards every ListSelectionEvent, including those fired while the selection is still adjusting,
 * to CadreConges.jListConges_valueChanged on the frame given at construction.
 */
package fenmeren;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class CadreConges_jListConges_listSelectionAdapter implements ListSelectionListener {
	private CadreConges adaptee;

	CadreConges_jListConges_listSelectionAdapter(CadreConges adaptee) {
		this.adaptee = adaptee;
	}

	public void valueChanged(ListSelectionEvent e) {
		adaptee.jListConges_valueChanged(e);
	}
}
