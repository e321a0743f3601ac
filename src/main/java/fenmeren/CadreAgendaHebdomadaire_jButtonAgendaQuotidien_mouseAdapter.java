/*
 * Forwards each mouse click on the component it is attached to, to
 * CadreAgendaHebdomadaire.jButtonAgendaQuotidien_mouseClicked, holding only the frame reference.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 class CadreAgendaHebdomadaire_jButtonAgendaQuotidien_mouseAdapter extends MouseAdapter { 
 
    private CadreAgendaHebdomadaire adaptee; 
    CadreAgendaHebdomadaire_jButtonAgendaQuotidien_mouseAdapter(CadreAgendaHebdomadaire adaptee) { 
      this.adaptee = adaptee; 
    } 
    public void mouseClicked(MouseEvent e) { 
      adaptee.jButtonAgendaQuotidien_mouseClicked(e); 
    } 
  }
