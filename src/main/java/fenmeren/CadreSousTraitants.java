/*
 * Shows the records of the shared static array CadrePrincipal.sousTraitants in a Swing list and
 * lets the user add, edit or delete them. Element 0 of that array also carries the record count
 * nb, which both the display and the deletion code read and rewrite. When the window is activated,
 * afficheListeCotraitants rebuilds the list model from the array, so list row i always matches
 * array index i. A double click or the "+" button opens a CadreSousTraitantsPlus dialog through
 * sousTraitantPlus. The "-" button confirms and then compacts the array in suppressionSousTraitant
 * before refreshing the list.
 */
package fenmeren;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class CadreSousTraitants extends JFrame {
	private static final long serialVersionUID = -2443809273642738183L;

	public CadreSousTraitants() {
    	
        // The listener is registered before jbInit builds the components, so every resize,
        // including the first sizing, recomputes the fonts through redimensionnement.
        this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
            	redimensionnement();
            }
        });
        
    	// Any failure while building the layout is only printed, so the frame can still open with
    	// part of its components missing.
    	try {
            jbInit();
        }
		catch(Exception exception) {
            exception.printStackTrace();
        }
    }
    
    private void jbInit() throws Exception {
    	
        this.setTitle("Gestion des Entreprises / Sous-traitants");
        this.addWindowListener(new CadreSousTraitants_this_windowAdapter(this));
        
        // The path is a plain concatenation with no separator added, so Start.javaHome has to end
        // with its own separator for the icon to be found.
        Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
        this.setIconImage(icone);

        GridBagLayout gridBagLayout = new GridBagLayout();
        // Columns 1 to 4 carry the content: the label is in column 1, "+" in column 3 and "-" in
        // column 4, and the list and "Fermer" span all four; the 500-pixel second row is the list
        // row.
        gridBagLayout.columnWidths = new int[] {10, 10, 10, 10, 10, 0, 10};
        gridBagLayout.rowHeights =   new int[] {15, 500, 17, 0, 0};
        
        // The grid weights are zero, so extra space is shared out by the weights set on each
        // component's constraints, chiefly 0.9/0.95 on the list's scroll pane.
        gridBagLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights =    new double[] {0.0, 0.0,      0.0, 0.0, Double.MIN_VALUE};
        
        this.getContentPane().setLayout(gridBagLayout);

        jListSousTraitants.addMouseListener(new CadreSousTraitants_jListSousTraitants_mouseAdapter(this));

        jLblListeEntreprisesSousTraitants.setFont(new java.awt.Font("Times New Roman", 0, 11));
        jLblListeEntreprisesSousTraitants.setText("Liste des Entreprises / Sous-traitants");
        GridBagConstraints gbc_jLblListeEntreprisesSousTraitants = new GridBagConstraints();
        gbc_jLblListeEntreprisesSousTraitants.weighty = 0.05;
        gbc_jLblListeEntreprisesSousTraitants.fill = GridBagConstraints.BOTH;
        gbc_jLblListeEntreprisesSousTraitants.insets = new Insets(0, 0, 5, 5);
        gbc_jLblListeEntreprisesSousTraitants.gridx = 1;
        gbc_jLblListeEntreprisesSousTraitants.gridy = 0;
        this.getContentPane().add(jLblListeEntreprisesSousTraitants, gbc_jLblListeEntreprisesSousTraitants);

        
        // Type 1 with index -1 opens the dialog in add mode, where the index is never read.
        jBtnPLus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	sousTraitantPlus(1, -1);
            }
        });
        jBtnPLus.setFont(new java.awt.Font("Times New Roman", 0, 11));
        jBtnPLus.setText("+");
        jBtnPLus.addMouseListener(new CadreSousTraitants_jBtnPLus_mouseAdapter(this));
        GridBagConstraints gbc_jBtnPLus = new GridBagConstraints();
        gbc_jBtnPLus.fill = GridBagConstraints.BOTH;
        gbc_jBtnPLus.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnPLus.gridx = 3;
        gbc_jBtnPLus.gridy = 0;
        this.getContentPane().add(jBtnPLus, gbc_jBtnPLus);
        
        jBtnMoins.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boutonMoins();
            }
        });
        jBtnMoins.setFont(new java.awt.Font("Times New Roman", 0, 11));
        jBtnMoins.setText("-");
        jBtnMoins.addMouseListener(new CadreSousTraitants_jBtnMoins_mouseAdapter(this));
        GridBagConstraints gbc_jBtnMoins = new GridBagConstraints();
        gbc_jBtnMoins.fill = GridBagConstraints.BOTH;
        gbc_jBtnMoins.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnMoins.gridx = 4;
        gbc_jBtnMoins.gridy = 0;
        this.getContentPane().add(jBtnMoins, gbc_jBtnMoins);
        
        GridBagConstraints gbc_jScrollPane1 = new GridBagConstraints();
        gbc_jScrollPane1.weighty = 0.9;
        gbc_jScrollPane1.weightx = 0.95;
        gbc_jScrollPane1.fill = GridBagConstraints.BOTH;
        gbc_jScrollPane1.insets = new Insets(0, 0, 5, 5);
        gbc_jScrollPane1.gridwidth = 4;
        gbc_jScrollPane1.gridx = 1;
        gbc_jScrollPane1.gridy = 1;
        this.getContentPane().add(jScrollPane1, gbc_jScrollPane1);
        // The list sits inside the scroll pane's viewport, so long lists scroll instead of
        // stretching the 500-pixel row.
        jScrollPane1.setViewportView(jListSousTraitants);

        jBtnFermer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        jBtnFermer.setFont(new java.awt.Font("Times New Roman", 0, 11));
        jBtnFermer.setText("Fermer");
        jBtnFermer.addMouseListener(new CadreSousTraitants_jBtnFermer_mouseAdapter(this));
        GridBagConstraints gbc_jBtnFermer = new GridBagConstraints();
        gbc_jBtnFermer.gridwidth = 4;
        gbc_jBtnFermer.weighty = 0.05;
        gbc_jBtnFermer.fill = GridBagConstraints.VERTICAL;
        gbc_jBtnFermer.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnFermer.gridx = 1;
        gbc_jBtnFermer.gridy = 2;
        this.getContentPane().add(jBtnFermer, gbc_jBtnFermer);
        
    }
    
	JLabel jLblListeEntreprisesSousTraitants = new JLabel();
	/**
	 * The list is static so that the static afficheListeCotraitants can replace its model; every
	 * instance of this frame therefore shares the same list.
	 */
	static JList  jListSousTraitants    = new JList();
	JButton jBtnMoins             = new JButton();
	JButton jBtnPLus              = new JButton();
	JButton jBtnFermer            = new JButton();
	JScrollPane jScrollPane1      = new JScrollPane();

    
	public void redimensionnement() {

		// Recuperation de la taille de la fenetre
    	double hauteur = this.getSize().getHeight();
    	double largeur = this.getSize().getWidth();

    	// After the second step the size is width*6/500 + 6, later clamped to 14..16. A width of
    	// 500 gives 12 and is raised to 14, 750 gives 15, and 1000 gives 18, which is cut to 16;
    	// the size only moves between about 667 and 834 pixels of width.
    	double dPolice = largeur * 12 / 500;
    	dPolice = ((dPolice - 12) / 2) + 12;
    	int iPolice = (int)dPolice;
		
		if (iPolice < 14) {
			iPolice = 14;
		}
		if (iPolice > 16) {
			iPolice = 16;
		}

		jLblListeEntreprisesSousTraitants.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
		jBtnFermer.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
		jListSousTraitants.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
		jBtnPLus.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
		jBtnMoins.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
    
	}

	/**
	 * Each row is "raisonSociale ville telephone" joined by spaces, in array order. Editing and
	 * deletion use the selected row index directly as the array index.
	 */
	public static void afficheListeCotraitants() {
		String s;
		DefaultListModel listModel = new DefaultListModel();

		// The count is read from element 0, so that element has to exist even when there are no
		// records to show.
		int nbst = CadrePrincipal.sousTraitants[0].nb;
		for (int i=0; i < nbst; i++) {
			s = CadrePrincipal.sousTraitants[i].raisonSociale + " " +
			             CadrePrincipal.sousTraitants[i].ville + " " +
			             CadrePrincipal.sousTraitants[i].telephone;
	        listModel.addElement(s);
		}
	        
        jListSousTraitants.setModel(listModel); 
	}

    public void jBtnFermer_mouseClicked(MouseEvent e) {
        dispose();
    }

    
    /**
     * Type 1 opens an empty dialog for adding, and type 2 fills it from the zero-based array index
     * noSousTraitant. Any other type opens an empty dialog that keeps its default title.
     */
    public void sousTraitantPlus(int type, int noSousTraitant) {
    	CadreSousTraitantsPlus dlg = new CadreSousTraitantsPlus();
        dlg.setSize(new Dimension(383, 425));

        // centrage par rapport au cadre frame existant
        Dimension dlgSize = dlg.getSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        // Centres the dialog over this frame with integer division. For a 600x700 frame at
        // (100,50), the 383x425 dialog goes to x = 217/2 + 100 = 208 and y = 275/2 + 50 = 187.
        dlg.setLocation((frmSize.width  - dlgSize.width)  / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
       	// Fin de centrage
        
        // Numero Sous-traitant : par defaut vide
        dlg.jLblNum.setText("");
       	if (type == 1) {
       		dlg.setTitle("Ajout Entreprise / Sous-traitant");
       	}
       	if (type == 2) {
       		dlg.jTextFieldRaisonSociale.setText(CadrePrincipal.sousTraitants[noSousTraitant].raisonSociale);
       		dlg.jTextFieldNomContact.setText(CadrePrincipal.sousTraitants[noSousTraitant].contactNom);
       		dlg.jTextFieldPrenomContact.setText(CadrePrincipal.sousTraitants[noSousTraitant].contactPrenom);
       		dlg.jTextFieldAdresse.setText(CadrePrincipal.sousTraitants[noSousTraitant].adresse);
       		dlg.jTextFieldCpltAdresse.setText(CadrePrincipal.sousTraitants[noSousTraitant].cpltAdresse);
       		dlg.jTextFieldCodePostal.setText(CadrePrincipal.sousTraitants[noSousTraitant].codePostal);
       		dlg.jTextFieldVille.setText(CadrePrincipal.sousTraitants[noSousTraitant].ville);
       		dlg.jTextFieldTelephone.setText(CadrePrincipal.sousTraitants[noSousTraitant].telephone);
       		dlg.jTextFieldMobile.setText(CadrePrincipal.sousTraitants[noSousTraitant].mobile);
       		dlg.jTextFieldTelecopie.setText(CadrePrincipal.sousTraitants[noSousTraitant].telecopie);
       		dlg.jTextFieldEmail.setText(CadrePrincipal.sousTraitants[noSousTraitant].email);
       		dlg.jTextFieldCommentaire.setText(CadrePrincipal.sousTraitants[noSousTraitant].com1);
       		dlg.jTextFieldCommentaire2.setText(CadrePrincipal.sousTraitants[noSousTraitant].com2);

       		// For example, array index 0 is shown as number 1.
       		noSousTraitant++; // on le decale de 1 car l'utilisateur commence la numerotation a 1...
       		dlg.jLblNum.setText(String.valueOf(noSousTraitant));
           	dlg.setTitle("Edition Entreprise / Sous-traitant");
       	}
       	

        
        dlg.show();
    }


    public void jBtnPLus_mouseClicked(MouseEvent e) {
    }

	/**
	 * Rebuilding on activation means the list shows the array as it stands whenever focus comes
	 * back to this frame.
	 */
	public void this_windowActivated(WindowEvent e) {
		afficheListeCotraitants();
	}

	public void jListSousTraitants_mouseClicked(MouseEvent e) {
	    // Only double clicks open the editor; a single click just selects the row for "-".
	    if (e.getClickCount() == 2) {
	    	int noSousTraitant = -1;
	    	noSousTraitant = jListSousTraitants.getSelectedIndex();
	    	if (noSousTraitant != -1) {
	    		sousTraitantPlus(2, noSousTraitant);
	    	}
	    	
	    	// The selection is cleared after every double click, so "-" needs a fresh selection.
	    	jListSousTraitants.setSelectedIndex(-1);
	    	
	    }
	}
	
	/**
	 * Rebuilds the array in place: each kept entry is copied into a new object at indexDest, and
	 * the deleted entry's slot is emptied. With nb = 3 and selection 1, old entry 0 is copied to
	 * slot 0, slot 1 is blanked, and old entry 2 is copied into slot 1. Slot 2 lies past the new
	 * count of 2, so the list no longer shows it.
	 */
	public void suppressionSousTraitant(int selection) {
		// Suppression de la selection
		ClassSousTraitant stProvisoire;
		
		int nb = CadrePrincipal.sousTraitants[0].nb;
		int indexDest = 0;
		int indexSrc  = 0;
		int indexCur  = 0;
		while (indexCur < nb) {
			// Le Sous-traitant a-t-il ete selectionne... doit-il etre supprime
			if (indexCur != selection) { // non !
				// The new object copies the field values but not nb, so a new element 0 starts
				// without the count.
				stProvisoire = new ClassSousTraitant();

				// on decale le contenu de la case de selection
				stProvisoire.raisonSociale = CadrePrincipal.sousTraitants[indexSrc].raisonSociale;
				stProvisoire.contactNom = CadrePrincipal.sousTraitants[indexSrc].contactNom;
				stProvisoire.contactPrenom = CadrePrincipal.sousTraitants[indexSrc].contactPrenom;
				stProvisoire.adresse = CadrePrincipal.sousTraitants[indexSrc].adresse;
				stProvisoire.cpltAdresse = CadrePrincipal.sousTraitants[indexSrc].cpltAdresse;
				stProvisoire.codePostal = CadrePrincipal.sousTraitants[indexSrc].codePostal;
				stProvisoire.ville = CadrePrincipal.sousTraitants[indexSrc].ville;
				stProvisoire.telephone = CadrePrincipal.sousTraitants[indexSrc].telephone;
				stProvisoire.mobile = CadrePrincipal.sousTraitants[indexSrc].mobile;
				stProvisoire.telecopie = CadrePrincipal.sousTraitants[indexSrc].telecopie;
				stProvisoire.email = CadrePrincipal.sousTraitants[indexSrc].email;
				stProvisoire.com1 = CadrePrincipal.sousTraitants[indexSrc].com1;
				stProvisoire.com2 = CadrePrincipal.sousTraitants[indexSrc].com2;
				
				CadrePrincipal.sousTraitants[indexDest] = stProvisoire;
				
				// Writing the count after each copy puts it back on element 0 whenever element 0
				// has just been replaced, for example when selection is 0 and entry 1 moves down
				// into slot 0.
				CadrePrincipal.sousTraitants[0].nb = nb-1;
				
				indexDest++;
			}
			else { // sous traitant supprime
				// Nettoyage des donnees si suppression de son contenu
				CadrePrincipal.sousTraitants[indexDest].raisonSociale = "";
				CadrePrincipal.sousTraitants[indexDest].contactNom = "";
				CadrePrincipal.sousTraitants[indexDest].contactPrenom = "";
				CadrePrincipal.sousTraitants[indexDest].adresse = "";
				CadrePrincipal.sousTraitants[indexDest].cpltAdresse = "";
				CadrePrincipal.sousTraitants[indexDest].codePostal = "";
				CadrePrincipal.sousTraitants[indexDest].ville = "";
				CadrePrincipal.sousTraitants[indexDest].telephone = "";
				CadrePrincipal.sousTraitants[indexDest].mobile = "";
				CadrePrincipal.sousTraitants[indexDest].telecopie = "";
				CadrePrincipal.sousTraitants[indexDest].email = "";
				CadrePrincipal.sousTraitants[indexDest].com1  = "";
				CadrePrincipal.sousTraitants[indexDest].com2  = "";
			}
			
			indexCur++;
			indexSrc++;
		}
		// Le compteur doit aussi baisser quand le seul sous-traitant est supprime
		if (selection >= 0 && selection < nb) {
			CadrePrincipal.sousTraitants[0].nb = nb-1;
		}
		// Rebuilding the model after the count change keeps list rows and array indices matched
		// for the next selection.
		afficheListeCotraitants();

	}
	

	public void boutonMoins() {
		// Suppression du sous traitant selectionne
		int selection = jListSousTraitants.getSelectedIndex();

		int reponse;
		// getSelectedIndex returns -1 when no row is selected, so nothing is deleted and the user
		// is told to pick one.
		if (selection == -1) {
			JOptionPane.showMessageDialog(null, "Vous devez sélectionner le sous traitant à supprimer !",
            "Attention !",
            JOptionPane.INFORMATION_MESSAGE);
		}
		else { // Il y a une selection : demande de confirmation
			reponse = JOptionPane.showConfirmDialog(null, 
	                "Etes-vous sûr(e) de vouloir supprimer le sous traitant sélectionné ?",
	                "Attention : suppression",
	                JOptionPane.YES_NO_OPTION);
			// Only YES deletes. If the dialog is closed without an answer it returns
			// CLOSED_OPTION, which matches neither branch, so nothing is deleted and no message is
			// shown.
			if (reponse == JOptionPane.YES_OPTION) {
				suppressionSousTraitant(selection);
				JOptionPane.showMessageDialog(null, "La suppression a été effectuée correctement...",
	            "Attention !",
	            JOptionPane.INFORMATION_MESSAGE);
			}
			if (reponse == JOptionPane.NO_OPTION) {
				JOptionPane.showMessageDialog(null, "La suppression a été abandonnée...",
	            "Attention !",
	            JOptionPane.INFORMATION_MESSAGE);
			}
		}
		
	}

	public void jBtnMoins_mouseClicked(MouseEvent e) {
	}

}
