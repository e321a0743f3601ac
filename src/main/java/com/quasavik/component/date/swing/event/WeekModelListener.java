/*
 * One callback per kind of week model change; BasicMonthUI acts only on weekNumbersChanged,
 * refreshing its week number column.
 */
package com.quasavik.component.date.swing.event;

import java.util.EventListener;

/**
 * Listens to a week model.
 */
public interface WeekModelListener extends EventListener {
    public void selectedWeekChanged(WeekModelEvent event);

    public void dowNamesChanged(WeekModelEvent event);

    public void dowFirstChanged(WeekModelEvent event);

    public void selectedDowChanged(WeekModelEvent event);

    public void weekNumbersChanged(WeekModelEvent event);
}
