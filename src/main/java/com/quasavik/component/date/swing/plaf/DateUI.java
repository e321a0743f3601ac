package com.quasavik.component.date.swing.plaf;

import javax.swing.plaf.ComponentUI;

/**
 * Base of the UI delegates of the date components.
 */
public abstract class DateUI extends ComponentUI {
}
