/*
 * Keeps a text buffer holding a date laid out by a DateFormat, together with the character span of
 * every format field in it, and keeps both in step with a DateModel. layoutText formats the
 * model's date, records a sorted FieldPosition for each format field the pattern uses and rewrites
 * the whole document. The model listener then edits only the changed field's text through
 * replaceFieldText, which shifts the spans of all later fields by the change in length. Callers
 * move between fields with nextPosition and previousPosition, read them with getFieldText and push
 * values back through setFieldValue, which translates format fields to model fields via the static
 * maps.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.DateModel;
import com.quasavik.component.date.DefaultDateModel;
import com.quasavik.component.date.event.DateEvent;
import com.quasavik.component.date.event.DateListener;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.text.BadLocationException;

/**
 * Date field navigator encapsulates the logic of traversing the date fields in a
 * text laid out by the associated {@link DateFormat} object.
 * <p>
 * <code>DateFieldNavigator</code> distinguishes <i>format fields</i>, the field
 * numbers used by {@link DateFormat} and {@link FieldPosition}, and <i>model
 * fields</i>, the field numbers used by the {@link DateModel}. Several format
 * fields can map to a single model field. The static maps
 * {@link #modelFieldByCalendarField} and {@link #calendarFieldByModelField}
 * translate between them.
 */
class DateFieldNavigator {
    /**
     * Map containing the model fields. The key is the date format field and value
     * is the corresponding model field. Both are <code>java.lang.Integer</code>
     * objects.
     *
     * @see #calendarFieldByModelField
     */
    public static Map modelFieldByCalendarField;

    static {
        // Several format fields share a model field: both hour-in-am/pm forms map to model field
        // 10 and both hour-of-day forms to 11.
        modelFieldByCalendarField = new HashMap();
        modelFieldByCalendarField.put(new Integer(DateFormat.AM_PM_FIELD), new Integer(9));
        modelFieldByCalendarField.put(new Integer(DateFormat.DATE_FIELD), new Integer(5));
        modelFieldByCalendarField.put(new Integer(DateFormat.DAY_OF_WEEK_FIELD), new Integer(7));
        modelFieldByCalendarField.put(new Integer(DateFormat.DAY_OF_WEEK_IN_MONTH_FIELD), new Integer(8));
        modelFieldByCalendarField.put(new Integer(DateFormat.DAY_OF_YEAR_FIELD), new Integer(6));
        modelFieldByCalendarField.put(new Integer(DateFormat.ERA_FIELD), new Integer(0));
        modelFieldByCalendarField.put(new Integer(DateFormat.HOUR0_FIELD), new Integer(10));
        modelFieldByCalendarField.put(new Integer(DateFormat.HOUR1_FIELD), new Integer(10));
        modelFieldByCalendarField.put(new Integer(DateFormat.HOUR_OF_DAY0_FIELD), new Integer(11));
        modelFieldByCalendarField.put(new Integer(DateFormat.HOUR_OF_DAY1_FIELD), new Integer(11));
        modelFieldByCalendarField.put(new Integer(DateFormat.MILLISECOND_FIELD), new Integer(14));
        modelFieldByCalendarField.put(new Integer(DateFormat.MINUTE_FIELD), new Integer(12));
        modelFieldByCalendarField.put(new Integer(DateFormat.MONTH_FIELD), new Integer(2));
        modelFieldByCalendarField.put(new Integer(DateFormat.SECOND_FIELD), new Integer(13));
        modelFieldByCalendarField.put(new Integer(DateFormat.WEEK_OF_MONTH_FIELD), new Integer(4));
        modelFieldByCalendarField.put(new Integer(DateFormat.WEEK_OF_YEAR_FIELD), new Integer(3));
        modelFieldByCalendarField.put(new Integer(DateFormat.YEAR_FIELD), new Integer(1));
    }

    /**
     * The name the date document and the field editor use for {@link #modelFieldByCalendarField}.
     */
    public static final Map CALENDAR_FIELDS = modelFieldByCalendarField;

