package com.quasavik.component.date.swing;

import com.quasavik.component.date.swing.plaf.basic.BasicDatePickerUI;

import java.awt.Color;
import java.util.Calendar;
import java.util.Date;

import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;

/**
 * Swing implementation of the date picker component.
 * 
 * <p><code>JDatePicker</code> is a date component with an editable
 * date field and a pop-up calendar.
 */
public class JDatePicker extends JDateEditComponent {

    /** Identifies the UI class that implements the DatePicker UI. */
    private static final String UI_CLASS_KEY = "DatePickerUI";

    // Register the basic UI delegate unless the look and feel provides one
    static {
        // Runs once, when the class is loaded. A delegate already registered under this key by the
        // look and feel or the application is kept, and only otherwise is the basic one used.
        if (UIManager.get(UI_CLASS_KEY) == null) {
            UIManager.put(UI_CLASS_KEY, BasicDatePickerUI.class.getName());
        }
    }

    /**
     * Popup table background color.
     * 
     * @see #getCalendarBackground()
     * @see #setCalendarBackground(Color)
     */
    protected Color calendarBackground;
    /**
     * Popup table foreground.
     * 
     * @see #getCalendarForeground()
     * @see #setCalendarForeground(Color)
     */
    protected Color calendarForeground;
    /**
     * Popup table title background color.
     * 
     * @see #getCalendarTitleBackground()
     * @see #setCalendarTitleBackground(Color)
     */
    protected Color calendarTitleBackground;

    /**
     * Popup table title foreground color.
     * 
     * @see #getCalendarTitleForeground()
     * @see #setCalendarTitleForeground(Color)
     */
    protected Color calendarTitleForeground;

    /**
     * Popup table trail foreground color.
     * 
     * @see #getCalendarTrailingForeground()
     * @see #setCalendarTrailingForeground(Color)
     */
    protected Color calendarTrailingForeground;
    /**
     * The calendar trailing next enabled state.
     * 
     * @see #isCalendarTrailingNextEnabled()
     * @see #setCalendarTrailingNextEnabled(boolean)
     */
    protected boolean calendarTrailingNextEnabled;

    /**
     * The calendar trailing previous enabled state.
     * 
     * @see #isCalendarTrailingPreviousEnabled()
     * @see #setCalendarTrailingPreviousEnabled(boolean)
     */
    protected boolean calendarTrailingPreviousEnabled;

    /**
     * JTable editor to use for this component.
     * 
     * @see #createTableCellEditor()
     */
    protected TableCellEditor tableCellEditor;

    /**
     * The editability of this component.
     * 
     * @see #isEditable()
     * @see #setEditable(boolean)
     */
    protected boolean isEditable;

    /**
     * Are week numbers visible.
     * 
     * @see #isCalendarWeekNumbersVisible()
     * @see #setCalendarWeekNumbersVisible(boolean)
     */
    protected boolean weekNumbersVisible;

    /**
     * Display today as a default date.
     * 
     * @see #isCalendarDisplayToday()
     * @see #setCalendarDisplayToday(boolean)
     */
    protected boolean displayToday;

    /**
     * Is calendar visible.
     * 
     * @see #isCalendarVisible()
     * @see #setCalendarVisible(boolean)
     */
    protected boolean calendarVisible;

    /**
     * First day of week.
     * 
     * @see #getCalendarDowFirst()
     * @see #setCalendarDowFirst(int)
     */
    protected int calendarDowFirst;

    /**
     * Table cell renderer.
     * 
     * @see #getCalendarDateRenderer()
     * @see #setCalendarDateRenderer(DateRenderer)
     */
    protected DateRenderer renderer;
    
    /**
     * Creates a non-editable date picker.
     *
     * @see #JDatePicker(boolean)
     */
    public JDatePicker() {
        this(false);
    }

    /**
     * Creates a date picker.
     *
     * @param editable Should component start as editable or as non-editable. 
     * @see #setEditable(boolean)
     */
    public JDatePicker(boolean editable) {
        // The superclass constructor has already called updateUI by this point. The delegate
        // therefore first sees false, 0 and null for the fields below, and the values set next
        // reach listeners as property change events.
        super();
        setOpaque(true);

        // Setters are used instead of field writes so listeners attached during updateUI hear each
        // value. Where the value equals the Java default, as with editable false or
        // calendarVisible false, firePropertyChange sends nothing.
        setEditable(editable);
        setCalendarWeekNumbersVisible(false);
        setCalendarDisplayToday(true);
        setCalendarVisible(false);
        // Taken from the default locale's calendar, not the component's locale. That is
        // Calendar.SUNDAY (1) in some locales and Calendar.MONDAY (2) in others.
        setCalendarDowFirst(Calendar.getInstance().getFirstDayOfWeek());
        setCalendarTrailingNextEnabled(true);
        setCalendarTrailingPreviousEnabled(true);
    }

