/*
 * Holds the CadreJoursChomes given at construction and hands each mouse click to
 * jBtnValider_mouseClicked, whose body is empty.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreJoursChomes_jBtnValider_mouseAdapter extends MouseAdapter {
	private CadreJoursChomes adaptee;
	CadreJoursChomes_jBtnValider_mouseAdapter(CadreJoursChomes adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnValider_mouseClicked(e);
	}
}
