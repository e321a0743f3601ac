package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.swing.DateRenderer;
import com.quasavik.component.date.swing.DefaultDateRenderer;
import com.quasavik.component.date.swing.JDatePicker;
import com.quasavik.component.date.swing.JMonthView;
import com.quasavik.component.date.swing.plaf.DateUI;
import com.quasavik.component.util.swing.JComboBoxExt;

import java.awt.Color;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.UIResource;

/**
 * Base UI delegate for <code>JDatePicker</code>.
 */
public abstract class AbstractDatePickerUI extends DateUI {

	/**
	 * The JDatePicker this UI is installed on.
	 */
	protected JDatePicker datePicker;
	
	/**
	 * The combo box that displays the date picker.
	 */
	protected JComboBoxExt comboBox;
	
	protected JMonthView monthView;
		
	/**
	 * The PropertyChangeListener for the date picker. This listens for changes in the
     * property values of the date picker and updates this UI.
	 */
	private PropertyChangeListener propertyChangeListener;

	/**
	 * The key for the getClientProperty/putClientProperty methods for setting the
	 * semantics of the background and foreground colors of the JDatePicker.
	 */
	private static final String backgroundOnEditableKey = "JDatePicker.backgroundOnEditable";
	
	/**
	 * This method specifies resources associated with a date picker
	 */
	protected Object[] createDefaults() {
		// The colors are read from the current look and feel at call time, so each install picks
		// up the active theme. The renderer is wrapped as a UIResource so that a later install may
		// replace it.
		return new Object[] {
			"DatePicker.font", new FontUIResource("Dialog", Font.PLAIN, 12),
			"DatePicker.calendarTitleBackground", new ColorUIResource(UIManager.getColor("activeCaption")),
			"DatePicker.calendarTitleForeground", new ColorUIResource(UIManager.getColor("activeCaptionText")),
			"DatePicker.foreground", new ColorUIResource(UIManager.getColor("ComboBox.foreground")),
			"DatePicker.background", new ColorUIResource(UIManager.getColor("ComboBox.background")),
			"DatePicker.calendarTrailingForeground", new ColorUIResource(UIManager.getColor("controlShadow")),
			"DatePicker.calendarBackground", new ColorUIResource(UIManager.getColor("window")),
			"DatePicker.calendarDateRenderer", new DateRendererUIResource(new DefaultDateRenderer())
		};
	}
	
	protected void initializeDefaults() {
		Object[] defaults = createDefaults();
		for (int i=0, max=defaults.length; i<max; ) {
			// Arguments are evaluated left to right, so each call pairs defaults[i] as key with
			// defaults[i+1] as value and moves i on by 2. The array must therefore have an even
			// length. The 16 entries here give 8 puts into the shared UIManager table on every
			// install.
			UIManager.put(defaults[i++], defaults[i++]);
		}
	}
	
    /**
     * Order matters: the defaults come first so the initial updates see them, and the keyboard
     * actions come last because they read the combo box and month view that installComponents
     * creates.
     */
    public void installUI(JComponent c) {
		datePicker = (JDatePicker)c;
        installDefaults();
		installComponents();
        installListeners();
        installKeyboardActions();
    }