    /**
     * Returns a string that specifies the name of the L&F class
     * that renders this component.
     * 
     * @return String "DatePickerUI"
     */
    public String getUIClassID() {
        // Must stay equal to the key registered in the static block, or UIManager finds no
        // delegate class for this component.
        return UI_CLASS_KEY;
    }

    public static TableCellEditor createTableCellEditor() {
        // Each call builds a new, non-editable picker for the editor.
        return createTableCellEditor(new JDatePicker());
    }

    public static TableCellEditor createTableCellEditor(JDatePicker picker) {
        // The editor wraps the given picker, so a picker configured beforehand controls how the
        // cells are edited.
        return new DatePickerCellEditor(picker);
    }

    /**
     * Sets the editability of this component.
     * 
     * @param isEditable Is the component editable.
     * @see #isEditable()
     */
    public void setEditable(boolean isEditable) {
        boolean oldIsEditable = this.isEditable;
        this.isEditable = isEditable;
        // The event uses the property name "editable", not the field name, and listeners must
        // match that string.
        firePropertyChange("editable", oldIsEditable, this.isEditable);
    }

    /**
     * Returns the editability of this component.
     * 
     * @return Is the component editable.
     * @see #setEditable(boolean)
     */
    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Sets the calendar table cell renderer.
     * 
     * @param dateRenderer The table cell renderer to use.
     * @see #getCalendarDateRenderer()
     */
    public void setCalendarDateRenderer(DateRenderer dateRenderer) {
        DateRenderer oldDateRenderer = this.renderer;
        renderer = dateRenderer;
        // Null is accepted. An equal non-null renderer fires no event, but null to null does.
        firePropertyChange("calendarDateRenderer", oldDateRenderer, dateRenderer);
    }

    /**
     * Returns the calendar table cell renderer.
     * 
     * @return The calendar table cell renderer.
     * @see #setCalendarDateRenderer(DateRenderer)
     */
    public DateRenderer getCalendarDateRenderer() {
        return renderer;
    }

    /**
     * Returns the background color of the date picker table.
     *
     * @return The background color.
     */
    public Color getCalendarBackground() {
        return calendarBackground;
    }

    /**
     * Sets the background color of the date picker table.
     *
     * @param color The background color.
     */
    public void setCalendarBackground(Color color) {
        Color old = calendarBackground;
        // Null is accepted and passed on. An equal non-null color fires no event, but null to null
        // does.
        calendarBackground = color;
        firePropertyChange("calendarBackground", old, calendarBackground);
    }

    /**
     * Returns the foreground color of the date picker table.
     *
     * @return The foreground color.
     */
    public Color getCalendarForeground() {
        return calendarForeground;
    }

    /**
     * Sets the foreground color of the date picker table.
     *
     * @param color The foreground color.
     */
    public void setCalendarForeground(Color color) {
        Color old = calendarForeground;
        calendarForeground = color;
        firePropertyChange("calendarForeground", old, calendarForeground);
    }

    /**
     * Returns the background color of the titles in date picker popup table.
     *
     * @return The background color.
     */
    public Color getCalendarTitleBackground() {
        return calendarTitleBackground;
    }

    /**
     * Sets the background color of the titles in date picker popup table.
     *
     * @param color The background color.
     */
    public void setCalendarTitleBackground(Color color) {
        Color old = calendarTitleBackground;
        calendarTitleBackground = color;
        firePropertyChange("calendarTitleBackground", old, calendarTitleBackground);
    }

    /**
     * Returns the foreground color of the titles in date picker popup table.
     *
     * @return The foreground color.
     */
    public Color getCalendarTitleForeground() {
        return calendarTitleForeground;
    }

    /**
     * Sets the foreground color of the titles in date picker popup table.
     *
     * @param color The foreground color.
     */
    public void setCalendarTitleForeground(Color color) {
        Color old = calendarTitleForeground;
        calendarTitleForeground = color;
        firePropertyChange("calendarTitleForeground", old, calendarTitleForeground);
    }

    /**
     * Returns the foreground color of the trail days in date picker popup table.
     *
     * @return The foreground color.
     */
    public Color getCalendarTrailingForeground() {
        return calendarTrailingForeground;
    }

    /**
     * Returns the trailing date enabled state of the next month.
     *
     * @return Are dates allowed to be selected next month.
     */
    public boolean isCalendarTrailingNextEnabled() {
        return calendarTrailingNextEnabled;
    }

