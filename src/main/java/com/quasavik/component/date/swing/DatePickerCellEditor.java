package com.quasavik.component.date.swing;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Datepicker cell editor subclassed from DefaultCellEditor.
 * The datepicker doesn't play nice with the default constructor for DefaultCellEditor, since it
 * is a compound component and we really want to edit the text cmbobox.
 *
 */
class DatePickerCellEditor extends DefaultCellEditor {

  public DatePickerCellEditor() {
    this(new JDatePicker());
  }

  public DatePickerCellEditor(JDatePicker datePicker) {
        // The text field only satisfies the superclass constructor; the editor component and
        // delegate are replaced right after.
        super(new JTextField());
        this.editorComponent = datePicker;
        this.delegate = new EditorDelegate() {
            public void setValue(Object value) {
                if (value != null && value instanceof Date) {
                    ((JDatePicker)editorComponent).setDate((Date)value);
                } else {
                    ((JDatePicker)editorComponent).setDate(null);
                }
            }

            public Object getCellEditorValue() {
                return ((JDatePicker)editorComponent).getDate();
            }
        };
        // Closing the calendar popup ends the edit, so a pick from the calendar is committed
        // without pressing Enter.
        datePicker.addPropertyChangeListener("calendarVisible", new PropertyChangeListener() {
          public void propertyChange(PropertyChangeEvent evt) {
            if (!datePicker.isCalendarVisible()) {
              delegate.stopCellEditing();
            }
          }
        });
        ((JTextField)((JComboBox)datePicker.getComponent(0)).getEditor().getEditorComponent()).addActionListener(delegate);
        // A single click starts editing instead of the default double click.
        this.clickCountToStart = 1;
  }
}
