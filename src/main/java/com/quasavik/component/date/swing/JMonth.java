/*
 * Swing component that shows one month's days. It holds a month model (month, year, today), a week
 * model (first day of week, day and week selection) and a date selection model, plus display flags
 * and colours that each setter reports as a bound property. Its UI delegate is found through the
 * UIManager key registered in the static block. Events from the two models reach outside listeners
 * through two inner forwarders, created on the first add call, which re-fire each event with this
 * component as source. An optional java.util.Timer pushes the current date into the month model at
 * each midnight.
 */
package com.quasavik.component.date.swing;

import com.quasavik.component.date.DateSelectionModel;
import com.quasavik.component.date.DefaultDateSelectionModel;
import com.quasavik.component.date.swing.event.MonthModelEvent;
import com.quasavik.component.date.swing.event.MonthModelListener;
import com.quasavik.component.date.swing.event.WeekModelEvent;
import com.quasavik.component.date.swing.event.WeekModelListener;

import java.awt.Color;
import java.awt.Container;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.UIManager;

/**
 * <code>JMonth</code> is a widget that displays all
 * days in one month.
 *
 * @see DateSelectionModel
 * @see MonthModel
 * @see WeekModel
 */
public class JMonth extends JDateComponent {

  /**
   * UI class ID returned by getUIClassID; the static block maps it to the default delegate class
   * name.
   */
  private static final String MONTH_UI_KEY = "MonthUI";
  /**
   * Default action command, assigned by the constructor through setActionCommand.
   */
  public static final String DATE_COMMAND = "dateCommand";
  /**
   * Single forwarder reused for every month model installed later; it stays null until
   * addMonthModelListener is first called, so the models are not listened to while nobody outside
   * listens.
   */
  protected MonthModelListener monthModelListener;
  /**
   * Single week-model forwarder with the same lazy creation as monthModelListener, done in
   * addWeekModelListener.
   */
  protected WeekModelListener weekModelListener;
  protected DateRenderer renderer;

  /**
   * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000; the auto-update timer repeats
   * every twenty-fourth of it. The int product is below Integer.MAX_VALUE, so it does not
   * overflow before widening to long.
   */
  protected static final long AUTOUPDATE_MILLISECONDS_24H = 24 * 60 * 60 * 1000;
  /**
   * Non-null only while auto-update is on; it is cancelled and cleared when auto-update is turned
   * off.
   */
  private Timer autoUpdateTimer;
  private TimerTask autoUpdateTask;

  /**
   * Reassigned by the auto-update task on each run with the time of that run.
   */
  Calendar todayCalendar = Calendar.getInstance();

  protected MonthModel monthModel;
  protected WeekModel weekModel;
  protected Color monthBackground;
  protected Color titleBackground;
  protected Color titleForeground;
  protected Color trailingForeground;
  protected Color gridColor;
  protected boolean weekNumbersVisible;
  protected boolean weekNamesVisible;
  protected boolean horizontalLinesVisible;
  protected boolean verticalLinesVisible;
  protected boolean trailingPreviousEnabled;
  protected boolean trailingNextEnabled;
  protected boolean toggleDateSelectionEnabled;
  protected boolean autoUpdateTodayEnabled;

  /**
   * Cached Class objects, loaded on first use through loadClass and reused afterwards by the
   * ternary checks at each use site.
   */
  static Class monthUIClass;

  static Class monthModelListenerClass;

  static Class weekModelListenerClass;

