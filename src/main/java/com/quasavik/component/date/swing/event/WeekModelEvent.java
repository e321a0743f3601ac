package com.quasavik.component.date.swing.event;

import java.util.EventObject;

/**
 * Change of a week model.
 */
public class WeekModelEvent extends EventObject {
    public WeekModelEvent(Object source) {
        super(source);
    }
}
