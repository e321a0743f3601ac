package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards every click on jList7, single or double, to CadreAgendaHebdomadaire.jList7_mouseClicked
 * without filtering.
 */
class CadreAgendaHebdomadaire_jList7_mouseAdapter extends MouseAdapter { 
    private CadreAgendaHebdomadaire adaptee; 
    CadreAgendaHebdomadaire_jList7_mouseAdapter(CadreAgendaHebdomadaire adaptee) { 
      this.adaptee = adaptee; 
    } 
    public void mouseClicked(MouseEvent e) { 
      adaptee.jList7_mouseClicked(e); 
    } 
  }
