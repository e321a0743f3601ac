package com.quasavik.component.date.swing;

/**
 * A date edit component shown as a single text field.
 */
public class JDateField extends JDateEditComponent {

    public String getUIClassID() {
        return "DateFieldUI";
    }
}
