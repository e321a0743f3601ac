/*
 * Keeps a date as one int slot per Calendar field, each with a set flag and a used flag, and
 * builds a Date from them on demand. Editors call set and clear per field, and each call fires a
 * field event to the DateListeners, newest first. setDate refills every slot at once and fires
 * dateChanged. getDate returns null until every used field and the year, month and day are set,
 * then composes a non-lenient Calendar in the model's time zone, widening a two-digit year when
 * autoCentury is on.
 */
package com.quasavik.component.date;

import com.quasavik.component.date.event.DateEvent;
import com.quasavik.component.date.event.DateListener;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.event.EventListenerList;

/**
 * Default date model: one value and one set/used flag per Calendar field.
 */
public class DefaultDateModel implements DateModel {

    /**
     * MILLISECOND is 14, so there are 15 slots indexed by Calendar field number; a field number
     * outside 0 to 14 makes the array accesses throw ArrayIndexOutOfBoundsException.
     */
    private static final int FIELDS = Calendar.MILLISECOND + 1;

    /** Fields the date is built from; the others (day of week, week of year...) follow from them. */
    private static final int[] DATE_FIELDS = new int[] {Calendar.ERA, Calendar.YEAR,
        Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE,
        Calendar.SECOND, Calendar.MILLISECOND};

    protected EventListenerList listenerList = new EventListenerList();
    /**
     * values, set and used are parallel arrays indexed by Calendar field number; a value counts
     * only while its set flag is true.
     */
    protected int[] values = new int[FIELDS];
    protected boolean[] set = new boolean[FIELDS];
    protected boolean[] used = new boolean[FIELDS];
    protected TimeZone zone = TimeZone.getDefault();
    protected boolean autoCentury = true;
    /**
     * Read once, when the model is built, in the default time zone.
     */
    protected int autoCenturyYear = Calendar.getInstance().get(Calendar.YEAR);

    public DefaultDateModel() {
    }

    public Date getDate() {
        for (int f = 0; f < FIELDS; f++) {
            if (used[f] && !set[f]) {
                return null;
            }
        }
        // Year, month and day are needed even when the format does not show them.
        if (!set[Calendar.YEAR] || !set[Calendar.MONTH] || !set[Calendar.DAY_OF_MONTH]) {
            return null;
        }
        Calendar cal = Calendar.getInstance(zone);
        cal.clear();
        // Non-lenient, so an impossible combination such as DAY_OF_MONTH 31 with MONTH set to
        // Calendar.FEBRUARY makes getTime throw, which is turned into null below.
        cal.setLenient(false);
        for (int i = 0; i < DATE_FIELDS.length; i++) {
            int f = DATE_FIELDS[i];
            if (set[f]) {
                cal.set(f, values[f]);
            }
        }
        int year = values[Calendar.YEAR];
        // Example with autoCenturyYear 2030: a typed 85 gives 2085, which is above 2080, so it
        // becomes 1985; a typed 80 gives 2080, which is not above 2080, so it stays 2080.
        if (autoCentury && year < 100) {
            // the year with these last two digits that is nearest to autoCenturyYear
            year += autoCenturyYear - autoCenturyYear % 100;
            if (year > autoCenturyYear + 50) {
                year -= 100;
            } else if (year <= autoCenturyYear - 50) {
                year += 100;
            }
            cal.set(Calendar.YEAR, year);
        }
        // set last, so that a 12-hour format wins over the hour of day kept from the last date
        if (used[Calendar.HOUR] && used[Calendar.AM_PM]) {
            cal.clear(Calendar.HOUR_OF_DAY);
            cal.set(Calendar.HOUR, values[Calendar.HOUR]);
            cal.set(Calendar.AM_PM, values[Calendar.AM_PM]);
        }
        try {
            return cal.getTime();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * For null the slots take the current time from the new Calendar, but every set flag goes
     * false, so getDate ignores them until fields are set again.
     */
    public void setDate(Date date) {
        Calendar cal = Calendar.getInstance(zone);
        if (date != null) {
            cal.setTime(date);
        }
        for (int f = 0; f < FIELDS; f++) {
            values[f] = cal.get(f);
            set[f] = date != null;
        }
        fireDateChanged(new DateEvent(this, date));
    }

    /**
     * Fires dateFieldChanged even when value equals the old one; the old value is reported whether
     * or not the field was set.
     */
    public void set(int field, int value) {
        int old = values[field];
        values[field] = value;
        set[field] = true;
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateListener.class) {
                ((DateListener) listeners[i + 1]).dateFieldChanged(new DateEvent(this, field, old, value));
            }
        }
    }

    public boolean isSet(int field) {
        return set[field];
    }

    /**
     * Only the flag drops; the stored value is kept but getDate ignores it.
     */
    public void clear(int field) {
        set[field] = false;
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateListener.class) {
                ((DateListener) listeners[i + 1]).dateFieldCleared(new DateEvent(this, field));
            }
        }
    }

    public void setUsed(int field, boolean used) {
        this.used[field] = used;
    }

    public void addDateListener(DateListener listener) {
        listenerList.add(DateListener.class, listener);
    }

    public void removeDateListener(DateListener listener) {
        listenerList.remove(DateListener.class, listener);
    }

    public boolean isAutoCentury() {
        return autoCentury;
    }

    public void setAutoCentury(boolean autoCentury) {
        this.autoCentury = autoCentury;
    }

    public int getAutoCenturyYear() {
        return autoCenturyYear;
    }

    public void setAutoCenturyYear(int year) {
        autoCenturyYear = year;
    }

    public void setTimeZone(TimeZone zone) {
        this.zone = zone;
    }

    protected void fireDateChanged(DateEvent event) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateListener.class) {
                ((DateListener) listeners[i + 1]).dateChanged(event);
            }
        }
    }
}
