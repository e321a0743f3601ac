/*
 * Sets up the look of a JDateField. Default font and colors are stored in UIManager and applied
 * only where the field still holds null or a UIResource value. A text field built by a subclass is
 * then added inside a layout the subclass supplies. The subclass update hooks run once at install
 * time and again whenever the PropertyHandler sees the matching property change. uninstallUI
 * undoes these steps, and installUI must run before any hook because every step reads dateField.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.swing.JDateField;
import com.quasavik.component.date.swing.plaf.DateUI;

import java.awt.Color;
import java.awt.Font;
import java.awt.LayoutManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.UIResource;

public abstract class AbstractDateFieldUI extends DateUI
{

    /**
     * Set by installUI and reset to null in uninstallComponents; every install, update and
     * uninstall step reads it.
     */
    protected JDateField dateField;
    protected JTextField textField;
    private PropertyChangeListener propertyListener;

    public AbstractDateFieldUI()
    {
    }

    /**
     * Entries alternate key and value, so the array must have even length because
     * initializeDefaults reads each key's value at i + 1. Style 0 is Font.PLAIN.
     */
    protected Object[] createDefaults()
    {
        return (new Object[] {
            "DateField.font", new FontUIResource("Dialog", 0, 12), "DateField.foreground", new ColorUIResource(UIManager.getColor("controlText")), "DateField.background", new ColorUIResource(UIManager.getColor("window"))
        });
    }

    /**
     * Runs on every install and replaces any value already stored under these keys.
     */
    protected void initializeDefaults()
    {
        Object defaults[] = createDefaults();
        for(int i = 0; i < defaults.length; i += 2)
            UIManager.put(defaults[i], defaults[i + 1]);

    }

    /**
     * Defaults go in first so the update hooks called from installComponents see the final font
     * and colors. Listeners are added only after the text field exists, so the setFont and
     * setColor calls in installDefaults fire no hook.
     */
    public void installUI(JComponent component)
    {
        dateField = (JDateField)component;
        installDefaults();
        installComponents();
        installListeners();
        installKeyboardActions();
    }

    protected void installDefaults()
    {
        initializeDefaults();
        Font font = dateField.getFont();
        // A font or color the application set itself (not a UIResource) is kept; only null or
        // look-and-feel values are replaced.
        if(font == null || (font instanceof UIResource))
            dateField.setFont(UIManager.getFont("DateField.font"));
        Color color = dateField.getForeground();
        if(color == null || (color instanceof UIResource))
            dateField.setForeground(UIManager.getColor("DateField.foreground"));
        color = dateField.getBackground();
        if(color == null || (color instanceof UIResource))
            dateField.setBackground(UIManager.getColor("DateField.background"));
    }

    protected void installComponents()
    {
        dateField.setLayout(createLayout());
        textField = createTextField();
        // The empty string is the constraint handed to the layout from createLayout.
        dateField.add(textField, "");
        updateFont();
        updateForeground();
        updateBackground();
        updateEnabled();
        updateToolTipText();
    }

    protected abstract LayoutManager createLayout();

    protected abstract JTextField createTextField();

    protected void installListeners()
    {
        propertyListener = createPropertyChangeListener();
        if(propertyListener != null)
            dateField.addPropertyChangeListener(propertyListener);
    }

    private PropertyChangeListener createPropertyChangeListener()
    {
        return new PropertyHandler();
    }

    protected void installKeyboardActions()
    {
    }

    /**
     * uninstallComponents runs last because it sets dateField to null, which the earlier steps
     * still use.
     */
    public void uninstallUI(JComponent component)
    {
        uninstallKeyboardActions();
        uninstallListeners();
        uninstallDefaults();
        uninstallComponents();
    }

    protected void uninstallKeyboardActions()
    {
    }

    protected void uninstallListeners()
    {
        // The null check and reset make a second call do nothing.
        if(propertyListener != null)
        {
            dateField.removePropertyChangeListener(propertyListener);
            propertyListener = null;
        }
    }

    protected void uninstallDefaults()
    {
        LookAndFeel.uninstallBorder(dateField);
    }

    protected void uninstallComponents()
    {
        dateField.removeAll();
        dateField.setLayout(null);
        dateField = null;
        textField = null;
    }

    protected abstract void updateEnabled();

    protected abstract void updateFont();

    protected abstract void updateForeground();

    protected abstract void updateBackground();

    protected abstract void updateToolTipText();

    private class PropertyHandler
        implements PropertyChangeListener
    {

        /**
         * Names are matched exactly, including the capitalised "ToolTipText"; any other property
         * is ignored.
         */
        public void propertyChange(PropertyChangeEvent event)
        {
            String propertyName = event.getPropertyName();
            if(propertyName.equals("font"))
                updateFont();
            else
            if(propertyName.equals("ToolTipText"))
                updateToolTipText();
            else
            if(propertyName.equals("enabled"))
                updateEnabled();
            else
            if(propertyName.equals("foreground"))
                updateForeground();
            else
            if(propertyName.equals("background"))
                updateBackground();
        }

        private PropertyHandler()
        {
        }

    }

}
