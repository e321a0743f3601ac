/*
 * Holds the CadreJoursChomes given at construction and passes every action event to
 * jBtnValider_actionPerformed, which runs valider.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadreJoursChomes_jBtnValider_actionAdapter implements ActionListener {
	private CadreJoursChomes adaptee;
	CadreJoursChomes_jBtnValider_actionAdapter(CadreJoursChomes adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jBtnValider_actionPerformed(e);
	}
}
