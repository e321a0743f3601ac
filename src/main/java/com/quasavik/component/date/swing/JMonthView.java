/*
 * JMonth subclass that adds a grid of months (rows by columns, each at least 1), a scrolling step,
 * and flags for showing today, a none button and a status area, each reported as a bound property.
 * It registers its own delegate under a separate UIManager key and returns that key from
 * getUIClassID, so it gets a different delegate from JMonth.
 */
package com.quasavik.component.date.swing;

import javax.swing.UIManager;

public class JMonthView extends  JMonth {

  private static final String MONTH_VIEW_UI_KEY = "MonthViewUI";
  protected boolean displayToday;
  protected boolean noneButtonVisible;
  protected boolean statusVisible;
  protected int rows;
  protected int columns;
  protected int scrollingDelta;

  static Class defaultMonthViewUIClass;

  static {
    // Registers the default view delegate only when the key has no value yet, so a value set
    // beforehand is kept.
    if (UIManager.get(MONTH_VIEW_UI_KEY) == null) {
      UIManager.put(MONTH_VIEW_UI_KEY, (defaultMonthViewUIClass == null ? defaultMonthViewUIClass = loadClass("com.quasavik.component.date.swing.plaf.basic.DefaultMonthViewUI") : defaultMonthViewUIClass).getName());
    }
  }

  /**
   * Same behaviour as JMonth.loadClass: a missing class becomes NoClassDefFoundError.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The JMonth no-argument constructor runs first, so its updateUI call already sees this class's
   * UI key; these view defaults are set afterwards.
   */
  public JMonthView() {
    setNoneButtonVisible(true);
    setDisplayToday(true);
    setStatusVisible(true);
    setRows(1);
    setColumns(1);
    setScrollingDelta(1);
  }

  public int getColumns() {
    return columns;
  }

  public void setColumns(int columns) throws IllegalArgumentException{
    // Zero or a negative value throws before any field changes; the same rule holds for rows.
    if (columns < 1) {
      throw new IllegalArgumentException("The number of columns must be at least 1.");
    }
    int old = this.columns;
    this.columns = columns;
    firePropertyChange("columns", old, this.columns);
  }

  public int getRows() {
    return rows;
  }

  public void setRows(int rows) throws IllegalArgumentException {
    if (rows < 1) {
      throw new IllegalArgumentException("The number of rows must be at least 1.");
    }
    int old = this.rows;
    this.rows = rows;
    firePropertyChange("rows", old, this.rows);
  }

  public int getScrollingDelta() {
    return scrollingDelta;
  }

  /**
   * No range check is made: zero or negative values are stored as given.
   */
  public void setScrollingDelta(int delta) {
    int old = this.scrollingDelta;
    this.scrollingDelta = delta;
    firePropertyChange("scrollingDelta", old, this.scrollingDelta);
  }

  public boolean isDisplayToday() {
    return displayToday;
  }

  public void setDisplayToday(boolean displayToday) {
    boolean old = this.displayToday;
    this.displayToday = displayToday;
    firePropertyChange("displayToday", old, displayToday);
  }

  public boolean isNoneButtonVisible() {
    return noneButtonVisible;
  }

  public void setNoneButtonVisible(boolean noneButtonVisible) {
    boolean old = this.noneButtonVisible;
    this.noneButtonVisible = noneButtonVisible;
    firePropertyChange("noneButtonVisible", old, noneButtonVisible);
  }

  public boolean isStatusVisible() {
    return statusVisible;
  }

  public void setStatusVisible(boolean statusVisible) {
    boolean old = this.statusVisible;
    this.statusVisible = statusVisible;
    firePropertyChange("statusVisible", old, this.statusVisible);
  }

  public String getUIClassID() {
    return MONTH_VIEW_UI_KEY;
  }
}
