/*
 * Drives a JDatePicker on screen with java.awt.Robot and checks the selected date after each job:
 * picking a day in the drop-down calendar, typing a date into the editable field, and setting text
 * or a date from code in free-text mode. show builds a fresh frame for each test and close
 * disposes it. Real mouse and keyboard events need a display, and Robot cannot be created on a
 * headless machine.
 */
package com.quasavik.component.date.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The two jobs of the date picker, done with the mouse and the keyboard under a display.
 */
class JDatePickerTest {
    private JFrame frame;
    private Robot robot;

    private JDatePicker show(boolean editable) throws Exception {
        // A one-slot array, because the lambda cannot assign to a local variable.
        JDatePicker[] picker = new JDatePicker[1];
        SwingUtilities.invokeAndWait(() -> {
            picker[0] = new JDatePicker(editable);
            picker[0].setLocale(Locale.FRANCE);
            picker[0].setDateFormat(DateFormat.SHORT);
            frame = new JFrame();
            // A null layout with fixed bounds places the picker at a known spot, so click offsets
            // are predictable.
            frame.getContentPane().setLayout(null);
            picker[0].setBounds(20, 20, 160, 24);
            frame.getContentPane().add(picker[0]);
            frame.setBounds(0, 0, 400, 300);
            frame.setVisible(true);
        });
        robot = new Robot();
        // Gives the window time to appear before the first click.
        robot.delay(500);
        return picker[0];
    }

    private void click(Component c, int x, int y) {
        // Adds the component's screen origin: a point (10, 10) on a component at (30, 60) on
        // screen is clicked at (40, 70).
        Point p = c.getLocationOnScreen();
        robot.mouseMove(p.x + x, p.y + y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.delay(300);
    }

    /**
     * Depth-first search in component order; returns the first match, or null.
     */
    private static Component find(Container c, Class type) {
        for (Component child : c.getComponents()) {
            Component found = type.isInstance(child) ? child
                : child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @AfterEach
    void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    @Test
    void pickADateInTheDropDown() throws Exception {
        JDatePicker picker = show(false);
        // Clicks 8 pixels from the right edge, halfway down the 24-pixel height, to open the
        // calendar.
        click(picker, picker.getWidth() - 8, 12);
        assertTrue(picker.isCalendarVisible());
        JWindow popup = null;
        // The last showing JWindow in Window.getWindows() is taken as the calendar popup.
        for (Window w : Window.getWindows()) {
            if (w instanceof JWindow && w.isShowing()) {
                popup = (JWindow) w;
            }
        }
        JMonthView view = (JMonthView) find(popup, JMonthView.class);
        AtomicInteger actions = new AtomicInteger();
        view.addActionListener(e -> actions.incrementAndGet());
        JTable grid = (JTable) find(view, JTable.class);
        // Row 2, column 3 holds a Date. Clicking its centre must select exactly that Date, fire
        // one action event and close the popup.
        Date day = (Date) grid.getValueAt(2, 3);
        Rectangle cell = grid.getCellRect(2, 3, true);
        click(grid, cell.x + cell.width / 2, cell.y + cell.height / 2);
        assertEquals(day, picker.getSelectedDate());
        assertEquals(1, actions.get());
        assertFalse(picker.isCalendarVisible());
    }

    @Test
    void typeADateInTheField() throws Exception {
        JDatePicker picker = show(true);
        JTextField field = (JTextField) ((JComboBox) picker.getComponent(0)).getEditor().getEditorComponent();
        click(field, 10, 10);
        // Waits up to 2 seconds, in steps of 100 ms, for the field to take focus, and stops early
        // once it has it.
        for (int i = 0; i < 20 && !field.hasFocus(); i++) {
            robot.delay(100);
        }
        robot.keyPress(KeyEvent.VK_CONTROL);
        robot.keyPress(KeyEvent.VK_A);
        robot.keyRelease(KeyEvent.VK_A);
        robot.keyRelease(KeyEvent.VK_CONTROL);
        for (char c : "25/12/2024\n".toCharArray()) {
            // '/' maps to VK_SLASH and a newline to VK_ENTER; digits map to VK_0 plus their value,
            // because VK_0 to VK_9 are consecutive ('5' gives VK_5).
            int key = c == '/' ? KeyEvent.VK_SLASH : c == '\n' ? KeyEvent.VK_ENTER : KeyEvent.VK_0 + c - '0';
            robot.keyPress(key);
            robot.keyRelease(key);
            robot.delay(50);
        }
        robot.delay(300);
        assertEquals("25/12/2024", new SimpleDateFormat("dd/MM/yyyy").format(picker.getSelectedDate()));
    }

    @Test
    void typeADateInThePickerTimeZone() throws Exception {
        JDatePicker picker = show(true);
        JTextField field = (JTextField) ((JComboBox) picker.getComponent(0)).getEditor().getEditorComponent();
        // A zone far from most defaults, so a date built in the wrong zone would format as a
        // different day.
        TimeZone zone = TimeZone.getTimeZone("GMT-11");
        SwingUtilities.invokeAndWait(() -> {
            picker.setFreeText(true);
            picker.setTimeZone(zone);
            field.setText("25/12/2024");
            // Fires the field's action listeners the way Enter does, without any keyboard input.
            field.postActionEvent();
        });
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setTimeZone(zone);
        assertEquals("25/12/2024", format.format(picker.getSelectedDate()));
    }

    @Test
    void setADateAfterNoneInFreeText() throws Exception {
        JDatePicker picker = show(true);
        JTextField field = (JTextField) ((JComboBox) picker.getComponent(0)).getEditor().getEditorComponent();
        Date day = new SimpleDateFormat("dd/MM/yyyy").parse("25/12/2024");
        picker.setEmptySelectionAllowed(true);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
        robot.delay(300);
        SwingUtilities.invokeAndWait(() -> {
            picker.setFreeText(true);
            // Going from no date to a date in free-text mode must still write the date into the
            // field and keep it through the action event.
            picker.setSelectedDate(null);
            picker.setSelectedDate(day);
            field.postActionEvent();
        });
        assertEquals("25/12/2024", field.getText());
        assertEquals(day, picker.getSelectedDate());
    }
}
