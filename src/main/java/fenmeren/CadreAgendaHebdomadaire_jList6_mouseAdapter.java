package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards every click on jList6, single or double, to CadreAgendaHebdomadaire.jList6_mouseClicked
 * without filtering.
 */
class CadreAgendaHebdomadaire_jList6_mouseAdapter extends MouseAdapter { 
    private CadreAgendaHebdomadaire adaptee; 
    CadreAgendaHebdomadaire_jList6_mouseAdapter(CadreAgendaHebdomadaire adaptee) { 
      this.adaptee = adaptee; 
    } 
    public void mouseClicked(MouseEvent e) { 
      adaptee.jList6_mouseClicked(e); 
    } 
  }
