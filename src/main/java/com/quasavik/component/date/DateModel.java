package com.quasavik.component.date;

import com.quasavik.component.date.event.DateListener;

import java.util.Date;
import java.util.TimeZone;

/**
 * A date being edited field by field. Fields are the java.util.Calendar field numbers 0
 * (ERA) to 14 (MILLISECOND).
 */
public interface DateModel {

    /** @return the date built from the fields, or null while a used field is unset or invalid. */
    public Date getDate();

    /** Sets all fields from the date, or unsets them all for null. */
    public void setDate(Date date);

    public void set(int field, int value);

    public boolean isSet(int field);

    public void clear(int field);

    /** Marks the fields shown by the current format; only those must be set for getDate. */
    public void setUsed(int field, boolean used);

    public void addDateListener(DateListener listener);

    public void removeDateListener(DateListener listener);

    public boolean isAutoCentury();

    public void setAutoCentury(boolean autoCentury);

    public int getAutoCenturyYear();

    public void setAutoCenturyYear(int year);

    public void setTimeZone(TimeZone zone);
}