    /**
     * Map containing the date format fields. The key is the model field and value
     * is the corresponding date format field. Both are <code>java.lang.Integer</code>
     * objects.
     *
     * @see #modelFieldByCalendarField
     */
    public static Map calendarFieldByModelField;

    static {
        // Holds one format field per model field, so for model fields 10 and 11 only HOUR1_FIELD
        // and HOUR_OF_DAY0_FIELD are looked up.
        calendarFieldByModelField = new HashMap();
        calendarFieldByModelField.put(new Integer(9), new Integer(DateFormat.AM_PM_FIELD));
        calendarFieldByModelField.put(new Integer(5), new Integer(DateFormat.DATE_FIELD));
        calendarFieldByModelField.put(new Integer(7), new Integer(DateFormat.DAY_OF_WEEK_FIELD));
        calendarFieldByModelField.put(new Integer(8), new Integer(DateFormat.DAY_OF_WEEK_IN_MONTH_FIELD));
        calendarFieldByModelField.put(new Integer(6), new Integer(DateFormat.DAY_OF_YEAR_FIELD));
        calendarFieldByModelField.put(new Integer(0), new Integer(DateFormat.ERA_FIELD));
        calendarFieldByModelField.put(new Integer(10), new Integer(DateFormat.HOUR1_FIELD));
        calendarFieldByModelField.put(new Integer(11), new Integer(DateFormat.HOUR_OF_DAY0_FIELD));
        calendarFieldByModelField.put(new Integer(14), new Integer(DateFormat.MILLISECOND_FIELD));
        calendarFieldByModelField.put(new Integer(12), new Integer(DateFormat.MINUTE_FIELD));
        calendarFieldByModelField.put(new Integer(2), new Integer(DateFormat.MONTH_FIELD));
        calendarFieldByModelField.put(new Integer(13), new Integer(DateFormat.SECOND_FIELD));
        calendarFieldByModelField.put(new Integer(4), new Integer(DateFormat.WEEK_OF_MONTH_FIELD));
        calendarFieldByModelField.put(new Integer(3), new Integer(DateFormat.WEEK_OF_YEAR_FIELD));
        calendarFieldByModelField.put(new Integer(1), new Integer(DateFormat.YEAR_FIELD));
    }

    /**
     * Array containing all date format fields except the time zone.
     */
    private static final int allCalendarFields[] = new int[]{
            DateFormat.ERA_FIELD, DateFormat.YEAR_FIELD, DateFormat.MONTH_FIELD,
            DateFormat.DATE_FIELD, DateFormat.HOUR_OF_DAY1_FIELD, DateFormat.HOUR_OF_DAY0_FIELD,
            DateFormat.MINUTE_FIELD, DateFormat.SECOND_FIELD, DateFormat.MILLISECOND_FIELD,
            DateFormat.DAY_OF_WEEK_FIELD, DateFormat.DAY_OF_YEAR_FIELD,
            DateFormat.DAY_OF_WEEK_IN_MONTH_FIELD, DateFormat.WEEK_OF_YEAR_FIELD,
            DateFormat.WEEK_OF_MONTH_FIELD, DateFormat.AM_PM_FIELD, DateFormat.HOUR1_FIELD,
            DateFormat.HOUR0_FIELD};
    /**
     * List of available field positions in the associated format.
     */
    private List fieldPositions;
    /**
     * The format used by the representer to layout the date.
     */
    private DateFormat dateFormat;
    /**
     * The document or the buffer containing the date text.
     */
    private EditableText document = new StringBufferText();
    /**
     * The date model.
     */
    private DateModel dateModel = new DefaultDateModel();
    /**
     * The date listener attached to the date model.
     */
    private DateListener dateListener = new ModelListener();

    /**
     * Create a new <code>DateFieldNavigator</code> object using a default short
     * date format (conforming the default locale) and a default date model.
     *
     * @see #getDateModel()
     * @see #setDateModel(DateModel)
     * @see #setDateFormat(DateFormat)
     */
    public DateFieldNavigator() {
        // attach listener
        dateModel.addDateListener(dateListener);
        // create array
        fieldPositions = new ArrayList();
        // initialize date format
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        // initialize the document
        layoutText(dateFormat, dateModel.getDate());
    }

