/*
 * Gives all five DateSelectionListener callbacks empty bodies, so a subclass overrides only what
 * it needs, as ExempleDates and BasicMonthUI do.
 */
package com.quasavik.component.date.event;

/**
 * Empty DateSelectionListener to subclass.
 */
public abstract class DateSelectionAdapter implements DateSelectionListener {
    public void dateSelectionChanged(DateSelectionEvent event) {
    }

    public void selectionModeChanged(DateSelectionEvent event) {
    }

    public void disabledDatesChanged(DateSelectionEvent event) {
    }

    public void emptySelectionAllowedChanged(DateSelectionEvent event) {
    }

    public void disabledDateSelectionAttempted(DateSelectionEvent event) {
    }
}
