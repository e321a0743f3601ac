/*
 * Forwards each mouse click on the component it is attached to, to
 * CadreAgendaHebdomadaire.jBtnImprimer_mouseClicked, holding only the frame reference.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 class CadreAgendaHebdomadaire_jBtnImprimer_mouseAdapter extends MouseAdapter { 
 
    private CadreAgendaHebdomadaire adaptee; 
    CadreAgendaHebdomadaire_jBtnImprimer_mouseAdapter(CadreAgendaHebdomadaire adaptee) { 
      this.adaptee = adaptee; 
    } 
    public void mouseClicked(MouseEvent e) { 
      adaptee.jBtnImprimer_mouseClicked(e); 
    } 
  }
