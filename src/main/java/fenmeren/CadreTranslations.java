/*
 * Dialog that shifts the start and end dates of the selected tasks of one operation by a number of
 * days. The shift comes from the typed day count or, when that field is empty, from the gap
 * between the read-only old start date and a new start date. Before the button is pressed, the
 * caller must set the static numOperation, selection and selectedIndices. boutonTranslationTaches
 * then rewrites the matching tasks in CadrePrincipal.opTab, marks the plan as modified, rebuilds
 * the task list and repaints the planning panel. The constructor builds the layout, listeners and
 * icons once through jbInit.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

// -------- Boîte de dialogue de translation des tâches ---------

public class CadreTranslations extends JFrame
{

    private static final long serialVersionUID = -7457849197876701701L;

    /**
     * Index into CadrePrincipal.opTab of the operation whose tasks are shifted. It is static, so
     * every instance shares it and the caller sets it before the dialog is used.
     */
    static int numOperation;
    /**
     * Only the length of this array is read: it sets how many entries of selectedIndices the loop
     * visits.
     */
    static int [] selection;
    /**
     * Task indices into opTab[numOperation].tache; entry i names the task shifted on pass i.
     */
    static int [] selectedIndices;

    public CadreTranslations()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            // Exceptions from jbInit are printed and swallowed, so the frame still exists but may
            // be only partly built.
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
      // With no layout manager, every component is placed by setBounds; a component added without
      // bounds stays zero-sized and invisible.
      this.getContentPane().setLayout(null);

      jListTaches.setFont(new java.awt.Font("Times New Roman", 0, 12));

      // Bouton VALIDER

       jBtnValider.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
               // Closes the dialog without changing any task.
               dispose();
            }
        });

        jBtnValider.setBounds(new Rectangle(509, 512, 74, 22));
        jBtnValider.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnValider.setForeground(Color.blue);
        jBtnValider.setBorder(BorderFactory.createEtchedBorder());
        jBtnValider.setText("Fermer");
        // A click also reaches jBtnValider_mouseClicked through this adapter, so dispose is called
        // from both listeners for one click.
        jBtnValider.addMouseListener(new CadreTranslations_jBtnValider_mouseAdapter(this));
        
        // Label LISTE DES TACHES

        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel1.setText("Liste des tâches à déplacer :");
        jLabel1.setBounds(new Rectangle(38, 20, 406, 16));
 
        // Bouton TRANSLATION DES TACHES

        jBtnTranslationTaches.addActionListener(new java.awt.event.ActionListener()
         {

            public void actionPerformed(ActionEvent e)
            {
               boutonTranslationTaches();
            }

        });
        jBtnTranslationTaches.setBounds(new Rectangle(34, 512, 277, 19));
        jBtnTranslationTaches.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnTranslationTaches.setActionCommand("Translation des Tâches");
        jBtnTranslationTaches.setText("Translation des Tâches");
        jBtnTranslationTaches.addMouseListener(new CadreTranslations_jBtnTranslationTaches_mouseAdapter(this));

        // Label JOURS
 
        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel2.setText("Nombre de jours de translation : (ex : 5 ou -7)");
        jLabel2.setBounds(new Rectangle(38, 475, 349, 16));
        jTextfTranslation.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jTextfTranslation.setBounds(new Rectangle(303, 475, 161, 19));
        jTextfTranslation.addMouseListener(new CadreTranslations_jTextfTranslation_mouseAdapter(this));
        jScrollPane1.setBounds(new Rectangle(38, 37, 545, 371));
        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel3.setText("Nouvelle date de début : (jj/mm/aaaa)");
        jLabel3.setBounds(new Rectangle(38, 438, 227, 16));
        jTextFieldNouvelleDateDebut.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jTextFieldNouvelleDateDebut.setBounds(new Rectangle(303, 436, 161, 20));
        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel4.setText("Ancienne date de début :");
        jLabel4.setBounds(new Rectangle(38, 413, 133, 16));
        jTextFieldAncienneDateDebut.setEnabled(false);
        jTextFieldAncienneDateDebut.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jTextFieldAncienneDateDebut.setBounds(new Rectangle(303, 413, 161, 20));
        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel5.setText("ou");
        jLabel5.setBounds(new Rectangle(82, 456, 78, 16));

        getContentPane().add(jLabel1);
        getContentPane().add(jScrollPane1);
        getContentPane().add(jLabel3);
        getContentPane().add(jLabel4);
        getContentPane().add(jLabel2);
        getContentPane().add(jLabel5);
        getContentPane().add(jBtnTranslationTaches);
        getContentPane().add(jBtnValider);
        getContentPane().add(jTextfTranslation);
        getContentPane().add(jTextFieldNouvelleDateDebut);
        getContentPane().add(jTextFieldAncienneDateDebut);

        // The list is shown through the scroll pane; the pane, not the list, is what was added to
        // the content pane.
        jScrollPane1.setViewportView(jListTaches);
        
        JBtnCalendrier.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent arg0) {
        		// Hands the new-date text field to CadreOperations.dateCalendrier.
        		CadreOperations.dateCalendrier(jTextFieldNouvelleDateDebut);
        	}
        });
        JBtnCalendrier.setToolTipText("Cliquer sur le calendrier");
        JBtnCalendrier.setText("Calendrier");
        JBtnCalendrier.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        JBtnCalendrier.setBounds(new Rectangle(89, 117, 113, 23));
        JBtnCalendrier.setBorder(new javax.swing.border.EtchedBorder(EtchedBorder.LOWERED, null, null));
        // These bounds put the button on the same row as the new-date field, at its right.
        JBtnCalendrier.setBounds(470, 435, 113, 23);
        // The image is resolved on the classpath relative to JDialogueDate's package.
        JBtnCalendrier.setIcon(new javax.swing.ImageIcon(JDialogueDate.class.getResource("calendrier.png"))); // NOI18N
        getContentPane().add(JBtnCalendrier);
        // Start.javaHome is joined to the file name with no separator added, so it must already
        // end with one.
        Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
        this.setIconImage(icone);
    }  // ---------- Fin de jbInit() ---------

    JList jListTaches = new JList();
    JButton jBtnValider = new JButton();
    JLabel jLabel1 = new JLabel();
    JButton jBtnTranslationTaches = new JButton();
    JLabel jLabel2 = new JLabel();
    JTextField jTextfTranslation = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JLabel jLabel3 = new JLabel();
    JTextField jTextFieldNouvelleDateDebut = new JTextField();
    JLabel jLabel4 = new JLabel();
    JTextField jTextFieldAncienneDateDebut = new JTextField();
    JLabel jLabel5 = new JLabel();
    private final JButton JBtnCalendrier = new JButton();

    public void jBtnValider_mouseClicked(MouseEvent e)
    {
        dispose();
    }

    /**
     * Computes the day shift and applies it to every selected task. A non-empty day count wins:
     * "5" moves tasks forward by 5 and "-7" moves them back by 7. The date fields are read only
     * when the count is empty.
     */
    public void boutonTranslationTaches()
    {
        String s = jTextfTranslation.getText();
	    int Decalage = 0;

	    if (s.length() > 0)
	    {
	        try
	        {
			    // parseInt accepts a leading minus sign but rejects surrounding spaces or
			    // decimals, so " 5" or "2.5" lands in the catch.
			    Decalage = Integer.parseInt(s);
		    }
		    catch (NumberFormatException nfe)
		    {
	            JOptionPane.showMessageDialog(null,"Le format numérique du nombre de jours n'est pas valide !","Attention !",JOptionPane.INFORMATION_MESSAGE);
		      	// The field is cleared and Decalage keeps 0, so no task is moved.
		      	jTextfTranslation.setText("");
		      	JOptionPane.showMessageDialog(null,"La translation a été abandonnée !","Attention !",JOptionPane.INFORMATION_MESSAGE);
		    }
        }
	    else
	    {
	        String sDateDebut = jTextFieldAncienneDateDebut.getText();
	        String sNouvelleDate = jTextFieldNouvelleDateDebut.getText();
	        try
	        {
	            // This parse only checks the French short date format; its result is discarded,
	            // and the raw strings are what nbJours receives.
	            DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE).parse(sNouvelleDate);
	        }
	        catch (ParseException pe)
	        {
	            JOptionPane.showMessageDialog(null,"Le format de la nouvelle date n'est pas valide !","Attention !",JOptionPane.INFORMATION_MESSAGE);
	            // Leaves before any task changes when the new date does not parse.
	            return;
	        }

	        // This is a plain text comparison: identical strings skip nbJours and leave the shift
	        // at 0. The result of nbJours is negated before use.
	        if ( sDateDebut.compareTo( sNouvelleDate ) !=0 )
	            Decalage = -CadreDeplacements.nbJours (sDateDebut, sNouvelleDate);
	    }

		// A zero shift from either path leaves every task untouched and keeps the dialog open.
		if ( Decalage !=0)
		{
            // The static fields numOperation, selection and selectedIndices must be set before this
            // runs; the loop bound is selection.length but indexes selectedIndices, so selectedIndices
            // must be at least as long as selection.
            for (int i = 0 ;i<selection.length ; i++)
            {
				int j = selectedIndices[i];

				// The start and the end are both passed through CadreDeplacements.translation with
				// the same Decalage.
				CadrePrincipal.opTab[numOperation].tache[j].debutTache = CadreDeplacements.translation (CadrePrincipal.opTab[numOperation].tache[j].debutTache,Decalage);
				CadrePrincipal.opTab[numOperation].tache[j].finTache = CadreDeplacements.translation (CadrePrincipal.opTab[numOperation].tache[j].finTache,Decalage);
            }
            CadrePrincipal.modif = true;
            // Rebuilds the operation's task list and repaints the planning panel so the new dates
            // appear; modif marks unsaved changes.
            CadreOperations.remplitListeTaches(numOperation);
            CadrePrincipal.jPanelPlanning.repaint();
            JOptionPane.showMessageDialog(null,"La translation est terminée !","Attention !",JOptionPane.INFORMATION_MESSAGE);


			CadrePrincipal.modif = true;
			// The dialog closes only after a non-zero shift has been applied.
			dispose();
		}
		else JOptionPane.showMessageDialog(null,"La translation est nulle et sans objet !","Attention !",JOptionPane.INFORMATION_MESSAGE);
    }

    public void jBtnTranslationTaches_mouseClicked(MouseEvent e)
    {
	
    }

    public void jTextfTranslation_mousePressed(MouseEvent e)
    {
    	// Pressing in the day-count field clears the new date, so a leftover date is not kept
    	// beside a typed count.
    	jTextFieldNouvelleDateDebut.setText("");
	
    }
  
}  // ---------- Fin de class CadreTranslations ---------
