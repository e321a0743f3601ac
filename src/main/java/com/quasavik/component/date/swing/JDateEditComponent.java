package com.quasavik.component.date.swing;

import com.quasavik.component.date.DateModel;
import com.quasavik.component.date.DateParser;
import com.quasavik.component.date.DateSelectionModel;
import com.quasavik.component.date.DefaultDateModel;
import com.quasavik.component.date.DefaultDateParser;
import com.quasavik.component.date.DefaultDateSelectionModel;
import com.quasavik.component.date.event.DateEvent;
import com.quasavik.component.date.event.DateListener;
import com.quasavik.component.date.event.DateSelectionAdapter;
import com.quasavik.component.date.event.DateSelectionEvent;

import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.SwingConstants;

/**
 * A base class for date editing components.
 */
public abstract class JDateEditComponent extends JDateComponent implements SwingConstants {

    protected boolean autoRestore;
    protected boolean autoValidate;
    protected boolean beepOnError;
    protected DateModel dateModel;
    protected DateListener dateModelListener;
    protected DateParser dateParser;
    protected int dateFormat;
    protected String customDateFormat;
    protected boolean freeText;
    protected int horizontalAlignment;
    protected TimeZone zone;
    protected String text;
    protected String emptySelectionText;

    /**
     * Constructor.
     */
    public JDateEditComponent() {
        this(new DefaultDateSelectionModel());
    }

    /**
     * Constructor.
     * 
     * @param dateSelectionModel The date selection model.
     */
    public JDateEditComponent(DateSelectionModel dateSelectionModel) {
        super(dateSelectionModel);

        // Keep the date model in sync with the selected date
        addDateSelectionListener(new DateSelectionAdapter() {
            // This listener reads dateModel, which is only assigned further down. Any selection
            // change before that assignment would dereference null, so setSelectedDate must stay
            // after the field defaults.
            public void dateSelectionChanged(DateSelectionEvent e) {
                dateModel.setDate(getSelectedDate());
            }
        });

        // Initialise fields
        zone = TimeZone.getDefault();
        dateModel = new DefaultDateModel();
        dateFormat = DateFormat.DEFAULT;
        emptySelectionText = "";
        freeText = false;
        dateParser = new DefaultDateParser();
        autoRestore = true;
        autoValidate = true;
        beepOnError = false;
        horizontalAlignment = JDateEditComponent.LEADING;
        text = "";

        // Single mode is set on the parameter before the first selection, so the component holds
        // one date, which the listener copies into dateModel.
        dateSelectionModel.setSelectionMode(DateSelectionModel.SelectionMode.SINGLE);

        // Selecting today fires the listener above, so dateModel also starts at the current date.
        setSelectedDate(new Date());
        // Runs after the defaults above, so a delegate installed here sees them set. Fields of
        // subclasses are still at their Java defaults at this point.
        updateUI();
    }

    /**
     * Sets the automatic century rule for parsing 
     * date fields.
     * 
     * @param autoCentury If <code>true</code> use the automatic century 
     *          rule for date fields. If <code>false</code> the date is used literaly
     */
    public void setAutoCentury(boolean autoCentury) {
        dateModel.setAutoCentury(autoCentury);
    }

    /**
     * Checks if the automatic century rule is enabled.
     * 
     * @return <code>true</code> if automatic century rule for date fields is enabled.
     *          <code>false</code> otherwise.
     * @see #setAutoCenturyYear(int)
     * @see DateModel#setAutoCentury(boolean)
     */
    public boolean isAutoCentury() {
        return dateModel.isAutoCentury();
    }

    /**
     * Sets the default for automatic century rule for parsing
     * 2 digit dates fields.
     * 
     * @param autoCenturyYear The 4 digits year to match the last 2 digits to.
     * @see DateModel#setAutoCenturyYear(int)
     */
    public void setAutoCenturyYear(int autoCenturyYear) {
        dateModel.setAutoCenturyYear(autoCenturyYear);
    }

