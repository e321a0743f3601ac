/*
 * Builds a one-month calendar view on top of the inherited month display. createTitle places the
 * month-and-year title between previous and next buttons that call scroll, and createBody puts the
 * day grid above a status row holding the today and none components. scroll and the today click
 * change the month model. The status row's visibility follows the view's settings through
 * listeners that installListeners adds and uninstallListeners removes. updateStatus reads the
 * components that createBody assigns, so createBody must run before installListeners.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.event.DateSelectionAdapter;
import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.event.DateSelectionListener;
import com.quasavik.component.date.swing.JDateComponent;
import com.quasavik.component.date.swing.JMonthView;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.ComponentUI;

/**
 * Basic UI delegate for <code>JMonthView</code>: the month of {@link BasicMonthUI} with buttons
 * to the previous and next months in the title and a status line below with the today and none
 * components. It shows one month (one row, one column).
 */
public class BasicMonthViewUI extends BasicMonthUI {

    /**
     * Status row parts, null until createBody assigns them; updateStatus, updateFont and
     * updateLocale dereference all three.
     */
    protected JComponent todayComponent;
    protected JComponent noneComponent;
    protected JComponent status;

    /**
     * Kept in fields so uninstallListeners can remove the same instances that installListeners
     * added.
     */
    private PropertyChangeListener viewListener;
    private DateSelectionListener emptySelectionListener;

    public static ComponentUI createUI(JComponent c) {
        return new BasicMonthViewUI();
    }

    protected JButton createPreviousMonthButton() {
        return new JButton("<");
    }

    protected JButton createNextMonthButton() {
        return new JButton(">");
    }

    protected JComponent createTodayComponent() {
        return new TodayLabel();
    }

    protected JComponent createNoneComponent() {
        return new NoneLabel();
    }

    protected JComponent createTitle() {
        JComponent monthYear = super.createTitle();
        monthYear.setOpaque(false);
        JButton previous = createPreviousMonthButton();
        previous.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                scroll(-1);
            }
        });
        JButton next = createNextMonthButton();
        next.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                scroll(1);
            }
        });
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(previous, BorderLayout.WEST);
        panel.add(monthYear, BorderLayout.CENTER);
        panel.add(next, BorderLayout.EAST);
        return panel;
    }

    /**
     * Shows the month scrollingDelta months before (-1) or after (1) the current one.
     */
    void scroll(int direction) {
        Calendar cal = Calendar.getInstance();
        // clear resets every field, including the time of day, so only the year, month and day set
        // next count; day 1 is valid in every month.
        cal.clear();
        // month.getMonth() is passed as Calendar's MONTH field, so both must use the same month
        // numbering.
        cal.set(month.getYear(), month.getMonth(), 1);
        // Calendar.add carries into the year: with a scrolling delta of 1, scroll(-1) from a
        // year's first month gives the previous year's last month.
        cal.add(Calendar.MONTH, direction * ((JMonthView) month).getScrollingDelta());
        // When isAllowed refuses the target month, the model is left as it is and the click does
        // nothing.
        if (isAllowed(month, cal.get(Calendar.MONTH), cal.get(Calendar.YEAR))) {
            month.getMonthModel().setMonth(cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
        }
    }

    protected JComponent createBody() {
        JComponent days = super.createBody();
        todayComponent = createTodayComponent();
        todayComponent.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                new JDateComponent.SelectTodayAction().actionPerformed(
                        new ActionEvent(month, ActionEvent.ACTION_PERFORMED, null));
                // After the selection action, the model moves to the month that contains today,
                // and only then does fireActionEvent notify the view's action listeners.
                Calendar today = Calendar.getInstance();
                month.getMonthModel().setMonth(today.get(Calendar.MONTH), today.get(Calendar.YEAR));
                month.fireActionEvent();
            }
        });
        noneComponent = createNoneComponent();
        noneComponent.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Unlike the today click, this neither changes the displayed month nor fires an
                // action event.
                new JDateComponent.SelectNoneAction().actionPerformed(
                        new ActionEvent(month, ActionEvent.ACTION_PERFORMED, null));
            }
        });
        // status is a field so updateStatus can hide the whole row with one call.
        status = new JPanel(new BorderLayout());
        status.setOpaque(false);
        status.add(todayComponent, BorderLayout.WEST);
        status.add(noneComponent, BorderLayout.EAST);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(days, BorderLayout.CENTER);
        panel.add(status, BorderLayout.SOUTH);
        return panel;
    }

    protected void installListeners() {
        super.installListeners();
        // JMonthView sets its own properties after the UI is installed
        viewListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                updateStatus();
            }
        };
        month.addPropertyChangeListener(viewListener);
        // The empty-selection setting is part of the none component's condition in updateStatus,
        // but its changes arrive as date selection events, not property changes.
        emptySelectionListener = new DateSelectionAdapter() {
            public void emptySelectionAllowedChanged(DateSelectionEvent e) {
                updateStatus();
            }
        };
        month.addDateSelectionListener(emptySelectionListener);
        // Applies the current settings at once, since both listeners react only to later changes.
        updateStatus();
    }

    protected void uninstallListeners() {
        month.removePropertyChangeListener(viewListener);
        month.removeDateSelectionListener(emptySelectionListener);
        super.uninstallListeners();
    }

    /**
     * The none component is shown only where the selection may be empty.
     */
    protected void updateStatus() {
        JMonthView view = (JMonthView) month;
        // Hiding status hides both of its children, whatever their own flags say.
        status.setVisible(view.isStatusVisible());
        todayComponent.setVisible(view.isDisplayToday());
        noneComponent.setVisible(view.isNoneButtonVisible() && view.isEmptySelectionAllowed());
    }

    protected void updateFont() {
        super.updateFont();
        todayComponent.setFont(month.getFont());
        noneComponent.setFont(month.getFont());
    }

    /**
     * The two status components get the view's locale too, so their locale-dependent output
     * follows the view.
     */
    protected void updateLocale() {
        super.updateLocale();
        todayComponent.setLocale(month.getLocale());
        noneComponent.setLocale(month.getLocale());
    }
}