    /**
     * Set the document to be governed by this navigator.
     *
     * @param value The new document to be used.
     */
    public void setDocument(EditableText value) {
        // The new document receives the old content at offset 0, while the stored field spans are
        // left unchanged, so they match its text only when the new document starts empty.
        EditableText old = document;
        document = value;
        value.insertText(0, old.getContentText());
    }

    /**
     * @return The document used by this navigator.
     */
    public EditableText getDocument() {
        return document;
    }

    /**
     * Set the date model to be used by this navigator. The value can not be null
     * or the new value is ignored.
     *
     * @param dm The new date model.
     */
    public void setDateModel(DateModel dm) {
        // A null model is ignored. The listener moves from the old model to the new one so that
        // only one model drives the text; no layout happens here, so the text keeps the old date
        // until the next event or refresh.
        if (dm != null) {
            dateModel.removeDateListener(dateListener);
            dateModel = dm;
            dm.addDateListener(dateListener);
        }
    }

    /**
     * @return The date model used by this navigator.
     */
    public DateModel getDateModel() {
        return dateModel;
    }

    /**
     * Set the date format. The same rules as above apply for null value.
     *
     * @param df The new date format.
     * @see #setDateModel(DateModel) for details
     */
    public void setDateFormat(DateFormat df) {
        if (df != null) {
            // store date
            Date currentDate = dateModel.getDate();
            // The date is read before the format is replaced, so layoutText shows the same date in
            // the new pattern.
            dateFormat = df;
            // layout the text
            layoutText(df, currentDate);
            // initialize the model
            Map usedFields = calendarFieldByModelField;
            // Every model field is passed true for setUsed exactly when its format field has a
            // span in the new layout; with a pattern lacking minutes, for example, the minute
            // model field gets false.
            for (Iterator i = usedFields.keySet().iterator(); i.hasNext(); ) {
                Integer modelFieldKey = (Integer) i.next();
                Integer calendarField = (Integer) usedFields.get(modelFieldKey);
                int modelField = modelFieldKey.intValue();
                dateModel.setUsed(modelField, positionForField(calendarField.intValue()) != null);
            }
        }
    }

    /**
     * @return The associated date format.
     */
    public DateFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * Replace the text in the indicated field.
     *
     * @param calendarField The field where to replace the text.
     * @param offset        The offset in the document (beginning with 0) from the
     *                      beginning of the indicated field. In other words the text to be
     *                      inserted begins <code>getFieldPosition(calendarField).getBeginIndex() +
     *                      offset</code> offset inside the document.
     * @param value         The text to be inserted.
     * @param removeOffset  The offset from the beginning of the field where the removal starts.
     * @param length        The length to be removed.
     * @throws BadLocationException If the document reports an invalid location.
     */
    public void replaceFieldText(int calendarField, int offset, String value, int removeOffset, int length)
            throws BadLocationException {
        // get position of the field
        FieldPosition fp = positionForField(calendarField);
        // A field absent from the current format is ignored without touching the document.
        if (fp == null) {
            return;
        }
        // first remove the text
        document.removeText(fp.getBeginIndex() + removeOffset, length);
        // now insert value
        document.insertText(fp.getBeginIndex() + offset, value);
        // update the fieldPositions if necessary
        // at this point we need to shift all following positions
        // with difference
        int shift = length - value.length();
        // shift is how many characters the field lost. Example: replacing the two characters of a
        // field spanning [3,5) with one character gives shift 1, so the field becomes [3,4) and
        // every later field moves one place left; a growing field gives a negative shift and moves
        // later fields right. Only entries after the edited one move, which relies on the list
        // being sorted by begin index.
        if (shift != 0) {
            boolean shiftPositions = false;
            for (Iterator i = fieldPositions.iterator(); i.hasNext(); ) {
                FieldPosition next = (FieldPosition) i.next();
                if (next.equals(fp)) {
                    shiftPositions = true;
                    next.setEndIndex(next.getEndIndex() - shift);
                } else if (shiftPositions) {
                    next.setBeginIndex(next.getBeginIndex() - shift);
                    next.setEndIndex(next.getEndIndex() - shift);
                }
            }
        }
    }

