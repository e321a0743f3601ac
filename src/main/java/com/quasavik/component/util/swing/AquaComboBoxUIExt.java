package com.quasavik.component.util.swing;

/**
 * Combo box UI with an outside popup for the Aqua look and feel. It is the basic one, so that it
 * loads on every platform.
 */
public class AquaComboBoxUIExt extends DefaultComboBoxUIExt {
}
