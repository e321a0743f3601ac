/*
 * createPopup returns the popup given to setComboPopup, or the basic one when it is null;
 * installUI calls createPopup, so set the popup before installing.
 */
package com.quasavik.component.util.swing;

import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Basic combo box UI with an outside popup.
 */
public class DefaultComboBoxUIExt extends BasicComboBoxUI implements ComboBoxUIExt {
    private ComboPopup comboPopup;

    public void setComboPopup(ComboPopup comboPopup) {
        this.comboPopup = comboPopup;
    }

    protected ComboPopup createPopup() {
        return comboPopup != null ? comboPopup : super.createPopup();
    }
}
