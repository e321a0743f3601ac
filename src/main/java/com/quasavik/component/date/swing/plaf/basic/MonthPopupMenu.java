/*
 * Builds a popup menu of twelve month items for a JMonth, in which choosing an item calls setMonth
 * with that month's Calendar value. Item texts come from the month model's names and are reloaded
 * when names change, when the locale is set, or when the monthModel property is replaced. Each
 * item's enabled state is recomputed for the JMonth's current year whenever the month, the date
 * selection or the disabled dates change, so months with no usable date cannot be picked.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.event.DateSelectionAdapter;
import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.swing.JMonth;
import com.quasavik.component.date.swing.event.MonthModelAdapter;
import com.quasavik.component.date.swing.event.MonthModelEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Popup menu listing the months of the year.
 */

class MonthPopupMenu extends JPopupMenu
{
    private JMenuItem january;
    private JMenuItem february;
    private JMenuItem march;
    private JMenuItem april;
    private JMenuItem may;
    private JMenuItem june;
    private JMenuItem july;
    private JMenuItem august;
    private JMenuItem september;
    private JMenuItem october;
    private JMenuItem november;
    private JMenuItem december;
    private JMonth month;

    public MonthPopupMenu(JMonth month)
    {
        // Must be assigned before the items are created, because createMonthItem reads this.month
        // for the year and enabled state.
        this.month = month;
        // create month name menu items
        this.january = createMonthItem(0);
        this.february = createMonthItem(1);
        this.march = createMonthItem(2);
        this.april = createMonthItem(3);
        this.may = createMonthItem(4);
        this.june = createMonthItem(5);
        this.july = createMonthItem(6);
        this.august = createMonthItem(7);
        this.september = createMonthItem(8);
        this.october = createMonthItem(9);
        this.november = createMonthItem(10);
        this.december = createMonthItem(11);

        // add each item to the menu
        add(this.january);
        add(this.february);
        add(this.march);
        add(this.april);
        add(this.may);
        add(this.june);
        add(this.july);
        add(this.august);
        add(this.september);
        add(this.october);
        add(this.november);
        add(this.december);

        // listen for model changes
        month.addMonthModelListener(new MonthModelAdapter() {
            public void monthChanged(MonthModelEvent e)
            {
                refreshDates();
            }

            public void monthNamesChanged(MonthModelEvent e)
            {
                refreshMonthNames();
            }
        });

        month.addDateSelectionListener(new DateSelectionAdapter() {
            public void dateSelectionChanged(DateSelectionEvent e)
            {
                refreshDates();
            }

            public void disabledDatesChanged(DateSelectionEvent e)
            {
                refreshDates();
            }
        });

        // A replaced month model may bring new names and different dates, so both texts and
        // enabled states are refreshed.
        month.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e)
            {
                if (e.getPropertyName().equals("monthModel"))
                {
                    refreshMonthNames();
                    refreshDates();
                }
            }
        });

        // Runs the overridden setLocale, which fills the item texts for the first time.
        setLocale(month.getLocale());
    }

    public void setLocale(Locale l)
    {
        // Texts are read from the month model rather than from the locale argument, so this only
        // triggers a reload of the model's names.
        super.setLocale(l);
        refreshMonthNames();
    }

    /**
     * Create an empty menu item for the specified month with an action for changing months.
     *
     * @param m month value (one of Calendar.JANUARY, etc.).
     */
    private JMenuItem createMonthItem(final int m)
    {
        JMenuItem item = new JMenuItem();
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                // m is captured as final, so each item always selects its own month.
                month.setMonth(m);
            }
        });
        updateItemEnabled(item, this.month, this.month.getYear(), m);
        return item;
    }

    private void refreshMonthNames()
    {
        // Expects at least twelve names in Calendar order; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String[] monthNames = this.month.getMonthModel().getMonthNames();
        this.january.setText(monthNames[0]);
        this.february.setText(monthNames[1]);
        this.march.setText(monthNames[2]);
        this.april.setText(monthNames[3]);
        this.may.setText(monthNames[4]);
        this.june.setText(monthNames[5]);
        this.july.setText(monthNames[6]);
        this.august.setText(monthNames[7]);
        this.september.setText(monthNames[8]);
        this.october.setText(monthNames[9]);
        this.november.setText(monthNames[10]);
        this.december.setText(monthNames[11]);
    }

    private void refreshDates()
    {
        // The year is read once, so all twelve items are judged against the same year.
        int year = this.month.getYear();
        updateItemEnabled(this.january, this.month, year, Calendar.JANUARY);
        updateItemEnabled(this.february, this.month, year, Calendar.FEBRUARY);
        updateItemEnabled(this.march, this.month, year, Calendar.MARCH);
        updateItemEnabled(this.april, this.month, year, Calendar.APRIL);
        updateItemEnabled(this.may, this.month, year, Calendar.MAY);
        updateItemEnabled(this.june, this.month, year, Calendar.JUNE);
        updateItemEnabled(this.july, this.month, year, Calendar.JULY);
        updateItemEnabled(this.august, this.month, year, Calendar.AUGUST);
        updateItemEnabled(this.september, this.month, year, Calendar.SEPTEMBER);
        updateItemEnabled(this.october, this.month, year, Calendar.OCTOBER);
        updateItemEnabled(this.november, this.month, year, Calendar.NOVEMBER);
        updateItemEnabled(this.december, this.month, year, Calendar.DECEMBER);
    }

    private static void updateItemEnabled(JMenuItem it, JMonth month, int year, int monthValue)
    {
        // Enabled state is whatever BasicMonthUI.isMonthEnabled reports for this month value and
        // year.
        it.setEnabled(BasicMonthUI.isMonthEnabled(month, monthValue, year));
    }

    public boolean isFocusTraversable()
    {
        // Keeps the menu out of focus traversal so the month view keeps keyboard focus.
        return false;
    }
}
