/*
 * Base UI delegate for JMonth that casts the installed component, seeds global UIManager defaults,
 * and replaces any null or UIResource property with them. It then builds optional title and body
 * panes placed by a grid bag layout and pushes each month property to them through abstract update
 * hooks. A property listener routes later changes to the same hooks and repaints. Keyboard
 * bindings map navigation keys to date roll and select actions. Uninstall runs keyboard actions,
 * listeners, then components, because the last step nulls the month reference the first two need.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.swing.DateRenderer;
import com.quasavik.component.date.swing.DefaultDateRenderer;
import com.quasavik.component.date.swing.JDateComponent;
import com.quasavik.component.date.swing.JMonth;
import com.quasavik.component.date.swing.plaf.DateUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ActionMapUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.UIResource;

/**
 * Base UI delegate for <CODE>JMonth</CODE>.
 */
public abstract class AbstractMonthUI extends DateUI {

	/**
	 * The JMonth that represents the month calendar.
	 */
	protected JMonth month;
	
	/**
	 * The title pane that contains the calendar title controls.
	 */
	protected JComponent title;
	
	/**
	 * The body pane of the month.
	 */
	protected JComponent body;
	
	/**
	 * The PropertyChangeListener for the month. This listens for changes in the
     * property values of the month and fires updates appropriately
	 */
	private PropertyChangeListener propertyChangeListener;

	/**
	 * The key for the getClientProperty/putClientProperty methods for setting the
	 * highlighting of month week labels and days of week.
	 */
	private static final String weekLabelsHighlightedKey = "JMonth.isWeekLabelsHighlighted";
	
	/**
	 * This method specifies resources associated with a month
	 */
	protected Object[] createDefaults() {
		// Entries alternate key and value; colors and the renderer are wrapped as UIResource so
		// installDefaults treats them as replaceable defaults rather than application-set values.
		return new Object[] {
			"Month.font", new FontUIResource("Dialog", Font.PLAIN, 12),
			"Month.gridColor", new ColorUIResource(Color.black),
			"Month.titleBackground", new ColorUIResource(UIManager.getColor("activeCaption")),
			"Month.titleForeground", new ColorUIResource(UIManager.getColor("activeCaptionText")),
			"Month.foreground", new ColorUIResource(UIManager.getColor("controlText")),
			"Month.trailingForeground", new ColorUIResource(UIManager.getColor("controlShadow")),
			"Month.monthBackground", new ColorUIResource(UIManager.getColor("window")),
			"Month.dateRenderer", new DateRendererUIResource(new DefaultDateRenderer())
		};
	}
	
	/**
	 * Writes into the global UIManager table on every install, so these keys are reset to the
	 * values above each time any month installs this UI.
	 */
	protected void initializeDefaults() {
		Object[] defaults = createDefaults();
		// Each pass consumes two entries, key then value, so the array must have even length; the
		// 16 entries above yield 8 puts.
		for (int i=0, max=defaults.length; i<max; ) {
			UIManager.put(defaults[i++], defaults[i++]);
		}
	}
	
    public void installUI(JComponent c) {
		// A component that is not a JMonth throws ClassCastException here.
		month = (JMonth)c;
		month.setOpaque(true);
        // Defaults come first so the update hooks in installComponents read resolved properties;
        // the listener is added afterwards, so the setters in installDefaults reach no listener
        // before title and body exist; keyboard actions come last because they read body.
        installDefaults();
		installComponents();
        installListeners();
        installKeyboardActions();
    }

