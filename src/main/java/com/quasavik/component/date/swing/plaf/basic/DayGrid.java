package com.quasavik.component.date.swing.plaf.basic;

import java.awt.FontMetrics;
import java.util.Enumeration;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * The table of days of a month; its columns are as wide as the longest day name.
 */
class DayGrid extends JTable {

    public DayGrid(TableModel model) {
        super(model);
        setFocusable(false);
        setRowSelectionAllowed(false);
        getTableHeader().setReorderingAllowed(false);
        getTableHeader().setResizingAllowed(false);
    }

    public void createDefaultColumnsFromModel() {
        super.createDefaultColumnsFromModel();
        if (getFont() == null) {
            return; // still in the JTable constructor
        }
        FontMetrics fm = getFontMetrics(getFont());
        int width = fm.stringWidth("000");
        for (int i = 0; i < getModel().getColumnCount(); i++) {
            width = Math.max(width, fm.stringWidth(getModel().getColumnName(i)));
        }
        for (Enumeration e = getColumnModel().getColumns(); e.hasMoreElements(); ) {
            ((TableColumn) e.nextElement()).setPreferredWidth(width + 8);
        }
    }
}