  static {
    // Registers the default delegate only when the key has no value yet, so a value put into
    // UIManager before this class loads takes precedence.
    if (UIManager.get(MONTH_UI_KEY) == null) {
      UIManager.put(MONTH_UI_KEY, (monthUIClass == null ? monthUIClass = loadClass("com.quasavik.component.date.swing.plaf.basic.DefaultMonthUI") : monthUIClass).getName());
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the static initializer
   * and the listener methods need no checked exception handling.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public JMonth() {
    // Starts with a fresh month model and a fresh selection model.
    this(new DefaultMonthModel(), new DefaultDateSelectionModel());
  }

  public JMonth(MonthModel model) {
    this(model, new DefaultDateSelectionModel());
  }

  /**
   * Installs the models first, then sets each display default through its setter so
   * property-change events fire, and calls updateUI last so the delegate is installed on a fully
   * configured component. Auto-update stays off: the field already defaults to false, so
   * setAutoUpdateToday(false) returns early and no timer is created.
   */
  public JMonth(MonthModel monthModel, DateSelectionModel dateSelectionModel) {
    super(dateSelectionModel);
    setMonthModel(monthModel);
    setWeekModel(new DefaultWeekModel());
    setWeekNumbersVisible(true);
    setWeekNamesVisible(true);
    setTrailingNextEnabled(true);
    setTrailingPreviousEnabled(true);
    setHorizontalLinesVisible(false);
    setVerticalLinesVisible(false);
    setToggleDateSelectionEnabled(false);
    setActionCommand(DATE_COMMAND);
    setAutoUpdateToday(false);
    updateUI();
  }

  /**
   * Starts or stops the update task that keeps today's date up to date while
   * the application is running.
   *
   * @param autoUpdate a <code>boolean</code> value
   * @see MonthModel#setToday(Date)
   */
  public void setAutoUpdateToday(boolean autoUpdate) {
    // Repeating the current value does nothing, so turning auto-update on twice never creates a
    // second timer.
    if (autoUpdateTodayEnabled == autoUpdate) {
      return;
    }
    boolean oldValue = autoUpdateTodayEnabled;
    autoUpdateTodayEnabled = autoUpdate;
    if (autoUpdate) {
      startAutoUpdate();
    } else {
      // Cancelling the Timer discards its scheduled task and lets its background thread end.
      if (autoUpdateTimer != null) {
        autoUpdateTimer.cancel();
        autoUpdateTimer = null;
      }
    }
    // The event fires only after the timer has been started or stopped, so listeners see a state
    // that already matches the new value.
    firePropertyChange("autoUpdateToday", oldValue, autoUpdateTodayEnabled);
  }

  public boolean isAutoUpdateToday() {
    return autoUpdateTodayEnabled;
  }

  public void requestFocus() {
    // When this component cannot take focus itself, the request goes to its parent instead; with
    // no parent, nothing happens.
    if (isFocusTraversable()) {
      super.requestFocus();
    } else {
      final Container container = getParent();
      if (container != null) {
        container.requestFocus();
      }
    }
  }

  public void addMonthModelListener(MonthModelListener listener) {
    // The forwarder is created and attached to the current month model only on the first
    // registration; later calls only add the listener to listenerList.
    if (monthModelListener == null) {
      monthModelListener = new MonthModelForwarder();
      monthModel.addMonthModelListener(monthModelListener);
    }
    // Stored under the MonthModelListener class in the pair-based EventListenerList, and the fire
    // methods match entries by that class's identity.
    listenerList.add(monthModelListenerClass == null ? monthModelListenerClass = loadClass("com.quasavik.component.date.swing.event.MonthModelListener") : monthModelListenerClass, listener);
  }

  public void removeMonthModelListener(MonthModelListener listener) {
    // Removes one registration; EventListenerList ignores a listener that was never added.
    listenerList.remove(monthModelListenerClass == null ? monthModelListenerClass = loadClass("com.quasavik.component.date.swing.event.MonthModelListener") : monthModelListenerClass, listener);
  }

  public void addWeekModelListener(WeekModelListener listener) {
    // The forwarder is created and attached to the current week model only on the first
    // registration; later calls only add to listenerList.
    if (weekModelListener == null) {
      weekModelListener = new WeekModelForwarder();
      weekModel.addWeekModelListener(weekModelListener);
    }
    listenerList.add(weekModelListenerClass == null ? weekModelListenerClass = loadClass("com.quasavik.component.date.swing.event.WeekModelListener") : weekModelListenerClass, listener);
  }

  public void removeWeekModelListener(WeekModelListener listener) {
    listenerList.remove(weekModelListenerClass == null ? weekModelListenerClass = loadClass("com.quasavik.component.date.swing.event.WeekModelListener") : weekModelListenerClass, listener);
  }

  /**
   * Gets the current <code>MonthModel</code>
   *
   * @return current MonthModel
   * @see MonthModel
   */
  public MonthModel getMonthModel() {
    return monthModel;
  }

  /**
   * Sets the MonthModel to use for month and
   * year info.
   *
   * @param model as passed in
   * @see MonthModel
   */
  public void setMonthModel(MonthModel model) {
    // A null model throws; a model equal to the current one is ignored, and then no event fires.
    if (model == null) {
      throw new IllegalArgumentException("null model");
    }
    if (!model.equals(monthModel)) {
      MonthModel oldMonthModel = monthModel;
      monthModel = model;
      // If the forwarder already exists, the new model is wired to it, so registered listeners
      // keep receiving month events after the switch.
      if (monthModelListener != null) {
        monthModel.addMonthModelListener(monthModelListener);
      }
      // The old value is the previous model, which is null on the first call from the constructor;
      // the component then repaints and revalidates so the view reflects the new model.
      firePropertyChange("monthModel", oldMonthModel, monthModel);
      repaint();
      revalidate();
    }
  }

  /**
   * Gets the WeekModel used. It contains info about
   * firstday and day selection state.
   *
   * @return week model
   * @see WeekModel
   */
  public WeekModel getWeekModel() {
    return weekModel;
  }

  /**
   * Sets the week model to use for rendering weeks and
   * days of the week (names, first, etc)
   *
   * @param weekModel new week model
   * @see WeekModel
   */
  public void setWeekModel(WeekModel weekModel) {
    if (weekModel == null) {
      throw new IllegalArgumentException("null model");
    }
    // A null model throws, and an equal model is ignored; otherwise an existing forwarder is
    // attached to the new week model before the property event fires.
    if (!weekModel.equals(this.weekModel)) {
      WeekModel oldWeekModel = this.weekModel;
      this.weekModel = weekModel;
      if (weekModelListener != null) {
        this.weekModel.addWeekModelListener(weekModelListener);
      }
      firePropertyChange("weekModel", oldWeekModel, this.weekModel);
      repaint();
      revalidate();
    }
  }

  /**
   * Sets the DateRenderer to display days in the
   * month.
   *
   * @param renderer new renderer
   */
  public void setDateRenderer(DateRenderer renderer) {
    // No null check is made; any value, including null, is stored and announced as the
    // dateRenderer property.
    DateRenderer oldRenderer = this.renderer;
    this.renderer = renderer;
    firePropertyChange("dateRenderer", oldRenderer, renderer);
  }

  /**
   * Gets the DateRenderer used to display days in the
   * month.
   *
   * @return rendered used
   */
  public DateRenderer getDateRenderer() {
    return renderer;
  }

  /**
   * UIManager.getUI uses this ID to look up the delegate class name registered in the static
   * block.
   */
  public String getUIClassID() {
    return MONTH_UI_KEY;
  }

  /**
   * Determines wether selection of single days is allowed.
   *
   * @return wether single day selection is allowed
   * @see WeekModel#isDowSelectionAllowed()
   */
  public boolean isDowSelectionAllowed() {
    // Pass-through to the current week model, so replacing the week model changes what this and
    // the related accessors return.
    return getWeekModel().isDowSelectionAllowed();
  }

  /**
   * Enables/disables selection of single days.
   *
   * @param isSelectable <code>true</code> to allow selection of single days, <code>false</code> otherwise
   * @see WeekModel#setDowSelectionAllowed(boolean)
   */
  public void setDowSelectionAllowed(boolean isSelectable) {
    getWeekModel().setDowSelectionAllowed(isSelectable);
  }

  /**
   * Determines wether selection of weeks is allowed.
   *
   * @return whether selection of a week is allowed
   * @see WeekModel#isWeekSelectionAllowed()
   */
  public boolean isWeekSelectionAllowed() {
    return getWeekModel().isWeekSelectionAllowed();
  }

  /**
   * Enables/disables selection of weeks in the view.
   *
   * @param isSelectable set to <code>true</code> to allow selection of a week
   * @see WeekModel#setWeekSelectionAllowed(boolean)
   */
  public void setWeekSelectionAllowed(boolean isSelectable) {
    getWeekModel().setWeekSelectionAllowed(isSelectable);
  }

  /**
   * Gets current first day of the week.
   *
   * @return one of Calendar.DAY_OF_WEEK
   * @see WeekModel#getDowFirst()
   */
  public int getDowFirst() {
    return getWeekModel().getDowFirst();
  }

  /**
   * Sets the current first day of the week.
   *
   * @param dow one of Calendar.DAY_OF_WEEK
   * @see WeekModel#setDowFirst(int)
   */
  public void setDowFirst(int dow) {
    // The value goes to the week model unchanged; this class does no range check.
    getWeekModel().setDowFirst(dow);
  }

  /**
   * Sets current month.
   *
   * @param month within bouds of Calendar.JANUARY and Calendar.DECEMBER
   * @see MonthModel#setMonth(int)
   */
  public void setMonth(int month) {
    // Delegates to the month model; resulting month events reach this component's listeners only
    // through the forwarder, once one exists.
    monthModel.setMonth(month);
  }

  /**
   * Gets current month.
   *
   * @return current month
   * @see MonthModel#getMonth()
   */
  public int getMonth() {
    return monthModel.getMonth();
  }

  /**
   * Sets current year.
   *
   * @param year as passed in
   * @see MonthModel#setYear(int)
   */
  public void setYear(int year) {
    monthModel.setYear(year);
  }

  /**
   * Gets current year.
   *
   * @return current year
   * @see MonthModel#getYear()
   */
  public int getYear() {
    return monthModel.getYear();
  }

  /**
   * Changes current locale. Both month and
   * week model are affected.
   *
   * @param locale locale to use
   * @see DefaultMonthModel#setLocale(Locale)
   * @see DefaultWeekModel#setLocale(Locale)
   */
  public void setLocale(Locale locale) {
    // The first day of the week comes from the locale's Calendar (for example, Locale.US gives
    // Calendar.SUNDAY and Locale.GERMANY gives Calendar.MONDAY), and it is applied to any week
    // model type; the null checks skip models not yet assigned.
    if (weekModel != null) {
      weekModel.setDowFirst(Calendar.getInstance(locale).getFirstDayOfWeek());
    }
    // Only the default model classes receive the locale itself; other implementations get only the
    // first day of the week set above.
    if (weekModel != null && weekModel instanceof DefaultWeekModel) {
      ((DefaultWeekModel) weekModel).setLocale(locale);
    }
    if (monthModel != null && monthModel instanceof DefaultMonthModel) {
      ((DefaultMonthModel) monthModel).setLocale(locale);
    }
    // The component's own locale is stored last, after both models have been updated.
    super.setLocale(locale);
  }

  private void startAutoUpdate() {
    // The first run is the next midnight in the default time zone: at 15:30 on the last day of a
    // month, adding one day rolls over to the first of the next month, and zeroing the time fields
    // gives 00:00:00.000 of that day.
    Calendar firstRun = Calendar.getInstance();
    firstRun.add(Calendar.DAY_OF_MONTH, 1);
    firstRun.set(Calendar.HOUR_OF_DAY, 0);
    firstRun.set(Calendar.MINUTE, 0);
    firstRun.set(Calendar.SECOND, 0);
    firstRun.set(Calendar.MILLISECOND, 0);
    Date firstRunDate = firstRun.getTime();
    // A new Timer, with its own background thread, is made on each start; the early return in
    // setAutoUpdateToday keeps at most one running at a time.
    autoUpdateTimer = new Timer();
    autoUpdateTask = new TimerTask() {
      public void run() {
        // Runs on the Timer thread rather than the Swing event thread; it refreshes todayCalendar
        // and passes the current time to whichever month model is installed at that moment.
        todayCalendar = Calendar.getInstance();
        getMonthModel().setToday(todayCalendar.getTime());
      }
    };
    // Fixed-rate scheduling times each run from the first run plus whole hours, so a delayed run
    // is followed by catch-up runs instead of shifting later ones. A day is 23 or 25 hours across a
    // daylight-saving change, so the runs are hourly: one still falls on each local midnight.
    autoUpdateTimer.scheduleAtFixedRate(autoUpdateTask, firstRunDate, AUTOUPDATE_MILLISECONDS_24H / 24);
  }

  public boolean isTrailingNextEnabled() {
    return trailingNextEnabled;
  }

  /**
   * Fires trailingNextEnabled; as with the other setters here, PropertyChangeSupport sends no
   * event when the old and new values are equal.
   */
  public void setTrailingNextEnabled(boolean trailingNextEnabled) {
    boolean previous = this.trailingNextEnabled;
    this.trailingNextEnabled = trailingNextEnabled;
    firePropertyChange("trailingNextEnabled", previous, this.trailingNextEnabled);
  }

  public boolean isTrailingPreviousEnabled() {
    return trailingPreviousEnabled;
  }

  /**
   * Sets the 'trailing previous days' state.
   *
   * @param trailingPreviousEnabled <code>true</code> to show trailing previous days
   */
  public void setTrailingPreviousEnabled(boolean trailingPreviousEnabled) {
    // Fires trailingPreviousEnabled with the previous and new values.
    boolean previous = this.trailingPreviousEnabled;
    this.trailingPreviousEnabled = trailingPreviousEnabled;
    firePropertyChange("trailingPreviousEnabled", previous, this.trailingPreviousEnabled);
  }

  public boolean isWeekNumbersVisible() {
    return weekNumbersVisible;
  }

  /**
   * Sets the state whether or not to display week numbers.
   *
   * @param weekNumbersVisible <code>true</code> to show week numbers, <code>false</code> otherwise
   */
  public void setWeekNumbersVisible(boolean weekNumbersVisible) {
    boolean previous = this.weekNumbersVisible;
    this.weekNumbersVisible = weekNumbersVisible;
    firePropertyChange("weekNumbersVisible", previous, this.weekNumbersVisible);
  }

  public boolean isWeekNamesVisible() {
    return weekNamesVisible;
  }

  /**
   * Configuration of the visibility of day-of-week fields at
   * the top.
   *
   * @param visible <code>true</code> if we are to display the day-of-week fields
   */
  public void setWeekNamesVisible(boolean visible) {
    boolean previous = this.weekNamesVisible;
    this.weekNamesVisible = visible;
    firePropertyChange("weekNamesVisible", previous, this.weekNamesVisible);
  }

  public boolean isHorizontalLinesVisible() {
    return horizontalLinesVisible;
  }

  /**
   * Sets whether or not to draw horizontal row separation lines.
   *
   * @param visible <code>true</code> if lines are to be drawn, <code>false</code> otherwise
   */
  public void setHorizontalLinesVisible(boolean visible) {
    boolean previous = this.horizontalLinesVisible;
    this.horizontalLinesVisible = visible;
    firePropertyChange("horizontalLinesVisible", previous, this.horizontalLinesVisible);
  }

  public boolean isVerticalLinesVisible() {
    return verticalLinesVisible;
  }

  /**
   * Sets whether or not to draw vertical day separation lines.
   *
   * @param visible <code>true</code> if lines are to be drawn, <code>false</code> otherwise
   */
  public void setVerticalLinesVisible(boolean visible) {
    boolean previous = this.verticalLinesVisible;
    this.verticalLinesVisible = visible;
    firePropertyChange("verticalLinesVisible", previous, this.verticalLinesVisible);
  }

  public Color getGridColor() {
    return this.gridColor;
  }

  /**
   * Colour setters accept null and store it as given.
   */
  public void setGridColor(Color color) {
    Color previous = this.gridColor;
    this.gridColor = color;
    firePropertyChange("gridColor", previous, this.gridColor);
  }

  public Color getTitleBackground() {
    return this.titleBackground;
  }

  /**
   * Sets the background color to use for display of header columns.
   *
   * @param color color to use
   */
  public void setTitleBackground(Color color) {
    Color previous = this.titleBackground;
    this.titleBackground = color;
    firePropertyChange("titleBackground", previous, this.titleBackground);
  }

  public Color getTitleForeground() {
    return this.titleForeground;
  }

  /**
   * Sets the color to use for display text in header cells.
   *
   * @param color color to use
   */
  public void setTitleForeground(Color color) {
    Color previous = this.titleForeground;
    this.titleForeground = color;
    firePropertyChange("titleForeground", previous, this.titleForeground);
  }

  public Color getTrailingForeground() {
    return this.trailingForeground;
  }

  /**
   * Sets the color to use for display trailing day text.
   *
   * @param color color to use
   */
  public void setTrailingForeground(Color color) {
    Color previous = this.trailingForeground;
    this.trailingForeground = color;
    firePropertyChange("trailingForeground", previous, this.trailingForeground);
  }

  public Color getMonthBackground() {
    return this.monthBackground;
  }

  /**
   * Sets the background color of the month.
   *
   * @param color color to use
   */
  public void setMonthBackground(Color color) {
    Color previous = this.monthBackground;
    this.monthBackground = color;
    firePropertyChange("monthBackground", previous, this.monthBackground);
  }

  /**
   * Sets whether or not the selection of a date can be toggled.
   *
   * @param toggle <code>true</code> to enable toggling of date selection
   */
  public void setToggleDateSelectionEnabled(boolean toggle) {
    // Only stores and announces the flag; toggling itself is done by code that reads
    // isToggleDateSelectionEnabled.
    boolean previous = toggleDateSelectionEnabled;
    toggleDateSelectionEnabled = toggle;
    firePropertyChange("toggleDateSelectionEnabled", previous, toggleDateSelectionEnabled);
  }

  public boolean isToggleDateSelectionEnabled() {
    return toggleDateSelectionEnabled;
  }

  /**
   * The selection methods go straight to the dateSelectionModel inherited from the superclass; no
   * selection events are forwarded through this class.
   */
  public Date[] getSelectedDates() {
    return dateSelectionModel.getSelectedDates();
  }

  public void setSelectedDates(Date[] selection) {
    dateSelectionModel.setSelectedDates(selection);
  }

  public DateSelectionModel.SelectionMode getSelectionMode() {
    return dateSelectionModel.getSelectionMode();
  }

  public void setSelectionMode(DateSelectionModel.SelectionMode mode) {
    dateSelectionModel.setSelectionMode(mode);
  }

  protected void fireMonthChanged(MonthModelEvent event) {
    // getListenerList returns alternating class and listener entries, so the loop steps by two
    // from the last pair downward. With two month listeners and one week listener (length 6), it
    // checks indexes 4, 2 and 0, so the most recently added matching listener is called first.
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (monthModelListenerClass == null ? monthModelListenerClass = loadClass("com.quasavik.component.date.swing.event.MonthModelListener") : monthModelListenerClass)) {
        ((MonthModelListener) listeners[i + 1]).monthChanged(event);
      }
    }
  }

