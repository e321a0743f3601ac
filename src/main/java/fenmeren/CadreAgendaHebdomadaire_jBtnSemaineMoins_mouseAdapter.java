/*
 * Forwards each mouse click on the component it is attached to, to
 * CadreAgendaHebdomadaire.jBtnSemaineMoins_mouseClicked, holding only the frame reference.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 class CadreAgendaHebdomadaire_jBtnSemaineMoins_mouseAdapter extends MouseAdapter { 
 
    private CadreAgendaHebdomadaire adaptee; 
    CadreAgendaHebdomadaire_jBtnSemaineMoins_mouseAdapter(CadreAgendaHebdomadaire adaptee) { 
      this.adaptee = adaptee; 
    } 
    public void mouseClicked(MouseEvent e) { 
      adaptee.jBtnSemaineMoins_mouseClicked(e); 
    } 
  }
