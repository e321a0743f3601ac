/*
 * List model with exactly one entry, the current selection, which may be null; each new selection
 * fires a contents change for index 0, so views redraw that entry.
 */
package com.quasavik.component.date.swing.plaf.basic;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

class SingleItemComboBoxModel extends AbstractListModel implements ComboBoxModel {
    private Object selectedItem = null;

    public SingleItemComboBoxModel() {
        super();
    }

    public void setSelectedItem( Object anItem ) {
        selectedItem = anItem;
        fireContentsChanged( this, 0, 0);
    }

    public Object getSelectedItem() {
        return selectedItem;
    }

    public int getSize() {
        return 1;
    }

    public Object getElementAt(int index) {
        return selectedItem;
    }
}
