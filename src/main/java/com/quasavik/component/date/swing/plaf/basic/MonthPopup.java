/*
 * Shows a JMonthView in a JWindow owned by the invoker's window. The picker's selected dates are
 * copied into the view on show and back into the picker on hide. While the popup is open,
 * listeners spread over the owner window's component tree close it on a press outside the invoker,
 * on focus moving elsewhere, and on the window closing, iconifying, moving or resizing. A glass
 * pane over the popup redirects mouse input into the month view and closes the popup after a
 * qualifying click. Change listeners hear about each show and each hide, and two static calendars
 * used for time zone conversion are shared by every instance.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.DateSelectionModel;
import com.quasavik.component.date.swing.JDatePicker;
import com.quasavik.component.date.swing.JMonthView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.swing.JComponent;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.MouseInputAdapter;

class MonthPopup
{

    private JWindow popupWindow;
    private JMonthView monthView;
    private JDatePicker datePicker;
    /**
     * Every component that received a listener, kept so removeListeners can detach them all when
     * the popup hides.
     */
    private java.util.List registeredComponents;
    private WindowListener windowListener;
    private ComponentListener componentListener;
    private MouseListener mouseListener;
    private FocusListener focusListener;
    /**
     * The invoker, if it is a JComponent; focus goes back to it on hide.
     */
    private Component ownerComponent;
    private EventListenerList listenerList;
    /**
     * Shared by all instances and reused on each call: pickerCalendar takes the picker's zone,
     * viewCalendar stays in the default zone.
     */
    private static Calendar pickerCalendar = Calendar.getInstance();
    private static Calendar viewCalendar = Calendar.getInstance();

    public MonthPopup(JMonthView view, JDatePicker picker)
    {
        registeredComponents = new ArrayList();
        listenerList = new EventListenerList();
        monthView = view;
        datePicker = picker;
        componentListener = new ComponentHandler(this);
        windowListener = new WindowHandler(this);
        mouseListener = new PressHandler(this);
        focusListener = new FocusHandler(this);
    }

    public void addChangeListener(ChangeListener listener)
    {
        listenerList.add(ChangeListener.class, listener);
    }

    public void removeChangeListener(ChangeListener listener)
    {
        listenerList.remove(ChangeListener.class, listener);
    }

    protected void fireStateChanged(ChangeEvent event)
    {
        java.lang.Object listeners[] = listenerList.getListenerList();
        // EventListenerList stores class and listener pairs, so the loop steps by two from the
        // end; later-added listeners are notified first.
        for(int i = listeners.length - 2; i >= 0; i -= 2)
            if(listeners[i] == ChangeListener.class)
                ((ChangeListener)listeners[i + 1]).stateChanged(event);

    }

    /**
     * The offsets x and y are relative to the container's screen location; nothing is shown if the
     * container has no Window ancestor.
     */
    public void showPopup(Container container, int x, int y)
    {
        // createPopupWindow also assigns the popupWindow field; null means the container has no
        // Window ancestor.
        popupWindow = createPopupWindow(container);
        if(popupWindow != null)
        {
            if(container instanceof JComponent)
                ownerComponent = container;
            syncViewFromPicker(monthView, datePicker);
            Point location = container.getLocationOnScreen();
            popupWindow.getContentPane().add(monthView);
            popupWindow.setLocation(location.x + x, location.y + y);
            popupWindow.pack();
            popupWindow.setVisible(true);
            // Listeners are attached only once the window is visible, starting from the owner
            // window so every part of it outside the invoker is covered.
            addListenersRecursively(findWindowAncestor(container), container);
            fireStateChanged(new ChangeEvent(this));
        }
    }

    /**
     * When the zones match, dates are handed over unchanged. Otherwise each date is read as a
     * calendar day in the picker's zone and rebuilt as midnight of that day in the default zone.
     * For example, with a picker zone ten hours ahead, 02:00 on day 15 there is 16:00 on day 14 in
     * a default zone of UTC, and the view gets midnight of day 15. Null entries stay null.
     */
    static void syncViewFromPicker(JMonthView view, JDatePicker picker)
    {
        if(picker.getTimeZone().equals(TimeZone.getDefault()))
            view.setSelectedDates(picker.getDateSelectionModel().getSelectedDates());
        else
        {
            // carry the picker's calendar day over into the default time zone
            Date selectedDates[] = picker.getDateSelectionModel().getSelectedDates();
            Date dates[] = new Date[selectedDates.length];
            pickerCalendar.setTimeZone(picker.getTimeZone());
            for(int i = 0; i < selectedDates.length; i++)
                if(selectedDates[i] != null)
                {
                    pickerCalendar.setTime(selectedDates[i]);
                    // viewCalendar is cleared first, so the time of day is local midnight.
                    viewCalendar.clear();
                    viewCalendar.set(pickerCalendar.get(Calendar.YEAR), pickerCalendar.get(Calendar.MONTH), pickerCalendar.get(Calendar.DAY_OF_MONTH));
                    dates[i] = viewCalendar.getTime();
                } else
                {
                    dates[i] = null;
                }

            view.setSelectedDates(dates);
        }
    }

    /**
     * Dates are copied unchanged when the zones match or the mode is not SINGLE. In single mode
     * across zones, the view's day is written into the picker's zone. It keeps the time of day of
     * the picker's previous date, or midnight in the picker's zone if there was none. A view with
     * no selection clears the picker.
     */
    static void syncPickerFromView(JDatePicker picker, JMonthView view)
    {
        if(picker.getTimeZone().equals(TimeZone.getDefault()) || picker.getDateSelectionModel().getSelectionMode() != DateSelectionModel.SelectionMode.SINGLE)
            picker.getDateSelectionModel().setSelectedDates(view.getSelectedDates());
        else
        {
            Date date = view.getSelectedDate();
            if(date != null)
            {
                viewCalendar.setTime(date);
                pickerCalendar.setTimeZone(picker.getTimeZone());
                date = picker.getSelectedDate();
                if(date != null)
                    pickerCalendar.setTime(date);
                else
                    pickerCalendar.clear();
                // Only year, month and day are overwritten, so the hour and minute set from the
                // previous date survive.
                pickerCalendar.set(viewCalendar.get(Calendar.YEAR), viewCalendar.get(Calendar.MONTH), viewCalendar.get(Calendar.DAY_OF_MONTH));
                picker.setSelectedDate(pickerCalendar.getTime());
            } else
            {
                picker.setSelectedDate(null);
            }
        }
    }

    /**
     * Several handlers can fire for one user action; setting popupWindow to null makes the later
     * calls do nothing. The view's selection is copied back to the picker before the listeners are
     * removed and the window disposed.
     */
    public void hidePopup()
    {
        if(popupWindow != null)
        {
            syncPickerFromView(datePicker, monthView);
            removeListeners();
            popupWindow.dispose();
            popupWindow = null;
            // Focus returns to the invoker unless FocusHandler cleared ownerComponent because
            // another component took focus.
            if(ownerComponent != null)
            {
                ownerComponent.requestFocus();
                ownerComponent = null;
            }
            fireStateChanged(new ChangeEvent(this));
        }
    }

    public boolean isPopupShowing()
    {
        return popupWindow != null && popupWindow.isVisible();
    }

    /**
     * Starts from the parent, not the component itself, and returns the first Window found or,
     * failing that, the topmost parent reached.
     */
    private Container findWindowAncestor(Component component)
    {
        Container container;
        for(container = component.getParent(); true; container = container.getParent())
        {
            if(container instanceof Window)
                return container;
            if(container.getParent() == null)
                break;
        }

        return container;
    }

    private JWindow createPopupWindow(Component component)
    {
        Container container = findWindowAncestor(component);
        if(container != null && (container instanceof Window))
        {
            popupWindow = new JWindow((Window)container);
            GlassPane glasspane = new GlassPane(this, popupWindow);
            popupWindow.setGlassPane(glasspane);
            glasspane.setVisible(true);
        } else
        {
            popupWindow = null;
        }
        return popupWindow;
    }

    /**
     * Windows get the window and component listeners. Visible children that are neither the
     * invoker's parent nor inside it get the focus listener. Invisible children and their subtrees
     * are skipped, and each visible child is registered whether or not it got a listener.
     */
    private void addListenersRecursively(Container container, Container invoker)
    {
        if(container instanceof Window)
        {
            ((Window)container).addWindowListener(windowListener);
            container.addComponentListener(componentListener);
            registeredComponents.add(container);
        }
        // Every container outside the invoker gets the press listener, so a press anywhere else
        // in the window closes the popup.
        if(container != invoker && !invoker.isAncestorOf(container))
            container.addMouseListener(mouseListener);
        // Holding the tree lock keeps the child count and array consistent while they are read.
        synchronized(container.getTreeLock())
        {
            int i = container.getComponentCount();
            java.awt.Component components[] = container.getComponents();
            for(int j = 0; j < i; j++)
            {
                Component component = components[j];
                if(component.isVisible())
                {
                    if(!invoker.getParent().isAncestorOf(component) && !invoker.getParent().equals(component))
                        component.addFocusListener(focusListener);
                    registeredComponents.add(component);
                    if(component instanceof Container)
                        addListenersRecursively((Container)component, invoker);
                }
            }

        }
    }

    void removeListeners()
    {
        Component component;
        // The focus listener is removed in the loop's update step, after the other three; removing
        // a listener a component never had has no effect.
        for(Iterator iterator = registeredComponents.iterator(); iterator.hasNext(); component.removeFocusListener(focusListener))
        {
            component = (Component)iterator.next();
            if(component instanceof Window)
                ((Window)component).removeWindowListener(windowListener);
            component.removeComponentListener(componentListener);
            component.removeMouseListener(mouseListener);
        }

        registeredComponents.clear();
    }

    /**
     * Transparent pane over the popup window that forwards mouse events to the month view.
     */
    static class GlassPane extends JComponent
    {

        private MouseForwarder forwarder;
        private JWindow window;
        /**
         * Set by mouseClicked and cleared after each dispatch, so only the dispatch of a click
         * event can close the popup.
         */
        private boolean clicked;
        /**
         * Target of the last press; the matching release is sent there even if the pointer has
         * moved off it, and then it is cleared.
         */
        private Component pressedComponent;
        private final MonthPopup popup;

        public GlassPane(MonthPopup popup, JWindow window)
        {
            this.popup = popup;
            forwarder = new MouseForwarder(this);
            clicked = false;
            addMouseListener(forwarder);
            addMouseMotionListener(forwarder);
            this.window = window;
        }

        /**
         * Each mouse event on the glass pane is rebuilt with the deepest month view component
         * under the pointer as its source and target.
         */
        private static class MouseForwarder extends MouseInputAdapter
        {

            private final GlassPane glassPane;

            public void mouseMoved(MouseEvent mouseevent)
            {
                dispatchMouseEvent(mouseevent, false);
            }

            public void mouseDragged(MouseEvent mouseevent)
            {
                if(glassPane.popup.monthView instanceof JMonthView)
                {
                    // Drags are dropped in SINGLE selection mode, so only modes that select
                    // several dates receive them.
                    if(!glassPane.popup.monthView.getDateSelectionModel().getSelectionMode().equals(DateSelectionModel.SelectionMode.SINGLE))
                        dispatchMouseEvent(mouseevent, false);
                } else
                {
                    dispatchMouseEvent(mouseevent, false);
                }
            }

            public void mouseClicked(MouseEvent mouseevent)
            {
                glassPane.clicked = true;
                dispatchMouseEvent(mouseevent, false);
            }

            public void mouseEntered(MouseEvent mouseevent)
            {
                dispatchMouseEvent(mouseevent, false);
            }

            public void mouseExited(MouseEvent mouseevent)
            {
                dispatchMouseEvent(mouseevent, false);
            }

            public void mousePressed(MouseEvent mouseevent)
            {
                dispatchMouseEvent(mouseevent, false);
            }

            public void mouseReleased(MouseEvent mouseevent)
            {
                dispatchMouseEvent(mouseevent, false);
            }

            private void dispatchMouseEvent(MouseEvent mouseevent, boolean flag)
            {
                // The point is mapped into the month view to find the target, then into the
                // target's own coordinates for the new event; a point over no component drops the
                // event.
                Point point = SwingUtilities.convertPoint(glassPane, mouseevent.getPoint(), glassPane.popup.monthView);
                Component component = SwingUtilities.getDeepestComponentAt(glassPane.popup.monthView, point.x, point.y);
                if(component == null)
                    return;
                Point point1 = SwingUtilities.convertPoint(glassPane, mouseevent.getPoint(), component);
                // A release goes to the component that got the press
                if(mouseevent.getID() == MouseEvent.MOUSE_PRESSED)
                    glassPane.pressedComponent = component;
                if(mouseevent.getID() == MouseEvent.MOUSE_RELEASED && glassPane.pressedComponent != null)
                {
                    point1 = SwingUtilities.convertPoint(glassPane, mouseevent.getPoint(), glassPane.pressedComponent);
                    glassPane.pressedComponent.dispatchEvent(new MouseEvent(glassPane.pressedComponent, mouseevent.getID(), mouseevent.getWhen(), mouseevent.getModifiers(), point1.x, point1.y, mouseevent.getClickCount(), mouseevent.isPopupTrigger()));
                    glassPane.pressedComponent = null;
                } else
                {
                    component.dispatchEvent(new MouseEvent(component, mouseevent.getID(), mouseevent.getWhen(), mouseevent.getModifiers(), point1.x, point1.y, mouseevent.getClickCount(), mouseevent.isPopupTrigger()));
                }
                // a click closes the popup, except a ctrl-click on the day grid
                if((component instanceof DayGrid && (mouseevent.getModifiers() & MouseEvent.CTRL_MASK) == 0 || component instanceof SelectionComponent || component instanceof ActionComponent) && glassPane.clicked)
                    glassPane.popup.hidePopup();
                glassPane.clicked = false;
            }


            private MouseForwarder(GlassPane glasspane)
            {
                glassPane = glasspane;
            }
        }

    }

    /**
     * Focus reaching any listened component outside the invoker's parent closes the popup;
     * ownerComponent is cleared first so hidePopup leaves focus where it went.
     */
    static class FocusHandler extends FocusAdapter
    {

        private final MonthPopup popup;

        public void focusGained(FocusEvent focusevent)
        {
            popup.ownerComponent = null;
            popup.hidePopup();
        }

        public void focusLost(FocusEvent focusevent)
        {
        }


        FocusHandler(MonthPopup popup)
        {
            this.popup = popup;
        }
    }

    /**
     * Attached to every container outside the invoker, so a press anywhere else in the owner
     * window closes the popup.
     */
    static class PressHandler extends MouseAdapter
    {

        private final MonthPopup popup;

        public void mousePressed(MouseEvent mouseevent)
        {
            popup.hidePopup();
        }


        PressHandler(MonthPopup popup)
        {
            this.popup = popup;
        }
    }

    /**
     * When windowClosing and windowClosed both arrive, the second hidePopup call finds popupWindow
     * null and does nothing.
     */
    static class WindowHandler extends WindowAdapter
    {

        private final MonthPopup popup;

        public void windowClosing(WindowEvent windowevent)
        {
            popup.hidePopup();
        }

        public void windowClosed(WindowEvent windowevent)
        {
            popup.hidePopup();
        }

        public void windowIconified(WindowEvent windowevent)
        {
            popup.hidePopup();
        }


        WindowHandler(MonthPopup popup)
        {
            this.popup = popup;
        }
    }

    /**
     * Registered only on windows, so moving, resizing, showing or hiding the owner window closes
     * the popup.
     */
    static class ComponentHandler extends ComponentAdapter
    {

        private final MonthPopup popup;

        public void componentResized(ComponentEvent componentevent)
        {
            popup.hidePopup();
        }

        public void componentMoved(ComponentEvent componentevent)
        {
            popup.hidePopup();
        }

        public void componentShown(ComponentEvent componentevent)
        {
            popup.hidePopup();
        }

        public void componentHidden(ComponentEvent componentevent)
        {
            popup.hidePopup();
        }


        ComponentHandler(MonthPopup popup)
        {
            this.popup = popup;
        }
    }

}
