package com.quasavik.component.date.event;

import java.util.EventListener;

/**
 * Listens to a date selection model.
 */
public interface DateSelectionListener extends EventListener {
    public void dateSelectionChanged(DateSelectionEvent event);

    public void selectionModeChanged(DateSelectionEvent event);

    public void disabledDatesChanged(DateSelectionEvent event);

    public void emptySelectionAllowedChanged(DateSelectionEvent event);

    /** A date that may not be selected was asked for; the selection is unchanged. */
    public void disabledDateSelectionAttempted(DateSelectionEvent event);
}
