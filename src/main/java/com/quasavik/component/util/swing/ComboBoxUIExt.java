package com.quasavik.component.util.swing;

import javax.swing.plaf.basic.ComboPopup;

/**
 * A combo box UI that shows a popup given from outside instead of its own list.
 */
public interface ComboBoxUIExt {
    /** @param comboPopup the popup to use, or null for the UI's own */
    public void setComboPopup(ComboPopup comboPopup);
}
