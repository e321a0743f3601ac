/*
 * Gives the three MonthModelListener callbacks empty bodies, so a subclass overrides only those it
 * handles.
 */
package com.quasavik.component.date.swing.event;

/**
 * Empty MonthModelListener to subclass.
 */
public abstract class MonthModelAdapter implements MonthModelListener {
    public void monthChanged(MonthModelEvent event) {
    }

    public void monthNamesChanged(MonthModelEvent event) {
    }

    public void todayChanged(MonthModelEvent event) {
    }
}
