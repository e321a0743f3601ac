/*
 * Dialog for linking a first task or operation to a second one: the user picks the second item and
 * a link type, may set a fixed delay, then validates one link, builds a list of several links
 * shown in a table, or removes the chaining. Hidden components carry the context:
 * jLabelTypePlanning holds "O" or "T" and decides whether results go to CadreOperations or
 * CadreOperationTaches, jLabelNumTache and iNumOperation locate tasks in CadrePrincipal.opTab, and
 * jComboBoxNumDeuxieme must hold numbers in the same order as the names in jComboBoxDeuxieme. The
 * list lives in tabChaine, whose slot 0 also keeps the count.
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
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public class CadreChaine extends JFrame {
	private static final long serialVersionUID = -6420133965379374392L;

	/**
	 * Index into CadrePrincipal.opTab used by enregistre when a delay is applied, so it must be
	 * set before validating a task link with a delay.
	 */
	int iNumOperation;
	int iNumTache;

	/**
	 * Only slot 0's nbChaines is ever read here, so slot 0 is both the first link and the count
	 * holder; jbInit fills it with an empty placeholder of count 0 so the count can be read before
	 * any link exists.
	 */
	ClassChaine tabChaine[] = new ClassChaine[50]; // Le premier
	// chaînage
	// enregistré (tabChaine[0])
	// contient le nombre de
	// possibilités (50 max) de
	// tabChaine[n°chaine]

	public CadreChaine() {
		// Any exception from jbInit is only printed, so the constructor still returns a frame that
		// may be partly built.
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * With a null layout every component needs explicit bounds; the components are field
	 * initialisers, which run before the constructor body, so they all exist when this runs.
	 */
	private void jbInit() throws Exception {
		this.getContentPane().setLayout(null);
		jLabelTacheAlier.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabelTacheAlier.setText("Tâche à lier :");
		jLabelTacheAlier.setBounds(new Rectangle(18, 11, 225, 14));
		jLabelTypePlanning.setText("jLabelTypePlanning");
		jLabelTypePlanning.setBounds(new Rectangle(324, 14, 75, 15));
		// Choosing a second task forces the link type to index 1 through choixAutomatique, the
		// same as pressing the automatic button.
		jComboBoxDeuxieme.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				choixAutomatique();
			}
		});
		jComboBoxDeuxieme.setBounds(new Rectangle(18, 62, 375, 21));
		jComboBoxTypeLiaison.setFont(new java.awt.Font("Times New Roman", 0, 12));

		jComboBoxTypeLiaison.setBounds(new Rectangle(18, 111, 375, 20));
		// Both listeners call delaiDisponible so the delay field is enabled only while the chosen
		// link type allows a delay.
		jComboBoxTypeLiaison.addPropertyChangeListener(
				new CadreChaine_jComboBoxTypeLiaison_propertyChangeAdapter(this));
		jComboBoxTypeLiaison.addActionListener(
				new CadreChaine_jComboBoxTypeLiaison_actionAdapter(this));
		jLabelTypeLiaison.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabelTypeLiaison.setText("Type de liaison :");
		jLabelTypeLiaison.setBounds(new Rectangle(18, 94, 172, 18));
		// Validation runs through this action listener; the mouse adapter added below forwards
		// clicks to a method with an empty body, as for the other buttons.
		jBtnValider.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				valider();
			}
		});
		jBtnValider.setBounds(new Rectangle(18, 385, 87, 21));
		jBtnValider.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnValider.setText("Valider");
		jBtnValider.addMouseListener(new CadreChaine_jBtnValider_mouseAdapter(this));
		jBtnAnnuler.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				annuler();
			}
		});
		jBtnAnnuler.setBounds(new Rectangle(126, 385, 87, 21));
		jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.addMouseListener(new CadreChaine_jBtnAnnuler_mouseAdapter(this));
		this.addWindowListener(new CadreChaine_this_windowAdapter(this));

		jLabelNumOperation.setText("jLabelNumOperation");
		jLabelNumOperation.setBounds(new Rectangle(324, 37, 75, 11));
		jLabelNumTache.setText("jLabelNumTache");
		jLabelNumTache.setBounds(new Rectangle(324, 56, 75, 16));
		jBtnSupprimeChainage.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				supprimeChainage();
			}
		});

		jBtnSupprimeChainage.setBounds(new Rectangle(240, 385, 153, 21));
		jBtnSupprimeChainage.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnSupprimeChainage.setText("Suppression chaînage");
		jBtnSupprimeChainage.addMouseListener(
				new CadreChaine_jBtnSupprimeChainage_mouseAdapter(this));
		jComboBoxNumDeuxieme.setBounds(new Rectangle(207, 151, 175, 21));
		jBtnChoixAutomatique.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				choixAutomatique();
			}
		});
		jBtnChoixAutomatique.setBounds(new Rectangle(153, 86, 240, 19));
		jBtnChoixAutomatique.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnChoixAutomatique.setToolTipText("Fenmeren choisit pour vous...");
		jBtnChoixAutomatique.setText("Choix du type de liaison automatique");
		jBtnChoixAutomatique.addMouseListener(
				new CadreChaine_jBtnChoixAutomatique_mouseAdapter(this));
		jLabelPremiereALier.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabelDeuxiemeTacheLiee.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabelDeuxiemeTacheLiee.setText("Deuxième tâche liée :");
		jLabelDeuxiemeTacheLiee.setBounds(new Rectangle(18, 41, 209, 18));
		jBtnAjoutMultiLiaisons.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ajoutMultiLiaisons();
			}
		});
		jBtnAjoutMultiLiaisons.setBounds(new Rectangle(233, 152, 166, 19));
		jBtnAjoutMultiLiaisons.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnAjoutMultiLiaisons.setToolTipText("");
		jBtnAjoutMultiLiaisons.setText("Ajouter multi liaison");
		jBtnAjoutMultiLiaisons.addMouseListener(
				new CadreChaine_jBtnAjoutMultiLiaisons_mouseAdapter(this));
		jScrollPane2.setBounds(new Rectangle(19, 175, 373, 148));
		jBtnSuppressionMultiLiaison.addActionListener(
				new java.awt.event.ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						suppressionMultiLiaison();
					}
				});
		jBtnSuppressionMultiLiaison.setBounds(new Rectangle(18, 152, 166, 19));
		jBtnSuppressionMultiLiaison.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnSuppressionMultiLiaison.setToolTipText("");
		jBtnSuppressionMultiLiaison.setText("Supprimer multi liaison");
		jBtnSuppressionMultiLiaison.addMouseListener(
				new CadreChaine_jBtnSuppressionMultiLiaison_mouseAdapter(this));
		jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabel1.setText("Délai fixe entre le début de la liaison et la fin de la liaison :");
		jLabel1.setBounds(new Rectangle(18, 334, 375, 21));
		jTextFieldDelai.setFont(new java.awt.Font("Times New Roman", 0, 12));
		// enregistre leaves the delay alone when this text is exactly "so"; any other text that is
		// not an integer is dropped by its NumberFormatException catch.
		jTextFieldDelai.setText("so"); // so : sans objet
		jTextFieldDelai.setHorizontalAlignment(SwingConstants.RIGHT);
		jTextFieldDelai.setBounds(new Rectangle(18, 355, 85, 19));
		jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabel2.setText("so : sans objet (délai actuel non modifié)");
		jLabel2.setBounds(new Rectangle(116, 353, 274, 21));

		this.getContentPane().add(jLabelTypePlanning);

		this.getContentPane().add(jLabelNumOperation);
		this.getContentPane().add(jLabelNumTache);
		this.getContentPane().add(jComboBoxNumDeuxieme);
		this.getContentPane().add(jLabelTacheAlier);
		this.getContentPane().add(jLabelPremiereALier);

		this.getContentPane().add(jLabelDeuxiemeTacheLiee);
		this.getContentPane().add(jComboBoxDeuxieme);
		this.getContentPane().add(jBtnChoixAutomatique);
		this.getContentPane().add(jComboBoxTypeLiaison);
		this.getContentPane().add(jLabelTypeLiaison);
		this.getContentPane().add(jBtnAjoutMultiLiaisons);
		this.getContentPane().add(jScrollPane2);
		this.getContentPane().add(jBtnSuppressionMultiLiaison);
		this.getContentPane().add(jBtnSupprimeChainage);
		this.getContentPane().add(jBtnValider);
		this.getContentPane().add(jBtnAnnuler);
		this.getContentPane().add(jLabel1);
		this.getContentPane().add(jTextFieldDelai);
		this.getContentPane().add(jLabel2);

		jScrollPane2.setViewportView(jTableMultiLiaison);
		jLabelPremiereALier.setText("jLabelPremiereALier");
		jLabelPremiereALier.setBounds(new Rectangle(44, 26, 352, 17));
		JPanel panel = new JPanel();
		panel.setBackground(new Color(128, 128, 128));
		panel.setBounds(63, 142, 280, 3);
		this.getContentPane().add(panel);

		// Toolkit.getImage loads lazily, so a missing file under Start.javaHome does not throw
		// here; the frame just shows no icon.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);

		// These hidden components are read as data by enregistre, annuler, supprimeChainage and
		// ajoutMultiLiaisons rather than shown to the user.
		jComboBoxNumDeuxieme.setVisible(false);

		jLabelTypePlanning.setVisible(false);
		jLabelNumOperation.setVisible(false);
		jLabelNumTache.setVisible(false);
		// remplitTableMultiLiaison writes the second task name into column 0 and the link type
		// name into column 1.
		model.addColumn("deuxième tâche");
		model.addColumn("type liaison");
		ClassChaine chaine = new ClassChaine();
		chaine.nbChaines = 0;
		tabChaine[0] = chaine; // flag indiquant aucune possibilité de
		// chaînage
	}

	JLabel jLabelTacheAlier = new JLabel();

	JLabel jLabelPremiereALier = new JLabel();

	JLabel jLabelDeuxiemeTacheLiee = new JLabel();

	JLabel jLabelTypePlanning = new JLabel();

	JComboBox jComboBoxDeuxieme = new JComboBox();

	JComboBox jComboBoxTypeLiaison = new JComboBox();

	JLabel jLabelTypeLiaison = new JLabel();

	JButton jBtnValider = new JButton();

	JButton jBtnAnnuler = new JButton();

	JLabel jLabelNumOperation = new JLabel();

	JLabel jLabelNumTache = new JLabel();

	JButton jBtnSupprimeChainage = new JButton();

	JComboBox jComboBoxNumDeuxieme = new JComboBox();

	JButton jBtnChoixAutomatique = new JButton();

	JButton jBtnAjoutMultiLiaisons = new JButton();

	DefaultTableModel model = new DefaultTableModel();

	JTable jTableMultiLiaison = new JTable(model);

	JScrollPane jScrollPane2 = new JScrollPane();

	JButton jBtnSuppressionMultiLiaison = new JButton();

	JLabel jLabel1 = new JLabel();

	JTextField jTextFieldDelai = new JTextField();

	JLabel jLabel2 = new JLabel();

	/**
	 * Builds one link from the current selections and hands it to the frame chosen by
	 * jLabelTypePlanning: "O" sets typePlanning 1 and goes to CadreOperations, "T" sets 2 and goes
	 * to CadreOperationTaches, each receiving it in its static chaine field with its chaining
	 * checkbox ticked.
	 */
	public void enregistre() {
		ClassChaine chaine = new ClassChaine();
		if (this.jLabelTypePlanning.getText().compareTo("O") == 0) {
			chaine.typePlanning = 1;
		}
		if (this.jLabelTypePlanning.getText().compareTo("T") == 0) {
			chaine.typePlanning = 2;
		}

		// The names combo and the numbers combo are matched by position: picking the third name
		// selects the third number string, e.g. "7", giving noDeuxieme 7. With no second task
		// chosen the index is -1, the numbers combo has no selected item and Integer.parseInt
		// throws before anything is stored.
		int selection = this.jComboBoxDeuxieme.getSelectedIndex();
		this.jComboBoxNumDeuxieme.setSelectedIndex(selection);
		chaine.noDeuxieme = Integer.parseInt(
				(String) this.jComboBoxNumDeuxieme.getSelectedItem());

		// No selected link type (-1) falls back to index 1, the same type choixAutomatique picks.
		chaine.noTypeLiaison = this.jComboBoxTypeLiaison.getSelectedIndex();
		if (chaine.noTypeLiaison == -1) {
			chaine.noTypeLiaison = 1;
		}
		if (chaine.typePlanning == 1) {
			CadreOperations.chaine = chaine;
			CadreOperations.jCheckBoxChainage.setSelected(true);
		}
		if (chaine.typePlanning == 2) {
			CadreOperationTaches.chaine = chaine;
			CadreOperationTaches.jCheckBoxChainage.setSelected(true);
			String sDelai = this.jTextFieldDelai.getText();
			if (sDelai.compareTo("so") != 0) { // Le délai a été fixé
												// par l'utilisateur et n'est
												// donc pas sans objet
				try {
					// Any parse failure in this block, of the delay or of the task number, jumps
					// to the empty catch and leaves the tasks' dates unchanged; e.g. a delay typed
					// as "3j" changes nothing.
					int iDelai = Integer.parseInt(sDelai);
					String sNoPremiereTache = this.jLabelNumTache.getText();
					double dNoPremiereTache = Double.parseDouble(sNoPremiereTache);
					double dNoSecondeTache = chaine.noDeuxieme;
					// The first task number is read as a double and truncated, so "4" and "4.0"
					// both give 4, then index 3 after the -1; the second number is used as an
					// index as it is.
					int iNoPremiereTache = (int) dNoPremiereTache;
					iNoPremiereTache = iNoPremiereTache - 1; // -1 : tableaux
																// débutent à
																// zéro
					int iNoSecondeTache = (int) dNoSecondeTache;
					// Only link type 1 moves dates, matching delaiDisponible, which enables the
					// delay field only for that index; every other type leaves the tasks as they
					// are.
					switch (chaine.noTypeLiaison) {
					case 1: // D-D
						int iDelaiActuel = CadreDeplacements.nbJours(
								CadrePrincipal.opTab[iNumOperation].tache[iNoPremiereTache].finTache,
								CadrePrincipal.opTab[iNumOperation].tache[iNoSecondeTache].debutTache);
						// nbJours gives the current gap negated, so both start and end shift by the
						// delay less the gap and the second task keeps its duration; e.g. delay 3
						// with a current gap of 2 shifts it 1 day.
						int iDecalage = iDelai + iDelaiActuel;
						CadrePrincipal.opTab[iNumOperation].tache[iNoSecondeTache].debutTache = CadreDeplacements.translation(
								CadrePrincipal.opTab[iNumOperation].tache[iNoSecondeTache].debutTache,
								iDecalage);
						CadrePrincipal.opTab[iNumOperation].tache[iNoSecondeTache].finTache = CadreDeplacements.translation(
								CadrePrincipal.opTab[iNumOperation].tache[iNoSecondeTache].finTache,
								iDecalage);
						break;
					default:
						break;
					}
				} catch (java.lang.NumberFormatException err) {

				}
			}
		}
		// Raised on every path through this method, including when the delay is skipped or fails
		// to parse.
		CadrePrincipal.modif = true;
	}

	/**
	 * Stores and closes only when a link type is selected; enregistre runs before dispose so it
	 * still reads the components' current values. The message dialog has a null parent, so it is
	 * centred on screen rather than on this frame.
	 */
	public void valider() {
		// doit bloquer la validation si pas choixAutomatique de type de
		// liaison;
		if (this.jComboBoxTypeLiaison.getSelectedIndex() != -1) {
			this.enregistre();
			this.dispose();
		} else { // Il faut choisir le type de liaison, sinon on abandonne
					// la validation
			JOptionPane.showMessageDialog(null,
					"Il faut sélectionner le type de liaison.\n(Cliquez sur : Choix du type de liaison automatique)\nLa validation est abandonnée !",
					"Attention !", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public void jBtnValider_mouseClicked(MouseEvent e) {

	}

	/**
	 * Closes without building or storing a link, but still ticks the chaining checkbox of the
	 * frame named by jLabelTypePlanning.
	 */
	public void annuler() {
		if (this.jLabelTypePlanning.getText().compareTo("O") == 0) {
			CadreOperations.jCheckBoxChainage.setSelected(true);
		}
		if (this.jLabelTypePlanning.getText().compareTo("T") == 0) {
			CadreOperationTaches.jCheckBoxChainage.setSelected(true);
		}
		this.dispose();
	}

	public void jBtnAnnuler_mouseClicked(MouseEvent e) {

	}

	/**
	 * Each time this frame becomes active it sets CadrePrincipal.fenetreDesactivee to true;
	 * nothing in this class sets it back.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
	}

	/**
	 * Stores a cleared link (both task numbers and the link type at -1, count 0) as the current
	 * link and as slot 0 of the list of the frame named by jLabelTypePlanning, then unticks that
	 * frame's checkbox. For "O" the list is reached through the CadrePrincipal.dlgCaOp instance,
	 * for "T" through CadreOperationTaches' static field. The table refresh below reads this
	 * frame's own tabChaine, which this method leaves as it was, and the frame is then disposed.
	 */
	public void supprimeChainage() {
		ClassChaine chaine = new ClassChaine();
		chaine.noDeuxieme = -1;
		chaine.noPremier = -1;
		chaine.noTypeLiaison = -1;
		chaine.nbChaines = 0;
		if (this.jLabelTypePlanning.getText().compareTo("O") == 0) {
			CadreOperations.chaine = chaine;
			CadrePrincipal.dlgCaOp.tabChaine[0] = chaine;

			CadreOperations.jCheckBoxChainage.setSelected(false);
		}
		if (this.jLabelTypePlanning.getText().compareTo("T") == 0) {
			CadreOperationTaches.chaine = chaine;
			CadreOperationTaches.tabChaine[0] = chaine;
			CadreOperationTaches.jCheckBoxChainage.setSelected(false);
		}
		this.videRemplitTableMultiLiaison();
		this.remplitTableMultiLiaison();

		this.dispose();
	}

	public void jBtnSupprimeChainage_mouseClicked(MouseEvent e) {

	}

	/**
	 * Always picks index 1 of the link type combo, so that combo must hold at least two entries or
	 * setSelectedIndex throws IllegalArgumentException; the delaiDisponible call then sets the
	 * delay field for that type.
	 */
	public void choixAutomatique() {
		// déclenchement si activation de comboboxDeuxieme
		// Un coup de pouce de Fenmeren pour le choix du type de liaison
		this.jComboBoxTypeLiaison.setSelectedIndex(1); // choixAutomatique
														// de D-D
		delaiDisponible();

	}

	public void jBtnChoixAutomatique_mouseClicked(MouseEvent e) {

	}

	/**
	 * Efface le contenu de la table
	 */
	public void videRemplitTableMultiLiaison() {
		// Rows are removed from the last to the first so the indices of rows not yet removed do
		// not shift; this loop alone empties the model.
		for (int i = this.model.getRowCount() - 1; i >= 0; i--) {
			this.model.removeRow(i);
		}
		for (int i = 0; i < this.model.getRowCount(); i++) {
			this.model.removeRow(i);
		}
	}

	public void remplitTableMultiLiaison() {
		try {
			// Table row i shows tabChaine slot i, which suppressionMultiLiaison relies on when it
			// maps a selected row to a slot. Each row is added empty and then filled; a slot with
			// a null name makes new String throw, the catch stops the fill there, and the rows
			// already added, including that empty one, stay.
			for (int i = 0; i < tabChaine[0].nbChaines; i++) {
				this.model.addRow(new Object[] {});
				this.jTableMultiLiaison.getModel().setValueAt(
						new String(tabChaine[i].nomDeuxieme), i, 0);
				this.jTableMultiLiaison.getModel().setValueAt(
						new String(tabChaine[i].nomTypeLiaison), i, 1);
			}
		} catch (java.lang.NullPointerException err) {
		}
	}

	/**
	 * Disabling the scroll pane does not disable the table inside it; the two buttons are turned
	 * off, and their handlers also check isEnabled before acting.
	 */
	public void desactiveChaines() {
		this.jScrollPane2.setEnabled(false);
		this.jBtnAjoutMultiLiaisons.setEnabled(false);
		this.jBtnSuppressionMultiLiaison.setEnabled(false);
	}

	public void activeChaines() {
		this.jScrollPane2.setEnabled(true);
		this.jBtnAjoutMultiLiaisons.setEnabled(true);
		this.jBtnSuppressionMultiLiaison.setEnabled(true);
	}

	/**
	 * Appends one link, built as in enregistre plus the names shown in the table, at the slot
	 * given by the current count, then redraws the table; e.g. with 2 links stored the new one
	 * goes to slot 2 and the count becomes 3.
	 */
	public void ajoutMultiLiaisons() {
		if (this.jBtnAjoutMultiLiaisons.isEnabled()) {
			ClassChaine chaine = new ClassChaine();

			int selection = this.jComboBoxDeuxieme.getSelectedIndex();
			this.jComboBoxNumDeuxieme.setSelectedIndex(selection);
			chaine.noDeuxieme = Integer.parseInt(
					(String) this.jComboBoxNumDeuxieme.getSelectedItem());

			chaine.noTypeLiaison = this.jComboBoxTypeLiaison.getSelectedIndex();
			if (chaine.noTypeLiaison == -1) {
				chaine.noTypeLiaison = 1;
			}

			chaine.nomPremier = this.jLabelPremiereALier.getText();
			chaine.nomDeuxieme = (String) this.jComboBoxDeuxieme.getSelectedItem();
			chaine.nomTypeLiaison = (String) this.jComboBoxTypeLiaison.getSelectedItem();
			// On range la chaîne choisie à la suite et on incrémente
			// tabChaine[0].nbChaines : ça donne une chaîne simple si nb=1,
			// une chaîne multiple si nb>1
			int noChaine = 0;
			// If slot 0 is still null the count is taken as 0, so the new link goes to slot 0.
			try {
				noChaine = tabChaine[0].nbChaines;
			} catch (java.lang.NullPointerException err) {

			}
			// The 50-slot array holds at most 50 links.
			if (noChaine >= tabChaine.length) {
				JOptionPane.showMessageDialog(null,
						"Le nombre maximum de liaisons est atteint !",
						"Attention !", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			// For the first link noChaine is 0, so the placeholder in slot 0 is replaced and the
			// increment below applies to the new link's own nbChaines.
			tabChaine[noChaine] = chaine;
			tabChaine[0].nbChaines++;
			// le nb devient 1 si c'est la première chaîne
			this.videRemplitTableMultiLiaison();
			this.remplitTableMultiLiaison();
		}

	}

	public void jBtnAjoutMultiLiaisons_mouseClicked(MouseEvent e) {

	}

	/**
	 * Removes the link at the selected table row, which is also its tabChaine slot, by moving each
	 * later link down one slot and lowering the count.
	 */
	public void suppressionMultiLiaison() {
		if (this.jBtnSuppressionMultiLiaison.isEnabled()) {

			int selection = this.jTableMultiLiaison.getSelectedRow();
			if (selection == -1) {
				JOptionPane.showMessageDialog(null,
						"Il faut sélectionner le chaînage à supprimer !",
						"Attention !", JOptionPane.INFORMATION_MESSAGE);
			} else {
				// On décale à la suite dans tabChaine
				int nbChaines = tabChaine[0].nbChaines;
				// E.g. with 3 links and row 1 selected, slot 1 takes slot 2's link; slot 2 still
				// holds the same reference, but the new count of 2 keeps it out of the table.
				for (int i = 0; i < nbChaines; i++) {
					if (i > selection) {
						tabChaine[i - 1] = tabChaine[i];
					}
				}
				// Deleting row 0 moves the next link into slot 0, which then takes the count.
				tabChaine[0].nbChaines = nbChaines - 1;
				// le nb devient 0 s'il n'y a plus de chaîne
				this.videRemplitTableMultiLiaison();
				this.remplitTableMultiLiaison();
			}

		}
	}

	public void jBtnSuppressionMultiLiaison_mouseClicked(MouseEvent e) {

	}

	/**
	 * Enables the delay field and its two labels only for link type index 1, the one type
	 * enregistre shifts dates for; disabling keeps the typed text, so it is still there after a
	 * switch back to that type.
	 */
	public void delaiDisponible() {
		int index = this.jComboBoxTypeLiaison.getSelectedIndex();
		if (index != 1) {
			this.jTextFieldDelai.setEnabled(false);
			this.jLabel1.setEnabled(false);
			this.jLabel2.setEnabled(false);
		} else {
			this.jTextFieldDelai.setEnabled(true);
			this.jLabel1.setEnabled(true);
			this.jLabel2.setEnabled(true);
		}
	}

	/**
	 * One of two hooks, with the property change below, that keep the delay field in step with the
	 * link type.
	 */
	public void jComboBoxTypeLiaison_actionPerformed(ActionEvent e) {
		this.delaiDisponible();
	}

	/**
	 * Runs on any property change of the combo, not only a new selection; delaiDisponible only
	 * re-reads the selected index, so a repeat call gives the same state.
	 */
	public void jComboBoxTypeLiaison_propertyChange(PropertyChangeEvent evt) {
		this.delaiDisponible();
	}

}
