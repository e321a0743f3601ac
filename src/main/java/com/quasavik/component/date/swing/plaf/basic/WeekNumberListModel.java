/*
 * Lists six week numbers, one per grid row, starting with the week that holds the 1st of the
 * JMonth's month and stepping seven days each time.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.swing.JMonth;
import com.quasavik.component.date.swing.WeekModel;

import java.util.Calendar;

import javax.swing.DefaultListModel;

class WeekNumberListModel extends DefaultListModel
{
  private JMonth month;

  public WeekNumberListModel(JMonth month)
  {
    this.month = month;
    refresh();
  }

  public void refresh()
  {
    WeekModel model = this.month.getWeekModel();
    Calendar cal = Calendar.getInstance();
    // Only year, month and day are set; the time of day stays the current one.
    cal.set(month.getYear(), month.getMonth(), 1);
    clear();
    for (int i = 0; i < 6; i++)
    {
      add(i, new Integer(model.getWeekNumber(cal.getTime())));
      cal.add(Calendar.DATE, 7);
    }
  }
}
