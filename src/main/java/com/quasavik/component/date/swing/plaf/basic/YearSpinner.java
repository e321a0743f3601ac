/*
 * Shows a JMonth's year in a read-only text field with up and down arrow buttons stacked to its
 * right. A click fires the action set through setUpAction or setDownAction once, through the
 * button itself. A left press also starts a Timer that, after 300 ms, fires the same action every
 * 60 ms until release. The spinner never changes the year itself: the actions do, and the month's
 * listeners write the new year back into the field.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.swing.JMonth;
import com.quasavik.component.date.swing.event.MonthModelAdapter;
import com.quasavik.component.date.swing.event.MonthModelEvent;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.plaf.basic.BasicArrowButton;

class YearSpinner extends JPanel {
    /**
     * The text field containing the current year.
     */
    JTextField yearField;
    /**
     * The up button of the spinner.
     */
    private BasicArrowButton upButton;
    /**
     * The down button of the spinner.
     */
    private BasicArrowButton downButton;
    /**
     * The count up timer. Used when the up button is
     * pressed and held.
     */
    Timer upTimer = new Timer(60, null);
    /**
     * The count down timer. Used when the down button is
     * pressed and held.
     */
    Timer downTimer;


    /**
     * Create a year spinner displaying the current year
     * in the given month and allowing the year to be
     * changed.
     *
     * @param month The month to use.
     */
    public YearSpinner(final JMonth month) {
        // set timers
        upTimer.setInitialDelay(300);
        // Both timers start with no listener and fire nothing until setUpAction or setDownAction
        // adds an action, so holding a button has no effect before those calls.
        downTimer = new Timer(60, null);
        downTimer.setInitialDelay(300);
        // create and setup the year and buttons
        yearField = new JTextField() {
            // Keeps the field from taking focus by click or traversal; with setEditable(false),
            // the year can change only through the actions.
            public boolean isFocusable() {
                return false;
            }
        };
        yearField.setHorizontalAlignment(SwingConstants.RIGHT);
        yearField.setText(month.getYear() + "");
        yearField.setEditable(false);
        yearField.setBorder(null);
        upButton = new BasicArrowButton(SwingConstants.NORTH) {
            public Dimension getPreferredSize() {
                // Each button is 10 pixels wide and half the field's preferred height, so the pair
                // matches the field; a 20-pixel field gives two 10-pixel buttons.
                return new Dimension(10, yearField.getPreferredSize().height / 2);
            }
        };
        upButton.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // Only a left press on an enabled button starts repeating, while any release stops
                // it, so the timer never outlives the press.
                if (SwingUtilities.isLeftMouseButton(e) && e.getComponent().isEnabled()) {
                    upTimer.start();
                }
            }

            public void mouseReleased(MouseEvent e) {
                upTimer.stop();
            }
        });
        downButton = new BasicArrowButton(SwingConstants.SOUTH) {
            public Dimension getPreferredSize() {
                return new Dimension(10, yearField.getPreferredSize().height / 2);
            }
        };
        downButton.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e) && e.getComponent().isEnabled()) {
                    downTimer.start();
                }
            }

            public void mouseReleased(MouseEvent e) {
                downTimer.stop();
            }
        });
        // set layout
        setLayout(new GridBagLayout());
        // add components
        add(yearField, new GridBagConstraints(0, 0, 1, 2, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // The field spans rows 0 and 1 of column 0 and takes all extra width; the up and down
        // buttons share column 1, one row each, stretched vertically.
        add(upButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
        add(downButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
        // install listeners
        month.addMonthModelListener(new MonthModelAdapter() {
            // Keeps the text in step with every month change, including those made by this
            // spinner's own actions.
            public void monthChanged(MonthModelEvent evt) {
                yearField.setText(month.getYear() + "");
            }
        });
        month.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // Also rewrites the text when the month's model itself is replaced, since the new
                // model may hold another year.
                if (evt.getPropertyName().equals("monthModel")) {
                    yearField.setText(month.getYear() + "");
                }
            }
        });
    }

    /**
     * Set the font for this component.
     *
     * @param font The font to use.
     */
    public void setFont(Font font) {
        // Guards calls made while the panel is still being built, before yearField is assigned;
        // only the field receives the font, because super is not called.
        if (yearField != null) {
            yearField.setFont(font);
        }
    }

    /**
     * Set the action for the up button.
     *
     * @param action The action to use.
     */
    public void setUpAction(Action action) {
        // setAction handles a single click, while the timer listener supplies the repeats; without
        // setAction, a quick click would do nothing, as the first tick comes only after 300 ms.
        upButton.setAction(action);
        upTimer.addActionListener(action);
    }

    /**
     * Set the action for the down button.
     *
     * @param action The action to use.
     */
    public void setDownAction(Action action) {
        downButton.setAction(action);
        downTimer.addActionListener(action);
    }
}
