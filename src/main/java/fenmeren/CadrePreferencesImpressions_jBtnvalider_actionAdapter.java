/*
 * Action listener for Valider: each activation calls jBtnvalider_actionPerformed, which runs
 * boutonvalider to save the choices, raise the return flag and close the frame.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadrePreferencesImpressions_jBtnvalider_actionAdapter implements
		ActionListener {
	private CadrePreferencesImpressions adaptee;
	CadrePreferencesImpressions_jBtnvalider_actionAdapter(CadrePreferencesImpressions adaptee) {
		this.adaptee = adaptee;

	}
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		adaptee.jBtnvalider_actionPerformed(e);
		
	}

}
