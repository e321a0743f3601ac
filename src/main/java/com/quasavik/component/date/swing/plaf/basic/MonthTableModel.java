/*
 * Fills a 6 by 7 table of Dates for the JMonth's current month. Cells before the 1st take days of
 * the previous month, and cells after the last day take days of the next one. Column names are the
 * week model's day names, in its order. Listeners on the month's properties, its month model and
 * its week model rebuild the names or the grid. They fire a structure change when the columns may
 * change and a data change otherwise.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.swing.JMonth;
import com.quasavik.component.date.swing.MonthModel;
import com.quasavik.component.date.swing.event.MonthModelAdapter;
import com.quasavik.component.date.swing.event.MonthModelEvent;
import com.quasavik.component.date.swing.event.WeekModelAdapter;
import com.quasavik.component.date.swing.event.WeekModelEvent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

class MonthTableModel extends AbstractTableModel {
	private static final int ROWS = 6;
	private static final int COLUMNS = 7;
	private Date[][] dates = new Date[ROWS][];
  private JMonth month;
	private String[] dayNames = new String[COLUMNS];
	private Locale locale;

  public MonthTableModel(JMonth month) {
    this.month = month;

		for (int row = 0; row < ROWS; row++) {
			dates[row] = new Date[COLUMNS];
		}

    // setLocale fills the day names, so it runs after the arrays exist.
    setLocale(this.month.getLocale());

    this.month.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        String propName = evt.getPropertyName();
        if (propName.equals("weekModel")) {
          updateDayNames();
          updateDates();
          fireTableStructureChanged();
        } else if (propName.equals("monthModel")) {
          updateDates();
          fireTableDataChanged();
        }
      }
    });

    this.month.addMonthModelListener(new MonthModelAdapter() {
      public void monthChanged(MonthModelEvent evt) {
        updateDates();
        fireTableDataChanged();
      }
    });

    this.month.addWeekModelListener(new WeekModelAdapter() {
      // A new first weekday moves both the columns and the dates; new names change only the
      // headers.
      public void dowFirstChanged(WeekModelEvent evt) {
        updateDayNames();
        updateDates();
        fireTableStructureChanged();
      }
      public void dowNamesChanged(WeekModelEvent evt) {
        updateDayNames();
        fireTableStructureChanged();
      }
    });

		updateDates();
  }

  public String getColumnName(int column) {
    return dayNames[column];
  }

/**
 * Filled by getColumnClass on its first call and reused afterwards.
 */
private static Class stringClass;
  public Class getColumnClass(int column) {
    return stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
  }
	public int getRowCount() {
		return ROWS;
	}
	public int getColumnCount() {
		return COLUMNS;
	}
	public Object getValueAt(int rowIndex, int columnIndex) {
		return dates[rowIndex][columnIndex];
	}
  public Locale getLocale() {
    return locale;
  }
	public void setLocale(Locale locale) {
		this.locale = locale;
		updateDayNames();
    fireTableStructureChanged();
	}
	private void updateDayNames() {
		String[] dowNames = month.getWeekModel().getDowNames();
		// Copies as many names as the week model returns into the seven slots.
		System.arraycopy(dowNames, 0, dayNames, 0, dowNames.length);
	}
	/** Returns 0..6 index of specified DOW on current calendar.
	* For example, in a calendar starting with Monday,
	* indexOfDow(SUNDAY) will return 6.
	*/
	private int indexOfDow(int dow) {
		int index = 0;
		int dows[] = month.getWeekModel().getDows();
		while (dows[index] != dow) {
			index++;
		}
		return index;
	}
	/** Regenerate date grid */
	private void updateDates() {
    MonthModel model = month.getMonthModel();
		int monthIndex = model.getMonth();
		int year = model.getYear();
		// Determine first DOW
    int startDow = indexOfDow(getDayOfWeek(year, monthIndex, 1));
		int day = 0;
		int limit = getDaysInMonth(year, monthIndex);
		// Cells fill left to right and wrap to the next row after column 6; starting one before
		// startDow puts the 1st in column startDow.
		int x = startDow - 1, y = 0;
		do {
			x++;
			if (x == COLUMNS) {
				x = 0;
				y++;
			}

			day++;
			dates[y][x] = makeDate(year, monthIndex, day);
		} while (!(day >= limit));
		// Cells after the last day get 1, 2 and so on of the next month, up to the bottom right
		// cell; month index 12 rolls into January of the next year because Calendar is lenient by
		// default.
		day = 0;
		do {
			x++;
			if (x == COLUMNS) {
				x = 0;
				y++;
			}

			day++;
			dates[y][x] = makeDate(year, monthIndex + 1, day);
		} while (!(y == ROWS - 1 && x == COLUMNS - 1));
		// Leading cells take the previous month's last startDow days; with startDow 3 and a 30-day
		// previous month they get 28, 29 and 30, and month index -1 rolls into December.
		limit = getDaysInMonth(year, monthIndex - 1);
		for (int i = 0; i < startDow; i++) {
			dates[0][i] = makeDate(year, monthIndex - 1, limit + i - startDow + 1);
		}
	}
	private int getDaysInMonth(int year, int monthIndex) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, monthIndex);
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
	private Date makeDate(int year, int monthIndex, int day) {
		Calendar cal = Calendar.getInstance();
		// After clear, the built date is midnight in the default time zone.
		cal.clear();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, monthIndex);
		cal.set(Calendar.DATE, day);
		return cal.getTime();
	}
	private int getDayOfWeek(int year, int monthIndex, int day) {
    Calendar cal = Calendar.getInstance();
    cal.clear();

    cal.set(year, monthIndex, day);
		// Returns a Calendar constant from 1 for SUNDAY to 7 for SATURDAY, which indexOfDow turns
		// into a column.
		return cal.get(Calendar.DAY_OF_WEEK);
	}

  /**
   * A missing class is rethrown as the unchecked NoClassDefFoundError.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