	/**
     * Installs the default properties and date renderer of this month.
	 */
	protected void installDefaults() {
		// Set the Font property
		initializeDefaults();
		Font f = month.getFont();
		// A null value or a UIResource is a replaceable default; a value set by application code
		// is kept across look-and-feel changes.
		if ((f == null) || (f instanceof UIResource)) {
			month.setFont(UIManager.getFont("Month.font"));
		}

		Color c = month.getGridColor();
		if ((c == null) || (c instanceof UIResource)) {
			month.setGridColor(UIManager.getColor("Month.gridColor"));
		}
		
		// Set the titleBackground property
		c = month.getTitleBackground();
		if ((c == null) || (c instanceof UIResource)) {
			month.setTitleBackground(UIManager.getColor("Month.titleBackground"));
		}
		
		// Set the titleForeground property
		c = month.getTitleForeground();
		if ((c == null) || (c instanceof UIResource)) {
			month.setTitleForeground(UIManager.getColor("Month.titleForeground"));
		}
		
		// Set the foreground property
		c = month.getForeground();
		if ((c == null) || (c instanceof UIResource)) {
			month.setForeground(UIManager.getColor("Month.foreground"));
		}
			
		// Set the trailingForeground property
		c = month.getTrailingForeground();
		if ((c == null) || (c instanceof UIResource)) {
			month.setTrailingForeground(UIManager.getColor("Month.trailingForeground"));
		}

		// Set the monthBackground property
		c = month.getMonthBackground();
		if ((c == null) || (c instanceof UIResource)) {
			month.setMonthBackground(UIManager.getColor("Month.monthBackground"));
		}
		
		DateRenderer dateRenderer = month.getDateRenderer();
		if ((dateRenderer == null) || (dateRenderer instanceof UIResource)) {
			// The stored renderer is a DateRendererUIResource, so the next install recognises it
			// as a default and replaces it again.
			month.setDateRenderer((DateRenderer)UIManager.get("Month.dateRenderer"));
		}
	}
	
	protected void installComponents() {
		// Either pane may be null, in which case it is simply not added to the month.
		title = createTitle();
		body = createBody();
		
        month.setLayout(createLayout());
		
        if (title != null) {
        	// The strings "Title" and "Month" are the constraints that
        	// MonthGridBagLayout.addLayoutComponent matches to place each pane.
        	month.add(title, "Title");
        }
        
        if (body != null) {
        	month.add(body, "Month");
        }
        
        // Set all properties
        updateWeekNumbersVisible();
        updateWeekNamesVisible();
        updateLocale();
		updateFont();
        updateForeground();
        updateMonthBackground();
        updateTitleBackground();
        updateTitleForeground();
        updateTrailingForeground();
        updateGridColor();
        updateVerticalLinesVisible();
        updateHorizontalLinesVisible();
        updateEnabled();
    }
	
	/**
	 * Creates a layout manager for the month.
     * @return The Layout manager.
	 */
    protected LayoutManager createLayout() {
		// Returns the grid bag layout that stacks the title above a body taking the remaining
		// space.
		return new MonthGridBagLayout();
	}

	/**
     * @return a new instance of JComponent for the title pane.
	 */
	protected abstract JComponent createTitle();

	/**
     * @return a new instance of JComponent for the body pane.
	 */
	protected abstract JComponent createBody();
	
	protected void installListeners() {
		propertyChangeListener = createPropertyChangeListener();
		if (propertyChangeListener != null) {
			month.addPropertyChangeListener(propertyChangeListener);
		}
	}
	
	/**
     * @return The instance of <code>PropertyChangeListener</code> that updates
     * this UI when a property of the month changes
	 */
	private PropertyChangeListener createPropertyChangeListener() {
		return new MonthPropertyListener();
	}
    
	/**
	 * Installs the month's UI action and input maps and removes the body's focused input map, so
	 * key presses inside the body are handled only by the month's bindings.
	 */
	protected void installKeyboardActions() {
		ActionMap map = createActionMap();
        InputMap inputMap = createInputMap(JComponent.WHEN_FOCUSED);
		
        // Install the month action and input maps
        SwingUtilities.replaceUIActionMap(month, map);
        SwingUtilities.replaceUIInputMap(month, JComponent.WHEN_FOCUSED, inputMap); 

        // Remove the body input map because the body keyboard 
        // actions are processed by the month
        if (body != null) {
        	SwingUtilities.replaceUIInputMap(body, JComponent.WHEN_FOCUSED, null);
        }
	}
	
