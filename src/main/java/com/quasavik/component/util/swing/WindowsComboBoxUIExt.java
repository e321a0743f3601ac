package com.quasavik.component.util.swing;

/**
 * Combo box UI with an outside popup for the Windows look and feel. It is the basic one, so that it
 * loads on every platform.
 */
public class WindowsComboBoxUIExt extends DefaultComboBoxUIExt {
}
