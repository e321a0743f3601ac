package com.quasavik.component.date.swing.plaf.basic;

/**
 * Marks a part of a month view that acts on a click (today, none): a click on it closes the
 * date picker's popup.
 */
interface ActionComponent {
}
