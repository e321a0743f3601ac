package com.quasavik.component.date.swing.plaf.basic;

/**
 * Marks a part of a month view that selects dates on a click: a click on it closes the date
 * picker's popup.
 */
interface SelectionComponent {
}
