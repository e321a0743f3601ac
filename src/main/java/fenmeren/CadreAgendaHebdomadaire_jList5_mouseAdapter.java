package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards every click on jList5, single or double, to CadreAgendaHebdomadaire.jList5_mouseClicked
 * without filtering.
 */
class CadreAgendaHebdomadaire_jList5_mouseAdapter extends MouseAdapter { 
    private CadreAgendaHebdomadaire adaptee; 
    CadreAgendaHebdomadaire_jList5_mouseAdapter(CadreAgendaHebdomadaire adaptee) { 
      this.adaptee = adaptee; 
    } 
    public void mouseClicked(MouseEvent e) { 
      adaptee.jList5_mouseClicked(e); 
    } 
  }
