package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards selections in the link type combo to CadreChaine.
 */
class CadreChaine_jComboBoxTypeLiaison_actionAdapter implements ActionListener {
	private CadreChaine adaptee;

	CadreChaine_jComboBoxTypeLiaison_actionAdapter(CadreChaine adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		adaptee.jComboBoxTypeLiaison_actionPerformed(e);
	}
}