    /**
     * Returns the default for automatic century rulse for parsing 2 digit dates.
     * 
     * @return The 4 digits year to match the last 2 digits to.
     * @see DateModel#getAutoCenturyYear()
     */
    public int getAutoCenturyYear() {
        return dateModel.getAutoCenturyYear();
    }

    /**
     * Returns the text shown when no element is selected.
     * 
     * @return The text shown when no element is selected.
     * @see #setEmptySelectionText(String)
     */
    public String getEmptySelectionText() {
        return emptySelectionText;
    }

    /**
     * Sets the text shown when no element is selected.
     * 
     * @param emptySelectionText The text shown when no element is selected.
     * @see #getEmptySelectionText()
     */
    public void setEmptySelectionText(String emptySelectionText) {
        String oldEmptySelectionText = this.emptySelectionText;
        this.emptySelectionText = emptySelectionText;
        firePropertyChange("emptySelectionText", oldEmptySelectionText, emptySelectionText);
    }

    /**
     * Sets the date model.
     * 
     * @param dateModel The date model.
     * @throws IllegalArgumentException If <code>dateModel</code>
     *             is <code>null</code>.
     */
    public void setDateModel(DateModel dateModel) {
        if (dateModel == null)
            throw new IllegalArgumentException("null model");

        // An equal model is a no-op: no listener is attached and no event fires.
        if (!dateModel.equals(this.dateModel)) {
            DateModel oldDateModel = this.dateModel;
            if (dateModelListener != null && oldDateModel != null)
                oldDateModel.removeDateListener(dateModelListener);
            this.dateModel = dateModel;

            // The forwarder exists only after the first addDateListener. Until then a new model
            // gets none, and addDateListener later attaches it to whichever model is current.
            if (dateModelListener != null)
                this.dateModel.addDateListener(dateModelListener);

            firePropertyChange("dateModel", oldDateModel, this.dateModel);
        }
    }

    /**
     * Returns the date model.
     * 
     * @return The date model.
     */
    public DateModel getDateModel() {
        return dateModel;
    }

    /**
     * Sets the date selection model.
     * 
     * <p>The model is switched to single selection mode and keeps
     * the currently selected date.
     *
     * @param dateSelectionModel The date selection model.
     * @throws IllegalArgumentException If <code>dateSelectionModel</code>
     *             is <code>null</code>.
     */
    public void setDateSelectionModel(DateSelectionModel dateSelectionModel) {
        if (dateSelectionModel == null)
            throw new IllegalArgumentException("null model");

        if (!dateSelectionModel.equals(this.dateSelectionModel)) {
            DateSelectionModel oldDateSelectionModel = this.dateSelectionModel;
            // Read before the swap so the old selection can be carried into the new model.
            Date selectedDate = getSelectedDate();
            if (dateSelectionModelListener != null && oldDateSelectionModel != null)
                oldDateSelectionModel.removeDateSelectionListener(dateSelectionModelListener);
            this.dateSelectionModel = dateSelectionModel;
            if (dateSelectionModelListener != null)
                this.dateSelectionModel.addDateSelectionListener(dateSelectionModelListener);
            // Single mode is forced first so the one-day interval on the next line is the whole
            // selection.
            this.dateSelectionModel.setSelectionMode(DateSelectionModel.SelectionMode.SINGLE);
            // Start and end are the same date, so the new model holds exactly the previously
            // selected date.
            this.dateSelectionModel.setDateSelectionIterval(selectedDate, selectedDate);
            try {
                // Copies the empty-selection flag from the old model. A model that throws here is
                // still installed and keeps its own flag.
                this.dateSelectionModel.setEmptySelectionAllowed(oldDateSelectionModel.isEmptySelectionAllowed());
            } catch (Exception e) {
            }

            firePropertyChange("dateSelectionModel", oldDateSelectionModel, this.dateSelectionModel);
            repaint();
            revalidate();
        }
    }

