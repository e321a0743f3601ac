/*
 * Edits one agenda appointment in a Swing dialog: an hour, a label, a warning delay in minutes,
 * and a side panel of weekday checkboxes that appears when the window is widened. Results go back
 * to the caller through static fields of CadrePrincipal (heure, rdv, min, validationRDV, the
 * weekday flags, noPeriod, period). Periodic appointments are written straight into the shared
 * array CadrePrincipal.perTab, whose element 0 also holds the entry count nbPeriodiques. The
 * hidden label jLblNum holds either empty text or the index of a periodic entry in perTab, and
 * that choice decides whether Valider adds, replaces or removes an entry. Contacts are read from a
 * serialized file each time the window is activated, and picking one copies its name and company
 * into the appointment text.
 */
package fenmeren;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class DialogueEditeRDV extends JDialog {
    private static final long serialVersionUID = 7459503299839531979L;

	/**
	 * Contact table shown in the combo box; litContacts replaces it with the deserialized array,
	 * and element 0 carries the count nbContacts. Combo index i always corresponds to con[i],
	 * which jComboBoxContacts_actionPerformed relies on.
	 */
	ClassContacts con[] = new ClassContacts[1000];

    /**
     * An exception from jbInit is printed and swallowed, so the dialog still gets built, possibly
     * half laid out. DISPOSE_ON_CLOSE means closing from the title bar disposes without calling
     * boutonAnnuler, so the static results keep whatever values they already had.
     */
    public DialogueEditeRDV(Frame frame, String title, boolean modal) {
        super( frame, title, modal );
        try {
            setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
            jbInit();
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Non-modal dialog parented to a new Frame.
     */
    public DialogueEditeRDV() {
        this( new Frame(), "DialogueEditeRDV", false );
    }
    
    /**
     * Uses a null layout, so every component is placed only by its setBounds call; whether the
     * weekday boxes can be seen depends only on the window width set by affichePeriodique.
     */
    private void jbInit() throws Exception {
        getContentPane().setLayout( null );
        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel1.setText("Heure :");
        jLabel1.setBounds(new Rectangle(28, 17, 70, 21));
        jBtnAnnuler.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            boutonAnnuler();
          }
        });
        jBtnAnnuler.setBounds(new Rectangle(344, 102, 97, 18));
        jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnAnnuler.setText("Annuler");
        // These mouse adapters reach empty handlers; the button work runs through the action
        // listeners, which also fire on keyboard activation.
        jBtnAnnuler.addMouseListener(new DialogueEditeRDV_jBtnAnnuler_mouseAdapter(this));
        jBtnValider.addMouseListener(new DialogueEditeRDV_jBtnValider_mouseAdapter(this));
        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jTextFieldHeure.setBounds(new Rectangle(121, 17, 85, 21));
        jTextFieldHeure.addKeyListener(new DialogueEditeRDV_jTextFieldHeure_keyAdapter(this));
        jTextFieldRDV.setBounds(new Rectangle(121, 45, 302, 21));
        jTextFieldRDV.addKeyListener(new DialogueEditeRDV_jTextFieldRDV_keyAdapter(this));
        addWindowListener(new DialogueEditeRDV_this_windowAdapter(this));
        jBtnSupprime.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            boutonSupprime();
          }
        });
        jBtnSupprime.setBounds(new Rectangle(244, 102, 97, 18));
        jBtnSupprime.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnSupprime.setToolTipText("Supprime le rendez-vous et l'horaire");
        jBtnSupprime.setText("Supprimer");
        jBtnSupprime.addMouseListener(new DialogueEditeRDV_jBtnSupprime_mouseAdapter(this));
        jBtnValider.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnEffacer.setBounds(new Rectangle(143, 102, 97, 18));
        jBtnEffacer.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnEffacer.setToolTipText("Efface le rendez-vous en gardant l'horaire");
        jBtnEffacer.setText("Effacer");
        jBtnEffacer.addActionListener(new DialogueEditeRDV_jBtnEffacer_actionAdapter(this));
        jBtnEffacer.addMouseListener( new DialogueEditeRDV_jBtnEffacer_mouseAdapter( this ) );
        jComboBoxContacts.setToolTipText("Liste des contacts");
        jComboBoxContacts.setBounds(new Rectangle(275, 26, 148, 19));
        jComboBoxContacts.addActionListener(new DialogueEditeRDV_jComboBoxContacts_actionAdapter(this));
        jBtnValider.setBounds(new Rectangle(43, 102, 97, 18));
        jBtnValider.setText("Valider");
        jBtnValider.addActionListener(new DialogueEditeRDV_jBtnValider_actionAdapter(this));
        jBtnValider.addKeyListener(new DialogueEditeRDV_jBtnValider_keyAdapter(this));
        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel3.setText("Avertissement :");
        jLabel3.setBounds(new Rectangle(28, 73, 79, 22));
        // Starts at "0", so an untouched warning field parses to zero minutes.
        jTextFieldMin.setText("0");
        jTextFieldMin.setBounds(new Rectangle(121, 73, 33, 22));
        jTextFieldMin.addKeyListener(new DialogueEditeRDV_jTextFieldMin_keyAdapter(this));
        jTextFieldMin.addMouseListener(new DialogueEditeRDV_jTextFieldMin_mouseAdapter(this));
        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel4.setText("minute(s) avant le rendez-vous.");
        jLabel4.setBounds(new Rectangle(162, 73, 179, 22));
        // Toggles the dialog width to show or hide the weekday column through affichePeriodique.
        jBtnPeriodique.setBounds(new Rectangle(324, 7, 99, 17));
        jBtnPeriodique.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnPeriodique.setText("Périodique");
        jBtnPeriodique.addActionListener(new DialogueEditeRDV_jBtnPeriodique_actionAdapter(this));
        jCheckBoxLundis.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jCheckBoxLundis.setText("tous les lundis");
        // The weekday boxes sit at x=491 and end at 491+137=628, so they fall outside a
        // 450-pixel-wide dialog and inside the 652-pixel width that affichePeriodique switches to.
        jCheckBoxLundis.setBounds(new Rectangle(491, 31, 137, 14));
        jCheckBoxMardis.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jCheckBoxMardis.setText("tous les mardis");
        jCheckBoxMardis.setBounds(new Rectangle(491, 44, 137, 14));
        jCheckBoxMercredis.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jCheckBoxMercredis.setText("tous les mercredis");
        jCheckBoxMercredis.setBounds(new Rectangle(491, 58, 137, 14));
        jCheckBoxJeudis.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jCheckBoxJeudis.setText("tous les jeudis");
        jCheckBoxJeudis.setBounds(new Rectangle(491, 71, 137, 14));
        jCheckBoxVendredis.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jCheckBoxVendredis.setText("tous les vendredis");
        jCheckBoxVendredis.setBounds(new Rectangle(491, 84, 137, 14));
        jCheckBoxSamedis.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jCheckBoxSamedis.setText("tous les samedis");
        jCheckBoxSamedis.setBounds(new Rectangle(491, 98, 137, 14));
        jCheckBoxDimanches.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jCheckBoxDimanches.setText("tous les dimanches");
        jCheckBoxDimanches.setBounds(new Rectangle(491, 111, 137, 14));
        jLblNum.setText("jLblNum");
        jLblNum.setBounds(new Rectangle(497, 1, 110, 12));
        // The two shortcut boxes are never read by testPeriodique; they only tick or untick the
        // individual day boxes from their mouse handlers.
        jCheckBoxTousLesJours.setFont(new java.awt.Font("Times New Roman", 1, 12));
        jCheckBoxTousLesJours.setText("Tous les jours");
        jCheckBoxTousLesJours.setBounds(new Rectangle(491, 4, 137, 14));
        jCheckBoxTousLesJours.addMouseListener(new DialogueEditeRDV_jCheckBoxTousLesJours_mouseAdapter(this));
        jCheckBoxDuLundiAuVendredi.setFont(new java.awt.Font("Times New Roman", 1, 12));
        jCheckBoxDuLundiAuVendredi.setText("Du lundi au vendredi");
        jCheckBoxDuLundiAuVendredi.setBounds(new Rectangle(491, 18, 137, 14));
        jCheckBoxDuLundiAuVendredi.addMouseListener(new DialogueEditeRDV_jCheckBoxDuLundiAuVendredi_mouseAdapter(this));
        setResizable( false );
        getContentPane().add( jBtnValider );
        getContentPane().add( jBtnAnnuler );
        getContentPane().add( jBtnSupprime );
        getContentPane().add( jBtnEffacer );
        getContentPane().add( jTextFieldHeure );
        getContentPane().add( jTextFieldMin );
        getContentPane().add( jLabel1 );
        getContentPane().add( jLabel3 );
        getContentPane().add( jLabel2 );
        getContentPane().add( jTextFieldRDV );
        getContentPane().add( jComboBoxContacts );
        getContentPane().add(jLabel4);
        getContentPane().add(jBtnPeriodique);
        getContentPane().add(jLblNum);
        getContentPane().add(jCheckBoxLundis);
        getContentPane().add(jCheckBoxDimanches);
        getContentPane().add(jCheckBoxSamedis);
        getContentPane().add(jCheckBoxVendredis);
        getContentPane().add(jCheckBoxJeudis);
        getContentPane().add(jCheckBoxMercredis);
        getContentPane().add(jCheckBoxMardis);
        getContentPane().add(jCheckBoxTousLesJours);
        getContentPane().add(jCheckBoxDuLundiAuVendredi);
        jLabel2.setText("Rendez-vous :");
        jLabel2.setBounds(new Rectangle(28, 45, 85, 21));
        // Hidden because it carries data, the periodic entry index, not text for the user.
        jLblNum.setVisible(false);
    }

    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JButton jBtnValider = new JButton();
    JButton jBtnAnnuler = new JButton();
    JTextField jTextFieldHeure = new JTextField();
    JTextField jTextFieldRDV = new JTextField();
    JButton jBtnSupprime = new JButton();
    JButton jBtnEffacer = new JButton();
    JComboBox jComboBoxContacts = new JComboBox();
    JLabel jLabel3 = new JLabel();
    JTextField jTextFieldMin = new JTextField();
    JLabel jLabel4 = new JLabel();
    JButton jBtnPeriodique = new JButton();
    JCheckBox jCheckBoxLundis = new JCheckBox();
    JCheckBox jCheckBoxMardis = new JCheckBox();
    JCheckBox jCheckBoxMercredis = new JCheckBox();
    JCheckBox jCheckBoxJeudis = new JCheckBox();
    JCheckBox jCheckBoxVendredis = new JCheckBox();
    JCheckBox jCheckBoxSamedis = new JCheckBox();
    JCheckBox jCheckBoxDimanches = new JCheckBox();
    JLabel jLblNum = new JLabel();
    JCheckBox jCheckBoxTousLesJours = new JCheckBox();
    JCheckBox jCheckBoxDuLundiAuVendredi = new JCheckBox();


    /**
     * Removes entry noPeriod by shifting every later entry down one slot. The count is read before
     * the loop and written after it, so when entry 0 is removed it lands on the entry that has
     * moved into slot 0. Example with a count of 4 and noPeriod 1: slot 1 takes slot 2, slot 2
     * takes slot 3, and the count becomes 3. Slot 3 keeps its old reference; only the count marks
     * it as beyond the end.
     */
    public void suppressionPeriodique(int noPeriod){
    	// compresse le tableau
    	int nbPeriodes = CadrePrincipal.perTab[0].nbPeriodiques;

    	for (int i = 0; i < nbPeriodes-1; i++){
           	if (i >= noPeriod){
        		ClassJourAgendaTableauPeriodique p = new ClassJourAgendaTableauPeriodique();
        		p = CadrePrincipal.perTab[i+1];
                CadrePrincipal.perTab [i] = p;
           	}
        }
    	nbPeriodes--;
		CadrePrincipal.perTab[0].nbPeriodiques = nbPeriodes;
    }
    
    /**
     * Besides answering whether any weekday is ticked, it copies all seven checkbox states into
     * the static CadrePrincipal flags as a side effect. Each call rewrites the same values, so the
     * repeated calls in boutonValider are harmless.
     */
    public boolean testPeriodique(){
    	boolean periodique = false;
    	
    	 CadrePrincipal.tousLesLundis = jCheckBoxLundis.isSelected();
	     CadrePrincipal.tousLesMardis = jCheckBoxMardis.isSelected();                                                                       
	     CadrePrincipal.tousLesMercredis = jCheckBoxMercredis.isSelected();
	     CadrePrincipal.tousLesJeudis = jCheckBoxJeudis.isSelected();
	     CadrePrincipal.tousLesVendredis = jCheckBoxVendredis.isSelected();
	     CadrePrincipal.tousLesSamedis = jCheckBoxSamedis.isSelected();
	     CadrePrincipal.tousLesDimanches = jCheckBoxDimanches.isSelected();
	     
	     if ( CadrePrincipal.tousLesLundis || CadrePrincipal.tousLesMardis || CadrePrincipal.tousLesMercredis || CadrePrincipal.tousLesJeudis || 
	    		 CadrePrincipal.tousLesVendredis || CadrePrincipal.tousLesSamedis || CadrePrincipal.tousLesDimanches ) {
	    		periodique = true;
	     }
	     
       return periodique;
    }

    /**
     * Picks one of four cases from jLblNum and the weekday boxes. Empty text with days ticked
     * appends a new periodic entry; an index with days ticked replaces that entry; an index with
     * no day ticked removes it; empty text with no day ticked leaves a plain one-off appointment
     * with validationRDV true. Non-numeric jLblNum text makes parseInt throw before dispose is
     * reached.
     */
    public void boutonValider() {
    	 CadrePrincipal.tousLesLundis = jCheckBoxLundis.isSelected();
	     CadrePrincipal.tousLesMardis = jCheckBoxMardis.isSelected();                                                                       
	     CadrePrincipal.tousLesMercredis = jCheckBoxMercredis.isSelected();
	     CadrePrincipal.tousLesJeudis = jCheckBoxJeudis.isSelected();
	     CadrePrincipal.tousLesVendredis = jCheckBoxVendredis.isSelected();
	     CadrePrincipal.tousLesSamedis = jCheckBoxSamedis.isSelected();
	     CadrePrincipal.tousLesDimanches = jCheckBoxDimanches.isSelected();
	    
         CadrePrincipal.heure        = jTextFieldHeure.getText();
         CadrePrincipal.rdv          = jTextFieldRDV.getText();
         CadrePrincipal.min          = jTextFieldMin.getText();
         CadrePrincipal.validationRDV = true;

         // Guards the compareTo calls below against a label whose text was set to null.
         if (jLblNum.getText() == null) jLblNum.setText("");

       if ((jLblNum.getText().compareTo("") == 0) && (testPeriodique())) {
         	// cas d'un rendez-vous périodique.
     	    int nbPeriod = CadrePrincipal.perTab[0].nbPeriodiques;
     		ClassJourAgendaTableauPeriodique p = new ClassJourAgendaTableauPeriodique();
     		p.rdv.sHeures = CadrePrincipal.heure;
     		p.rdv.sLibelle = CadrePrincipal.rdv;
     		p.rdv.noPeriodique = String.valueOf(nbPeriod);
     		String min = CadrePrincipal.min;
     		// An empty or null warning field becomes 0 minutes; any other non-numeric text makes
     		// parseInt throw NumberFormatException.
     		if (min == null) min = "0";
     		else if (min.compareTo("")==0) min = "0";
     		p.rdv.iMinutesAvantSonnerie = Integer.parseInt(min);
     		p.lundi = CadrePrincipal.tousLesLundis;
     		p.mardi = CadrePrincipal.tousLesMardis;
     		p.mercredi = CadrePrincipal.tousLesMercredis;
     		p.jeudi = CadrePrincipal.tousLesJeudis;
     		p.vendredi = CadrePrincipal.tousLesVendredis;
     		p.samedi = CadrePrincipal.tousLesSamedis;
     		p.dimanche = CadrePrincipal.tousLesDimanches;
     		CadrePrincipal.noPeriod = nbPeriod;
        	CadrePrincipal.period = String.valueOf(CadrePrincipal.noPeriod);
     	    CadrePrincipal.perTab[nbPeriod] = p;
     	    nbPeriod++;
			CadrePrincipal.perTab[0].nbPeriodiques = nbPeriod;
			// Reset to false after the assignment above, so in the periodic cases the result
			// reaches the caller through perTab, noPeriod and period, not through the validation
			// flag.
			CadrePrincipal.validationRDV = false;
        }
         
	 if ((jLblNum.getText().compareTo("") != 0) && (testPeriodique())) {
         // cas d'un rendez-vous périodique.
     	    int noPeriod = Integer.parseInt(jLblNum.getText());
     	    
     		ClassJourAgendaTableauPeriodique p = new ClassJourAgendaTableauPeriodique();
     		p.rdv.sHeures = CadrePrincipal.heure;
     		p.rdv.sLibelle = CadrePrincipal.rdv;
     		p.rdv.noPeriodique = String.valueOf(noPeriod);
     		String min = CadrePrincipal.min;
     		if (min == null) min = "0";
     		else if (min.compareTo("")==0) min = "0";
     		p.rdv.iMinutesAvantSonnerie = Integer.parseInt(min);
     		p.lundi = CadrePrincipal.tousLesLundis;
     		p.mardi = CadrePrincipal.tousLesMardis;
     		p.mercredi = CadrePrincipal.tousLesMercredis;
     		p.jeudi = CadrePrincipal.tousLesJeudis;
     		p.vendredi = CadrePrincipal.tousLesVendredis;
     		p.samedi = CadrePrincipal.tousLesSamedis;
     		p.dimanche = CadrePrincipal.tousLesDimanches;
     		// Slot 0 also holds the table count, and the replacement is a new object, so the old
     		// entry's nbPeriodiques is copied over; without this, replacing entry 0 would lose the
     		// count.
     		if (noPeriod == 0)
     			p.nbPeriodiques = CadrePrincipal.perTab[noPeriod].nbPeriodiques;
     		CadrePrincipal.noPeriod = noPeriod;
     		CadrePrincipal.period = String.valueOf(CadrePrincipal.noPeriod);
     		CadrePrincipal.perTab[noPeriod] = p;
			CadrePrincipal.validationRDV = false;
        }

       // Unticking every day on an existing periodic entry deletes it; an empty period and
       // noPeriod -1 tell the caller that no periodic entry is selected.
       if ((jLblNum.getText().compareTo("") != 0) && (!testPeriodique())) {
          // suppression d'un rendez-vous périodique.
   		    int noPeriod = Integer.parseInt(jLblNum.getText());
  	        // compresse le tableau	    	
       		suppressionPeriodique(noPeriod);
       		CadrePrincipal.period = "";
       		CadrePrincipal.noPeriod = -1;
       }

         // Closes the dialog once the results are in the static fields, in every case that does
         // not throw.
         dispose();
    }

    public void jBtnValider_mouseClicked( MouseEvent e ) {
    }


    /**
     * Clears only the hour and text; min and the weekday flags keep their values, and
     * validationRDV false tells the caller there is nothing to save.
     */
    public void boutonAnnuler() {
    CadrePrincipal.heure       = "";
    CadrePrincipal.rdv         = "";
    CadrePrincipal.validationRDV = false;

      dispose();
    }

    public void jBtnAnnuler_mouseClicked( MouseEvent e ) {
    }

    /**
     * Loads the contact array serialized at Start.javaHome + "Contacts" and fills the combo box
     * with it. Any failure (missing file, unreadable stream, wrong type) is caught, and con keeps
     * its previous contents, at first an array of nulls.
     */
    public void litContacts() {

        FileInputStream f = null;
        try {
 			// lecture des contacts dans un fichier
 			f = new FileInputStream( Start.javaHome + "Contacts" );
 			ObjectInputStream o = new ObjectInputStream( f );
 			con = (ClassContacts[]) o.readObject();
 			// Close the file.
 			o.close();
 		} catch ( Exception ex ) {
 			// Closes the raw stream when reading failed; on success, closing the ObjectInputStream
 			// also closes the underlying file stream.
 			try { if ( f != null ) f.close(); } catch ( Exception e2 ) { }
 		}

        // charge la liste des contacts
        DefaultComboBoxModel
        listModel2 = new DefaultComboBoxModel();
        // -1 marks "no contacts": it stays so when con or con[0] is null, because the
        // NullPointerException is ignored.
        int nbContacts = -1;
        try {
            nbContacts = con[ 0 ].nbContacts;
        } catch ( NullPointerException e ) {
        }
        if (nbContacts != -1) {
            // Labels are "Nom - Societe" in array order. When no contacts load, the combo keeps
            // its earlier model and becomes non-editable.
            for ( int i = 0; i < nbContacts; i++ )
                listModel2.addElement( con[ i ].Nom + " - " + con[ i ].Societe );
            jComboBoxContacts.setModel( listModel2 );
        }

        if (nbContacts == -1) {
		    jComboBoxContacts.setEditable( false );
		} else {
            jComboBoxContacts.setEditable( true );
        }
    }

    /**
     * Runs on every activation, so the contact list is reloaded and validationRDV is reset to
     * false each time; focus then goes to the appointment text field.
     */
    public void this_windowActivated( WindowEvent e ) {
        CadrePrincipal.fenetreDesactivee = true;

    	litContacts();
        CadrePrincipal.validationRDV = false;
        jTextFieldRDV.setFocusable(true);
        jTextFieldRDV.requestFocus( );
    }

    /**
     * Asks for confirmation; on No the dialog stays open and nothing changes. On Yes the caller
     * receives an empty hour with validationRDV true.
     */
    public void boutonSupprime() {
        int reponse = JOptionPane.showConfirmDialog(null, "Etes-vous sûr(e) de vouloir supprimer le(s) Rendez-vous ?",
                                                    "Attention : suppression",
                                                    JOptionPane.YES_NO_OPTION);
        if (reponse == JOptionPane.YES_OPTION) {
            jTextFieldHeure.setText( "" ); // plus l'heure
            CadrePrincipal.heure        = jTextFieldHeure.getText();
            CadrePrincipal.rdv          = jTextFieldRDV.getText();
            CadrePrincipal.validationRDV  = true;

            // An existing periodic entry is removed here only while at least one day is still
            // ticked; suppressionRdvPeriodique then signals the removal to the caller.
            if ((jLblNum.getText().compareTo("") != 0) && (testPeriodique())) {
            	// suppression d'un rendez-vous périodique.
          	    int noPeriod = Integer.parseInt(jLblNum.getText());
          	    // compresse le tableau
        		suppressionPeriodique(noPeriod);
        		CadrePrincipal.suppressionRdvPeriodique = true;
            }

            dispose();
        }
    }

    public void jBtnSupprime_mouseClicked(MouseEvent e) {

    }

    /**
     * Clears the text and warning but keeps the hour, with no confirmation; an existing periodic
     * entry with days ticked is removed from perTab in the same way as in boutonSupprime.
     */
    public void boutonEffacer() {    		
        CadrePrincipal.heure        = jTextFieldHeure.getText();
        CadrePrincipal.rdv          = "";
        CadrePrincipal.min = "";
        CadrePrincipal.validationRDV  = true;

       if ((jLblNum.getText().compareTo("") != 0) && (testPeriodique())) {
         	// suppression d'un rendez-vous périodique.
       	    int noPeriod = Integer.parseInt(jLblNum.getText());
      	    // compresse le tableau
    		suppressionPeriodique(noPeriod);
      	}
       
      dispose();
    }

     public void jBtnEffacer_mouseClicked(MouseEvent e) {}

    /**
     * Enter moves focus along hour, text, minutes, then Valider, where a further Enter calls
     * boutonValider.
     */
    public void jTextFieldHeure_keyPressed( KeyEvent e ) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextFieldRDV.setFocusable( true );
            jTextFieldRDV.requestFocus();
        }
    }

    public void jTextFieldRDV_keyPressed( KeyEvent e ) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
        	if (e.getKeyCode() == KeyEvent.VK_ENTER) {
	            jTextFieldMin.setFocusable( true );
	            jTextFieldMin.requestFocus();
	        }
        }
    }

    /**
     * Typed text in the editable combo that matches no entry gives index -1 and is ignored;
     * otherwise the contact's label overwrites the appointment text.
     */
    public void jComboBoxContacts_actionPerformed( ActionEvent e ) {    	
        int selection = jComboBoxContacts.getSelectedIndex();
        if ( selection != -1 ) {
            jTextFieldRDV.setText(con[selection].Nom + " - " + con[selection].Societe);
        }
    }

    public void jBtnEffacer_actionPerformed( ActionEvent e ) {
    	boutonEffacer();
    }

    public void jTextFieldMin_mouseClicked( MouseEvent e ) {
    }

    /**
     * Last step of the Enter chain, moving focus to Valider.
     */
    public void jTextFieldMin_keyPressed( KeyEvent e ) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            jBtnValider.setFocusable( true );
            jBtnValider.requestFocus();
        }
    }

    /**
     * Enter on the Valider button validates the appointment through boutonValider, like the
     * action listener.
     */
    public void jBtnValider_keyPressed( KeyEvent e ) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            boutonValider();
        }
    }

    public void jBtnValider_actionPerformed( ActionEvent e ) {
       boutonValider();
    }
    
    
    /**
     * Both tests use the width read once on entry, so widening 450 to 652 does not trigger the
     * second branch and shrink it back. Any other width is left as is, and the height is kept.
     */
    public void affichePeriodique() {
		int largeur = this.getWidth();
    	if (largeur == 450) {
    		int hauteur = this.getHeight();
    		this.setSize(652,hauteur);
    	}
    	if (largeur == 652) {
    		int hauteur = this.getHeight();
    		this.setSize(450,hauteur);
    	}
    }


    public void jBtnPeriodique_actionPerformed( ActionEvent e ) {    	
     	affichePeriodique();
      }


		/**
		 * Copies this box's state to all seven day boxes. Because it listens for mouse clicks
		 * only, toggling it with the keyboard changes nothing, and editing a single day box
		 * afterwards does not update it.
		 */
		public void jCheckBoxTousLesJours_mouseClicked(MouseEvent e) {
	    	if (jCheckBoxTousLesJours.isSelected()){
	        	jCheckBoxLundis.setSelected(true);
	        	jCheckBoxMardis.setSelected(true);
	        	jCheckBoxMercredis.setSelected(true);
	        	jCheckBoxJeudis.setSelected(true);
	            jCheckBoxVendredis.setSelected(true);
	            jCheckBoxSamedis.setSelected(true);
	        	jCheckBoxDimanches.setSelected(true);
	    	}
	    	if (!jCheckBoxTousLesJours.isSelected()){
	        	jCheckBoxLundis.setSelected(false);
	        	jCheckBoxMardis.setSelected(false);
	        	jCheckBoxMercredis.setSelected(false);
	        	jCheckBoxJeudis.setSelected(false);
	            jCheckBoxVendredis.setSelected(false);
	        	jCheckBoxSamedis.setSelected(false);
	        	jCheckBoxDimanches.setSelected(false);
	    	}

		}

		/**
		 * Same idea for Monday to Friday only; unticking it clears those five days even if they
		 * had been set by Tous les jours, and leaves the weekend untouched.
		 */
		public void jCheckBoxDuLundiAuVendredi_mouseClicked(MouseEvent e) {
	    	if (jCheckBoxDuLundiAuVendredi.isSelected()){
	        	jCheckBoxLundis.setSelected(true);
	        	jCheckBoxMardis.setSelected(true);
	        	jCheckBoxMercredis.setSelected(true);
	        	jCheckBoxJeudis.setSelected(true);
	            jCheckBoxVendredis.setSelected(true);
	    	}
	    	if (!jCheckBoxDuLundiAuVendredi.isSelected()){
	        	jCheckBoxLundis.setSelected(false);
	        	jCheckBoxMardis.setSelected(false);
	        	jCheckBoxMercredis.setSelected(false);
	        	jCheckBoxJeudis.setSelected(false);
	            jCheckBoxVendredis.setSelected(false);
	    	}

		}

}
