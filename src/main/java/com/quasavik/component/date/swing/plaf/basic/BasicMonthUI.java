/*
 * Builds a JMonth from a title row of two labels and a body holding a DayGrid table beside a week
 * number list, on the month, title and body fields of AbstractMonthUI. Each grid cell is a Date
 * drawn by the month's DateRenderer. Pressing a day changes the month's selection model and fires
 * the month's action event. Listeners on the month model, the week model and the selection keep
 * the title, the week numbers and the shown month in step. The update methods each copy one JMonth
 * property onto these parts, so createTitle and createBody must have run first.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.DateSelectionModel;
import com.quasavik.component.date.event.DateSelectionAdapter;
import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.event.DateSelectionListener;
import com.quasavik.component.date.swing.JMonth;
import com.quasavik.component.date.swing.MonthModel;
import com.quasavik.component.date.swing.event.MonthModelEvent;
import com.quasavik.component.date.swing.event.MonthModelListener;
import com.quasavik.component.date.swing.event.WeekModelAdapter;
import com.quasavik.component.date.swing.event.WeekModelEvent;
import com.quasavik.component.date.swing.event.WeekModelListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.table.TableCellRenderer;

/**
 * Basic UI delegate for <code>JMonth</code>: a title with the month name and the year above a
 * grid of days, with the day names on top and the week numbers on the left. A click on a day
 * selects it and fires the month's action event.
 */
public class BasicMonthUI extends AbstractMonthUI {

    /**
     * Built by createTitle and createBody; the update methods use them, so they stay null until
     * those have run.
     */
    protected JComponent titleYear;
    protected JComponent titleMonth;
    protected DayGrid grid;
    protected MonthTableModel tableModel;
    protected WeekNumberListModel weekListModel;
    protected JList weekList;

    /**
     * Kept so uninstallListeners removes the same instances.
     */
    private MonthModelListener monthModelListener;
    private WeekModelListener weekModelListener;
    private DateSelectionListener dateSelectionListener;

    public static ComponentUI createUI(JComponent c) {
        return new BasicMonthUI();
    }

