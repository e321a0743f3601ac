package com.quasavik.component.date.swing;

import com.quasavik.component.date.swing.event.WeekModelEvent;
import com.quasavik.component.date.swing.event.WeekModelListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.event.EventListenerList;

/**
 * Default implementation of <code>JWeek</code> model.
 *
 */
public class DefaultWeekModel implements WeekModel {

  /** Flag indicating that the short form of day of week name should be used,
      ie.: Mon, Tue, Wed, Thu, Fri, Sat, Sun. */
  public static final int DOW_NAMES_SHORT = 0;

  /** Flag indicating that the long form of day of week name should be used,
      ie.: Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday. */
  public static final int DOW_NAMES_LONG = 1;

  /** Flag indicating that the letter form of day of week name should be used,
      ie.: M, T, W, T, F, S, S. */
  public static final int DOW_NAMES_LETTER = 2;

  /**
   * List of listeners.
   */
  protected EventListenerList listenerList = new EventListenerList();

    /**
     * Default week ordering by day of week. 
     */
    protected static int[] WEEK_DAYS = new int[]{Calendar.SUNDAY, 
        Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, 
        Calendar.FRIDAY, Calendar.SATURDAY};

    /**
     * Internal helper.
     */
    private Calendar calendar;


  /** Represents selected day of week -- <code>Calendar.DAY_OF_WEEK</code>. */
  protected int dow;

  /** Represents selected week. */
  protected int week;

  /** Represents selected year. */
  protected int year;

  
  /** Represents the day of week of the first day in week. It may depend
  on locale. */
  protected int dowFirst;

  /** Represents order in which days of week are shown, their are possibly modified */
  protected int[] dows = new int[7];

  /** Represents format of day of week name. */
  protected int dowFormat;

  /** The current Locale used by this model. */
  protected Locale locale;

  /** An array containing the current Locale's day of week names. */
  protected String[] dowNames = new String [7];

  /** Indicates if the day of week can be selected. Default value is false. */
  protected boolean dowSelectionAllowed;
  
  /** Indicates if the week can be selected. Default value is false. */
  protected boolean weekSelectionAllowed;
  
  /** Indicates if iso week numbers should  be counted. */
  protected boolean isoWeekNumbersEnabled;

  
  /**
   * Default constructor. Initializes day of week name format to shot format.
   * {@see #setDowNamesFormat(int)}
   */
  public DefaultWeekModel() {
    calendar = Calendar.getInstance();
    calendar.clear();
    week = -1;
    year = -1;
    dow = -1;
    locale = Locale.getDefault();
    // Week start comes from the locale, e.g. Sunday for US and Monday for most of Europe.
    dowFirst = Calendar.getInstance(locale).getFirstDayOfWeek();
    // dows must be computed before setDowNamesFormat, which maps names through dows.
    computeDows();
    setDowNamesFormat(DOW_NAMES_SHORT);
    dowSelectionAllowed = false;
    weekSelectionAllowed = false;
    isoWeekNumbersEnabled = false;
  }

  /**
   * Returns day of week names list depending on given locale. Days are ordered
   * starting with the first day in week.
   */
  public String[] getDowNames() {
    return dowNames;
  }
  
  /**
   * Returns the day of week names corresponding to the given Locale in
   * the given format.
   * {@see setDowNamesFormat(int)}
   *
   * @param format one of <code>DOW_NAMES_SHORT</code>,
   *        <code>DOW_NAMES_LONG</code>, or <code>DOW_NAMES_LETTER</code>.
   * @param locale the locale requested (indicates language).
   * @return the day of week names, starting with Sunday, in the given format and locale.
   * @throws IllegalArgumentException when the specified format is not recognaized.
   *
   * @see DOW_NAMES_SHORT
   * @see DOW_NAMES_LONG
   * @see DOW_NAMES_LETTER
   */
  protected String[] getDowNames(int format, java.util.Locale locale) throws IllegalArgumentException {
    if (format == DOW_NAMES_SHORT) {
      return new DateFormatSymbols(locale).getShortWeekdays();
    } else if (format == DOW_NAMES_LONG) {
      return new DateFormatSymbols(locale).getWeekdays();
    } else if (format == DOW_NAMES_LETTER) {
      // Letter form is the first character of each long name; the empty entry at index 0 of the
      // weekday array is left as is.
      String[] names = new DateFormatSymbols(locale).getWeekdays();
      for (int i=0; i<names.length; i++) {
        // skip empty names
        if (names[i].length() > 0) {
          names[i] = names[i].substring(0,1);
        }
      }
      return names;
    } else {
      throw new IllegalArgumentException("The specified format is not allowed.");
    }
  }