	/**
     * Installs the default properties and calendar date renderer of this picker.
	 */
	protected void installDefaults() {
		// Set the Font property
		initializeDefaults();
		Font f = datePicker.getFont();
		// Only a null font or one installed by a UI is replaced, so a font the application set
		// itself survives a look-and-feel change. The color and renderer checks below follow the
		// same rule.
		if ((f == null) || (f instanceof UIResource)) {
			datePicker.setFont(UIManager.getFont("DatePicker.font"));
		}
		
		// Set the calendarTitleBackground property
		Color c = datePicker.getCalendarTitleBackground();
		if ((c == null) || (c instanceof UIResource)) {
			datePicker.setCalendarTitleBackground(UIManager.getColor("DatePicker.calendarTitleBackground"));
		}
		
		// Set the calendarTitleForeground property
		c = datePicker.getCalendarTitleForeground();
		if ((c == null) || (c instanceof UIResource)) {
			datePicker.setCalendarTitleForeground(UIManager.getColor("DatePicker.calendarTitleForeground"));
		}

		// Set the Foreground color
		c = datePicker.getForeground();
		if ((c == null) || (c instanceof UIResource)) {
			datePicker.setForeground(UIManager.getColor("DatePicker.foreground"));
		}
		
		// Set the Background color
		c = datePicker.getBackground();
		if ((c == null) || (c instanceof UIResource)) {
			datePicker.setBackground(UIManager.getColor("DatePicker.background"));
		}
		
		// Set the calendarTrailingForeground property
		c = datePicker.getCalendarTrailingForeground();
		if ((c == null) || (c instanceof UIResource)) {
			datePicker.setCalendarTrailingForeground(UIManager.getColor("DatePicker.calendarTrailingForeground"));
		}

		c = datePicker.getCalendarBackground();
		if ((c == null) || (c instanceof UIResource)) {
			datePicker.setCalendarBackground(UIManager.getColor("DatePicker.calendarBackground"));
		}
		
		DateRenderer calendarDateRenderer = datePicker.getCalendarDateRenderer();
		if ((calendarDateRenderer == null) || (calendarDateRenderer instanceof UIResource)) {
			datePicker.setCalendarDateRenderer((DateRenderer)UIManager.get("DatePicker.calendarDateRenderer"));
		}
	}
	
	protected void installComponents() {
		// The month view is created first, so monthView is already set when createComboBox runs.
		monthView = createMonthView();
		comboBox = createComboBox();
        // The layout is set before the combo box is added so that the layout receives the add.
        datePicker.setLayout(createLayout());
		datePicker.add("", comboBox);
        
        // Set all properties
        updateFont();
		// Together with updateFont above, these calls push every current picker property to the
		// new children once. The property listener is only added after this, in installListeners.
		updateCalendarRenderer();
		updateCalendarBackground();
		updateCalendarForeground();
		updateCalendarTitleBackground();
		updateCalendarTitleForeground();
		updateCalendarTrailingForeground();
		updateCalendarTrailingNextEnabled();
		updateCalendarTrailingPreviousEnabled();
		updateCalendarDisplayToday();
		updateCalendarWeekNumbersVisible();
		updateDateSelectionModel();
		updateEnabled();
		updateLocale();
		// After updateLocale, which resets the month view's first day of week to the locale's.
		updateCalendarDowFirst();
		updateTimeZone();
		updateEditable();
		updateCalendarVisible();
		updateDateFormat();
		updateToolTipText();
		updateBackground();
		updateForeground();
	}
	
	/**
	 * Creates the layout manager for the date picker.
     * @return The Layout manager.
	 */
	protected abstract LayoutManager createLayout();
	
	/**
     * @return a new instance of <code>MonthView</code> to display and
     * select the dates.
	 */
	protected abstract JMonthView createMonthView();
	
	/**
     * @return a new instance of <code>JComboBoxExt</code> to represent
     * the date picker
	 */
	protected abstract JComboBoxExt createComboBox();
	
	protected void installListeners() {
		propertyChangeListener = createPropertyChangeListener();
		if (propertyChangeListener != null) {
			datePicker.addPropertyChangeListener(propertyChangeListener);
		}
	}
	
	/**
     * @return The instance of <code>PropertyChangeListener</code> to synchronize property
     * changes between <code>JDatePicker</code> and <code>JComboBoxExt</code>
	 */
	protected PropertyChangeListener createPropertyChangeListener() {
		return new DatePickerPropertyListener();
	}
	
