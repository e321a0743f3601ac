/*
 * Replaces a combo box's list popup with a month view shown in a MonthPopup, aligned to the
 * combo's right edge and placed just below it. show computes the bounds on the screen holding the
 * combo and moves the rectangle when it would run off that screen. The popup's change events keep
 * the picker's calendar-visible flag in step with whether it is showing. A one-row JList is kept
 * only so the combo's ComboPopup contract has a list to query, and mouse clicks on the combo
 * toggle the popup.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.swing.JDatePicker;
import com.quasavik.component.date.swing.JMonthView;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.ComboPopup;

class DateComboPopup implements ComboPopup
{
    private JComboBox comboBox;
    private MonthPopup popup;
    private JMonthView monthView;
    private JDatePicker picker;
    private JList list; // kept as a placeholder only!

    public DateComboPopup(JComboBox combo, JDatePicker picker, JMonthView monthView)
    {
        super();
        this.comboBox = combo;
        this.picker = picker;
        this.monthView = monthView;
        this.popup = new MonthPopup(monthView, picker);
        // Copies the popup's showing state into the picker on every change, so the flag follows
        // both show and hide.
        this.popup.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e)
            {
                DateComboPopup.this.picker.setCalendarVisible(popup.isPopupShowing());
            }
        });
        // Built once and handed out by getList; its single empty entry and fixed index 0 give the
        // combo nothing real to display as a selection.
        this.list = createList();
    }

    protected JList createList()
    {
        return new JList(new String[] {""}) {
            // fake out JComboBox which uses the current selection in its surrounding
            // field (which obviously we don't want)
            public int getSelectedIndex()
            {
                return 0;
            }
        };
    }

    public void show()
    {
        // update today's date before showing
        this.monthView.getMonthModel().setToday(new Date(System.currentTimeMillis()));
        // Right-aligns the popup with the combo and sets it just below: a 150-wide combo and a
        // 250-wide month view give x = -100, and y equals the combo height.
        Rectangle rect = computeBounds(comboBox.getWidth() - monthView.getPreferredSize().width,
            comboBox.getHeight(), monthView.getPreferredSize().width, monthView.getPreferredSize().height);
        popup.showPopup(comboBox, rect.x, rect.y);
    }

    protected Rectangle computeBounds(int x, int y, int width, int height)
    {
        GraphicsConfiguration gc = null;

        // Determine which GraphicsDevice (ie Monitor) the component is on
        // and use the bounds of that monitor to compute the popup bounds
        Point comboPosition = this.comboBox.getLocationOnScreen();
        // Takes the first raster screen whose bounds hold the combo's top-left screen point, so on
        // several monitors the popup is kept on the combo's own screen.
        GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        for (int i = 0; i < devices.length; i++)
        {
            if (devices[i].getType() == GraphicsDevice.TYPE_RASTER_SCREEN)
            {
                GraphicsConfiguration config = devices[i].getDefaultConfiguration();
                if (config.getBounds().contains(comboPosition))
                {
                    gc = config;
                    break;
                }
            }
        }

        // Couldn't find an appropriate screen, so just pick the default
        if (gc == null)
        {
            gc = this.comboBox.getGraphicsConfiguration();
        }

        Point comboPopupLocation = new Point();
        // Converting the screen origin into combo coordinates yields the negated screen position
        // of the combo, e.g. (-100, -700) for a combo at (100, 700), so the shifted bounds below
        // are relative to the combo like popupRect.
        SwingUtilities.convertPointFromScreen(comboPopupLocation, this.comboBox);
        Insets ins = new Insets(0, 0, 0, 0);
        Rectangle bounds = new Rectangle();

        if (gc != null)
        {
            bounds = gc.getBounds();
            bounds.width -= (ins.left + ins.right);
            bounds.height -= (ins.top + ins.bottom);
            bounds.x += comboPopupLocation.x + ins.left;
            bounds.y += comboPopupLocation.y + ins.top;
        }
        else
        {
            bounds = new Rectangle(comboPopupLocation, Toolkit.getDefaultToolkit().getScreenSize());
        }

        Rectangle popupRect = new Rectangle(x, y, width, height);
        // make sure the rectangle is contained within the screen, and if not do the best we can
        // to display it as best as possible
        if (SwingUtilities.isRectangleContainingRectangle(bounds, popupRect))
        {
          return popupRect;
        }
        else
        {
          Rectangle fixedRect = new Rectangle(popupRect);
          // Example: with bounds.x = -50 (combo 50 px from the screen's left) and x = -100, the
          // right edge fits but x < bounds.x, so x becomes -50.
          if ((popupRect.x + popupRect.width) > (bounds.x + bounds.width))
            fixedRect.x = (bounds.x + bounds.width) - popupRect.width;
          else if (popupRect.x < bounds.x)
            fixedRect.x = bounds.x;

          // When the popup would pass the screen's bottom it is put above the combo instead: a
          // 200-high popup gets y = -200. With the combo at screen y 950 on a 1080-high screen,
          // bottom is 130 and 20 + 200 exceeds it.
          if ((popupRect.y + popupRect.height) > (bounds.y + bounds.height))
            fixedRect.y = -popupRect.height;

          return fixedRect;
        }
    }

    public void hide()
    {
        if (isVisible())
        {
            popup.hidePopup();
            comboBox.repaint();
        }
    }

    /**
     * Called by the mouse handler after focus is requested, so one click opens or closes the
     * popup.
     */
    protected void toggle()
    {
        if (isVisible())
            hide();
        else
            show();
    }

    public boolean isVisible()
    {
        return popup.isPopupShowing();
    }

    public JList getList()
    {
        return this.list;
    }

    public MouseListener getMouseListener()
    {
        // Each call builds a new handler, so removing the listener needs the same instance that
        // was added.
        return new PopupMouseHandler(this);
    }
    
    public MouseMotionListener getMouseMotionListener()
    {
        return null;
    }

    /**
     * No key listener is provided.
     */
    public KeyListener getKeyListener()
    {
        return null;
    }

    public void uninstallingUI()
    {
    }

    /**
     * Handles only mouse events
     */
    static class PopupMouseHandler extends MouseAdapter
    {
        private final DateComboPopup outer;

        PopupMouseHandler(DateComboPopup popup)
        {
            outer = popup;
        }

        /**
         * Acts only on left clicks while the combo is enabled; focus goes to the editor component
         * when the combo is editable, otherwise to the combo itself, and only then is the popup
         * toggled.
         */
        public void mouseClicked(MouseEvent mouseEvent)
        {
        // only handle left mouse button clicks
            if (!SwingUtilities.isLeftMouseButton(mouseEvent)) { return; }

        // only act when the combo is enabled
            if (!outer.comboBox.isEnabled()) { return; }

            // request focus in the editor or the combo box
            if (outer.comboBox.isEditable())
            {
                Component comp = outer.comboBox.getEditor().getEditorComponent();
                if (!(comp instanceof JComponent)  || ((JComponent)comp).isRequestFocusEnabled())
                {
                    comp.requestFocus();
                }
            }
            else
            {
                if (outer.comboBox.isRequestFocusEnabled())
                {
                    outer.comboBox.requestFocus();
                }
            }

            // toggle the visible state of the popup
            outer.toggle();
        }
    }
}