    /**
     * Set the field value.
     *
     * @param field The date format field where to set the value.
     * @param value The value to be used.
     */
    public void setFieldValue(int field, int value) {
        // A format field without a mapping gives a null mf, and the call then fails inside the try
        // below, so the method returns without setting anything.
        Integer mf = (Integer) modelFieldByCalendarField.get(new Integer(field));
        // the model month field (2) is 0 based while the displayed month is 1 based
        try {
            // Example: a displayed month of 3 is stored as model value 2. Any exception the model
            // throws is swallowed and the call returns quietly.
            if (mf.intValue() == 2) {
                dateModel.set(mf.intValue(), value - 1);
            } else {
                dateModel.set(mf.intValue(), value);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Retrieve the content of the field.
     *
     * @param field The date format field to query.
     * @return The field position contend obtained from the associated document.
     *         Returnes null if the field is not available in the associated format.
     */
    public String getFieldText(int field) {
        // The text is cut from the stored span. If that span no longer fits the document,
        // substring throws and null is returned, just as for a field the format lacks.
        FieldPosition fp = positionForField(field);
        if (fp == null) {
            return null;
        }
        try {
            return document.getContentText().substring(fp.getBeginIndex(), fp.getEndIndex());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lays out the date text.
     */
    private void layoutText(DateFormat df, Date time) {
        // check if time is null
        boolean timeIsNull = time == null;
        // clear fieldPositions
        fieldPositions.clear();
        // assign time instead of null
        if (timeIsNull) {
            // A null date is formatted as the current time only to learn the field spans; its
            // field text is replaced by spaces below.
            time = new Date();
        }
        // initialize the text
        String dateText = df.format(time);
        // add all locations
        for (int i = 0; i < allCalendarFields.length; i++) {
            // Each field is formatted on its own with a fresh buffer; DateFormat fills the
            // FieldPosition with the span of that field's first occurrence.
            StringBuffer buffer = new StringBuffer();
            int field = allCalendarFields[i];
            FieldPosition fp = new FieldPosition(field);
            df.format(time, buffer, fp);
            // A span of [0,0) means the pattern lacks the field, so only fields that appear are
            // kept; a field starting at 0 still counts, because its end is above 0.
            if ((fp.getBeginIndex() != 0) || (fp.getEndIndex() != 0)) {
                fieldPositions.add(fp);
            }
        }
        // sort the fields
        Collections.sort(fieldPositions, new Comparator() {
            // Sorting by begin index gives the left-to-right order that nextPosition,
            // previousPosition and the shifting in replaceFieldText depend on.
            public int compare(Object a, Object b) {
                FieldPosition x = (FieldPosition) a, y = (FieldPosition) b;
                return x.getBeginIndex() - y.getBeginIndex();
            }
        });
        // layout the document
        try {
            // The whole document is replaced, so earlier edits not reflected in the model are
            // lost; any failure here is swallowed.
            document.removeText(0, document.getLength());
            document.insertText(0, dateText);
            // Each field of a null date becomes one space. Walking the list left to right means
            // every shrink has already moved later spans before they are read; two-digit fields
            // separated by a slash become " / ".
            if (timeIsNull) {
                for (Iterator i = fieldPositions.iterator(); i.hasNext(); ) {
                    FieldPosition fp = (FieldPosition) i.next();
                    // get the field value
                    String value = getFieldText(fp.getField());
                    replaceFieldText(fp.getField(), 0, " ", 0, value.length());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Search for the field position that is the next one to the given offset in
     * the document.
     *
     * @param offset The text offset to query.
     * @return The field position.
     */
    public FieldPosition nextPosition(int offset) {
        // An offset inside a field yields the following field, or the same field when it is the
        // last. An offset in a separator scans right until a field contains it, returning null at
        // the document's end. Because a field's end is excluded, the offset just past a field
        // counts as separator. With fields [0,2) and [3,5), offset 1 and offset 2 both give [3,5).
        FieldPosition fp = positionContaining(offset);
        if (fp != null) {
            // [..offset..]#[..............]#
            int idx = fieldPositions.indexOf(fp);
            idx++;
            if (idx < fieldPositions.size()) {
                fp = (FieldPosition) fieldPositions.get(idx);
            }
        } else {
            // #[..............]#[..offset..]
            while ((fp == null) && (offset < document.getLength())) {
                offset++;
                fp = positionContaining(offset);
            }
        }
        return fp;
    }

    /**
     * Search for the field position that is the previous one to the given offset
     * in the document.
     *
     * @param offset The text offset to query.
     * @return The position.
     */
    public FieldPosition previousPosition(int offset) {
        // Mirrors nextPosition to the left: inside a field it yields the preceding field, or the
        // same field when it is the first, and from a separator it scans left, returning null once
        // it passes -1. With fields [0,2) and [3,5), offset 4 gives [0,2), and offset 2 also gives
        // [0,2) after one step left.
        FieldPosition fp = positionContaining(offset);
        if (fp != null) {
            int idx = fieldPositions.indexOf(fp);
            idx--;
            if (idx >= 0) {
                fp = (FieldPosition) fieldPositions.get(idx);
            }
        } else {
            // #[..............]#[..offset..]
            while ((fp == null) && (offset >= 0)) {
                offset--;
                fp = positionContaining(offset);
            }
        }
        return fp;
    }

    /**
     * Search for position for particular date format field in the used date format.
     *
     * @param field The field to search for.
     * @return The field position or null if the field is not used (or did not
     *         find it for some other reason).
     */
    public FieldPosition positionForField(int field) {
        // Returns the first stored span for the format field; this lookup decides field presence
        // for setDateFormat, getFieldText, replaceFieldText and the clear handler alike.
        for (Iterator i = fieldPositions.iterator(); i.hasNext(); ) {
            FieldPosition fp = (FieldPosition) i.next();
            if (fp.getField() == field) {
                return fp;
            }
        }
        return null;
    }

    /**
     * Search for the position presented by the given offset.
     *
     * @param offset       The offset to test.
     * @param doNotAccount The flag indicating if the last position of the field
     *                     should be excluded. If the flag is set to true and the offset
     *                     points directly to the last position of the field, this field is
     *                     ignored.
     * @return The position found. Returnes null if the offset is outside any of
     *         the collected field. In normal cases this should not happen,
     *         although it can happen if the used format "spreads" the fields around
     *         the buffer. For example the user presses on a format delimiters.
     */
    public FieldPosition positionAt(int offset, boolean doNotAccount) {
        for (Iterator i = fieldPositions.iterator(); i.hasNext(); ) {
            FieldPosition fp = (FieldPosition) i.next();
            // Spans are half-open unless doNotAccount is false. For a field [0,2), offset 2
            // matches only when doNotAccount is false, so a caret just after the last character
            // can still count as inside the field.
            if ((fp.getBeginIndex() <= offset) &&
                    (offset < fp.getEndIndex() ||
                            (!doNotAccount && offset == fp.getEndIndex()))) {
                return fp;
            }
        }
        return null;
    }

    /**
     * Delegates to {@link #positionAt(int, boolean)} with doNotAccount
     * argument is set to <code>true</code>.
     *
     * @param offset The offset to test.
     * @return The position found. Returnes null if the offset is outside any of
     *         the collected field. In normal cases this should not happen,
     *         although it can happen if the used format "spreads" the fields around
     *         the buffer. For example the user presses on a format delimiters.
     */
    public FieldPosition positionContaining(int offset) {
        return positionAt(offset, true);
    }

    // The names the date document and the field editor call the methods above by.

    public FieldPosition getFieldAt(int offset, boolean doNotAccount) {
        return positionAt(offset, doNotAccount);
    }

    public FieldPosition getFieldPosition(int offset, boolean doNotAccount) {
        return positionAt(offset, doNotAccount);
    }

    public FieldPosition getFieldPositionAt(int offset) {
        return positionContaining(offset);
    }

    public FieldPosition getNextFieldPosition(int offset) {
        return nextPosition(offset);
    }

    public FieldPosition getNextField(int offset) {
        return nextPosition(offset);
    }

    public FieldPosition getPreviousField(int offset) {
        return previousPosition(offset);
    }

    public FieldPosition getFieldPosition(int formatField) {
        return positionForField(formatField);
    }

    /**
     * Refresh the document.
     */
    public void refresh() {
        // Rebuilds the text and spans from the model's current date and the current format.
        layoutText(dateFormat, dateModel.getDate());
    }

    /**
     * @return The "AM" string.
     */
    public String getAmString() {
        // A SimpleDateFormat supplies its localized symbol at index Calendar.AM; any other format
        // falls back to the literal "AM".
        if ((dateFormat != null) && (dateFormat instanceof SimpleDateFormat)) {
            SimpleDateFormat format = (SimpleDateFormat) dateFormat;
            String amPmStrings[] = format.getDateFormatSymbols().getAmPmStrings();
            return amPmStrings[Calendar.AM];
        }
        return "AM";
    }

    /**
     * @return The "PM" string.
     */
    public String getPmString() {
        // Same as getAmString, using index Calendar.PM and a fallback of "PM".
        if ((dateFormat != null) && (dateFormat instanceof SimpleDateFormat)) {
            SimpleDateFormat format = (SimpleDateFormat) dateFormat;
            String amPmStrings[] = format.getDateFormatSymbols().getAmPmStrings();
            return amPmStrings[Calendar.PM];
        }
        return "PM";
    }

    /**
     * Turns model events into document edits: single-field events rewrite one span, and a
     * whole-date change lays everything out again.
     */
    class ModelListener implements DateListener {
        /**
         * Replaces the text for the modified model field.
         */
        public void dateFieldChanged(DateEvent evt) {
            try {
                // The event's model field is translated back to the format field whose span is
                // edited, and nothing is written unless the model reports the field as set. Any
                // failure, such as a field with no span leaving oldText null, is swallowed here.
                Integer calendarField = (Integer) calendarFieldByModelField.get(new Integer(evt.getField()));
                if (dateModel.isSet(evt.getField())) {
                    int newValue = evt.getNewValue();
                    // replace the text
                    String oldText = getFieldText(calendarField.intValue());
                    // the model month field (2) is 0-based while the displayed month is 1-based
                    if (evt.getField() == 2) {
                        // Example: a model month of 0 is written as "1".
                        newValue++;
                    }
                    // the am/pm model field (9) is displayed as text
                    if (evt.getField() == 9) {
                        // Model value 0 shows the AM string and any other value the PM string,
                        // each replacing the whole old field text.
                        if (newValue == 0) {
                            replaceFieldText(calendarField.intValue(), 0, getAmString(), 0, oldText.length());
                        } else {
                            replaceFieldText(calendarField.intValue(), 0, getPmString(), 0, oldText.length());
                        }
                    } else {
                        try {
                            // Rewrites only when the numeric value differs, so text "05" for a new
                            // value of 5 stays; new text is written as plain decimal digits.
                            int old = Integer.parseInt(oldText);
                            if (old != newValue) {
                                replaceFieldText(calendarField.intValue(), 0, newValue + "", 0, oldText.length());
                            }
                        } catch (Exception e) {
                            // Old text that is not a number, such as the single space left by a
                            // cleared field, is always replaced.
                            replaceFieldText(calendarField.intValue(), 0, newValue + "", 0, oldText.length());
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        /**
         * Clears the text, corresponding the parameter.
         */
        public void dateFieldCleared(DateEvent evt) {
            try {
                Integer calendarField = (Integer) calendarFieldByModelField.get(new Integer(evt.getField()));
                // Only fields present in the format are blanked; the field shrinks to one space
                // and later spans shift to match.
                if (positionForField(calendarField.intValue()) != null) {
                    // replace the text
                    String oldText = getFieldText(calendarField.intValue());
                    // fill with spaces
                    replaceFieldText(calendarField.intValue(), 0, " ", 0, oldText.length());
                }
            } catch (Exception e) {
            }
        }

        /**
         * Relayouts the date text.
         */
        public void dateChanged(DateEvent evt) {
            // Field-level edits are skipped here; the text is laid out again from the current date
            // and format.
            layoutText(dateFormat, dateModel.getDate());
        }
    }
}
