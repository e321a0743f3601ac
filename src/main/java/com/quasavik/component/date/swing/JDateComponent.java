/*
 * Provides the shared base for Swing date-picker components: it holds a DateSelectionModel,
 * delegates selection queries to it, and rebroadcasts the model's events to its own listeners with
 * the component as the source. Model events reach the component through a DateSelectionForwarder
 * that is attached to the model when the first date-selection listener is added, and is moved to
 * any replacement model. Action listeners receive an ActionEvent carrying the configured action
 * command. Nested DateAction subclasses change the model's selection in response to action events
 * whose source is the component: clear it, select today, jump to the first or last selectable day
 * of the anchor's month, or roll by a calendar field.
 */
package com.quasavik.component.date.swing;

import com.quasavik.component.date.DateSelectionException;
import com.quasavik.component.date.DateSelectionModel;
import com.quasavik.component.date.DefaultDateSelectionModel;
import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.event.DateSelectionListener;
import com.quasavik.component.date.swing.plaf.DateUI;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

/**
 * Subclasses supply the concrete component; the look-and-feel delegate is found through UIManager
 * and must be a DateUI.
 */
public abstract class JDateComponent extends JComponent {
    /**
     * Single source of truth for the selection; getters such as getSelectedDate and
     * isEmptySelectionAllowed read straight from it.
     */
    protected DateSelectionModel dateSelectionModel;
    /**
     * Null until the first addDateSelectionListener call; once created it stays registered on the
     * current model and follows it through setDateSelectionModel.
     */
    protected DateSelectionListener dateSelectionModelListener;
    protected String actionCommand;
    /**
     * Kept in its own field and returned by getLocale instead of JComponent's locale handling.
     */
    protected Locale locale;

    // Names of the date actions supported by this component.
    /** Clears date selection. */
    public static final String selectNoneAction = "select-none";

    /** Select today (current system clock day). */
    public static final String selectTodayAction = "select-today";

    /**
     * The remaining names cover month-bound jumps, single-day steps and same-day moves by week,
     * month and year.
     */
    public static final String selectFirstDayAction = "select-first-day";
    public static final String selectLastDayAction = "select-last-day";
    public static final String selectNextDayAction = "select-next-day";
    public static final String selectPreviousDayAction = "select-previous-day";

    public static final String selectSameDayNextWeekAction = "select-same-day-next-week";
    public static final String selectSameDayPreviousWeekAction = "select-same-day-previous-week";
    public static final String selectSameDayNextMonthAction = "select-same-day-next-month";
    public static final String selectSameDayPreviousMonthAction = "select-same-day-previous-month";
    public static final String selectSameDayNextYearAction = "select-same-day-next-year";
    public static final String selectSameDayPreviousYearAction = "select-same-day-previous-year";

    //
    // Listener class cache.
    //
    static Class actionListenerClass;
    /**
     * Both class fields are filled on first use and shared by all instances; they serve as the
     * type keys for pairs in listenerList.
     */
    static Class dateSelectionListenerClass;

    //
    // JDateComponent Implementation
    //
    public JDateComponent() {
	this(new DefaultDateSelectionModel());
    }
    
    /**
     * The locale starts as the JVM default, independent of any parent container.
     */
    public JDateComponent( DateSelectionModel model) {
	super();
	dateSelectionModel = model;
	locale = Locale.getDefault();
    }

    /**
     * The lead date is the model's most recent selection end, or whatever the model returns when
     * nothing is selected.
     */
    public Date getSelectedDate() {
	return dateSelectionModel.getLeadSelectionDate();
    }

    /**
     * A null date clears the selection only when something is selected and the model allows an
     * empty selection; otherwise the call does nothing. A non-null date that differs from the
     * current one becomes a one-day interval, so setting the same date again fires no model
     * change.
     */
    public void setSelectedDate( Date date) {
	if ( date == null) {
	    if ( (getSelectedDate() != null) && isEmptySelectionAllowed())
	    {
		dateSelectionModel.removeAllDates();
	    }
	    
        } else if ( !date.equals(getSelectedDate())) {
    	    dateSelectionModel.setDateSelectionIterval( date, date);
        }
    }

    //
    // Callback Support
    //
    public void addActionListener( ActionListener listener) {
	// The listener is stored under the ActionListener class key so that fireActionEvent can tell
	// it apart from date-selection listeners in the same list.
	listenerList.add((actionListenerClass == null) ?
		(actionListenerClass = classForName("java.awt.event.ActionListener")) :
		actionListenerClass, listener);
    }