    /**
     * Sets the trailing date enabled state of the next month.
     *
     * @param enabled Are dates allowed to be selected next month.
     */
    public void setCalendarTrailingNextEnabled(boolean enabled) {
        boolean old = calendarTrailingNextEnabled;
        // The next and previous trailing flags are independent, and the constructor enables both.
        calendarTrailingNextEnabled = enabled;
        firePropertyChange("calendarTrailingNextEnabled", old, calendarTrailingNextEnabled);
    }

    /**
     * Returns the trailing date enabled state of the previous month.
     *
     * @return Are dates allowed to be selected previous month.
     */
    public boolean isCalendarTrailingPreviousEnabled() {
        return calendarTrailingPreviousEnabled;
    }

    /**
     * Sets the trailing date enabled state of the previous month.
     *
     * @param enabled Are dates allowed to be selected previous month.
     */
    public void setCalendarTrailingPreviousEnabled(boolean enabled) {
        boolean old = calendarTrailingPreviousEnabled;
        calendarTrailingPreviousEnabled = enabled;
        firePropertyChange("calendarTrailingPreviousEnabled", old, calendarTrailingPreviousEnabled);
    }

    /**
     * Sets the foreground color of the trail days in date picker popup table.
     *
     * @param color The foreground color.
     */
    public void setCalendarTrailingForeground(Color color) {
        Color old = calendarTrailingForeground;
        calendarTrailingForeground = color;
        firePropertyChange("calendarTrailingForeground", old, calendarTrailingForeground);
    }

    /**
     * Returns the week number visibility of the date picker popup table.
     *
     * By default week numbers are set to be invisible.
     *
     * @return Are week numbers visible.
     */
    public boolean isCalendarWeekNumbersVisible() {
        return weekNumbersVisible;
    }

    /**
     * Sets the week number visibility of the date picker popup table.
     *
     * @param weekNumbersVisible The visibility of week numbers in the popup table.
     */
    public void setCalendarWeekNumbersVisible(boolean weekNumbersVisible) {
        boolean old = this.weekNumbersVisible;
        this.weekNumbersVisible = weekNumbersVisible;
        firePropertyChange("calendarWeekNumbersVisible", old, this.weekNumbersVisible);
    }

    /**
     * Returns is current date indicated by pop-up date calendar by default(true).
     *
     * By default current date marked by the pop-up calendar.
     *
     * @return Should component display today by default.
     */
    public boolean isCalendarDisplayToday() {
        return displayToday;
    }

    /**
     * Sets the indication if current date by default is marked by the pop-up date calendar.
     *
     * By default current date marked by the pop-up calendar.
     *
     * @param       show if true component initially displays today.
     */
    public void setCalendarDisplayToday(boolean show) {
        boolean old = displayToday;
        displayToday = show;
        // Only stores the flag and fires "calendarDisplayToday". The selected date is not changed
        // here.
        firePropertyChange("calendarDisplayToday", old, show);
    }

    /**
     * Is date picker's calendar popup showing.
     * 
     * @return <code>true</code> if the pop-up date calendar is visible.
     * @see #setCalendarVisible(boolean)
     */
    public boolean isCalendarVisible() {
        return calendarVisible;
    }

    /**
     * Sets date picker's calendar popup showing.
     * 
     * @param visible If <code>true</code> show the pop-up date calendar.
     * @see #isCalendarVisible()
     */
    public void setCalendarVisible(boolean visible) {
        boolean old = calendarVisible;
        // Stores the flag and fires "calendarVisible". Nothing in this method opens or closes a
        // popup itself.
        calendarVisible = visible;
        firePropertyChange("calendarVisible", old, visible);
    }

    /**
     * Returns the first day of the week.
     * 
     * @return The first day of the week.
     */
    public int getCalendarDowFirst() {
        return calendarDowFirst;
    }

    /**
     * Sets the first day of the week.
     * 
     * @param day The first day of the week.
     * @see Calendar
     */
    public void setCalendarDowFirst(int day) {
        int old = calendarDowFirst;
        // Expects a Calendar day constant, SUNDAY (1) to SATURDAY (7). No range check is made, so
        // other values are stored and fired as given.
        calendarDowFirst = day;
        firePropertyChange("calendarDowFirst", old, day);
    }

    /**
     * Same as {@link #getSelectedDate()}, for the table cell editor.
     */
    public Date getDate() {
        return getSelectedDate();
    }

    /**
     * Same as {@link #setSelectedDate(Date)}, for the table cell editor.
     */
    public void setDate(Date date) {
        setSelectedDate(date);
    }
}