    /**
     * Adds a date listener.
     * 
     * @param l The date listener, ignored if null.
     */
    public void addDateListener(DateListener l) {
        // The forwarder is created and attached on the first call only, even when l is null.
        // listenerList itself ignores a null listener.
        if (dateModelListener == null) {
            dateModelListener = new DateEventForwarder();
            dateModel.addDateListener(dateModelListener);
        }
        // Stored as a (DateListener.class, l) pair, which the fire methods below read back two
        // slots at a time.
        listenerList.add(DateListener.class, l);
    }

    /**
     * Removes a date listener.
     * 
     * @param l The date listener, ignored if null.
     */
    public void removeDateListener(DateListener l) {
        listenerList.remove(DateListener.class, l);
    }

    /**
     * Returns the time zone of the model.
     * @return The model's time zone.
     */
    public TimeZone getTimeZone() {
        return zone;
    }

    /**
     * Sets the time zone of the model.
     *
     * @param zone The new time zone.
     */
    public void setTimeZone(TimeZone zone) {
        TimeZone oldZone = this.zone;
        this.zone = zone;
        // The model receives the same zone so its date fields follow the component. A null zone is
        // passed on unchecked.
        dateModel.setTimeZone(zone);
        firePropertyChange("timeZone", oldZone, zone);
    }

    /**
     * Returns the date format of this component.
     * 
     * @return The date format of this component.
     */
    public int getDateFormat() {
        return dateFormat;
    }

    /**
     * Sets the date format of this component.
     * 
     * @param dateFormat The date format.
     * @see DateFormat#SHORT
     * @see DateFormat#MEDIUM
     * @see DateFormat#LONG
     * @see DateFormat#FULL
     */
    public void setDateFormat(int dateFormat) {
        int oldDateFormat = this.dateFormat;
        // Expected to be a DateFormat style constant. createDateFormat uses it only while
        // customDateFormat is null, and an unknown style makes getDateInstance throw, which
        // isEditValid reports as an invalid edit.
        this.dateFormat = dateFormat;
        firePropertyChange("dateFormat", oldDateFormat, this.dateFormat);
    }
    
    public String getCustomDateFormat() {
        return customDateFormat;
    }
    
    public void setCustomDateFormat(String format) {
        String old = customDateFormat;
        // A non-null pattern overrides dateFormat in createDateFormat, and null falls back to the
        // style. A malformed pattern fails only when parsing, so isEditValid returns false.
        customDateFormat = format;
        firePropertyChange("customDateFormat", old, customDateFormat);
    }

    /**
     * Sets the date field editor text.
     * 
     * @param text The date field editor text.
     */
    public void setText(String text) {
        String oldText = this.text;
        this.text = text;
        firePropertyChange("text", oldText, text);
    }

    /**
     * The date field editor text.
     * 
     * @return The date field editor text.
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the date parser used to parse date field edits.
     * 
     * @param dateParser The date parser.
     */
    public void setDateParser(DateParser dateParser) {
        DateParser oldDateParser = this.dateParser;
        this.dateParser = dateParser;
        firePropertyChange("dateParser", oldDateParser, this.dateParser);
    }

    /**
     * Returns the date parser used to parse date field edits.
     * 
     * @return The date parser.
     */
    public DateParser getDateParser() {
        return dateParser;
    }
    
    /**
     * Sets the editing mode of text field.
     * 
     * <p>If <code>true</code> the text is parsed with the date parser,
     * otherwise the date model handles the editing.
     * 
     * @param text If <code>true</code> the date field editor is
     * treatead like normal text field.
     */
    public void setFreeText(boolean text) {
        boolean oldFreeText = this.freeText;
        this.freeText = text;
        firePropertyChange("freeText", oldFreeText, this.freeText);
    }

    /**
     * Returns the editing mode of text field.
     * 
     * @return <code>true</code> if using text editing of date field,
     * <code>false</code> if using selectable fields.
     */
    public boolean isFreeText() {
        return freeText;
    }