    /**
     * Only WHEN_FOCUSED yields a map; any other condition returns null.
     */
    InputMap createInputMap(int style) {
        if (style == JComponent.WHEN_FOCUSED) {
            // Pairs are key stroke text and action key; each action key must also be put in
            // createActionMap, e.g. "ctrl PAGE_UP" resolves to "select-same-day-previous-year", a
            // RollDateAction on Calendar.YEAR with false.
            return LookAndFeel.makeInputMap(new Object[] {
                           "RIGHT", "select-next-day",
                        "KP_RIGHT", "select-next-day",
                            "LEFT", "select-previous-day",
                         "KP_LEFT", "select-previous-day",
                              "UP", "select-same-day-previous-week",
                           "KP_UP", "select-same-day-previous-week",
                            "DOWN", "select-same-day-next-week",
                         "KP_DOWN", "select-same-day-next-week",
                         "PAGE_UP", "select-same-day-previous-month",
                       "PAGE_DOWN", "select-same-day-next-month",
                    "ctrl PAGE_UP", "select-same-day-previous-year",
                  "ctrl PAGE_DOWN", "select-same-day-next-year",
                            "HOME", "select-first-day",
                       "ctrl HOME", "select-first-day",
                             "END", "select-last-day",
                        "ctrl END", "select-last-day",                             
                        "DELETE", "select-none",
                        "KP_DELETE", "select-none",
                        "BACK_SPACE", "select-none"});
        }
        return null;
    }

    ActionMap createActionMap() {
        // An ActionMapUIResource marks the map as UI-owned, so replaceUIActionMap can swap it out
        // on a later install or uninstall.
        ActionMap map = new ActionMapUIResource();
        // The Calendar field constant and the boolean choose the unit and direction for each roll
        // action, matching the key names bound in createInputMap.
        map.put("select-next-day",  new JDateComponent.RollDateAction(Calendar.DATE, true));
        map.put("select-previous-day", new JDateComponent.RollDateAction(Calendar.DATE, false));
        map.put("select-first-day", new JDateComponent.SelectFirstDayAction());
        map.put("select-last-day", new JDateComponent.SelectLastDayAction());
        map.put("select-same-day-next-week", new JDateComponent.RollDateAction(Calendar.WEEK_OF_YEAR, true));
        map.put("select-same-day-previous-week", new JDateComponent.RollDateAction(Calendar.WEEK_OF_YEAR, false));
        map.put("select-same-day-next-month", new JDateComponent.RollDateAction(Calendar.MONTH, true));
        map.put("select-same-day-previous-month", new JDateComponent.RollDateAction(Calendar.MONTH, false));
        map.put("select-same-day-next-year", new JDateComponent.RollDateAction(Calendar.YEAR, true));
        map.put("select-same-day-previous-year", new JDateComponent.RollDateAction(Calendar.YEAR, false));
        map.put("select-none", new JDateComponent.SelectNoneAction());
        return map;
    }
    
    /**
     * Keyboard actions and listeners are removed first because uninstallComponents sets month to
     * null, after which their calls on month would throw NullPointerException.
     */
    public void uninstallUI(JComponent c) {
        uninstallKeyboardActions();
		uninstallListeners();
		uninstallComponents();
    }

	/**
	 * Removes the month's children and layout and drops its references, then removes the title's
	 * children.
	 */
	protected void uninstallComponents() {
		month.removeAll();
		month.setLayout(null);
		month = null;
		body = null;
		clearComponent(title);
	}	

	/**
	 * Removes all children of the specified component, if any.
     * @param c The component to clear.
	 */
	final static void clearComponent(JComponent c) {
		// A null component is ignored.
		if (c != null) {
			c.removeAll();
			c = null;
		}
	}
	
