package fenmeren;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Draws the assignments of CadreSousTraitantsAffectations.jList2: a row that overlaps its
 * neighbour (bElementLitigieux) is written in red, the others in black.
 */
class MyCellRenderer extends JLabel implements ListCellRenderer {
	private static final long serialVersionUID = 1L;

	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		setText(value == null ? "" : value.toString());
		setFont(list.getFont());
		if (index >= 0 && CadreSousTraitantsAffectations.bElementLitigieux[index])
			setForeground(Color.red);
		else
			setForeground(Color.black);
		if (isSelected) {
			setBorder(BorderFactory.createLineBorder(Color.black, 1));
		} else {
			setBorder(BorderFactory.createLineBorder(list.getBackground(), 1));
		}
		return this;
	}
}