  /**
   * Same backward pair scan as fireMonthChanged, calling monthNamesChanged on each month listener.
   */
  protected void fireMonthNamesChanged(MonthModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (monthModelListenerClass == null ? monthModelListenerClass = loadClass("com.quasavik.component.date.swing.event.MonthModelListener") : monthModelListenerClass)) {
        ((MonthModelListener) listeners[i + 1]).monthNamesChanged(event);
      }
    }
  }

  /**
   * Same backward pair scan, calling todayChanged; it is reached whenever the installed month
   * model reports a new today, including the auto-update runs.
   */
  protected void fireTodayChanged(MonthModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (monthModelListenerClass == null ? monthModelListenerClass = loadClass("com.quasavik.component.date.swing.event.MonthModelListener") : monthModelListenerClass)) {
        ((MonthModelListener) listeners[i + 1]).todayChanged(event);
      }
    }
  }

  /**
   * Same backward pair scan over entries stored under WeekModelListener, calling dowNamesChanged.
   */
  protected void fireDowNamesChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (weekModelListenerClass == null ? weekModelListenerClass = loadClass("com.quasavik.component.date.swing.event.WeekModelListener") : weekModelListenerClass)) {
        ((WeekModelListener) listeners[i + 1]).dowNamesChanged(event);
      }
    }
  }

  /**
   * Same week-listener scan, calling dowFirstChanged, which setLocale can trigger through the week
   * model.
   */
  protected void fireDowFirstChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (weekModelListenerClass == null ? weekModelListenerClass = loadClass("com.quasavik.component.date.swing.event.WeekModelListener") : weekModelListenerClass)) {
        ((WeekModelListener) listeners[i + 1]).dowFirstChanged(event);
      }
    }
  }

  /**
   * Same week-listener scan, calling selectedDowChanged.
   */
  protected void fireDowChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (weekModelListenerClass == null ? weekModelListenerClass = loadClass("com.quasavik.component.date.swing.event.WeekModelListener") : weekModelListenerClass)) {
        ((WeekModelListener) listeners[i + 1]).selectedDowChanged(event);
      }
    }
  }

  /**
   * Same week-listener scan, calling selectedWeekChanged.
   */
  protected void fireWeekChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (weekModelListenerClass == null ? weekModelListenerClass = loadClass("com.quasavik.component.date.swing.event.WeekModelListener") : weekModelListenerClass)) {
        ((WeekModelListener) listeners[i + 1]).selectedWeekChanged(event);
      }
    }
  }

  /**
   * Same week-listener scan, calling weekNumbersChanged.
   */
  protected void fireWeekNumbersChanged(WeekModelEvent event) {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (weekModelListenerClass == null ? weekModelListenerClass = loadClass("com.quasavik.component.date.swing.event.WeekModelListener") : weekModelListenerClass)) {
        ((WeekModelListener) listeners[i + 1]).weekNumbersChanged(event);
      }
    }
  }

  /**
   * Receives events from the installed month model and re-fires each as a new event whose source
   * is this JMonth; nothing from the incoming event is carried over.
   */
  class MonthModelForwarder implements MonthModelListener {
    public void monthChanged(MonthModelEvent event) {
      fireMonthChanged(new MonthModelEvent(JMonth.this));
    }

    public void monthNamesChanged(MonthModelEvent event) {
      fireMonthNamesChanged(new MonthModelEvent(JMonth.this));
    }

    public void todayChanged(MonthModelEvent event) {
      fireTodayChanged(new MonthModelEvent(JMonth.this));
    }
  }

  /**
   * Receives events from the installed week model and re-fires each as a new event with this
   * JMonth as source, mapping selectedWeekChanged to fireWeekChanged and selectedDowChanged to
   * fireDowChanged.
   */
  class WeekModelForwarder implements WeekModelListener {
    public void selectedWeekChanged(WeekModelEvent event) {
      fireWeekChanged(new WeekModelEvent(JMonth.this));
    }

    public void dowNamesChanged(WeekModelEvent event) {
      fireDowNamesChanged(new WeekModelEvent(JMonth.this));
    }

    public void dowFirstChanged(WeekModelEvent event) {
      fireDowFirstChanged(new WeekModelEvent(JMonth.this));
    }

    public void selectedDowChanged(WeekModelEvent event) {
      fireDowChanged(new WeekModelEvent(JMonth.this));
    }

    public void weekNumbersChanged(WeekModelEvent event) {
      fireWeekNumbersChanged(new WeekModelEvent(JMonth.this));
    }

  }


}