	protected void uninstallListeners() {
		if (propertyChangeListener != null) {
			month.removePropertyChangeListener(propertyChangeListener);
			// Clearing the field makes a second uninstall skip removal and lets the next install
			// register a fresh listener.
			propertyChangeListener = null;
		}		
	}

	protected void uninstallKeyboardActions() {
        // Passing null removes the UI-owned maps that installKeyboardActions put in the month's
        // input and action map chains.
        SwingUtilities.replaceUIInputMap(month, JComponent.WHEN_FOCUSED, null);		
        SwingUtilities.replaceUIActionMap(month, null);	
	}

	/**
     * Updates this UI when a property of the month changes and
     * repaints the month.
     */
	private class MonthPropertyListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent event) {
			String propertyName = event.getPropertyName();
			// Each recognised name calls the matching update hook; an unrecognised name still
			// reaches the repaint below.
			if (propertyName.equals("weekNumbersVisible")) {
				updateWeekNumbersVisible();
			}
			else if (propertyName.equals("weekNamesVisible")) {
				updateWeekNamesVisible();
			}
			else if (propertyName.equals("monthModel")) {
				updateMonthModel();
			}
			else if (propertyName.equals("locale")) {
				updateLocale();
			}
			else if (propertyName.equals("font")) {
				updateFont();
			}
			else if (propertyName.equals("gridColor")) {
				updateGridColor();
			}
			else if (propertyName.equals("foreground")) {
				updateForeground();
			}
			else if (propertyName.equals("monthBackground")) {
				updateMonthBackground();
			}
			else if (propertyName.equals("titleBackground")) {
				updateTitleBackground();
			}
			else if (propertyName.equals("titleForeground")) {
				updateTitleForeground();
			}
			else if (propertyName.equals("trailingForeground")) {
				updateTrailingForeground();
			}
			else if (propertyName.equals("horizontalLinesVisible")) {
				updateHorizontalLinesVisible();
			}
			else if (propertyName.equals("verticalLinesVisible")) {
				updateVerticalLinesVisible();
			}
			else if (propertyName.equals("enabled")) {
				updateEnabled();
			}
			// Repaints after every property event, whether or not a hook ran.
			month.repaint();
		}
	}
	
    /**
     * Hooks implemented by subclasses to push one month property to the title and body; called
     * once from installComponents and again from the property listener on each matching change.
     */
    abstract protected void updateFont();
    abstract protected void updateLocale();
    abstract protected void updateEnabled();
    abstract protected void updateGridColor();
    abstract protected void updateHorizontalLinesVisible();
    abstract protected void updateVerticalLinesVisible();
    abstract protected void updateWeekNumbersVisible();
    abstract protected void updateWeekNamesVisible();
    abstract protected void updateTitle();
    abstract protected void updateTitleForeground();
    abstract protected void updateTitleBackground();
    abstract protected void updateForeground();
    abstract protected void updateMonthBackground();
    abstract protected void updateTrailingForeground();
    abstract protected void updateMonthModel();
    
    /**
     * Layout manager for the month. Uses a grid bag layout to put the title pane
     * above the body pane and to let the body pane fill the remaining space.
     */
    private static class MonthGridBagLayout extends GridBagLayout {
    	
        public void addLayoutComponent(Component component, Object constraints) {
            // The title goes in row 0 with zero weight and horizontal fill, so it keeps its
            // preferred height and spans the width.
            if(constraints.equals("Title")) {
                super.addLayoutComponent(component, new GridBagConstraints(0, 0, 
                		1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                		new Insets(0,0,0,0), 0, 0));
            }
            // The body goes in row 1 with weight 1 on both axes, full fill and 2-pixel insets, so
            // it takes all extra space; a component added under any other constraint is not passed
            // to the superclass here.
            if(constraints.equals("Month")) {
                super.addLayoutComponent(component, new GridBagConstraints(0, 1, 
                		1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                		new Insets(2,2,2,2), 0, 0));
            }
        }
    }

}
