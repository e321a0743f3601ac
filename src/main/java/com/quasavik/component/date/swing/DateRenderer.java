package com.quasavik.component.date.swing;

import java.awt.Component;
import java.util.Date;

/**
 * Paints one day of a JMonth.
 */
public interface DateRenderer {
    public Component getDateRendererComponent(JMonth month, Date date);
}