    public void removeActionListener( ActionListener listener) {
	listenerList.remove((actionListenerClass == null) ?
		(actionListenerClass = classForName("java.awt.event.ActionListener")) :
		actionListenerClass, listener);
    }

    public void setActionCommand( String actionCommand) {
	this.actionCommand = actionCommand;
    }

    public String getActionCommand() {
	return actionCommand;
    }

    //
    // Notifies action-listeners about action event with assigned action command.
    //
    public void fireActionEvent() {
	// EventListenerList stores alternating class/listener entries, so the loop walks pairs from
	// the end and notifies listeners in reverse order of registration.
	Object[] listeners = listenerList.getListenerList();
	ActionEvent actionEvent = null;
	// Passed as the modifiers argument, so events sent from here never report pressed modifier
	// keys.
	int modifiedEvent = 0;

	for (int i = listeners.length - 2; i >= 0; i -= 2) {
	    if (listeners[i] == ((actionListenerClass == null) ?
		    (actionListenerClass = classForName("java.awt.event.ActionListener")) :
		    actionListenerClass)) {
		// The event is built lazily, only once a matching listener is found, and the same instance
		// goes to every listener.
		if ( actionEvent == null) {
		    actionEvent = new ActionEvent( this, ActionEvent.ACTION_PERFORMED, getActionCommand(), modifiedEvent);
		}
		
		((ActionListener) listeners[i+1]).actionPerformed( actionEvent);
	    }
	}
    }

    //
    // Looks & Behaves support
    //
    public DateUI getUI() {
	return (DateUI) ui;
    }

    public void setUI( DateUI newUI) {
	super.setUI( newUI);
    }

    /**
     * The delegate is looked up in two stages. The normal UIManager lookup comes first; if it
     * throws or returns something other than a DateUI, the class name registered under
     * getUIClassID is loaded by reflection and instantiated. If both stages fail, the error is
     * printed and the current UI is kept.
     */
    public void updateUI() {
	boolean failed = false;

	try {
	    ComponentUI newUI = UIManager.getUI( this);
	    if ((newUI != null) && newUI instanceof DateUI) {
		setUI( (DateUI) newUI);
		invalidate();
	    } else {
		failed = true;
	    }
	} catch (Exception e) {
	    failed = true;
	}
	if ( failed) {
	    // Reads the raw UIDefaults entry for this component's UI class ID; a missing entry yields
	    // null, and Class.forName then throws into the catch below.
	    String className = (String) UIManager.get( getUIClassID());
	    try {
		Class uiClass = Class.forName( className);
		setUI( (DateUI) uiClass.newInstance());
		invalidate();
	    } catch (Exception e) {
		System.err.println("Failed to register a UI delegate for "
			+ getName());
		e.printStackTrace();
	    }
	}
    }
    
    /**
     * The forwarder is created and attached to the model only once, so repeated calls never
     * register it twice on the model. Removing listeners later does not detach it.
     */
    public void addDateSelectionListener( DateSelectionListener listener) {
	if ( dateSelectionModelListener == null) {
    	    dateSelectionModelListener = new DateSelectionForwarder();
    	    dateSelectionModel.addDateSelectionListener( dateSelectionModelListener);
        }
        listenerList.add((dateSelectionListenerClass == null) ?
    	    (dateSelectionListenerClass = classForName("com.quasavik.component.date.event.DateSelectionListener")) :
    	    dateSelectionListenerClass, listener);
    }
    
    public void removeDateSelectionListener( DateSelectionListener listener) {
	listenerList.remove((dateSelectionListenerClass == null) ?
		(dateSelectionListenerClass = classForName("com.quasavik.component.date.event.DateSelectionListener")) :
		dateSelectionListenerClass, listener);
    }

    public DateSelectionModel getDateSelectionModel() {
    	return dateSelectionModel;
    }

    /**
     * A model that equals the current one is ignored, and no property change or repaint follows.
     * When the forwarder exists it is moved from the old model to the new one before the property
     * change fires, so listeners that react to the change already receive events from the new
     * model.
     */
    public void setDateSelectionModel( DateSelectionModel model) {
	if ( model == null)
	    throw new IllegalArgumentException("null model");
        if (!model.equals( dateSelectionModel)) {
            DateSelectionModel oldValue = dateSelectionModel;
            dateSelectionModel = model;
            if ( dateSelectionModelListener != null) {
        	oldValue.removeDateSelectionListener( dateSelectionModelListener);
        	dateSelectionModel.addDateSelectionListener( dateSelectionModelListener);
            }
            firePropertyChange( "dateSelectionModel", oldValue, model);
            repaint();
            revalidate();
        }
    }

