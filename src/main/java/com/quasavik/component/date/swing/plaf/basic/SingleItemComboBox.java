/*
 * Combo box over a model that holds only the selection; setting an item stores it and fires an
 * action event, and the selected index is always 0.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.util.swing.JComboBoxExt;

class SingleItemComboBox extends JComboBoxExt {
  public SingleItemComboBox() {
    super();
    setModel(new SingleItemComboBoxModel());
  }

  public void setSelectedItem(Object item) {
    getModel().setSelectedItem(item);
    fireActionEvent();
  }

  public int getSelectedIndex() {
    return 0;
  }

}
