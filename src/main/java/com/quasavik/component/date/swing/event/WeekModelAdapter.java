/*
 * Gives the five WeekModelListener callbacks empty bodies; BasicMonthUI subclasses it and
 * overrides only weekNumbersChanged to refresh its week number list.
 */
package com.quasavik.component.date.swing.event;

/**
 * Empty WeekModelListener to subclass.
 */
public abstract class WeekModelAdapter implements WeekModelListener {
    public void selectedWeekChanged(WeekModelEvent event) {
    }

    public void dowNamesChanged(WeekModelEvent event) {
    }

    public void dowFirstChanged(WeekModelEvent event) {
    }

    public void selectedDowChanged(WeekModelEvent event) {
    }

    public void weekNumbersChanged(WeekModelEvent event) {
    }
}
