/*
 * Carries one of three changes from DefaultDateModel: a field set, with its old and new values; a
 * field cleared; or the whole date replaced.
 */
package com.quasavik.component.date.event;

import java.util.Date;
import java.util.EventObject;

/**
 * Change of one field, or of the whole date, of a date model.
 */
public class DateEvent extends EventObject {
    /**
     * -1 marks a whole-date event from the Date constructor, whose date may be null.
     */
    private int field = -1;
    private int oldValue;
    private int newValue;
    private Date date;

    public DateEvent(Object source, int field, int oldValue, int newValue) {
        super(source);
        this.field = field;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public DateEvent(Object source, Date date) {
        super(source);
        this.date = date;
    }

    /**
     * For a cleared field, where the old and new values stay 0.
     */
    public DateEvent(Object source, int field) {
        super(source);
        this.field = field;
    }

    public int getField() {
        return field;
    }

    public int getOldValue() {
        return oldValue;
    }

    public int getNewValue() {
        return newValue;
    }

    public Date getDate() {
        return date;
    }
}
