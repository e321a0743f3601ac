package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.DateModel;
import com.quasavik.component.date.event.DateSelectionAdapter;
import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.swing.JDateEditComponent;

import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Editor for date fields and date combo boxes using a single text field.
 * It connects the JTextField with the JDateEditComponent and switches
 * between the empty, free text and field documents.
 */

class DateFieldEditor
{
    /**
     * Shared with DateComboEditor, which hands this same text field to a combo box.
     */
    JTextField textField;
    JDateEditComponent dateEdit;
    /**
     * Three documents are swapped into the one text field: emptyDocument while no date is selected
     * and the field is unfocused, freeTextDocument in free text mode, and fieldDocument in field
     * mode.
     */
    PlainDocument emptyDocument;
    PlainDocument freeTextDocument;
    DateDocument fieldDocument;
    private DateFormat dateFormat;
    private DateFieldNavigator navigator;
    private DocumentListener documentListener;
    private Action incrementAction;
    private Action decrementAction;
    private Action deleteNextAction;
    private Action deletePreviousAction;
    /**
     * True until the first keystroke after construction or after focus is lost; a mouse press also
     * clears it.
     */
    boolean clearOnTyping;

    /**
     * Create a new field editor for the given text field and JDateEditComponent.
     */
    public DateFieldEditor(JTextField field, JDateEditComponent component)
    {
        dateEdit = component;
        textField = field;

        // replace the caret with a DefaultCaret keeping the blink rate
        DefaultCaret caret = new DefaultCaret();
        // This must run before fieldDocument is built, because DateDocument receives
        // textField.getCaret() and must get the replacement caret, not the old one.
        caret.setBlinkRate(textField.getCaret().getBlinkRate());
        textField.setCaret(caret);

        // setup document listener for propogating text changes
        documentListener = new TextSyncListener();

        // create documents
        emptyDocument = new PlainDocument();
        freeTextDocument = new PlainDocument();
        navigator = new DateFieldNavigator();
        this.navigator.setDateModel(component.getDateModel());
        fieldDocument = new DateDocument(textField.getCaret(), navigator);
        this.navigator.setDocument(fieldDocument);

        clearOnTyping = true;

        // install listener to update the document when focus is gained or lost
        textField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e)
            {
                // Read before any document swap, because setDocument moves the caret.
                int caretPosition = textField.getCaretPosition();
                if (dateEdit.isAutoValidate())
                {
                    commitAndRefresh();
                    if (dateEdit.getSelectedDate() == null)
                        textField.setDocument(emptyDocument);
                    else if (dateEdit.isFreeText()) 
                        textField.setDocument(freeTextDocument);
                    else
                        textField.setDocument(fieldDocument);
                }

                try
                {
                    // The restored position can be past the end of the new document's text; in
                    // that case the caret falls back to the start.
                    textField.setCaretPosition(caretPosition);
                }
                catch (Exception ex)
                {
                    textField.setCaretPosition(0);
                }
                
                // Re-arms the clear-on-edit behaviour for the next time the user types.
                clearOnTyping = true; 
            }