  /**
   * Sets the day of week names format: short, long or letter format.
   * @param format one of <code>DOW_NAMES_SHORT</code>,
   *        <code>DOW_NAMES_LONG</code>, or <code>DOW_NAMES_LETTER</code>.
   *
   * @see DOW_NAMES_SHORT
   * @see DOW_NAMES_LONG
   * @see DOW_NAMES_LETTER
   */
  public void setDowNamesFormat(int format) {
    dowFormat = format;
    updateDowNames();
  }

  public int getDowNamesFormat() {
    return dowFormat;
  }

  /**
   * Sets new locale and updates day names.
   */
  public void setLocale(Locale locale) {
    this.locale = locale;
    // setDowFirst already recomputes dows and names and fires events, so the next two calls repeat
    // that work and fire dowNamesChanged twice.
    setDowFirst(Calendar.getInstance(locale).getFirstDayOfWeek());
    computeDows();
    updateDowNames();
  }


  public Locale getLocale() {
    return locale;
  }

  /**
   * Updates day names according to locale and names format.
   */
  private void updateDowNames() {
    String[] localeDayOfWeekNames =  getDowNames(dowFormat, locale);
    for (int i=0; i<dows.length; i++) {
      // DateFormatSymbols weekday arrays are indexed by Calendar.DAY_OF_WEEK (1 to 7), so dows
      // values are used directly as indices; index 0 is never read.
      dowNames[i] = localeDayOfWeekNames[dows[i]];
    }
    fireDowNamesChanged(new WeekModelEvent(this));
  }