	/**
	 * Copies the combo box key bindings that the month view does not define yet
	 * and makes every combo box action available in the month view, forwarded
	 * to the combo box.
	 */
    protected void installKeyboardActions() {
        // Bindings from the combo box's ancestor map become focused bindings of the month view. A
        // key the month view already binds keeps its own action.
        InputMap inputMap = comboBox.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        KeyStroke[] keys = inputMap.allKeys();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                if (monthView.getInputMap(JComponent.WHEN_FOCUSED).get(keys[i]) == null) {
                    monthView.getInputMap(JComponent.WHEN_FOCUSED).put(keys[i], inputMap.get(keys[i]));
                }
            }
        }
        // Every combo box action key goes into the month view's action map, replacing any month
        // view action of the same key with a forwarder.
        Object[] actions = comboBox.getActionMap().allKeys();
        if (actions != null) {
            for (int i = 0; i < actions.length; i++) {
                monthView.getActionMap().put(actions[i], new ComboBoxActionForwarder(this, comboBox, actions[i]));
            }
        }
    }

    public void uninstallUI(JComponent c) {
		// Listeners are removed first so no update runs on a half-removed UI. uninstallComponents
		// goes last because it sets datePicker to null, which the earlier steps use.
		uninstallListeners();
		uninstallDefaults();
		uninstallKeyboardActions();
		uninstallComponents();
    }

	 protected void uninstallDefaults() {
		LookAndFeel.uninstallBorder(datePicker);
	}
	
	protected void uninstallComponents() {
		datePicker.removeAll();
		datePicker.setLayout(null);
		datePicker = null;
		comboBox = null;
		monthView = null;
	}
	

	protected void uninstallKeyboardActions() {
        // This clears only the picker's own UI maps; the bindings copied into the month view stay
        // as they are.
        SwingUtilities.replaceUIInputMap(datePicker, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, null);		
        SwingUtilities.replaceUIActionMap(datePicker, null);	
	}

	/**
	 * Unregister all the listeners.
	 */
	protected void uninstallListeners() {
		// Nothing was registered if createPropertyChangeListener returned null.
		if (propertyChangeListener != null) {
			datePicker.removePropertyChangeListener(propertyChangeListener);
		}
	}
		
	/**
	 * This works only while the UI is installed, since comboBox is null after uninstallComponents.
	 * The argument is not used.
	 */
	public void setPopupVisible(JDatePicker c, boolean v) {
		comboBox.setPopupVisible(v);
	}

	public boolean isPopupVisible(JDatePicker c) {
		return comboBox.isPopupVisible();
	}
	
	// Property change receivers
	
	private class DatePickerPropertyListener implements PropertyChangeListener {
		/**
		 * Each property name is mapped to its update method; names not listed are ignored.
		 */
		public void propertyChange(PropertyChangeEvent event) {
			String propertyName = event.getPropertyName();
			
			if (propertyName.equals("font")) {
				updateFont();
			}
			else if (propertyName.equals("ToolTipText")) {
				updateToolTipText();
			}
			else if (propertyName.equals("background")) {
				updateBackground();
			}
            else if (propertyName.equals(backgroundOnEditableKey)) {
                // The client property fires under its key, so switching it re-applies the
                // background just like a background change does.
                updateBackground();
            }
            else if (propertyName.equals("foreground")) {
            	updateForeground();
            }
            else if (propertyName.equals("calendarDateRenderer")) {
            	updateCalendarRenderer();
            }
            else if (propertyName.equals("calendarBackground")) {
           		updateCalendarBackground();
            }
            else if (propertyName.equals("calendarForeground")) {
        		updateCalendarForeground();
            }
            else if (propertyName.equals("calendarTitleBackground")) {
        		updateCalendarTitleBackground();
            }
            else if (propertyName.equals("calendarTitleForeground")) {
        		updateCalendarTitleForeground();
            }
            else if (propertyName.equals("calendarTrailingForeground")) {
        		updateCalendarTrailingForeground();
            }
            else if (propertyName.equals("calendarTrailingNextEnabled")) {
        		updateCalendarTrailingNextEnabled();
            }
            else if (propertyName.equals("calendarTrailingPreviousEnabled")) {
        		updateCalendarTrailingPreviousEnabled();
            }
            else if (propertyName.equals("calendarDisplayToday")) {
        		updateCalendarDisplayToday();
            }
            else if (propertyName.equals("calendarWeekNumbersVisible")) {
        		updateCalendarWeekNumbersVisible();
            }
            else if (propertyName.equals("calendarDowFirst")) {
            	updateCalendarDowFirst();
            }
            else if (propertyName.equals("calendarVisible")) {
        		updateCalendarVisible();
            }
            else if (propertyName.equals("dateSelectionModel")) {
        		updateDateSelectionModel();
            }
            else if (propertyName.equals("enabled")) {
        		updateEnabled();
            }
            else if (propertyName.equals("locale")) {
                updateLocale();
                // A locale change also refreshes the date format and repaints the combo box.
                updateDateFormat();
                comboBox.repaint();
            }
            else if (propertyName.equals("editable")) {
        		updateEditable();
            }
            else if (propertyName.equals("dateFormat") ||
                     propertyName.equals("customDateFormat")) {
        		updateDateFormat();
        		comboBox.repaint();
            }
            else if (propertyName.equals("timeZone")) {
        		updateTimeZone();
            }
            else if (propertyName.equals("emptySelectionText")) {
        		// There is nothing to push to the children; a repaint shows the new text.
        		comboBox.repaint();
            }
        }
    }
	
    abstract protected void updateEnabled();
    abstract protected void updateFont();
    abstract protected void updateCalendarRenderer();
    abstract protected void updateCalendarBackground();
    abstract protected void updateCalendarForeground();
    abstract protected void updateCalendarTitleBackground();
    abstract protected void updateCalendarTitleForeground();
    abstract protected void updateCalendarTrailingForeground();
    abstract protected void updateCalendarTrailingNextEnabled();
    abstract protected void updateCalendarTrailingPreviousEnabled();
    abstract protected void updateCalendarDisplayToday();
    abstract protected void updateCalendarVisible();
    abstract protected void updateCalendarWeekNumbersVisible();
    abstract protected void updateDateSelectionModel();    
    abstract protected void updateLocale();
    abstract protected void updateEditable();
    abstract protected void updateTimeZone();
	
    abstract protected void updateToolTipText();
    abstract protected void updateForeground();
    abstract protected void updateBackground();
    abstract protected void updateDateFormat();
    abstract protected void updateCalendarDowFirst();
    
    /**
     * Forwards an action of the month view to the combo box action
     * registered under the same key.
     */
    static class ComboBoxActionForwarder extends AbstractAction {
        private JComboBox box;

        private Object actionKey;

        private final AbstractDatePickerUI ui;
        
        public ComboBoxActionForwarder(AbstractDatePickerUI ui, JComboBox box, Object actionKey) {
        	this.ui = ui;
            this.box = box;
            this.actionKey = actionKey;
        }
        
        public void actionPerformed(ActionEvent e) {
            // The action is looked up on each call, so any later change to the combo box action
            // map is followed.
            Action a = box.getActionMap().get(actionKey);
            // On hidePopup, reset the month view selection to the
            // selection of the date picker.
            if ("hidePopup".equals(actionKey))
            {
            	// This runs before the forwarded action, so the month view already holds the
            	// picker's selection when the combo box handles hidePopup.
            	ui.monthView.getDateSelectionModel().setSelectedDates(
            			ui.datePicker.getDateSelectionModel().getSelectedDates());
            }
            // The event is re-sent with the combo box as its source, keeping the id and command,
            // so the combo box action sees the combo box rather than the month view.
            a.actionPerformed(
                new ActionEvent(box, e.getID(), e.getActionCommand()));
        }
    }
    
    /**
     * Registers a combo box UI class under the given key.
     * 
     * @param key
     *            a string which will represent this UI class.
     * @param uiClass
     *            the UI class to register.
     */
    public static void registerDateComboBoxUI(String key, Class uiClass) {
        // The registry is static on JComboBoxExt and is not tied to this UI instance.
        JComboBoxExt.addComboBoxUI(key, uiClass);
    }

    /**
     * Removes UI class.
     * 
     * @param key
     *            registered UI class name.
     */
    public static void unregisterDateComboBoxUI(String key) {
        JComboBoxExt.removeComboBoxUI(key);
    }

}
