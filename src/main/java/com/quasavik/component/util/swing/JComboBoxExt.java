/*
 * Gives each combo box a UI picked by the current look and feel's class name, and installs a
 * caller-supplied popup in that UI. A static table shared by all instances maps those names to UI
 * classes. The static block seeds the table, and the add and remove methods change it afterward.
 * updateUI builds the registered UI, or builds DefaultComboBoxUIExt when nothing is registered or
 * building fails.
 */
package com.quasavik.component.util.swing;

import java.util.Hashtable;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

public class JComboBoxExt extends JComboBox {
    // look and feel class name -> combo box UI class
    private static Map comboBoxUIClasses = new Hashtable();

    private ComboPopup comboPopup;

    static {
        addComboBoxUI("javax.swing.plaf.metal.MetalLookAndFeel", MetalComboBoxUIExt.class);
        addComboBoxUI("com.sun.java.swing.plaf.motif.MotifLookAndFeel", MotifComboBoxUIExt.class);
        // The Windows test matches anywhere in the OS name and ignores case, while the Mac OS test
        // needs a case-sensitive prefix.
        if (System.getProperty("os.name").toLowerCase().indexOf("windows") != -1) {
            addComboBoxUI("com.sun.java.swing.plaf.windows.WindowsLookAndFeel", WindowsComboBoxUIExt.class);
        }
        if (System.getProperty("os.name").startsWith("Mac OS")) {
            addComboBoxUI("apple.laf.AquaLookAndFeel", AquaComboBoxUIExt.class);
        }
    }

    public void setPopup(ComboPopup comboPopup) {
        this.comboPopup = comboPopup;
        updateUI();
    }

    public void updateUI() {
        // The name must match exactly, so a subclass of a registered look and feel gets the
        // default UI. Any exception below also falls through to the default, including a
        // registered class that is not a ComboBoxUIExt.
        Class comboBoxUIClass = getComboBoxUI(UIManager.getLookAndFeel().getClass().getName());
            if (comboBoxUIClass != null) {
                try {
                    ComboBoxUI comboBoxUI = (ComboBoxUI) comboBoxUIClass.newInstance();
                    ((ComboBoxUIExt)comboBoxUI).setComboPopup(comboPopup);
                    setUI(comboBoxUI);
                    return;
                } catch (Exception e) {
                }
            }
            // no registered UI for this look and feel, or it could not be created
            DefaultComboBoxUIExt comboBoxUI = new DefaultComboBoxUIExt();
            comboBoxUI.setComboPopup(comboPopup);
            setUI(comboBoxUI);
    }

    public static void addComboBoxUI(String laf, Class comboBoxUI) {
        comboBoxUIClasses.put(laf, comboBoxUI);
    }

    public static void removeComboBoxUI(String laf) {
        comboBoxUIClasses.remove(laf);
    }

    public static Class getComboBoxUI(String laf) {
        return (Class) comboBoxUIClasses.get(laf);
    }
}