            public void focusGained(FocusEvent e)
            {
                // Focus never shows emptyDocument, so the user always edits a real document.
                if (dateEdit.isFreeText())
                    textField.setDocument(freeTextDocument);
                else
                    textField.setDocument(fieldDocument);
            }
        });
        
        // listen for keystroke events to see if we might have to clear the field
        textField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e)
            {
                // Clears only when the client property is Boolean.TRUE and this is the first
                // keystroke since focus was lost. Key listeners run before the text field's
                // typed-key binding, so the typed character lands in the field that was just
                // cleared.
                Boolean clearOnEdit = (Boolean) dateEdit.getClientProperty("JDateEditComponent.clearDateOnEdit");
                if (clearOnTyping != false && clearOnEdit != null && clearOnEdit.booleanValue() != false)
                {
                    textField.setText("");
                    textField.setCaretPosition(0);
                    clearOnTyping = false;
                }
            }
        });


        // take out the "clear on typing" option if the fellow has clicked onto a field
        textField.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
              clearOnTyping =false;
            }
        });

        // install key bindings for incrementing and decrementing fields
        textField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "increment-field");
        // These input map entries stay installed in every mode. They only take effect while
        // setFreeText(false) has put the matching actions in the action map.
        textField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_UP, 0), "increment-field");
        textField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "decrement-field");
        textField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_DOWN, 0), "decrement-field");

        // create and setup actions for navigation
        deleteNextAction = new ForwardDeleteAction(this);
        deletePreviousAction = new BackspaceAction(this);
        incrementAction = new IncrementAction(this, true, "up");
        decrementAction = new IncrementAction(this, false, "down");

        // create commit action
        textField.setAction(new AbstractAction() {
            public void actionPerformed(ActionEvent e)
            {
                commitAndRefresh();
            }
        });

        // listen for changes to component properties
        component.addPropertyChangeListener(new ComponentPropertyListener());
        // The empty text and date format must be ready before setFreeText, because it calls
        // refreshText and that may format the selected date.
        setEmptyText(component.getEmptySelectionText());
        updateDateFormat(component.getLocale(), component.getDateFormat(), component.getCustomDateFormat());
        setFreeText(component.isFreeText());

        // listen for date changes and repaint text
        component.addDateSelectionListener(new SelectionChangeListener());
        refreshText(component.getSelectedDate());
        setAlignment(component.getHorizontalAlignment());
    }

    public JComponent getComponent()
    {
        return textField;
    }

    /**
     * Set the text to display when no date is selected
     */
    private void setEmptyText(String text)
    {
        try
        {
            // A null text leaves the empty document blank. Exceptions are swallowed, so a failed
            // update keeps whatever text the document already held.
            emptyDocument.remove(0, emptyDocument.getLength());
            emptyDocument.insertString(0, text, null);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Set whether text in the JDateEditComponent is free text, or must be in the
     * current date format.
     */
    private void setFreeText(boolean freeText)
    {
        if (freeText)
        {
            // Only one of the two editable documents is listened to at a time, so dateEdit
            // receives text from the active mode alone. emptyDocument never forwards text.
            textField.setDocument(freeTextDocument);
            fieldDocument.removeDocumentListener(documentListener);
            freeTextDocument.addDocumentListener(documentListener);

            // uninstall actions
            textField.getActionMap().remove("delete-next");
            textField.getActionMap().remove("delete-previous");
            textField.getActionMap().remove("increment-field");
            textField.getActionMap().remove("decrement-field");
        }
        else
        {
            textField.setDocument(fieldDocument);
            freeTextDocument.removeDocumentListener(documentListener);
            fieldDocument.addDocumentListener(documentListener);

            // install actions
            textField.getActionMap().put("delete-next", deleteNextAction);
            textField.getActionMap().put("delete-previous", deletePreviousAction);
            textField.getActionMap().put("increment-field", incrementAction);
            textField.getActionMap().put("decrement-field", decrementAction);
        }
        refreshText(dateEdit.getSelectedDate());
    }

    /**
     * Update the current date format based on the specified locale and format style
     * or custom date format pattern.
     *
     * @param locale the locale to format dates in
     * @param dateFormat one of DateFormat.FULL, DateFormat.LONG, DateFormat.MEDIUM
     * or DateFormat.SHORT
     * @param customDateFormat a string representing the date format pattern (see
     * SimpleDateFormat) or null if no pattern is available. This takes precedence over
     * the dateFormat parameter
     */
    private void updateDateFormat(Locale locale, int dateFormat, String customDateFormat)
    {
        // A custom pattern takes precedence over the format style. Both kinds of format use the
        // component's time zone.
        if (customDateFormat != null)
            this.dateFormat = new SimpleDateFormat(customDateFormat, locale);
        else
            this.dateFormat = DateFormat.getDateInstance(dateFormat, locale);
        this.dateFormat.setTimeZone(dateEdit.getTimeZone());

        if (dateEdit.isFreeText())
        {
            Date selectedDate = dateEdit.getSelectedDate();
            if (selectedDate != null)
            {
                // In free text mode the text is reformatted directly here. In either mode the
                // navigator below reformats fieldDocument.
                String text = this.dateFormat.format(selectedDate);
                textField.setText(text);
            }
        }
        this.navigator.setDateFormat(this.dateFormat);
    }

    /**
     * Set the model holding the current date.
     */
    private void setDateModel(DateModel dateModel)
    {
        this.navigator.setDateModel(dateModel);
    }

    /**
     * Set the horizontal alignment of the text within the field
     */ 
    private void setAlignment(int alignment)
    {
        textField.setHorizontalAlignment(alignment);
    }

    /**
     * Refresh the field text based on the current date selection
     */
    private void refreshText(Date date)
    {
        // While free text mode is on, this rewrites the text and so fires TextSyncListener, which
        // passes the same text back to dateEdit.
        if (dateEdit.isFreeText() && date != null)
        {
            String text = this.dateFormat.format(date);
            try
            {
                freeTextDocument.replace(0, freeTextDocument.getLength(), text, null);
            }
            catch (BadLocationException ex)
            {
            }
        }
        // Documents are swapped only while the field is unfocused, so a selection change never
        // replaces the document under the user's caret.
        if (!textField.hasFocus())
        {
            if (date == null)
                textField.setDocument(emptyDocument);
            else if (dateEdit.isFreeText())
                textField.setDocument(freeTextDocument);
            else
                textField.setDocument(fieldDocument);
        }
    }

    public void commitAndRefresh()
    {
        // commit the current text and then update the field document if necessary
        Date oldDate = dateEdit.getSelectedDate();
        dateEdit.commitEdit();
        Date newDate = dateEdit.getSelectedDate();
        // In field mode, when the commit leaves the date equal (or null both before and after),
        // the navigator is refreshed so edited text is redrawn from the model.
        if (!dateEdit.isFreeText() && ((oldDate != null && oldDate.equals(newDate)) || (oldDate == null && newDate == null)))
            this.navigator.refresh();
        if (dateEdit.isAutoRestore())
            refreshText(dateEdit.getSelectedDate());
    }

    /**
     * Listens for changes to the document text and updates the text in the
     * JDateEditComponent
     */
    class TextSyncListener implements DocumentListener
    {
        public void changedUpdate(DocumentEvent e)
        {
            syncFieldText(e);
        }

        public void insertUpdate(DocumentEvent e)
        {
            syncFieldText(e);
        }

        public void removeUpdate(DocumentEvent e)
        {
            syncFieldText(e);
        }

        private void syncFieldText(DocumentEvent e)
        {
            Document document = e.getDocument();
            String text;
            try
            {
                // Sends the whole text on every insert, remove or attribute change. Reading
                // 0..length cannot fail, so the catch is only there to meet the checked signature.
                text = document.getText(0, document.getLength());
                dateEdit.setText(text);
            }
            catch (BadLocationException ex)
            {
            }
        }
    }


    /**
     * Delete the character before the caret, moving the caret back over
     * spaces and into the previous field where needed.
     *
     * It is assumed that this event is operating on a DateDocument.
     */
    protected static class BackspaceAction extends AbstractAction
    {
        private final DateFieldEditor outer;

        /**
         * Installed only in field mode, and always edits fieldDocument.
         */
        protected BackspaceAction(DateFieldEditor newOuter)
        {
            outer = newOuter;
        }

        public void actionPerformed(ActionEvent e)
        {
            try {
                Caret c = outer.textField.getCaret();
                int dot = c.getDot();
                int mark = c.getMark();
                // if there's text selected, remove it
                if (dot != mark)
                {
                    outer.fieldDocument.remove(Math.min(dot, mark), Math.abs(dot - mark));
                }
                // if the caret is after text, remove the previous character
                else if (dot > 0)
                {
                    int offset = 1;
                    // Check to see if the caret is after a surrogate pair
                    if (dot > 1) {
                        // Example: with dot 5 and a high surrogate at 3 followed by a low
                        // surrogate at 4, both chars are removed together (offset 2).
                        String content = outer.fieldDocument.getText(dot - 2, 2);
                        char c0 = content.charAt(0);
                        char c1 = content.charAt(1);
                        if (c0 >= '\uD800' && c0 <= '\uDBFF' &&
                            c1 >= '\uDC00' && c1 <= '\uDFFF') {
                            offset = 2;
                        }
                    }
                    // check to see if the previous character is a space
                    // if so, move the caret back without changing the text
                    if (outer.fieldDocument.getText(dot-1, 1).equals(" "))
                    {
                        c.setDot(dot - 1);
                        offset = 0;
                    }
                    // shift field to previous field if off the edge
                    // of the current one
                    else if (outer.navigator.getFieldAt(dot - offset, true) == null)
                    {
                        FieldPosition fp = outer.navigator.getPreviousField(dot - offset);
                        if (fp != null)
                        {
                            c.setDot(fp.getEndIndex());
                            offset = 0;
                        }
                    }
                    outer.fieldDocument.remove(dot - offset, offset);
                }
            }
            catch (BadLocationException bl) {
            }
        }
    }

    /**
     * Delete the character after the cursor, moving the caret into the
     * next field where needed.
     */
    protected static class ForwardDeleteAction extends AbstractAction
    {
        private final DateFieldEditor outer;

        protected ForwardDeleteAction(DateFieldEditor newOuter)
        {
            outer = newOuter;
        }

        public void actionPerformed(ActionEvent e)
        {
            try {
                Caret c = outer.textField.getCaret();
                int dot = c.getDot();
                int mark = c.getMark();
                // if there's text selected, remove it
                if (dot != mark)
                {
                    outer.fieldDocument.remove(Math.min(dot, mark), Math.abs(dot - mark));
                }
                // if the caret is before text, remove the following character
                else if (dot < outer.fieldDocument.getLength())
                {
                    int removeLength = 1;
                    // Check to see if the caret is inside a surrogate pair
                    if (dot < outer.fieldDocument.getLength() - 1) {
                        // Looks at two chars so that a surrogate pair starting at the caret is
                        // deleted as one unit.
                        String content = outer.fieldDocument.getText(dot, 2);
                        char c0 = content.charAt(0);
                        char c1 = content.charAt(1);
                        if (c0 >= '\uD800' && c0 <= '\uDBFF' &&
                            c1 >= '\uDC00' && c1 <= '\uDFFF') {
                            removeLength = 2;
                        }
                    }
                    // If the caret is outside every field, it moves to the start of the next field
                    // and nothing is deleted on this press.
                    if (outer.navigator.getFieldAt(dot, true) == null)
                    {
                        FieldPosition fp = outer.navigator.getNextField(dot);
                        if (fp != null)
                        {
                            c.setDot(fp.getBeginIndex());
                            removeLength = 0;
                        }
                    }
                    outer.fieldDocument.remove(dot, removeLength);
                    // move forward over spaces
                    if (outer.fieldDocument.getText(dot, removeLength).equals(" "))
                        outer.textField.setCaretPosition(dot + 1);
                }
            } catch (BadLocationException bl) {
            }
        }
    }

    protected static class IncrementAction extends AbstractAction
    {
        private final DateFieldEditor outer;
        private boolean increment;

        public IncrementAction(DateFieldEditor newOuter, boolean increment, String name)
        {
            super(name);
            outer = newOuter;
            this.increment = increment;
        }

        public void actionPerformed(ActionEvent e)
        {
            // Does nothing when there is no date, when the caret is not in a field, or when the
            // field has no Calendar mapping.
            Date date = outer.navigator.getDateModel().getDate();
            if (date != null)
            {
                FieldPosition field = outer.navigator.getFieldAt(outer.textField.getCaretPosition(), false);
                if (field != null)
                {
                    // select the field under the caret
                    outer.textField.setSelectionStart(field.getBeginIndex());
                    outer.textField.setSelectionEnd(field.getEndIndex());

                    // Maps the DateFormat field id from the FieldPosition to the Calendar field
                    // that gets changed.
                    Integer value = (Integer) DateFieldNavigator.CALENDAR_FIELDS.get(new Integer(field.getField()));
                    if (value != null)
                    {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        // Calendar.add carries into larger fields and clamps the day. Example:
                        // January 31 plus one month gives the last day of February.
                        cal.add(value.intValue(), increment ? 1 : -1);
                        outer.navigator.getDateModel().setDate(cal.getTime());
                        
                        // reselect the field after the date change
                        FieldPosition newField = outer.navigator.getFieldPosition(field.getField());
                        if (newField != null)
                        {
                            outer.textField.setSelectionStart(newField.getBeginIndex());
                            outer.textField.setSelectionEnd(newField.getEndIndex());
                        }
                    }
                }
            }
        }
    }

    protected static class CommitAction extends AbstractAction
    {
        private final DateFieldEditor outer;

        protected CommitAction(DateFieldEditor newOuter)
        {
            outer = newOuter;
        }

        public void actionPerformed(ActionEvent e)
        {
            outer.commitAndRefresh();
        }
    }

    private class SelectionChangeListener extends DateSelectionAdapter
    {
        /**
         * The selected date is read again from dateEdit instead of being taken from the event.
         */
        public void dateSelectionChanged(DateSelectionEvent e)
        {
            refreshText(dateEdit.getSelectedDate());
        }
    }

    /**
     * Listen for changes to component properties and update accordingly
     */
    private class ComponentPropertyListener implements PropertyChangeListener
    {
        public void propertyChange(PropertyChangeEvent e)
        {
            String name = e.getPropertyName();
            if (name.equals("emptySelectionText"))
                setEmptyText(dateEdit.getEmptySelectionText());
            else if (name.equals("freeText"))
                setFreeText(dateEdit.isFreeText());
            else if (name.equals("locale"))
                updateDateFormat(dateEdit.getLocale(), dateEdit.getDateFormat(), dateEdit.getCustomDateFormat());
            else if (name.equals("dateFormat") || name.equals("customDateFormat") || name.equals("timeZone"))
                updateDateFormat(dateEdit.getLocale(), dateEdit.getDateFormat(), dateEdit.getCustomDateFormat());
            else if (name.equals("dateModel"))
                setDateModel(dateEdit.getDateModel());
            else if (name.equals("horizontalAlignment"))
                setAlignment(dateEdit.getHorizontalAlignment());
        }
    }
}
