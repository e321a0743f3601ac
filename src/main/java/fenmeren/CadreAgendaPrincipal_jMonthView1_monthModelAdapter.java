/*
 * Extends the quasavik MonthModelAdapter so that only month changes are handled, passing each one
 * to jMonthView1_monthChanged on the given CadreAgendaPrincipal frame.
 */
package fenmeren;

import com.quasavik.component.date.swing.event.MonthModelEvent;

class CadreAgendaPrincipal_jMonthView1_monthModelAdapter
    extends com.quasavik.component.date.swing.event.MonthModelAdapter {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jMonthView1_monthModelAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void monthChanged(MonthModelEvent monthModelEvent) {
    adaptee.jMonthView1_monthChanged(monthModelEvent);
  }
}