    protected JComponent createTitle() {
        titleMonth = createTitleMonth();
        titleYear = createTitleYear();
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 1));
        panel.add(titleMonth);
        panel.add(titleYear);
        return panel;
    }

    protected JComponent createTitleYear() {
        // String concatenation writes the year as plain digits, with no grouping separator.
        return new JLabel(month.getYear() + "");
    }

    protected JComponent createTitleMonth() {
        return new JLabel(month.getMonthModel().getMonthNames()[month.getMonth()]);
    }

    protected JComponent createBody() {
        // Final local for the anonymous renderer and mouse listener.
        final JMonth month = this.month;
        tableModel = new MonthTableModel(month);
        grid = new DayGrid(tableModel);
        grid.setDefaultRenderer(Object.class, new TableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {
                // The table model's cell values must be Date objects, or this cast fails.
                return month.getDateRenderer().getDateRendererComponent(month, (Date) value);
            }
        });
        grid.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // rowAtPoint and columnAtPoint give -1 outside the cells, which the next test
                // rejects.
                int row = grid.rowAtPoint(e.getPoint());
                int column = grid.columnAtPoint(e.getPoint());
                if (!SwingUtilities.isLeftMouseButton(e) || !month.isEnabled() || row < 0 || column < 0) {
                    return;
                }
                Date date = (Date) grid.getValueAt(row, column);
                MonthModel monthModel = month.getMonthModel();
                // Days of the neighbouring months shown in the grid react only when their trailing
                // side is enabled.
                if ((monthModel.isTrailingNext(date) && !month.isTrailingNextEnabled())
                        || (monthModel.isTrailingPrevious(date) && !month.isTrailingPreviousEnabled())) {
                    return;
                }
                if (month.isRequestFocusEnabled()) {
                    month.requestFocusInWindow();
                }
                DateSelectionModel model = month.getDateSelectionModel();
                // A press on a selected day asks to clear the selection; with
                // DefaultDateSelectionModel that clears only when empty selection is allowed, and
                // otherwise nothing changes.
                if (month.isToggleDateSelectionEnabled() && model.isDateSelected(date)) {
                    model.removeAllDates();
                } else {
                    // A one-day interval, so SINGLE and interval modes alike end with just this
                    // day.
                    model.setDateSelectionIterval(date, date);
                }
                // Fired after the selection request, whether the day was set, cleared or refused.
                month.fireActionEvent();
            }

            public void mouseClicked(MouseEvent e) {
                // the grid takes the clicks; the month's own mouse listeners see them too
                month.dispatchEvent(SwingUtilities.convertMouseEvent(grid, e, month));
            }
        });
        weekListModel = new WeekNumberListModel(month);
        weekList = new JList(weekListModel);
        // week numbers are shown, not selected
        weekList.setEnabled(false);

        JPanel panel = new JPanel(new GridBagLayout());
        // The grid is not in a JScrollPane, which would place a JTable header by itself, so the
        // header is laid out by hand above the grid's column.
        panel.add(grid.getTableHeader(), new GridBagConstraints(1, 0, 1, 1, 1, 0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // Week numbers sit left of the grid with a 2-pixel gap and keep their preferred size,
        // while the grid takes the extra width.
        panel.add(weekList, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
        panel.add(grid, new GridBagConstraints(1, 1, 1, 1, 1, 1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        return panel;
    }

    protected void installListeners() {
        super.installListeners();
        monthModelListener = createMonthModelListener();
        month.addMonthModelListener(monthModelListener);
        // Only week number changes matter here; the adapter ignores the other four.
        weekModelListener = new WeekModelAdapter() {
            public void weekNumbersChanged(WeekModelEvent e) {
                weekListModel.refresh();
            }
        };
        month.addWeekModelListener(weekModelListener);
        dateSelectionListener = new DateSelectionAdapter() {
            public void dateSelectionChanged(DateSelectionEvent e) {
                // show the month of the date selected
                Date date = month.getSelectedDate();
                // A null selection leaves the shown month as it is; the month is repainted either
                // way.
                if (date != null) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    // The month and year of the date, read in the default time zone, become the
                    // month model's month.
                    month.getMonthModel().setMonth(cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
                }
                month.repaint();
            }

            public void disabledDatesChanged(DateSelectionEvent e) {
                month.repaint();
            }
        };
        month.addDateSelectionListener(dateSelectionListener);
    }

    protected void uninstallListeners() {
        month.removeMonthModelListener(monthModelListener);
        month.removeWeekModelListener(weekModelListener);
        month.removeDateSelectionListener(dateSelectionListener);
        super.uninstallListeners();
    }

    /**
     * Protected so a subclass can supply its own month model listener.
     */
    protected MonthModelListener createMonthModelListener() {
        return new MonthModelListener() {
            public void monthChanged(MonthModelEvent e) {
                updateTitle();
                // Week numbers depend on the month, so they are refreshed along with the title.
                weekListModel.refresh();
            }

            public void monthNamesChanged(MonthModelEvent e) {
                updateTitle();
            }

            public void todayChanged(MonthModelEvent e) {
                month.repaint();
            }
        };
    }

    /**
     * Detaches c from its parent and empties it; a null c is ignored.
     */
    protected static void uninstallComponent(JComponent c) {
        if (c != null) {
            if (c.getParent() != null) {
                c.getParent().remove(c);
            }
            c.removeAll();
        }
    }

    /**
     * @return whether at least one day of the month can be selected
     */
    static boolean isMonthEnabled(JMonth m, int month, int year) {
        // month and year follow Calendar.set, so month is 0-based. Tries each day at midnight and
        // stops at the first selectable one; a 30-day month with no selectable day costs 30 calls.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, 1);
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            cal.set(Calendar.DAY_OF_MONTH, day);
            if (m.getDateSelectionModel().isDateSelectable(cal.getTime())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return false when the whole month lies before the minimum or after the maximum allowed date
     */
    static boolean isAllowed(JMonth m, int month, int year) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, 1);
        Date first = cal.getTime();
        cal.add(Calendar.MONTH, 1);
        Date next = cal.getTime();
        Date min = m.getDateSelectionModel().getMinimumAllowed();
        Date max = m.getDateSelectionModel().getMaximumAllowed();
        // The month spans from first up to next, with next excluded. It is allowed when min lies
        // before next and max is not before first; a max at 23:59 on the last day of the previous
        // month is before first, so the result is false.
        return (min == null || min.before(next)) && (max == null || !max.before(first));
    }

    protected void updateTitle() {
        // The instanceof checks let createTitleMonth and createTitleYear return other components,
        // which are then left as they are.
        if (titleMonth instanceof JLabel) {
            ((JLabel) titleMonth).setText(month.getMonthModel().getMonthNames()[month.getMonth()]);
        }
        if (titleYear instanceof JLabel) {
            ((JLabel) titleYear).setText(month.getYear() + "");
        }
    }

    protected void updateTitleForeground() {
        // Unlike updateTitle, any JComponent works here.
        titleMonth.setForeground(month.getTitleForeground());
        titleYear.setForeground(month.getTitleForeground());
    }

    protected void updateTitleBackground() {
        title.setBackground(month.getTitleBackground());
    }

    protected void updateFont() {
        Font font = month.getFont();
        titleMonth.setFont(font);
        titleYear.setFont(font);
        grid.setFont(font);
        grid.getTableHeader().setFont(font);
        weekList.setFont(font);
        // Rows get the font height plus 4 pixels, so 19 for a font 15 high, and the week list
        // cells get the same height so each number lines up with its week.
        int height = grid.getFontMetrics(font).getHeight() + 4;
        grid.setRowHeight(height);
        weekList.setFixedCellHeight(height);
        grid.createDefaultColumnsFromModel();
    }

    protected void updateLocale() {
        // The table model takes the locale, then the title is rewritten from the month model's
        // names.
        tableModel.setLocale(month.getLocale());
        updateTitle();
    }

    protected void updateEnabled() {
        grid.setEnabled(month.isEnabled());
    }

    protected void updateGridColor() {
        // A null grid colour leaves the table's own.
        if (month.getGridColor() != null) {
            grid.setGridColor(month.getGridColor());
        }
    }

    protected void updateHorizontalLinesVisible() {
        grid.setShowHorizontalLines(month.isHorizontalLinesVisible());
    }

    protected void updateVerticalLinesVisible() {
        grid.setShowVerticalLines(month.isVerticalLinesVisible());
    }

    protected void updateWeekNumbersVisible() {
        weekList.setVisible(month.isWeekNumbersVisible());
    }

    protected void updateWeekNamesVisible() {
        grid.getTableHeader().setVisible(month.isWeekNamesVisible());
    }

    protected void updateForeground() {
        grid.setForeground(month.getForeground());
    }

    protected void updateMonthBackground() {
        Color c = month.getMonthBackground();
        // The body, the grid's parent panel, the grid and the week list all take the colour, so no
        // area between them keeps another one.
        body.setBackground(c);
        grid.getParent().setBackground(c);
        grid.setBackground(c);
        weekList.setBackground(c);
    }

    protected void updateTrailingForeground() {
        // the date renderer reads it when painting
    }

    /**
     * A new month model brings its own names and month, so the title and the week numbers are
     * redone.
     */
    protected void updateMonthModel() {
        updateTitle();
        weekListModel.refresh();
    }
}
