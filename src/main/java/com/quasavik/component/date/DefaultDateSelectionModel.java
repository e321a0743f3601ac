/*
 * Holds the selected dates as a list plus an anchor (the first end of the last interval set) and a
 * lead (its last end), and notifies DateSelectionListeners newest first through fire.
 * setDateSelectionIterval checks both ends against the optional minimum and maximum, then stores
 * either the last date alone (SINGLE) or one entry per day between the ends; setSelectedDates
 * stores a given array instead. Clearing goes through removeAllDates, which does nothing while
 * empty selection is not allowed. Day comparisons use sameDay in the default time zone.
 */
package com.quasavik.component.date;

import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.event.DateSelectionListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.event.EventListenerList;

/**
 * Default date selection model. The selected dates are kept as given, time of day included; in
 * SINGLE mode only one date is kept. The selection never becomes empty while empty selection is
 * not allowed (the default).
 */
public class DefaultDateSelectionModel implements DateSelectionModel {

    protected EventListenerList listenerList = new EventListenerList();
    /**
     * Raw list of Date in insertion order; it starts empty and is emptied again only by
     * removeAllDates.
     */
    protected List dates = new ArrayList();
    protected Date anchor;
    protected Date lead;
    /** Bounds of the dates that may be selected; null (the default) means no bound. */
    protected Date minimumAllowed;
    protected Date maximumAllowed;
    protected SelectionMode selectionMode = SelectionMode.SINGLE;
    /**
     * False by default, which makes removeAllDates a no-op, and with it a null interval or an
     * all-null setSelectedDates.
     */
    protected boolean emptySelectionAllowed;

    public DefaultDateSelectionModel() {
    }

    public void addDateSelectionListener(DateSelectionListener listener) {
        listenerList.add(DateSelectionListener.class, listener);
    }

    public void removeDateSelectionListener(DateSelectionListener listener) {
        listenerList.remove(DateSelectionListener.class, listener);
    }

    public Date getLeadSelectionDate() {
        return lead;
    }

    public Date getAnchorSelectionDate() {
        return anchor;
    }

    public void setDateSelectionIterval(Date first, Date last) {
        if (first == null || last == null) {
            removeAllDates();
            return;
        }
        // Only the two ends are checked; since the bounds form one range, every day between them
        // is inside it too. A refusal fires disabledDateSelectionAttempted and keeps the old
        // selection.
        if (!isDateSelectable(first) || !isDateSelectable(last)) {
            fire(4, new DateSelectionEvent(this, first, last));
            return;
        }
        dates.clear();
        if (selectionMode == SelectionMode.SINGLE) {
            dates.add(last);
            anchor = last;
        } else {
            // one entry per day, each keeping the time of day of first
            Calendar cal = Calendar.getInstance();
            // Starts at the earlier of the two and steps one day at a time. Example: first Monday
            // 10:00 and last Wednesday 08:00 add Monday 10:00 and Tuesday 10:00, then Wednesday
            // 10:00, which is after the end but on its day, and stop at Thursday.
            cal.setTime(first.before(last) ? first : last);
            Date end = first.before(last) ? last : first;
            while (!cal.getTime().after(end) || sameDay(cal.getTime(), end)) {
                dates.add(cal.getTime());
                cal.add(Calendar.DATE, 1);
            }
            // The anchor stays the first argument even when it is the later date, so anchor and
            // lead keep the caller's direction.
            anchor = first;
        }
        lead = last;
        fire(0, new DateSelectionEvent(this, first, last));
    }

    public void removeAllDates() {
        // Nothing changes and no event fires in these cases; the event is built before clearing so
        // it carries the old anchor and lead.
        if (!emptySelectionAllowed || dates.isEmpty()) {
            return;
        }
        DateSelectionEvent event = new DateSelectionEvent(this, anchor, lead);
        dates.clear();
        anchor = null;
        lead = null;
        fire(0, event);
    }

    public boolean isEmptySelectionAllowed() {
        return emptySelectionAllowed;
    }

    /**
     * This implementation never throws; a change fires emptySelectionAllowedChanged, while setting
     * the same value fires nothing.
     */
    public void setEmptySelectionAllowed(boolean allowed) throws DateSelectionException {
        if (allowed != emptySelectionAllowed) {
            emptySelectionAllowed = allowed;
            fire(3, new DateSelectionEvent(this, anchor, lead));
        }
    }

    public boolean isDateSelectable(Date date) {
        if (date == null) {
            return emptySelectionAllowed;
        }
        // Bounds are inclusive by calendar day: with a minimum at 12:00, the same day at 08:00 is
        // before it, but sameDay lets it through.
        return (minimumAllowed == null || !date.before(minimumAllowed) || sameDay(date, minimumAllowed))
            && (maximumAllowed == null || !date.after(maximumAllowed) || sameDay(date, maximumAllowed));
    }

    public boolean isDateSelected(Date date) {
        if (date == null) {
            return false;
        }
        for (int i = 0; i < dates.size(); i++) {
            if (sameDay((Date) dates.get(i), date)) {
                return true;
            }
        }
        return false;
    }

    public Date getMinimumAllowed() {
        return minimumAllowed;
    }

    public Date getMaximumAllowed() {
        return maximumAllowed;
    }

    /**
     * Returns a new array on each call, holding the stored Date objects themselves.
     */
    public Date[] getSelectedDates() {
        return (Date[]) dates.toArray(new Date[dates.size()]);
    }

    public void setSelectedDates(Date[] selection) {
        List kept = new ArrayList();
        for (int i = 0; selection != null && i < selection.length; i++) {
            if (selection[i] != null) {
                kept.add(selection[i]);
            }
        }
        if (kept.isEmpty()) {
            removeAllDates();
            return;
        }
        if (selectionMode == SelectionMode.SINGLE) {
            // SINGLE keeps only the last non-null entry.
            kept = kept.subList(kept.size() - 1, kept.size());
        }
        // Copied into a new list, since subList is a view of kept.
        dates = new ArrayList(kept);
        anchor = (Date) dates.get(0);
        lead = (Date) dates.get(dates.size() - 1);
        fire(0, new DateSelectionEvent(this, anchor, lead));
    }

    public SelectionMode getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(SelectionMode mode) {
        if (mode != selectionMode) {
            selectionMode = mode;
            // Only a switch to SINGLE trims the list: the lead alone survives and becomes the
            // anchor too.
            if (mode == SelectionMode.SINGLE && dates.size() > 1) {
                dates.clear();
                dates.add(lead);
                anchor = lead;
            }
            fire(1, new DateSelectionEvent(this, anchor, lead));
        }
    }

    private static boolean sameDay(Date a, Date b) {
        // Uses the default time zone and compares year and day of year.
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
            && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Notifies the listeners, newest first. kind: 0 selection changed, 1 selection mode changed,
     * 2 disabled dates changed, 3 empty selection allowed changed, 4 disabled date selection
     * attempted.
     */
    protected void fire(int kind, DateSelectionEvent event) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == DateSelectionListener.class) {
                DateSelectionListener l = (DateSelectionListener) listeners[i + 1];
                // Any kind other than 0 to 3 goes to disabledDateSelectionAttempted, as kind 4
                // does.
                switch (kind) {
                    case 0: l.dateSelectionChanged(event); break;
                    case 1: l.selectionModeChanged(event); break;
                    case 2: l.disabledDatesChanged(event); break;
                    case 3: l.emptySelectionAllowedChanged(event); break;
                    default: l.disabledDateSelectionAttempted(event);
                }
            }
        }
    }
}
