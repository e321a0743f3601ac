package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards every click on jList4, single or double, to CadreAgendaHebdomadaire.jList4_mouseClicked
 * without filtering.
 */
class CadreAgendaHebdomadaire_jList4_mouseAdapter extends MouseAdapter { 
    private CadreAgendaHebdomadaire adaptee; 
    CadreAgendaHebdomadaire_jList4_mouseAdapter(CadreAgendaHebdomadaire adaptee) { 
      this.adaptee = adaptee; 
    } 
    public void mouseClicked(MouseEvent e) { 
      adaptee.jList4_mouseClicked(e); 
    } 
  }
