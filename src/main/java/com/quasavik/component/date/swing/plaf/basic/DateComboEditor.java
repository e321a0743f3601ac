/*
 * Adapts a DateFieldEditor to the ComboBoxEditor interface so the combo box shows that editor's
 * text field. Items, selection and action listeners are ignored here, so getItem always yields
 * null and the date text lives only in the owner.
 */
package com.quasavik.component.date.swing.plaf.basic;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;

/**
 * Combo box editor that supplies the text field of a DateFieldEditor.
 */

class DateComboEditor implements ComboBoxEditor
{
    private DateFieldEditor owner;

    public DateComboEditor(DateFieldEditor owner)
    {
        super();
        this.owner = owner;
    }

    public Component getEditorComponent()
    {
        // Asks the owner on each call rather than caching, so the component returned is whatever
        // the owner currently exposes.
        return this.owner.getComponent();
    }

    public void setItem(Object o)
    {
        // ignore item passed in
    }

    public Object getItem()
    {
        return null;
    }

    public void selectAll()
    {
    }

    public void addActionListener(ActionListener l)
    {
    }

    public void removeActionListener(ActionListener l)
    {
    }
}