    /**
     * Sets the automatic validation of user input.
     * 
     * @param autoValidate The automatic validation state.
     */
    public void setAutoValidate(boolean autoValidate) {
        boolean oldAutoValidate = this.autoValidate;
        this.autoValidate = autoValidate;
        firePropertyChange("autoValidate", oldAutoValidate, autoValidate);
    }

    /**
     * Checks if the automatic validation is enabled.
     * 
     * @return The automatic validation state.
     */
    public boolean isAutoValidate() {
        return autoValidate;
    }

    /**
     * Sets <code>beepOnError</code> state.
     */
    public void setBeepOnError(boolean beepOnError) {
        boolean oldBeepOnError = this.beepOnError;
        this.beepOnError = beepOnError;
        firePropertyChange("beepOnError", oldBeepOnError, beepOnError);
    }

    /**
     * Returns <code>true</code>, if component invokes
     * <code>java.awt.Toolkit.beep()</code> on error.
     *
     * @return Should component beep on editing error.
     */
    public boolean isBeepOnError() {
        return beepOnError;
    }

    /**
     * Default implementation for editting errors.
     * 
     * <p>Rings the bell when <code>beepOnError</code> is set.
     */
    protected void invalidEdit() {
        if (beepOnError)
            Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Checks that current edit is valid using current selection model.
     * 
     * @return <code>true</code> if current edit is valid.
     */
    public boolean isEditValid() {
        Date date = null;
        if (isFreeText()) {
            try {
                // Any failure, including a malformed custom pattern, counts as an invalid edit
                // instead of propagating.
                date = getDateParser().parse(getText(), getSelectedDate(), createDateFormat());
            } catch (Exception e) {
                return false;
            }
        } else
            date = getDateModel().getDate();

        // In both modes the selection model has the final word, so a well-formed date it rejects
        // is still invalid.
        return getDateSelectionModel().isDateSelectable(date);
    }
    
    /**
     * Commits current edit using current selection model.
     */
    public void commitEdit() {
        // Validation runs first so an invalid edit never reaches the selection. In free-text mode
        // the text is parsed a second time below.
        if (isEditValid()) {
            Date date = null;
            if (isFreeText()) {
                try {
                    date = getDateParser().parse(getText(), getSelectedDate(), createDateFormat());
                } catch (Exception e) {
                    // Already parsed successfully by isEditValid()
                }
            } else
                date = getDateModel().getDate();
            setSelectedDate(date);
        } else {
            // Rejected edits beep only when beepOnError is set. With autoRestore the model is
            // reset to the last selected date, so the field shows the last valid value again.
            invalidEdit();
            if (isAutoRestore())
                getDateModel().setDate(getSelectedDate());
        }
    }
    
    /**
     * Helper method to create the date format for this component.
     * The custom date format is used when set, otherwise the date format style.
     * The format is created using current locale.
     * 
     * @return The date format.
     */
    private DateFormat createDateFormat() {
       // A new format is built on every call. The custom pattern wins over the style, and both use
       // the component's locale.
       DateFormat format;
       if (customDateFormat != null) {
           format = new SimpleDateFormat(customDateFormat,locale); 
       } else
           format = DateFormat.getDateInstance(dateFormat, locale);
       if (zone != null)
           format.setTimeZone(zone);
       return format;
    }

    /**
     * Sets <code>autoRestore</code> state.
     * 
     * <p>By default, the rejected edit is restored to last valid date.
     * 
     * @param autoRestore If <code>true</code> DateEditComponent reverts to
     * the date indicated by date selection model on invalid edit.
     */
    public void setAutoRestore(boolean autoRestore) {
        boolean oldAutoRestore = this.autoRestore;
        this.autoRestore = autoRestore;
        firePropertyChange("autoRestore", oldAutoRestore, autoRestore);
    }

    /**
     * Returns <code>autoRestore</code> state.
     * 
     * <p>By default, the rejected edit is restored to last valid date.
     * 
     * @return <code>true</code> if DateEditComponent reverts to
     * the date indicated by date selection model on invalid edit.
     */
    public boolean isAutoRestore() {
        return autoRestore;
    }

    /**
     * Sets the horizontal alignment of the text.
     * Use one of <code>LEFT</code>, <code>CENTER</code>,
     * <code>RIGHT</code>, <code>LEADING</code>, <code>TRAILING</code>,
     * <code>SwingConstants</code>.
     *
     * @param alignment The horizontal alignment.
     * @throws IllegalArgumentException If <code>alignment</code> is not
     *  one of <code>LEFT</code>, <code>CENTER</code>, <code>RIGHT</code>, <code>LEADING</code>, <code>TRAILING</code>.
     * @see SwingConstants#LEFT
     * @see SwingConstants#CENTER
     * @see SwingConstants#RIGHT
     * @see SwingConstants#LEADING
     * @see SwingConstants#TRAILING
     */
    public void setHorizontalAlignment(int alignment) {
        // Checked first, so re-setting the current value returns without validation or event.
        if (alignment == horizontalAlignment)
            return;

        int oldHorizontalAlignment = horizontalAlignment;
        // Invalid values throw before the field changes, so the old alignment is kept.
        if (alignment == LEFT
            || alignment == CENTER
            || alignment == RIGHT
            || alignment == LEADING
            || alignment == TRAILING) {
            horizontalAlignment = alignment;
        } else
            throw new IllegalArgumentException("horizontalAlignment");

        firePropertyChange("horizontalAlignment", oldHorizontalAlignment, this.horizontalAlignment);

        // Alignment affects layout as well as painting, so the component is invalidated before the
        // repaint.
        invalidate();
        repaint();
    }

    /**
     * Returns the horizontal alignment of the text.
     *
     * @return One of the following constants
     * defined in <code>SwingConstants</code>: <code>LEFT</code>,
     * <code>CENTER</code>, <code>RIGHT</code>, <code>LEADING</code>,
     * or <code>TRAILING</code>
     * @see SwingConstants
     */
    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    /**
     * Fires a date field changed event.
     * 
     * @param e The DateEvent of the fired event.
     */
    protected void fireDateFieldChanged(DateEvent e) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // The list alternates class and listener, so i starts at the last class slot and steps by
        // 2. For example, three listeners give length 6 and i = 4, 2, 0, which notifies the most
        // recently added listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateListener.class)
                ((DateListener) listeners[i + 1]).dateFieldChanged(e);
        }
    }

    /**
     * Fires a date field cleared event.
     * 
     * @param e The DateEvent of the fired event.
     */
    protected void fireDateFieldCleared(DateEvent e) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Same pair layout and last-added-first order as fireDateFieldChanged.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateListener.class)
                ((DateListener) listeners[i + 1]).dateFieldCleared(e);
        }
    }

    /**
     * Fires a date changed event.
     * 
     * @param e The DateEvent of the fired event.
     */
    protected void fireDateChanged(DateEvent e) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Same pair layout and last-added-first order as fireDateFieldChanged.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateListener.class)
                ((DateListener) listeners[i + 1]).dateChanged(e);
        }
    }

    /**
     * Forwards date model events to this component's date listeners.
     */
    class DateEventForwarder implements DateListener {
        /**
         * Each event is rebuilt with this component as its source, so listeners never see the
         * model. Field, old value and new value are copied unchanged.
         */
        public void dateFieldChanged(DateEvent e) {
            fireDateFieldChanged(
                new DateEvent(
                    JDateEditComponent.this,
                    e.getField(),
                    e.getOldValue(),
                    e.getNewValue()));
        }

        public void dateChanged(DateEvent e) {
            fireDateChanged(new DateEvent(JDateEditComponent.this, e.getDate()));
        }

        public void dateFieldCleared(DateEvent e) {
            fireDateFieldCleared(new DateEvent(JDateEditComponent.this, e.getField()));
        }
    }
}
