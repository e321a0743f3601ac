/*
 * Forwards every date picker selection change to jDatePicker1_dateSelectionChanged, which writes
 * the chosen date as dd/mm/yyyy text into the end-date field.
 */
package fenmeren;

import com.quasavik.component.date.event.DateSelectionAdapter;
import com.quasavik.component.date.event.DateSelectionEvent;

class DialogueDateNBjours_jDatePicker1_dateSelectionAdapter extends DateSelectionAdapter {
	private DialogueDateNBjours adaptee;
	DialogueDateNBjours_jDatePicker1_dateSelectionAdapter(DialogueDateNBjours adaptee) {
		this.adaptee = adaptee;
	}
	public void dateSelectionChanged(DateSelectionEvent e) {
		adaptee.jDatePicker1_dateSelectionChanged(e);
	}
}
