/*
 * Extends the quasavik DateSelectionAdapter so that only selection changes are handled, passing
 * each one to jMonthView1_dateSelectionChanged on the given CadreAgendaPrincipal frame.
 */
package fenmeren;

import com.quasavik.component.date.event.DateSelectionEvent;

class CadreAgendaPrincipal_jMonthView1_dateSelectionAdapter
    extends com.quasavik.component.date.event.DateSelectionAdapter {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jMonthView1_dateSelectionAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void dateSelectionChanged(DateSelectionEvent dateSelectionEvent) {
    adaptee.jMonthView1_dateSelectionChanged(dateSelectionEvent);
  }
}
