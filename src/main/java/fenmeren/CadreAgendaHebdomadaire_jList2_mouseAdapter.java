/*
 * Forwards each mouse click on the component it is attached to, to
 * CadreAgendaHebdomadaire.jList2_mouseClicked, holding only the frame reference.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreAgendaHebdomadaire_jList2_mouseAdapter extends MouseAdapter { 
    private CadreAgendaHebdomadaire adaptee; 
    CadreAgendaHebdomadaire_jList2_mouseAdapter(CadreAgendaHebdomadaire adaptee) { 
      this.adaptee = adaptee; 
    } 
    public void mouseClicked(MouseEvent e) { 
      adaptee.jList2_mouseClicked(e); 
    } 
  }
