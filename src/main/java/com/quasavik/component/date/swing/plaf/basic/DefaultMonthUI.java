/*
 * Builds a month view's title from a month-name label and a year area that a CardLayout switches
 * between a plain label and a YearSpinner. A left click on the year label shows the spinner and
 * gives it focus. Its actions step the month's year, falling back to the selection model's maximum
 * or minimum allowed date when the next step is not allowed. A permanent focus loss, or releasing
 * Escape, brings the label back. Clicking the month label opens a MonthPopupMenu, and the update
 * methods copy title text, colors and locale from the month.
 */
package com.quasavik.component.date.swing.plaf.basic;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;

/**
 * Default month UI.
 */
public class DefaultMonthUI extends BasicMonthUI {
    /**
     * The year label.
     */
    private JLabel yearLabel;

    /**
     * The year spinner.
     */
    YearSpinner yearSpinner;

    /**
     * The month label.
     */
    private JLabel monthLabel;

    /**
     * The month popup.
     */
    private JPopupMenu popupMenu;

    /**
     * The mouse listener assigned to the month.
     */
    private MouseListener monthMouseListener;

    /**
     * The key listener assigned to the year.
     */
    private KeyListener yearKeyListener;

    /**
     * The focus listener assigned to the year.
     */
    private FocusListener yearFocusListener;

    /**
     * Const value used to switch to the year label.
     */
    private static final String YEAR_LABEL_CARD = "Year Label";

    /**
     * Const value used to switch to the year spinner.
     */
    private static final String YEAR_SPINNER_CARD = "Year Spinner";

    /**
     * Create the UI for the delegate.
     *
     * @param month The month to create UI for.
     * @return The UI.
     */
    public static ComponentUI createUI(JComponent month) {
        // Returns a new UI per component, since each instance holds its own title components and
        // listeners.
        return new DefaultMonthUI();
    }