  /**
   * Computes ordered list of days according to first day in week parameter
   */
  private void computeDows() {
    // calculate position of first day of week in week days
    int firstDay;
    // Loops past the array end if dowFirst is not a Calendar.DAY_OF_WEEK value; it must be in
    // 1..7.
    for (firstDay = 0; WEEK_DAYS[firstDay] != dowFirst; firstDay++) {}
    
    // compute ordered dows list
    for (int i = 0; i < 7; i++) dows[i] = WEEK_DAYS[(firstDay + i) % 7];
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @return <code>Calendar.DAY_OF_WEEK</code> value that is selected,
   * may be <code>-1</code> if none day of week is selected
   */
  public int getSelectedDow() {
    return dow;
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @param dow of <code>Calendar.DAY_OF_WEEK</code> to set
   */
  public void setSelectedDow(int dow) {
    this.dow = dow;
    fireDowChanged(new WeekModelEvent(this));
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @return <code>Calendar.DAY_OF_WEEK</code> value that is first in week
   */
  public int getDowFirst() {
    return dowFirst;
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @param dow of <code>Calendar.DAY_OF_WEEK</code> to set as
   * first in week, all days are shifted accordingly, but their naming stays the same
   */
  public void setDowFirst(int dow) {
    this.dowFirst = dow;
    computeDows();
    updateDowNames();
    fireDowFirstChanged(new WeekModelEvent(this));
    // Week numbers depend on the first day of the week, so they are reported as changed too.
    fireWeekNumbersChanged(new WeekModelEvent(this));
  }

  /**
   * Returns the days of week ordered according to the first day in week.
   * @return ordered list of dows
   */
  public int[] getDows() {
    // The internal array is returned, so caller changes alter the model without events.
    return dows;
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @return week value that is selected,
   *        may be <code>-1</code> if none day is selected
   */
  public int getSelectedWeek() {
    return week;
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @return <code>Calendar.YEAR</code> value that is selected,
   *        may be <code>-1</code> if none day is selected
   */
  public int getSelectedYear() {
    return year;
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @param year of <code>Calendar.YEAR</code> to set
   * @param week the week to set
   */
  public void setSelectedWeek(int week, int year) {
    this.year = year;
    this.week = week;
    fireWeekChanged(new WeekModelEvent(this));
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @return true if dows can be selected
   */
  public boolean isDowSelectionAllowed() {
    return dowSelectionAllowed;
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @param dowSelectionAllowed a boolean value, true to allow day of week selection
   */
  public void setDowSelectionAllowed(boolean dowSelectionAllowed) {
    this.dowSelectionAllowed = dowSelectionAllowed;
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @return true if weeks can be selected
   */
  public boolean isWeekSelectionAllowed() {
    return weekSelectionAllowed;
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   * @param weekSelectionAllowed a boolean value, true to allow week selection
   */
  public void setWeekSelectionAllowed(boolean weekSelectionAllowed) {
    this.weekSelectionAllowed = weekSelectionAllowed;
  }

  /**
   * Implements <code>WeekModel</code>'s interface method.
   */
  public int getWeekNumber(Date date) {
    // A fresh calendar each call so settings from an earlier call, such as minimal days, do not
    // carry over.
    calendar = Calendar.getInstance(locale);
    calendar.setTime(date);
    calendar.setFirstDayOfWeek(dowFirst);
    if (isoWeekNumbersEnabled) {
      // Monday first and four minimal days in the first week match the ISO 8601 rule; e.g. a
      // year starting on Thursday has week 1 start that Monday.
      calendar.setFirstDayOfWeek(Calendar.MONDAY);
      calendar.setMinimalDaysInFirstWeek(4);
    }
    return calendar.get(Calendar.WEEK_OF_YEAR);
  }   
  
  /**
   * Indicates if iso week numbers should  be counted.
   */
  public void setWeekNumberISOFormatEnabled(boolean isoWeekNumbersEnabled) 
  {
    this.isoWeekNumbersEnabled = isoWeekNumbersEnabled;
    // Fires even when the flag value is unchanged.
    fireWeekNumbersChanged(new WeekModelEvent(this));
  }

  /**
   * Returns true if iso week numbers should  be counted.
   */
  public boolean isWeekNumberISOFormatEnabled() {
    return isoWeekNumbersEnabled;
  }

  public void addWeekModelListener(WeekModelListener l) {
    listenerList.add(WeekModelListener.class, l);
  }

  public void removeWeekModelListener(WeekModelListener l) {
    listenerList.remove(WeekModelListener.class, l);
  }
  
  /**
   * Notifies all {@link com.quasavik.component.date.swing.event.WeekModelListener}s
   * that a selected week has changed.
   */
  protected void fireWeekChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==WeekModelListener.class) {
          ((WeekModelListener)listeners[i+1]).selectedWeekChanged(event);
      }
    }
  }

  /**
   * Notifies all {@link com.quasavik.component.date.swing.event.WeekModelListener}s
   * that a day of week names has changed (either format or locale).
   */
  protected void fireDowNamesChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==WeekModelListener.class) {
          ((WeekModelListener)listeners[i+1]).dowNamesChanged(event);
      }
    }
  }

  /**
   * Notifies all {@link com.quasavik.component.date.swing.event.WeekModelListener}s
   * that a first dow in week has changed.
   */
  protected void fireDowFirstChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==WeekModelListener.class) {
          ((WeekModelListener)listeners[i+1]).dowFirstChanged(event);
      }
    }
  }

  /**
   * Notifies all {@link com.quasavik.component.date.swing.event.WeekModelListener}s
   * that a selected day of week has changed.
   */
  protected void fireDowChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==WeekModelListener.class) {
          ((WeekModelListener)listeners[i+1]).selectedDowChanged(event);
      }
    }
  }

  /**
   * Notifies all {@link com.quasavik.component.date.swing.event.WeekModelListener}s
   * that the week numbers has changed.
   */
  protected void fireWeekNumbersChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==WeekModelListener.class) {
          ((WeekModelListener)listeners[i+1]).weekNumbersChanged(event);
      }
    }
  }

}
