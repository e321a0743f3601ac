/*
 * Shows a JDatePicker as a single combo box, built on the datePicker, comboBox and monthView
 * fields of AbstractDatePickerUI. The combo's renderer formats the picker's selected date each
 * time it paints, its editor wraps a text field for typing when the picker is editable, and its
 * popup holds the month view. The month view has its own selection model, kept in the same mode
 * and empty-selection setting as the picker's, while selection changes only repaint the combo.
 * Each update method copies one picker property onto the combo box or the month view.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.event.DateSelectionListener;
import com.quasavik.component.date.swing.JDatePicker;
import com.quasavik.component.date.swing.JMonthView;
import com.quasavik.component.util.swing.JComboBoxExt;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.plaf.ComponentUI;

/**
 * Basic UI delegate for <code>JDatePicker</code>: a combo box showing the selected date, with an
 * editable date field when the picker is editable, whose popup is a month view.
 */
public class BasicDatePickerUI extends AbstractDatePickerUI {

    /**
     * Kept so uninstallListeners removes the very instance that was added.
     */
    private DateSelectionListener selectionListener;

    /**
     * A new delegate per component, since each one keeps its own listener.
     */
    public static ComponentUI createUI(JComponent c) {
        return new BasicDatePickerUI();
    }

    protected LayoutManager createLayout() {
        // takes the "" constraint the combo box is added with
        return new GridLayout(1, 1);
    }

    protected JMonthView createMonthView() {
        return new JMonthView();
    }

    protected JComboBoxExt createComboBox() {
        // Captured by the renderer, which reads the picker rather than the combo's item.
        final JDatePicker picker = datePicker;
        SingleItemComboBox combo = new SingleItemComboBox();
        combo.setEditor(new DateComboEditor(new DateFieldEditor(new JTextField(), picker)));
        // shows the picker's date, read when painting
        combo.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus) {
                Date date = picker.getSelectedDate();
                String text = picker.getEmptySelectionText();
                if (date != null) {
                    // A custom pattern wins over the style constant; the format is rebuilt on
                    // every paint, so a change of pattern, style or locale shows on the next
                    // repaint.
                    DateFormat format = picker.getCustomDateFormat() != null
                        ? new SimpleDateFormat(picker.getCustomDateFormat(), picker.getLocale())
                        : DateFormat.getDateInstance(picker.getDateFormat(), picker.getLocale());
                    // Formatting in the picker's zone makes the day shown match the day the picker
                    // holds in that zone.
                    format.setTimeZone(picker.getTimeZone());
                    text = format.format(date);
                }
                return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
            }
        });
        // Uses monthView, which must already exist when this runs.
        combo.setPopup(new DateComboPopup(combo, picker, monthView));
        return combo;
    }

    protected void installListeners() {
        super.installListeners();
        selectionListener = new DateSelectionListener() {
            public void dateSelectionChanged(DateSelectionEvent e) {
                // The renderer reads the selection at paint time, so a repaint is all a new date
                // needs.
                comboBox.repaint();
            }

            public void selectionModeChanged(DateSelectionEvent e) {
                updateDateSelectionModel();
            }

            public void disabledDatesChanged(DateSelectionEvent e) {
            }

            public void emptySelectionAllowedChanged(DateSelectionEvent e) {
                updateDateSelectionModel();
            }

            public void disabledDateSelectionAttempted(DateSelectionEvent e) {
            }
        };
        datePicker.addDateSelectionListener(selectionListener);
    }

    /**
     * Removes in the reverse order of installListeners.
     */
    protected void uninstallListeners() {
        datePicker.removeDateSelectionListener(selectionListener);
        super.uninstallListeners();
    }

    protected void updateEnabled() {
        comboBox.setEnabled(datePicker.isEnabled());
    }

    protected void updateFont() {
        comboBox.setFont(datePicker.getFont());
    }

    protected void updateCalendarRenderer() {
        monthView.setDateRenderer(datePicker.getCalendarDateRenderer());
    }

    protected void updateCalendarBackground() {
        monthView.setMonthBackground(datePicker.getCalendarBackground());
    }

    protected void updateCalendarForeground() {
        // A null calendar foreground leaves the month view's own colour.
        if (datePicker.getCalendarForeground() != null) {
            monthView.setForeground(datePicker.getCalendarForeground());
        }
    }

    protected void updateCalendarTitleBackground() {
        monthView.setTitleBackground(datePicker.getCalendarTitleBackground());
    }

    protected void updateCalendarTitleForeground() {
        monthView.setTitleForeground(datePicker.getCalendarTitleForeground());
    }

    protected void updateCalendarTrailingForeground() {
        monthView.setTrailingForeground(datePicker.getCalendarTrailingForeground());
    }

    protected void updateCalendarTrailingNextEnabled() {
        monthView.setTrailingNextEnabled(datePicker.isCalendarTrailingNextEnabled());
    }

    protected void updateCalendarTrailingPreviousEnabled() {
        monthView.setTrailingPreviousEnabled(datePicker.isCalendarTrailingPreviousEnabled());
    }

    protected void updateCalendarDisplayToday() {
        monthView.setDisplayToday(datePicker.isCalendarDisplayToday());
    }

    protected void updateCalendarVisible() {
        // the popup tells the picker when it opens or closes, which comes back here
        if (comboBox.isShowing() && datePicker.isCalendarVisible() != comboBox.isPopupVisible()) {
            comboBox.setPopupVisible(datePicker.isCalendarVisible());
        }
    }

    protected void updateCalendarWeekNumbersVisible() {
        monthView.setWeekNumbersVisible(datePicker.isCalendarWeekNumbersVisible());
    }

    protected void updateCalendarDowFirst() {
        int day = datePicker.getCalendarDowFirst();
        // Values outside 1 to 7, Calendar.SUNDAY to Calendar.SATURDAY, are ignored.
        if (day >= 1 && day <= 7) {
            monthView.setDowFirst(day);
        }
    }

    /**
     * The month view keeps its own selection model, set like the picker's; the popup copies the
     * dates between them.
     */
    protected void updateDateSelectionModel() {
        monthView.setSelectionMode(datePicker.getDateSelectionModel().getSelectionMode());
        try {
            // A DateSelectionException refusing the change is swallowed, leaving the month view's
            // previous setting.
            monthView.setEmptySelectionAllowed(datePicker.isEmptySelectionAllowed());
        } catch (Exception e) {
        }
    }

    protected void updateLocale() {
        monthView.setLocale(datePicker.getLocale());
    }

    protected void updateEditable() {
        comboBox.setEditable(datePicker.isEditable());
    }

    /**
     * The renderer applies the time zone when painting.
     */
    protected void updateTimeZone() {
        comboBox.repaint();
    }

    protected void updateToolTipText() {
        comboBox.setToolTipText(datePicker.getToolTipText());
    }

    protected void updateForeground() {
        comboBox.setForeground(datePicker.getForeground());
    }

    protected void updateBackground() {
        comboBox.setBackground(datePicker.getBackground());
        // The editor component takes the picker's background only when the client property holds
        // Boolean.TRUE.
        if (Boolean.TRUE.equals(datePicker.getClientProperty("JDatePicker.backgroundOnEditable"))) {
            comboBox.getEditor().getEditorComponent().setBackground(datePicker.getBackground());
        }
    }

    protected void updateDateFormat() {
        // The renderer rebuilds its format on each paint, so a repaint shows the new format.
        comboBox.repaint();
    }
}