    /**
     * Creates the title year component.
     *
     * @return The title year component.
     */
    protected JComponent createTitleYear() {
        // create components
        yearLabel = new JLabel(month.getYear() + "");
        yearLabel.setHorizontalAlignment(SwingConstants.LEFT);
        // The spinner is created here, so installListeners can attach its key and focus listeners
        // only after this method has run.
        yearSpinner = new YearSpinner(month);
        // add mouse listener on year label
        yearLabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Switches only for a left click on an enabled month, and not while the spinner
                // already has focus.
                if (((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) &&
                        (month.isEnabled()) &&
                        (!yearSpinner.hasFocus())) {
                    showYearSpinner();
                    // Focus is requested so that YearFocusListener can switch back to the label
                    // once focus is lost.
                    yearSpinner.requestFocus();
                }
            }
        });
        // set up actions
        yearSpinner.setUpAction(new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                // Keeps the month and moves the year up by one when isAllowed accepts that pair.
                // Otherwise the view jumps to the month and year of the maximum allowed date.
                // Because a held button repeats this, stepping stops at the maximum's month and
                // year.
                int newYear = month.getYear() + 1;
                int newMonth = month.getMonth();
                if (isAllowed(month, newMonth, newYear)) {
                    month.setYear(newYear);
                } else {
                    // fall back to the maximum allowed date
                    Calendar max = Calendar.getInstance();
                    max.setTime(month.getDateSelectionModel().getMaximumAllowed());
                    month.setMonth(max.get(Calendar.MONTH));
                    month.setYear(max.get(Calendar.YEAR));
                }
            }
        });
        yearSpinner.setDownAction(new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                // Mirrors the up action: one year back, falling back to the month and year of the
                // minimum allowed date.
                int newYear = month.getYear() - 1;
                int newMonth = month.getMonth();
                if (isAllowed(month, newMonth, newYear)) {
                    month.setYear(newYear);
                } else {
                    // fall back to the minimum allowed date
                    Calendar min = Calendar.getInstance();
                    min.setTime(month.getDateSelectionModel().getMinimumAllowed());
                    month.setMonth(min.get(Calendar.MONTH));
                    month.setYear(min.get(Calendar.YEAR));
                }
            }
        });
        // add components to panel holding a card layout
        final CardLayout layout = new CardLayout();
        final JPanel yearPanel = new JPanel(layout);
        // Passes a font set on the year panel on to both cards.
        yearPanel.addPropertyChangeListener("font", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (yearLabel != null) {
                    yearLabel.setFont(yearPanel.getFont());
                }
                if (yearSpinner != null) {
                    yearSpinner.setFont(yearPanel.getFont());
                }
            }
        });
        // Not opaque, so the title background shows around the cards.
        yearPanel.setOpaque(false);
        // The spinner card is added first, which would make it the visible card, so the explicit
        // show below makes the label the starting card.
        yearPanel.add(yearSpinner, YEAR_SPINNER_CARD);
        yearPanel.add(yearLabel, YEAR_LABEL_CARD);
        // show label
        layout.show(yearPanel, YEAR_LABEL_CARD);
        // done
        return yearPanel;
    }

    /**
     * Creates the title month component.
     *
     * @return The title month component.
     */
    protected JComponent createTitleMonth() {
        // create components
        monthLabel = new JLabel(month.getMonthModel().getMonthNames()[month.getMonth()]);
        // The month names are indexed by the month's month number, which the year actions fill
        // from Calendar.MONTH.
        monthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // create month popup
        popupMenu = new MonthPopupMenu(month);
        // Only the label becomes the title; the popup is opened by PopupMouseListener, attached in
        // installListeners.
        return monthLabel;
    }

    /**
     * Updates the title to refer the current month and year.
     */
    protected void updateTitle() {
        // The null checks let this run before the title components exist.
        if (monthLabel != null) {
            monthLabel.setText(month.getMonthModel().getMonthNames()[month.getMonth()]);
        }
        if (yearLabel != null) {
            yearLabel.setText(month.getYear() + "");
        }
    }

    /**
     * Installs all listeners attached to the component.
     */
    protected void installListeners() {
        // Key and focus listeners go on the spinner and the popup listener on the month label,
        // each only if that component already exists.
        super.installListeners();
        // install keys listeners
        if (yearSpinner != null) {
            // install key listener
            yearKeyListener = createKeyListener();
            if (yearKeyListener != null) {
                yearSpinner.addKeyListener(yearKeyListener);
            }
            // install focus listener
            yearFocusListener = createFocusListener();
            if (yearFocusListener != null) {
                yearSpinner.addFocusListener(yearFocusListener);
            }
        }
        // install mouse listener
        if (monthLabel != null) {
            monthMouseListener = createMouseListener();
            if (monthMouseListener != null) {
                monthLabel.addMouseListener(monthMouseListener);
            }
        }
    }

    /**
     * Creates the key listener for the year spinner.
     *
     * @return The key listener.
     */
    private KeyListener createKeyListener() {
        return new YearKeyListener(this);
    }

    /**
     * Creates the focus listener for the year spinner.
     *
     * @return The focus listener.
     */
    private FocusListener createFocusListener() {
        return new YearFocusListener(this);
    }

    /**
     * Creates the mouse listener for the month label.
     *
     * @return The mouse listener.
     */
    private MouseListener createMouseListener() {
        return new PopupMouseListener(this);
    }

    /**
     * Uninstalls components.
     */
    protected void uninstallComponents() {
        super.uninstallComponents();
        // remove month popup
        uninstallComponent(popupMenu);
        // remove year label
        uninstallComponent(yearLabel);
        // remove year spinner
        uninstallComponent(yearSpinner);
    }

    /**
     * Uninstalls listeners.
     */
    protected void uninstallListeners() {
        // Each listener is removed and its field cleared, so a later installListeners starts from
        // nothing.
        super.uninstallListeners();
        // remove mouse listener
        if ((monthMouseListener != null) && (monthLabel != null)) {
            monthLabel.removeMouseListener(monthMouseListener);
            monthMouseListener = null;
        }
        // remove key listener
        if ((yearKeyListener != null) && (yearSpinner != null)) {
            yearSpinner.removeKeyListener(yearKeyListener);
            yearKeyListener = null;
        }
        // remove focus listener
        if ((yearFocusListener != null) && (yearSpinner != null)) {
            yearSpinner.removeFocusListener(yearFocusListener);
            yearFocusListener = null;
        }
    }

    /**
     * Updates the title foreground color.
     */
    protected void updateTitleForeground() {
        Color c = month.getTitleForeground();
        // check for UIResource
        if (c instanceof UIResource) {
            // A UIResource color is copied into a plain Color so the labels keep it when their
            // look and feel installs defaults, which replace only null or UIResource colors.
            c = new Color(c.getRGB());
        }
        if (monthLabel != null) {
            monthLabel.setForeground(c);
        }
        if (yearLabel != null) {
            yearLabel.setForeground(c);
        }
    }

    /**
     * Shows the year label.
     */
    void showYearLabel() {
        // check
        if ((titleYear != null) && (titleYear.getLayout() instanceof CardLayout)) {
            // show label
            ((CardLayout) titleYear.getLayout()).show(titleYear, YEAR_LABEL_CARD);
        }
    }

    /**
     * Shows the year spinner.
     */
    void showYearSpinner() {
        // check
        if ((titleYear != null) && (titleYear.getLayout() instanceof CardLayout)) {
            // show spinner
            ((CardLayout) titleYear.getLayout()).show(titleYear, YEAR_SPINNER_CARD);
        }
    }

    /**
     * Updates the title background.
     */
    protected void updateTitleBackground() {
        // As in updateTitleForeground, a UIResource color is first copied to a plain Color; the
        // month side sets titleMonth's background whenever a month label exists.
        super.updateTitleBackground();
        // update
        Color c = month.getTitleBackground();
        // check for UIResource
        if (c instanceof UIResource) {
            c = new Color(c.getRGB());
        }
        if (monthLabel != null) {
            titleMonth.setBackground(c);
        }
        if (yearLabel != null) {
            yearLabel.setBackground(c);
        }
    }

    /**
     * Updates the locale-specific objects.
     */
    protected void updateLocale() {
        super.updateLocale();
        // update month popup
        if (popupMenu != null) {
            // Keeps the popup in the month's locale.
            popupMenu.setLocale(month.getLocale());
        }
    }

    /**
     * Mouse listener which shows popup month menu.
     */
    private static class PopupMouseListener extends MouseAdapter {

        /**
         * This instance is needed in order to be able to set focus
         * to the month when popup menu is being shown.
         */
        private final DefaultMonthUI ui;

        private PopupMouseListener(DefaultMonthUI ui) {
            this.ui = ui;
        }

        public void mouseClicked(MouseEvent e) {
            maybeShowPopup(e);
        }

        // show popup menu
        private void maybeShowPopup(MouseEvent e) {
            // The month takes focus on every click, which also takes focus from a visible year
            // spinner.
            ui.month.requestFocus();
            // The popup opens at the click point, but only for a left click on an enabled month.
            if (((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) &&
                    (ui.month.isEnabled())) {
                ui.popupMenu.show(
                        e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    /**
     * Focus listener used to toggle back from the spinner
     * to the label.
     */
    private static class YearFocusListener extends FocusAdapter {

        /**
         * The outer instance refer required for toggling
         * back the label.
         */
        private final DefaultMonthUI ui;

        private YearFocusListener(DefaultMonthUI ui) {
            this.ui = ui;
        }

        /**
         * A temporary loss, such as a window deactivating, keeps the spinner shown; a permanent
         * loss returns to the label.
         */
        public void focusLost(FocusEvent e) {
            // check
            if ((ui.titleYear instanceof JPanel) &&
                    (ui.titleYear.getLayout() instanceof CardLayout) &&
                    (!e.isTemporary())) {
                ui.showYearLabel();
            }
        }
    }

    /**
     * Key listener used to toggling back from the spinner
     * to the label.
     */
    private static class YearKeyListener extends KeyAdapter {

        /**
         * Instance of the outer class required for
         * toggling.
         */
        private final DefaultMonthUI ui;

        private YearKeyListener(DefaultMonthUI ui) {
            this.ui = ui;
        }

        public void keyReleased(KeyEvent e) {
            // Escape does not switch cards itself: it moves focus to the month, and the resulting
            // focus loss lets YearFocusListener show the label.
            if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                // check
                if ((ui.titleYear instanceof JPanel) &&
                        (ui.titleYear.getLayout() instanceof CardLayout)) {
                    // move the focus away, so the spinner switches back to the label
                    ui.month.requestFocus();
                }
            }
        }
    }

}