    public boolean isEmptySelectionAllowed() {
	return dateSelectionModel.isEmptySelectionAllowed();
    }

    /**
     * Delegates to the model, which may refuse the change by throwing DateSelectionException.
     */
    public void setEmptySelectionAllowed( boolean allowed)
    throws DateSelectionException
    {
	dateSelectionModel.setEmptySelectionAllowed( allowed);
    }

    public Locale getLocale() {
	return locale;
    }

    /**
     * The property change event goes out with the old and new locale; PropertyChangeSupport sends
     * nothing when the two are equal and non-null.
     */
    public void setLocale( Locale locale) {
	Locale oldValue = this.locale;
	this.locale = locale;
	firePropertyChange( "locale", oldValue, locale);
    }

    /**
     * This method and the four below share one pattern: walk the listener pairs backwards and call
     * the matching DateSelectionListener method on entries keyed by the date-selection class.
     */
    protected void fireDisabledDatesChanged( DateSelectionEvent event) {
	Object[] listeners = listenerList.getListenerList();
	for (int i = listeners.length - 2; i >= 0; i -= 2) {
	    if (listeners[i] == ((dateSelectionListenerClass == null) ?
		    (dateSelectionListenerClass =
			classForName("com.quasavik.component.date.event.DateSelectionListener")) :
			    dateSelectionListenerClass)) {
		((DateSelectionListener) listeners[i+1]).
			disabledDatesChanged( event);
	    }
	}
    }
    
    protected void fireDateSelectionChanged( DateSelectionEvent event) {
	Object[] listeners = listenerList.getListenerList();
	for (int i = listeners.length - 2; i >= 0; i -= 2) {
	    if (listeners[i] == ((dateSelectionListenerClass == null) ?
		    (dateSelectionListenerClass =
			classForName("com.quasavik.component.date.event.DateSelectionListener")) :
			    dateSelectionListenerClass)) {
		((DateSelectionListener) listeners[i+1]).
			dateSelectionChanged( event);
	    }
	}
    }
        
    protected void fireSelectionModeChanged( DateSelectionEvent event) {
	Object[] listeners = listenerList.getListenerList();
	for (int i = listeners.length - 2; i >= 0; i -= 2) {
	    if (listeners[i] == ((dateSelectionListenerClass == null) ?
		    (dateSelectionListenerClass =
			classForName("com.quasavik.component.date.event.DateSelectionListener")) :
			    dateSelectionListenerClass)) {
		((DateSelectionListener) listeners[i+1]).
			selectionModeChanged( event);
	    }
	}
    }
        
    protected void fireEmptySelectionAllowedChanged( DateSelectionEvent event) {
	Object[] listeners = listenerList.getListenerList();
	for (int i = listeners.length - 2; i >= 0; i -= 2) {
	    if (listeners[i] == ((dateSelectionListenerClass == null) ?
		    (dateSelectionListenerClass =
			classForName("com.quasavik.component.date.event.DateSelectionListener")) :
			    dateSelectionListenerClass)) {
		((DateSelectionListener) listeners[i+1]).
			emptySelectionAllowedChanged( event);
	    }
	}
    }

    protected void fireDisabledDateSelectionAttempted( DateSelectionEvent event) {
	Object[] listeners = listenerList.getListenerList();
	for (int i = listeners.length - 2; i >= 0; i -= 2) {
	    if (listeners[i] == ((dateSelectionListenerClass == null) ?
		    (dateSelectionListenerClass =
			classForName("com.quasavik.component.date.event.DateSelectionListener")) :
			    dateSelectionListenerClass)) {
		((DateSelectionListener) listeners[i+1]).
			disabledDateSelectionAttempted( event);
	    }
	}
    }

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError, so the lazy class-key
     * lookups can run inside expressions without try blocks.
     */
    static Class classForName( String name) {
	try {
	    return Class.forName( name);
	} catch ( ClassNotFoundException e) {
	    throw new NoClassDefFoundError( e.getMessage());
	}
    }

    /**
     * Class DateAction - base class for date-based actions; resolves
     * the date component that is the source of the action event.
     */
    public static abstract class DateAction extends AbstractAction {
	/**
	 * Returns null when the event is null or its source is not a JDateComponent; every action
	 * below then returns without doing anything.
	 */
	protected final JDateComponent getDateComponent( ActionEvent e) {
	    if ( e != null) {
		Object source = e.getSource();
		if ( source instanceof JDateComponent) {
		    return (JDateComponent) source;
		}
	    }
	    return null;
	}
    }

