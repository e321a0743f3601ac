package com.quasavik.component.date.swing;

import com.quasavik.component.date.swing.event.WeekModelListener;

import java.util.Date;

/**
 * Model behind the day-of-week header and week numbers, covering both day-of-week and week
 * selection.
 */
public interface WeekModel {
	/**
	 * Returned by the selection getters when nothing of that kind is selected, so -1 is never a
	 * valid day, week or year here.
	 */
	static final int NO_SELECTED_DOW = -1;
	static final int NO_SELECTED_WEEK = -1;
	static final int NO_SELECTED_YEAR = -1;

	public void addWeekModelListener(WeekModelListener listen);

	public void removeWeekModelListener(WeekModelListener listen);

	/**
	 * @return The day names.
	 */
	public String[] getDowNames();

	/**
	 * @return The selected dow.
	 */
	public int getSelectedDow();

	/**
	 * Set the dow to select.
	 * 
	 * @param dow The dow to select.
	 */
	public void setSelectedDow(int dow);

	/**
	 * @return <code>true</code> if a user can select a dow.
	 */
	public boolean isDowSelectionAllowed();

	/**
	 * Set whether a user can select a dow.
	 * 
	 * @param selectionAllowed Whether a dow may be selected.
	 */
	public void setDowSelectionAllowed(boolean selectionAllowed);

	/**
	 * @return The first day of week.
	 */
	public int getDowFirst();

	/**
	 * @return The available dow's.
	 */
	public int[] getDows();

	/**
	 * Set the first dow.
	 * 
	 * @param start The first dow.
	 */
	public void setDowFirst(int start);

	/**
	 * Yields NO_SELECTED_WEEK when no week is selected; read it together with getSelectedYear,
	 * since week numbers repeat every year.
	 */
	public int getSelectedWeek();

	public int getSelectedYear();

	/**
	 * Set the week to select.
	 * 
	 * @param week The week to select.
	 * @param year The year of the week.
	 */
	public void setSelectedWeek(int week, int year);

	/**
	 * @return <code>true</code> if a user can select a week.
	 */
	public boolean isWeekSelectionAllowed();

	/**
	 * Set whether a user can select a week.
	 * 
	 * @param selectionAllowed Whether a week may be selected.
	 */
	public void setWeekSelectionAllowed(boolean selectionAllowed);

	/**
	 * @param date Some date contained in the week to find.
	 * @return The week number associated with the date.
	 */
	public int getWeekNumber(Date date);
}
