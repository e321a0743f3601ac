package com.quasavik.component.date.swing;

import com.quasavik.component.date.swing.event.MonthModelEvent;
import com.quasavik.component.date.swing.event.MonthModelListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.EventListener;
import java.util.Locale;

import javax.swing.event.EventListenerList;

/**
 * Default single month model implementation.
 *
 */
public class DefaultMonthModel implements MonthModel {

  /** When used in <code>setMonthNamesFormat</code>, indicates that the short names
      of months should be used. */
  public static final int MONTH_NAMES_SHORT = 0;

  /** When used in <code>setMonthNamesFormat</code>, indicates that the long names
      of months should be used. */
  public static final int MONTH_NAMES_LONG = 1;


  private EventListenerList listeners = new EventListenerList();

  private Calendar todayCalendar = Calendar.getInstance();

  private int year;
  
  private int month;
  
  /**
   * Shared scratch calendar; isTrailingPrevious, isTrailingNext and isToday all overwrite it, so
   * calls are not thread-safe.
   */
  private Calendar calendar;
  
  private int monthNamesFormat = MONTH_NAMES_LONG;

  private Locale locale = Locale.getDefault();


  /**
   * Constructs default month model using system <code>Locale</code>.
   */
  public DefaultMonthModel() {
    calendar = Calendar.getInstance();
    month = calendar.get(Calendar.MONTH);
    year = calendar.get(Calendar.YEAR);
  }

  /**
   * Gets names of the months for the model's locale.
   *
   * @return names of the months, starting from January.
   *
   * @see DateFormatSymbols
   * @see MONTH_NAMES_LONG
   */
  public String[] getMonthNames() {
    if (monthNamesFormat == MONTH_NAMES_SHORT) {
      return new DateFormatSymbols(locale).getShortMonths();
    } else {
      return new DateFormatSymbols(locale).getMonths();
    }
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
    this.fireMonthNamesChanged(new MonthModelEvent(this));
  }

  public Locale getLocale() {
    return locale;
  }

  /**
   * Sets the value indicating whether long or short month names should be used.
   * @param monthNamesFormat possible values: <code>MONTH_NAMES_LONG</code>,
   * <code>MONTH_NAMES_SHORT</code>
   *
   * @see MONTH_NAMES_LONG
   * @see MONTH_NAMES_SHORT
   */
  public void setMonthNamesFormat(int monthNamesFormat) {
    this.monthNamesFormat = monthNamesFormat;
    this.fireMonthNamesChanged(new MonthModelEvent(this));
  }

  public int getMonthNamesFormat() {
    return monthNamesFormat;
  }

  public void setMonth(int month) {
    setMonth(month, year);
  }

  public void setYear(int year) {
    setMonth(month, year);
  }
  
  public void setMonth(int month, int year) {
    // Setting the same month and year fires no event.
    if (month == this.month && year == this.year) return;
    this.year = year;
    this.month = month;
    fireMonthChanged(new MonthModelEvent(this));
  }

  public int getMonth() {
    return month;
  }

  public int getYear() {
    return year;
  }

  public boolean isTrailingPrevious(Date date) {
    // clear() zeroes the time fields, so the bound is midnight of the first day; any time on day
    // one is not trailing.
    calendar.clear();
    calendar.set(getYear(), getMonth(), 1);
    return date.before(calendar.getTime());
  }

  public boolean isTrailingNext(Date date) {
    calendar.clear();
    calendar.set(getYear(), getMonth(), 1);
    int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    // The bound is midnight at the end of the last day, so any time on that day is not trailing
    // next; e.g. 31 Jan 10:00 is before 1 Feb 00:00.
    calendar.set(Calendar.DAY_OF_MONTH, lastDay);
    calendar.add(Calendar.DAY_OF_MONTH, 1);
    return !date.before(calendar.getTime());
  }

  public boolean isToday(Date date) {
    calendar.setTime(date);
    return (todayCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) &&
           (todayCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) &&
           (todayCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)); 
  }

  public void setToday(Date date) {
    // Only a change of calendar day fires todayChanged; a new time on the same day is ignored.
    if (!isToday(date)) {
      todayCalendar.setTime(date);
      fireTodayChanged(new MonthModelEvent(this));
    }
  }

  public Date getToday() {
    return todayCalendar.getTime();
  }


  /**********************************************************************
   * Listener methods.
   **********************************************************************/
  
  /**
   * Adds <code>MonthModelListener</code> to the listeners list.
   * @param l month model listener
   */
  public void addMonthModelListener(MonthModelListener l) {
    listeners.add(MonthModelListener.class, l);
  }

  /**
   * Removes <code>MonthModelListener</code> from the listeners list.
   * @param l month model listener
   */
  public void removeMonthModelListener(MonthModelListener l) {
    listeners.remove(MonthModelListener.class, l);
  }

  /**
   * Returns an array of all the listeners of the given type
   * that were added to this model.
   *
   * @return all of the objects reciving <em>listenerType<em> notifications
   *      from this model
   */
  public EventListener[] getListeners(Class listenerType) { 
    return listeners.getListeners(listenerType);
  }

  /**
   * Notifies all registered listeners about month names 
   * change (i.e. locale change).
   */
  protected void fireMonthNamesChanged(MonthModelEvent event) {
    Object[] listenerList = listeners.getListenerList();
    // Listener list holds class/listener pairs, hence the step of 2; notifying from the end goes
    // newest first.
    for (int i = listenerList.length-2; i>=0; i-=2) {
      if (listenerList[i]==MonthModelListener.class) {
        ((MonthModelListener)listenerList[i+1]).monthNamesChanged(event);
      }
    }
  }

  /**
   * Indicates that the displayed month has changed.
   * @param event the month model event
   */
  protected void fireMonthChanged(MonthModelEvent event) {
    Object[] listeners = this.listeners.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==MonthModelListener.class) {
        ((MonthModelListener)listeners[i+1]).monthChanged(event);
      }
    }
  }

  /**
   * Indicates that the todays date has changed.
   * @param event the month model event
   */
  protected void fireTodayChanged(MonthModelEvent event) {
    Object[] listeners = this.listeners.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==MonthModelListener.class) {
        ((MonthModelListener)listeners[i+1]).todayChanged(event);
      }
    }
  }

}
