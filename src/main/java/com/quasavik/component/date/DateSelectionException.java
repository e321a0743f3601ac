package com.quasavik.component.date;

/**
 * Thrown when a date selection model refuses a change of its settings.
 */
public class DateSelectionException extends Exception {
    public DateSelectionException(String message) {
        super(message);
    }
}
