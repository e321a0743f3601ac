package com.quasavik.component.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Turns the free text of a date field into a date.
 */
public interface DateParser {

    /**
     * @param text the text typed
     * @param reference the date selected before the edit, may be null
     * @param format the format of the component
     * @return the date, or null for an empty text
     */
    public Date parse(String text, Date reference, DateFormat format) throws ParseException;
}