    public static class SelectNoneAction extends DateAction {
	public SelectNoneAction() {
	    super();
	}
	public void actionPerformed( ActionEvent e) {
	    JDateComponent component = getDateComponent( e);
	    if ( component ==null) return;
	    
	    // Clears the model directly, bypassing the isEmptySelectionAllowed check that
	    // setSelectedDate performs.
	    component.getDateSelectionModel().removeAllDates();
	}
    }

    /**
     * Class SelectTodayAction - selects the current day, or beeps if
     * it is not selectable.
     */
    public static class SelectTodayAction extends DateAction {
        public SelectTodayAction() {
            super();
        }

        public void actionPerformed( ActionEvent e) {
            JDateComponent dateComponent = getDateComponent( e);
            if ( dateComponent == null) {
                return;
            }
            
            // Reading year, month and day and then clearing the calendar drops the time of day.
            // For example, 14:30 on some day becomes 00:00:00.000 on that same day in the default
            // time zone.
            Calendar cal = Calendar.getInstance();
            int year = cal.get( Calendar.YEAR);
            int month = cal.get( Calendar.MONTH);
            int day = cal.get( Calendar.DAY_OF_MONTH);
            cal.clear();
            cal.set( year, month, day);
            Date date = cal.getTime();
            DateSelectionModel dateModel = dateComponent.getDateSelectionModel();
            if ( date != null) {
        	// A date the model rejects, for instance one outside the allowed range, produces a
        	// beep and leaves the selection unchanged.
        	if ( dateModel.isDateSelectable( date)) {
        	    dateModel.setDateSelectionIterval( date, date);
        	} else
        	    Toolkit.getDefaultToolkit().beep();
            }
        }
    }
    
    public static class SelectFirstDayAction extends DateAction {
        public SelectFirstDayAction() {
            super();
        }
        
        public void actionPerformed( ActionEvent e) {
            JDateComponent dateComponent = getDateComponent( e);
            if ( dateComponent == null) {
                return;
            }
            
            Date date = null;
            
            DateSelectionModel dateModel = dateComponent.getDateSelectionModel();
            
            // With no anchor the action does nothing, not even beep.
            Date anchorDate = dateModel.getAnchorSelectionDate();
            if ( anchorDate != null) {                
                Calendar calendar = Calendar.getInstance();
                // The calendar keeps the anchor's time of day, so the chosen date carries the same
                // hours and minutes as the anchor.
                calendar.setTime( anchorDate);
                
                int minDay = calendar.getActualMinimum( Calendar.DAY_OF_MONTH);
                int maxDay = calendar.getActualMaximum( Calendar.DAY_OF_MONTH);
                
                boolean dateSelected = false;
                // The scan stops at the first selectable day. Because the flag is tested before
                // the next iteration, date still holds that day afterwards. Example: anchor on the
                // 10th of a 28-day month with days 1 to 3 disabled gives day 4.
                for ( int day = minDay; (day <= maxDay) && !dateSelected; ++day) {
                    calendar.set( Calendar.DAY_OF_MONTH, day);
                    date = calendar.getTime();
                    if ( dateModel.isDateSelectable( date)) {
                	dateSelected = true;
                    }
                }
                if ( dateSelected) {
                    dateModel.setDateSelectionIterval( date, date);
                } else {
                    Toolkit.getDefaultToolkit().beep();
                }
            }
        }
    }
    
    public static class SelectLastDayAction extends DateAction {
        public SelectLastDayAction() {
            super();
        }
        
        public void actionPerformed( ActionEvent e) {
            JDateComponent dateComponent = getDateComponent( e);
            if ( dateComponent == null) {
                return;
            }
            
            DateSelectionModel dateModel = dateComponent.getDateSelectionModel();
            Date date = dateModel.getAnchorSelectionDate();
            if ( date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime( date);
                
                int minDay = calendar.getActualMinimum( Calendar.DAY_OF_MONTH);
                int maxDay = calendar.getActualMaximum( Calendar.DAY_OF_MONTH);
                
                boolean dateFound = false;
                // This mirrors SelectFirstDayAction but scans downwards from the month's last day.
                // With the 30th and 31st of a 31-day month disabled, the 29th is selected.
                for ( int day = maxDay; (day >= minDay) && !dateFound; --day) {
                    calendar.set( Calendar.DAY_OF_MONTH, day);
                    date = calendar.getTime();
                    if ( dateModel.isDateSelectable( date)) {
                	dateFound = true;
                    }
                }
                if ( dateFound) {
                    dateModel.setDateSelectionIterval( date, date);
                } else {
                    Toolkit.getDefaultToolkit().beep();
                }
            }
        }
    }
    
