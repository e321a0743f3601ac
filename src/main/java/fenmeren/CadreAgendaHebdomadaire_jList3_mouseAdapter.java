package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards every click on jList3, single or double, to CadreAgendaHebdomadaire.jList3_mouseClicked
 * without filtering.
 */
class CadreAgendaHebdomadaire_jList3_mouseAdapter extends MouseAdapter { 
    private CadreAgendaHebdomadaire adaptee; 
    CadreAgendaHebdomadaire_jList3_mouseAdapter(CadreAgendaHebdomadaire adaptee) { 
      this.adaptee = adaptee; 
    } 
    public void mouseClicked(MouseEvent e) { 
      adaptee.jList3_mouseClicked(e); 
    } 
  }
