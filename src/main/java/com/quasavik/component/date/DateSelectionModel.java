package com.quasavik.component.date;

import com.quasavik.component.date.event.DateSelectionListener;

import java.util.Date;

/**
 * Model holding the dates selected in a date component.
 */
public interface DateSelectionModel {

    /** How many dates the model keeps: one, one interval, or several intervals. */
    public enum SelectionMode { SINGLE, SINGLE_INTERVAL, MULTIPLE_INTERVAL }

    public void addDateSelectionListener(DateSelectionListener listener);

    public void removeDateSelectionListener(DateSelectionListener listener);

    /** @return the last date of the last selected interval, or null when nothing is selected. */
    public Date getLeadSelectionDate();

    /** @return the first date of the last selected interval, or null when nothing is selected. */
    public Date getAnchorSelectionDate();

    /** Replaces the selection with the days from first to last; null clears it. */
    public void setDateSelectionIterval(Date first, Date last);

    public void removeAllDates();

    public boolean isEmptySelectionAllowed();

    public void setEmptySelectionAllowed(boolean allowed) throws DateSelectionException;

    /** A null date stands for the empty selection. */
    public boolean isDateSelectable(Date date);

    /** Compares by calendar day. */
    public boolean isDateSelected(Date date);

    /** @return the first date that may be selected, or null when there is no lower bound. */
    public Date getMinimumAllowed();

    /** @return the last date that may be selected, or null when there is no upper bound. */
    public Date getMaximumAllowed();

    public Date[] getSelectedDates();

    /** Null elements are skipped; an empty array clears the selection. */
    public void setSelectedDates(Date[] dates);

    public SelectionMode getSelectionMode();

    public void setSelectionMode(SelectionMode mode);
}
