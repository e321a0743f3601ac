/*
 * Callbacks of a month model; BasicMonthUI answers them by refreshing its title, its week numbers
 * or its painting.
 */
package com.quasavik.component.date.swing.event;

import java.util.EventListener;

/**
 * Listens to a month model.
 */
public interface MonthModelListener extends EventListener {
    public void monthChanged(MonthModelEvent event);

    public void monthNamesChanged(MonthModelEvent event);

    public void todayChanged(MonthModelEvent event);
}
