package com.quasavik.component.date.swing;

import com.quasavik.component.date.swing.event.MonthModelListener;

import java.util.Date;

/**
 * Model behind a month view: which month and year are displayed, what counts as today, and which
 * dates spill over from the neighbouring months.
 */
public interface MonthModel {
	public void addMonthModelListener(MonthModelListener listen);

	public void removeMonthModelListener(MonthModelListener listen);

	/**
	 * Month names as supplied by the implementation; the interface fixes neither their count nor
	 * their order.
	 */
	public String[] getMonthNames();

	/**
	 * @return The month currently being displayed.
	 */
	public int getMonth();

	/**
	 * @return The year currently being displayed.
	 */
	public int getYear();

	/**
	 * Set the month to display.
	 * 
	 * @param month The month to display.
	 */
	public void setMonth(int month);

	/**
	 * Set the year to display.
	 * 
	 * @param year The year to display.
	 */
	public void setYear(int year);

	/**
	 * Set the month and year to display.
	 * 
	 * @param month The month to display.
	 * @param year The year to display.
	 */
	public void setMonth(int month, int year);

	/**
	 * @param date The date to test
	 * @return <code>true</code> if the date is part of the trailing dates for the next
	 *             month.
	 */
	public boolean isTrailingNext(Date date);

	/**
	 * @param date The date to test
	 * @return <code>true</code> if the date is part of the trailing dates for the
	 *             previous month.
	 */
	public boolean isTrailingPrevious(Date date);

	/**
	 * @param date The date to test
	 * @return <code>true</code> if the date is "today's" date.
	 */
	public boolean isToday(Date date);

	/**
	 * Explicitly set what the current date is.
	 * 
	 * @param today The current date.
	 */
	public void setToday(Date today);

	/**
	 * @return The current date.
	 */
	public Date getToday();
}
