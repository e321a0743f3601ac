/*
 * Receives DefaultDateModel's notices: one per set field, one per cleared field, one per
 * whole-date replacement.
 */
package com.quasavik.component.date.event;

import java.util.EventListener;

/**
 * Listens to a date model.
 */
public interface DateListener extends EventListener {
    public void dateFieldChanged(DateEvent event);

    public void dateFieldCleared(DateEvent event);

    public void dateChanged(DateEvent event);
}
