/*
 * Wraps a DateRenderer in a class marked UIResource, forwarding every render call to it, so
 * look-and-feel code can tell a renderer it installed apart from one set by the application.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.swing.DateRenderer;
import com.quasavik.component.date.swing.JMonth;

import java.awt.Component;
import java.util.Date;

import javax.swing.plaf.UIResource;

/**
 * Wrapper date renderer which is a UIResource.
 */
public class DateRendererUIResource
        implements DateRenderer, UIResource {

    /**
     * The wrapped renderer; every call goes to it unchanged.
     */
    private DateRenderer renderer;

    /**
     * Creates UIResource wrapper component renderer.
     *
     * @param renderer the original component renderer
     */
    public DateRendererUIResource(DateRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * The same contract as in {@link DateRenderer}
     * interface.
     *
     * @param month The month to query.
     * @param date  The date to query.
     * @return The same as in {@link DateRenderer}.
     */
    public Component getDateRendererComponent(JMonth month, Date date) {
        // Pure delegation, so this wrapper renders exactly as the wrapped renderer does.
        return renderer.getDateRendererComponent(month, date);
    }

    /**
     * @return the wrapped custom date renderer
     */
    public DateRenderer getDateRenderer() {
        return renderer;
    }
}
