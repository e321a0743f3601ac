package com.quasavik.component.date.event;

import java.util.Date;
import java.util.EventObject;

/**
 * Change of a date selection model; first and last bound the dates concerned.
 */
public class DateSelectionEvent extends EventObject {
    private Date firstDate;
    private Date lastDate;

    public DateSelectionEvent(Object source, Date firstDate, Date lastDate) {
        super(source);
        this.firstDate = firstDate;
        this.lastDate = lastDate;
    }

    public Date getFirstDate() {
        return firstDate;
    }

    public Date getLastDate() {
        return lastDate;
    }
}
