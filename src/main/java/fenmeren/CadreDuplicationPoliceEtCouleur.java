/*
 * A Swing window that copies the display styling of one task onto another task of the same
 * operation, working directly on the shared static array CadrePrincipal.opTab. The caller must set
 * iNoOperation and iNoTache and may set cadreTache before the window is activated. Each activation
 * rebuilds the list of task names. Dupliquer then copies couleur, police and the c- and f-prefixed
 * fields from the selected task to the target task, refreshes the editor and planning panel, and
 * closes the window. Annuler closes it with no change.
 */
package fenmeren;

import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class CadreDuplicationPoliceEtCouleur extends JFrame {
    private static final long serialVersionUID = -8480425830707321782L;
    /**
     * Index of the target task in opTab[iNoOperation].tache; both indices stay -1 until the caller
     * sets them, and activation with -1 would throw ArrayIndexOutOfBoundsException.
     */
    int iNoTache = -1;
  int iNoOperation = -1;
  /** Task editor that opened the dialog; it takes the copy so that its Valider keeps it. */
  CadreOperationTaches cadreTache;
  /**
   * Initial list model shared by every instance; this_windowActivated replaces it on each
   * activation with a fresh model.
   */
  static DefaultListModel model = new DefaultListModel ();
  JList jList1 = new JList(model);
  JScrollPane jScrollPane1 = new JScrollPane();
  JButton jBtnDupliquer = new JButton();
  JButton jBtnAnnuler = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();


  public CadreDuplicationPoliceEtCouleur() {
    try {
      jbInit();
    }
    catch(Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // A null layout makes every setBounds rectangle below an absolute pixel position.
    getContentPane().setLayout(null);
    // The icon path is plain concatenation, so Start.javaHome must already end with a path
    // separator for fab1.png to be found.
    Image icone = Toolkit.getDefaultToolkit().getImage(new StringBuilder(String.valueOf(Start.javaHome)).append("fab1.png").toString());
    setIconImage(icone);

    // Activation is what fills the list and the target label, so the window shows nothing useful
    // until it first gains focus.
    addWindowListener(new CadreDuplicationPoliceEtCouleur_this_windowAdapter(this));
    
    jBtnDupliquer.addActionListener(new ActionListener()  {

      public void actionPerformed(ActionEvent e) {
        dupliquer();
      }
    });
    
    jBtnDupliquer.setBounds(new Rectangle(103, 351, 152, 20));
    jBtnDupliquer.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jBtnDupliquer.setText("Dupliquer");
    // Click handling is done by the ActionListener above; this adapter forwards to an empty
    // method.
    jBtnDupliquer.addMouseListener(new CadreDuplicationPoliceEtCouleur_jBtnDupliquer_mouseAdapter(this));
    
    jBtnAnnuler.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    
    jBtnAnnuler.setBounds(new Rectangle(284, 351, 136, 20));
    jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jBtnAnnuler.setText("Annuler");
    jBtnAnnuler.addMouseListener(new CadreDuplicationPoliceEtCouleur_jBtnAnnuler_mouseAdapter(this));
    jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jLabel1.setToolTipText("");
    jLabel1.setText("S\u00e9lectionnez la t\u00e2che d'origine pour la copie des polices et couleurs :");
    jLabel1.setBounds(new Rectangle(76, 11, 380, 17));
    jList1.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jLabel2.setToolTipText("");
    jLabel2.setBounds(new Rectangle(76, 27, 380, 17));
    getContentPane().add(jScrollPane1);
    getContentPane().add(jLabel2);
    getContentPane().add(jLabel1);
    getContentPane().add(jBtnAnnuler);
    getContentPane().add(jBtnDupliquer);
    jScrollPane1.setViewportView(jList1);
    jScrollPane1.setBounds(new Rectangle(76, 44, 380, 290));
  }
  
  // Copies fonts and colours of the selected task onto the current task
  public void dupliquer(){
	  // The list position is used directly as the task index, which holds because
	  // this_windowActivated adds tache[i] at position i.
	  int iNoTacheSelectionnee = jList1.getSelectedIndex();
    // With no selection the index is -1; returning here leaves the window open and the target
    // unchanged.
    if (iNoTacheSelectionnee < 0) {
      return;
    }
    // Fields are copied one by one onto the target, e.g. with iNoTache 0 and row 3 selected,
    // tache[0].couleur takes tache[3].couleur; selecting the target itself changes nothing.
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].couleur = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].couleur;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].cDateDebut = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].cDateDebut;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].cDateFin = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].cDateFin;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].cIntitule = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].cIntitule;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].cIntitulé2 = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].cIntitulé2;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].cJalonDebut = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].cJalonDebut;
    CadrePrincipal. opTab[iNoOperation].tache[iNoTache].cJalonFin = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].cJalonFin;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].cJalonMilieu = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].cJalonMilieu;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].cRectangle = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].cRectangle;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].police = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].police;
    
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].fDateDebut = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].fDateDebut;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].fDateFin = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].fDateFin;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].fIntitule = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].fIntitule;
    CadrePrincipal.opTab[iNoOperation].tache[iNoTache].fIntitulé2 = CadrePrincipal.opTab[iNoOperation].tache[iNoTacheSelectionnee].fIntitulé2;

    // Lets the open task editor reload the copied values so that its own validation keeps them.
    if (cadreTache != null) cadreTache.reprendPolicesCouleurs();
    // Redraws the planning so the target task shows its new styling at once.
    CadrePrincipal.jPanelPlanning.repaint();
    dispose();
  }
  public void jBtnDupliquer_mouseClicked(MouseEvent e) {

  }

  public void jBtnAnnuler_mouseClicked(MouseEvent e) {
    dispose();
  }

  public void this_windowActivated(WindowEvent e) {
    jLabel2.setText(new StringBuilder("Les polices et couleurs seront dupliquées sur la tâche : ").append(CadrePrincipal.opTab[iNoOperation].tache[iNoTache].nomTache).toString());
    DefaultListModel listModel = new DefaultListModel ();

    // The task count is read from the first task of the operation, so that task must exist and
    // carry nbTaches.
    for (int i=0; i< CadrePrincipal.opTab[iNoOperation].tache[0].nbTaches; i++) {
      String sAbreviation = CadrePrincipal.opTab[iNoOperation].tache[i].nomTache;
      listModel.addElement((Object) sAbreviation);
    }
    // Setting a new model also clears the selection, so the user must choose again each time the
    // window regains focus.
    jList1.setModel(listModel);
  }

}
