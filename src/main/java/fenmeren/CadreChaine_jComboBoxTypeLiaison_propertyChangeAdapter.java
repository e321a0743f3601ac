package fenmeren;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards property changes of the link type combo to CadreChaine.
 */
class CadreChaine_jComboBoxTypeLiaison_propertyChangeAdapter implements PropertyChangeListener {
	private CadreChaine adaptee;

	CadreChaine_jComboBoxTypeLiaison_propertyChangeAdapter(CadreChaine adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		adaptee.jComboBoxTypeLiaison_propertyChange(evt);
	}
}
