package com.quasavik.component.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Parses the text with the component's format; an empty text means no date.
 */
public class DefaultDateParser implements DateParser {

    public DefaultDateParser() {
    }

    public Date parse(String text, Date reference, DateFormat format) throws ParseException {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        return format.parse(text.trim());
    }
}
