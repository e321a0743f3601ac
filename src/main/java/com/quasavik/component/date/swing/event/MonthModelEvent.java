package com.quasavik.component.date.swing.event;

import java.util.EventObject;

/**
 * Change of a month model.
 */
public class MonthModelEvent extends EventObject {
    public MonthModelEvent(Object source) {
        super(source);
    }
}