    /**
     * calendarField is any Calendar field constant accepted by Calendar.add; forward chooses plus
     * or minus one unit.
     */
    public static class RollDateAction extends DateAction {
        private int calendarField;
        private boolean forward;
        
        public RollDateAction( int calendarField, boolean forward) {
            super();
            this.calendarField = calendarField;
            this.forward = forward;
        }
        
        public void actionPerformed( ActionEvent e) {
            JDateComponent dateComponent = getDateComponent( e);
            if ( dateComponent == null) {
                return;
            }
            
            Date date = null;
            
            DateSelectionModel dateModel = dateComponent.getDateSelectionModel();
            Date anchorDate = dateModel.getAnchorSelectionDate();
            if ( anchorDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime( anchorDate);
                // Calendar.add clamps to the end of shorter months. Rolling forward one MONTH from
                // January 31 gives February 28, or February 29 in a leap year.
                calendar.add( calendarField, forward ? 1 : -1);
                date = calendar.getTime();
                
                // handle min and max allowed dates
                Date minDate = dateModel.getMinimumAllowed();
                // A result outside the model's range is pulled back to the nearest bound, and a
                // beep marks the clamp. Both checks run, so if the minimum lies after the maximum,
                // the maximum wins.
                if ((minDate != null) && minDate.after( date)) {
                    date = minDate;
                    Toolkit.getDefaultToolkit().beep();
                }
                Date maxDate = dateModel.getMaximumAllowed();
                if ((maxDate != null) && maxDate.before( date)) {
                    date = maxDate;
                    Toolkit.getDefaultToolkit().beep();
                }
                
                // otherwise move on to the nearest selectable date in the rolling direction
                if ( dateModel.isDateSelectable( date)) {
                    dateModel.setDateSelectionIterval( date, date);
                } else {      
                    // step by weeks when rolling weeks, otherwise by days
                    int intervalCalendarField = Calendar.DAY_OF_MONTH;
                    if ( calendarField == Calendar.WEEK_OF_YEAR) {
                	intervalCalendarField = Calendar.WEEK_OF_YEAR;
                    }
                    // Each loop stops at the first selectable date or when it reaches the bound in
                    // the rolling direction. calendar still holds the pre-clamp date, so after a
                    // clamp the search continues from the unclamped value, not from the bound.
                    if ( forward) {
                        while( ((maxDate == null) || ((maxDate != null) && (date.before( maxDate)))) &&
                               !dateModel.isDateSelectable( date)) {
                            calendar.add( intervalCalendarField, 1);
                            date = calendar.getTime();
                        }
                    } else {
                        while( ((minDate == null) || ((minDate != null) && (date.after( minDate)))) &&
                               !dateModel.isDateSelectable( date)) {
                            calendar.add( intervalCalendarField, -1);
                            date = calendar.getTime();
                        }
                     }
                    // After the search, the date is checked once more because the loop may have
                    // stopped at the bound rather than at a selectable date. If it is still not
                    // selectable, the action beeps and keeps the old selection.
                    if ( dateModel.isDateSelectable( date)) {
                	dateModel.setDateSelectionIterval( date, date);
                    } else {
                	Toolkit.getDefaultToolkit().beep();
                    }
                }
            }
        }
    }

    /**
     * Each model callback is passed on as a new event whose source is this component, keeping the
     * first and last dates of the model's event. Listeners therefore see the component as the
     * source, not the model.
     */
    class DateSelectionForwarder implements DateSelectionListener {
        public void dateSelectionChanged( DateSelectionEvent e) {
            JDateComponent.this.fireDateSelectionChanged( new DateSelectionEvent( JDateComponent.this, e.getFirstDate(), e.getLastDate()));
        }
            
        public void selectionModeChanged( DateSelectionEvent e) {
            JDateComponent.this.fireSelectionModeChanged( new DateSelectionEvent( JDateComponent.this, e.getFirstDate(), e.getLastDate()));
        }

        public void disabledDatesChanged( DateSelectionEvent e) {
            JDateComponent.this.fireDisabledDatesChanged( new DateSelectionEvent( JDateComponent.this, e.getFirstDate(), e.getLastDate()));
        }
        
        public void emptySelectionAllowedChanged( DateSelectionEvent e) {
            JDateComponent.this.fireEmptySelectionAllowedChanged( new DateSelectionEvent( JDateComponent.this, e.getFirstDate(), e.getLastDate()));
        }

        public void disabledDateSelectionAttempted( DateSelectionEvent e) {
            JDateComponent.this.fireDisabledDateSelectionAttempted( new DateSelectionEvent( JDateComponent.this, e.getFirstDate(), e.getLastDate()));
        }
    }
}
