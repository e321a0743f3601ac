/*
 * Creates or edits one task of the operation CadrePrincipal.numOperation. chargeTache must run
 * before the window is used: it binds taEnCours to the stored task object or to a fresh one, fills
 * the fields and copies the task's sub-objects, fonts and colours into static fields that child
 * windows read and overwrite. enregistre checks the name and dates, writes fields and statics back
 * into taEnCours (in place for an existing task), appends a new task at index nbTaches, sets
 * CadrePrincipal.modif and refreshes the task list and planning. Because those fields are static,
 * a second open instance shares them, and each chargeTache call resets them.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Fenêtre d'édition d'une tâche de l'opération CadrePrincipal.numOperation
 * (opTab[numOperation].tache). Les fenêtres filles (CadrePCrealise, CadrePhotos, CadrePointille,
 * CadrePolice, DialogueJalon, CadreChaine) rendent leurs choix dans les champs statiques, qui
 * sont enregistrés dans la tâche à la validation.
 */
public class CadreOperationTaches extends JFrame {
	private static final long serialVersionUID = -2206394217718850315L;

	/**
	 * Link to the following task, edited by CadreChaine and written to the task by enregistre.
	 */
	static ClassChaine chaine = new ClassChaine();
	/**
	 * Multi-link table of up to 50 entries; slot 0 carries the count nbChaines, and chargeTache
	 * replaces the array on every load.
	 */
	static ClassChaine tabChaine[] = new ClassChaine[50];
	/**
	 * Static, so a single component is shared by every instance; adding it to a new frame's
	 * content pane takes it away from any earlier frame, as a Swing component has only one parent.
	 */
	static JCheckBox jCheckBoxChainage = new JCheckBox();
	/** Jours de retard à ajouter à la fin de la tâche ("Valider & Ajouter" de CadrePCrealise). */
	static double nbJoursAajouter = 0;
	/**
	 * Progress, delay, photo and dashed-line settings of the task: chargeTache copies the task's
	 * references here, child windows replace them, and enregistre stores whatever is here back on
	 * the task.
	 */
	static ClassPCrealise pc;
	static ClassPCrealise pcRetard;
	static ClassPhotoTableau ph;
	static ClassPointille pt;
	/** Police rendue par CadrePolice (type "2") ; null tant qu'elle n'a pas été choisie. */
	static Font newFont;
	/**
	 * Font slots 1 to 5 are the task, label, start date, end date and second label fonts;
	 * enregistre reads only those five and skips null ones.
	 */
	static Font[] dixPolicesProvi = new Font[10];
	/** Couleurs rendues par CadrePoliceCouleur (lignes 0 à 9), enregistrées à la validation. */
	static Color[] dixCouleursProvi = new Color[10];
	/**
	 * End milestone settings exchanged with DialogueJalon; sDecalageVertical is kept as text and
	 * truncated to an int only when enregistre stores it.
	 */
	static String sJalonFin;
	static String sDecalageVertical;
	static boolean bAffichageJalonFin;
	static int iJalonFinEpaisseur;

	/** Opération de la tâche et tâche en cours d'édition (pas encore rangée si nouvelle). */
	int iNumOperation;
	/**
	 * For an existing task this is the very object inside opTab, so enregistre and
	 * reprendPolicesCouleurs change the stored task directly.
	 */
	ClassTacheTableau taEnCours;
	/**
	 * Set only by the colour buttons; at save they override slots 1 and 9 of dixCouleursProvi.
	 */
	Color newColor;
	Color newColorLot;
	/** Nombre de jours travaillés saisi dans JDialogueDateNBjours. */
	String sNbJoursTravaillesSaisi;

	public CadreOperationTaches() {
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * The null layout with a fixed 600 by 420 size means every component below carries explicit
	 * bounds.
	 */
	private void jbInit() throws Exception {
		this.getContentPane().setLayout(null);
		this.setSize(600, 420);
		this.setTitle("Tâche");
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);
		this.addWindowListener(new WindowAdapter() {
			public void windowActivated(WindowEvent e) {
				// This runs on every activation, including when focus comes back from a child
				// dialog.
				CadrePrincipal.fenetreDesactivee = true;
				// Au retour de CadrePolice, la police choisie s'affiche.
				if (newFont != null)
					jLblPolice.setText(newFont.getFontName() + " " + newFont.getSize());
			}
		});

		jLabelAbreviation.setText("Abréviation :");
		jLabelAbreviation.setBounds(new Rectangle(10, 10, 145, 21));
		jTextFieldAbreviation.setBounds(new Rectangle(160, 10, 150, 21));
		jBtnBibliotheque.setText("Bibliothèque...");
		jBtnBibliotheque.setToolTipText("Choix d'une tâche dans la liste des tâches");
		jBtnBibliotheque.setBounds(new Rectangle(320, 10, 140, 21));
		jBtnBibliotheque.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				choixBibliotheque();
			}
		});
		jLabelNom.setText("Nom de la tâche :");
		jLabelNom.setBounds(new Rectangle(10, 40, 145, 21));
		jTextFieldNomTache.setBounds(new Rectangle(160, 40, 420, 21));
		jLabelIntitule.setText("Libellé :");
		jLabelIntitule.setBounds(new Rectangle(10, 70, 145, 21));
		jTextFieldIntitule.setBounds(new Rectangle(160, 70, 420, 21));

		jLabelDateDebut.setText("Date de début :");
		jLabelDateDebut.setBounds(new Rectangle(10, 100, 145, 21));
		jTextFieldDateDebut.setBounds(new Rectangle(160, 100, 100, 21));
		jBtnCalendrierDebut.setText("Calendrier");
		jBtnCalendrierDebut.setBounds(new Rectangle(270, 100, 110, 21));
		jBtnCalendrierDebut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each date change through a button recomputes the day count from both dates.
				CadreOperations.dateCalendrier(jTextFieldDateDebut);
				calculeNbJours();
			}
		});
		jBtnSaisieDateDebut.setText("...");
		jBtnSaisieDateDebut.setToolTipText("Saisie de la date de début");
		jBtnSaisieDateDebut.setBounds(new Rectangle(385, 100, 45, 21));
		jBtnSaisieDateDebut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				CadreOperations.saisieDate(jTextFieldDateDebut, "Date de début de la tâche :");
				calculeNbJours();
			}
		});
		jLabelDateFin.setText("Date de fin :");
		jLabelDateFin.setBounds(new Rectangle(10, 130, 145, 21));
		jTextFieldDateFin.setBounds(new Rectangle(160, 130, 100, 21));
		jBtnCalendrierFin.setText("Calendrier");
		jBtnCalendrierFin.setBounds(new Rectangle(270, 130, 110, 21));
		jBtnCalendrierFin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				CadreOperations.dateCalendrier(jTextFieldDateFin);
				calculeNbJours();
			}
		});
		jBtnSaisieDateFin.setText("...");
		jBtnSaisieDateFin.setToolTipText("Date de fin ou nombre de jours");
		jBtnSaisieDateFin.setBounds(new Rectangle(385, 130, 45, 21));
		jBtnSaisieDateFin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String s = CadreOperations.saisieDateFin(jTextFieldDateDebut, jTextFieldDateFin, jTextFieldNbJours);
				// A non-null result is kept as the typed number of working days, which enregistre
				// stores on the task.
				if (s != null)
					sNbJoursTravaillesSaisi = s;
			}
		});
		// On leaving a date field its text is normalised by formateDate; only leaving the end date
		// also recomputes the day count.
		jTextFieldDateDebut.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				jTextFieldDateDebut.setText(CadreOperations.formateDate(jTextFieldDateDebut.getText()));
			}
		});
		jTextFieldDateFin.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				jTextFieldDateFin.setText(CadreOperations.formateDate(jTextFieldDateFin.getText()));
				calculeNbJours();
			}
		});
		jLabelNbJours.setText("Nombre de jours :");
		jLabelNbJours.setBounds(new Rectangle(10, 160, 145, 21));
		jTextFieldNbJours.setBounds(new Rectangle(160, 160, 60, 21));
		// Each key release recomputes the end date from the count; text that is not an integer
		// leaves the end date unchanged.
		jTextFieldNbJours.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				calculeDateFin();
			}
		});
		jLabelSousTraitant.setText("Sous-traitant :");
		jLabelSousTraitant.setBounds(new Rectangle(270, 160, 100, 21));
		jComboBoxSousTraitant.setBounds(new Rectangle(375, 160, 205, 21));
		jLabelMontant.setText("Montant HT :");
		jLabelMontant.setBounds(new Rectangle(10, 190, 145, 21));
		jTextFieldMontantHT.setBounds(new Rectangle(160, 190, 100, 21));
		jBtnPolicesCouleurs.setText("Polices et couleurs");
		jBtnPolicesCouleurs.setBounds(new Rectangle(310, 190, 170, 21));
		jBtnPolicesCouleurs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonPolicesCouleurs();
			}
		});

		jBtnCouleur.setText("Couleur");
		jBtnCouleur.setBounds(new Rectangle(10, 225, 110, 21));
		jBtnCouleur.addMouseListener(new CadreOperationTaches_jBtnCouleur_mouseAdapter(this));
		jPanelCouleur.setBounds(new Rectangle(125, 225, 25, 21));
		jBtnCouleurLot.setText("Couleur lot");
		jBtnCouleurLot.setBounds(new Rectangle(160, 225, 110, 21));
		jBtnCouleurLot.addMouseListener(new CadreOperationTaches_jBtnCouleurLot_mouseAdapter(this));
		jPanelCouleurLot.setBounds(new Rectangle(275, 225, 25, 21));
		jBtnPolice.setText("Police");
		jBtnPolice.setBounds(new Rectangle(310, 225, 110, 21));
		jBtnPolice.addMouseListener(new CadreOperationTaches_jBtnPolice_mouseAdapter(this));
		jLblPolice.setBounds(new Rectangle(425, 225, 165, 21));

		jBtnPCrealise.setText("% réalisé");
		jBtnPCrealise.setBounds(new Rectangle(10, 260, 110, 21));
		jBtnPCrealise.addMouseListener(new CadreOperationTaches_jBtnPCrealise_mouseAdapter(this));
		jBtnPCretard.setText("% retard");
		jBtnPCretard.setBounds(new Rectangle(125, 260, 110, 21));
		jBtnPCretard.addMouseListener(new CadreOperationTaches_jBtnPCretard_mouseAdapter(this));
		jBtnTrait.setText("Trait");
		jBtnTrait.setBounds(new Rectangle(240, 260, 110, 21));
		jBtnTrait.addMouseListener(new CadreOperationTaches_jBtnTrait_mouseAdapter(this));
		jBtnPhoto.setText("Photo");
		jBtnPhoto.setBounds(new Rectangle(355, 260, 110, 21));
		jBtnPhoto.addMouseListener(new CadreOperationTaches_jBtnPhoto_mouseAdapter(this));
		jButtonJalon.setText("Jalon");
		jButtonJalon.setBounds(new Rectangle(470, 260, 110, 21));
		jButtonJalon.addMouseListener(new CadreOperationTaches_jButtonJalon_mouseAdapter(this));

		jCheckBoxChainage.setText("Chaînage");
		jCheckBoxChainage.setBounds(new Rectangle(10, 295, 110, 21));
		// La case est statique : on retire les écouteurs d'une fenêtre précédente.
		ActionListener[] ecouteurs = jCheckBoxChainage.getActionListeners();
		for (int i = 0; i < ecouteurs.length; i++)
			jCheckBoxChainage.removeActionListener(ecouteurs[i]);
		jCheckBoxChainage.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chainage();
			}
		});
		jButtonDuplicationTache0.setText("Dupliquer la tâche");
		jButtonDuplicationTache0.setBounds(new Rectangle(125, 295, 170, 21));
		jButtonDuplicationTache0.addMouseListener(new CadreOperationTaches_jButtonDuplicationTache0_mouseAdapter(this));
		jButtonDuplicationTache.setText("Duplication police et couleur");
		jButtonDuplicationTache.setBounds(new Rectangle(300, 295, 230, 21));
		jButtonDuplicationTache.addMouseListener(new CadreOperationTaches_jButtonDuplicationTache_mouseAdapter(this));
		jButtonDuplicationTache.addKeyListener(new CadreOperationTaches_jButtonDuplicationTache_keyAdapter(this));

		jBtnValider.setText("Valider");
		jBtnValider.setBounds(new Rectangle(10, 345, 110, 21));
		// Valider is wired three ways: the ActionListener covers mouse and space bar, the key
		// adapter adds Enter, and the mouse adapter leads to an empty handler, so a click
		// validates once.
		jBtnValider.addActionListener(new CadreOperationTaches_jBtnValider_actionAdapter(this));
		jBtnValider.addMouseListener(new CadreOperationTaches_jBtnValider_mouseAdapter(this));
		jBtnValider.addKeyListener(new CadreOperationTaches_jBtnValider_keyAdapter(this));
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.setBounds(new Rectangle(125, 345, 110, 21));
		jBtnAnnuler.addMouseListener(new CadreOperationTaches_jBtnAnnuler_mouseAdapter(this));
		jLblNum.setVisible(false);
		jLblNum.setBounds(new Rectangle(470, 345, 50, 15));

		// Fonts are set and components added in one loop, so a component left out of this array
		// never appears; the two colour panels and jLblNum are added separately below.
		javax.swing.JComponent[] composants = { jLabelAbreviation, jTextFieldAbreviation,
				jBtnBibliotheque, jLabelNom, jTextFieldNomTache, jLabelIntitule, jTextFieldIntitule,
				jLabelDateDebut, jTextFieldDateDebut, jBtnCalendrierDebut, jLabelDateFin,
				jTextFieldDateFin, jBtnCalendrierFin, jLabelNbJours, jTextFieldNbJours, jLabelMontant,
				jTextFieldMontantHT, jBtnCouleur, jBtnCouleurLot, jBtnPolice, jLblPolice,
				jBtnPCrealise, jBtnPCretard, jBtnTrait, jBtnPhoto, jButtonJalon, jCheckBoxChainage,
				jButtonDuplicationTache0, jButtonDuplicationTache, jBtnValider, jBtnAnnuler,
				jBtnSaisieDateDebut, jBtnSaisieDateFin, jBtnPolicesCouleurs, jLabelSousTraitant,
				jComboBoxSousTraitant };
		for (int i = 0; i < composants.length; i++) {
			composants[i].setFont(new java.awt.Font("Times New Roman", 0, 12));
			this.getContentPane().add(composants[i]);
		}
		this.getContentPane().add(jPanelCouleur);
		this.getContentPane().add(jPanelCouleurLot);
		this.getContentPane().add(jLblNum);
	}

	JLabel jLabelAbreviation = new JLabel();
	JTextField jTextFieldAbreviation = new JTextField();
	JButton jBtnBibliotheque = new JButton();
	JLabel jLabelNom = new JLabel();
	JTextField jTextFieldNomTache = new JTextField();
	JLabel jLabelIntitule = new JLabel();
	JTextField jTextFieldIntitule = new JTextField();
	JLabel jLabelDateDebut = new JLabel();
	JTextField jTextFieldDateDebut = new JTextField();
	JButton jBtnCalendrierDebut = new JButton();
	JLabel jLabelDateFin = new JLabel();
	JTextField jTextFieldDateFin = new JTextField();
	JButton jBtnCalendrierFin = new JButton();
	JButton jBtnSaisieDateDebut = new JButton();
	JButton jBtnSaisieDateFin = new JButton();
	JButton jBtnPolicesCouleurs = new JButton();
	JLabel jLabelNbJours = new JLabel();
	JTextField jTextFieldNbJours = new JTextField();
	JLabel jLabelSousTraitant = new JLabel();
	/** Sous-traitants de CadrePrincipal.sousTraitants, après une première ligne vide (aucun). */
	JComboBox jComboBoxSousTraitant = new JComboBox();
	JLabel jLabelMontant = new JLabel();
	JTextField jTextFieldMontantHT = new JTextField();
	JButton jBtnCouleur = new JButton();
	JPanel jPanelCouleur = new JPanel();
	JButton jBtnCouleurLot = new JButton();
	JPanel jPanelCouleurLot = new JPanel();
	JButton jBtnPolice = new JButton();
	JLabel jLblPolice = new JLabel();
	JButton jBtnPCrealise = new JButton();
	JButton jBtnPCretard = new JButton();
	JButton jBtnTrait = new JButton();
	JButton jBtnPhoto = new JButton();
	JButton jButtonJalon = new JButton();
	JButton jButtonDuplicationTache0 = new JButton();
	JButton jButtonDuplicationTache = new JButton();
	JButton jBtnValider = new JButton();
	JButton jBtnAnnuler = new JButton();
	/** Numéro de la tâche éditée, compté à partir de 1 ; vide pour une nouvelle tâche. */
	JLabel jLblNum = new JLabel();

	/**
	 * Remplit la fenêtre avec la tâche noTache de l'opération CadrePrincipal.numOperation, ou
	 * la prépare pour une nouvelle tâche si noTache vaut -1.
	 */
	public void chargeTache(int noTache) {
		// Captured once so a later change of CadrePrincipal.numOperation does not redirect this
		// window's save.
		iNumOperation = CadrePrincipal.numOperation;
		if (noTache < 0) {
			taEnCours = new ClassTacheTableau();
			// A new task starts today with an end milestone thickness of 5.
			taEnCours.debutTache = CadreOperations.dateTexte(java.util.Calendar.getInstance());
			taEnCours.iJalonFinEpaisseur = 5;
			jLblNum.setText("");
			setTitle("Nouvelle tâche");
		} else {
			taEnCours = CadrePrincipal.opTab[iNumOperation].tache[noTache];
			// The label holds the 1-based number: noTache 0 shows "1".
			jLblNum.setText(String.valueOf(noTache + 1));
			setTitle("Tâche");
		}
		jTextFieldAbreviation.setText(taEnCours.abreviation);
		jTextFieldNomTache.setText(taEnCours.nomTache);
		jTextFieldIntitule.setText(taEnCours.sIntitule);
		jTextFieldDateDebut.setText(taEnCours.debutTache);
		jTextFieldDateFin.setText(taEnCours.finTache);
		jTextFieldNbJours.setText(taEnCours.nbJours);
		// A zero amount is shown as an empty field.
		jTextFieldMontantHT.setText(taEnCours.dMontantHT == 0 ? "" : String.valueOf(taEnCours.dMontantHT));
		jPanelCouleur.setBackground(taEnCours.couleur == null ? Color.black : taEnCours.couleur);
		jPanelCouleurLot.setBackground(taEnCours.cCouleurLot == null ? Color.black : taEnCours.cCouleurLot);
		// A task without a font displays the same default (Fenmeren.npd, plain, size 10) that
		// enregistre gives a new task.
		Font police = taEnCours.police == null ? new Font(Fenmeren.npd, Font.PLAIN, 10) : taEnCours.police;
		jLblPolice.setText(police.getFontName() + " " + police.getSize());
		DefaultComboBoxModel modeleSousTraitants = new DefaultComboBoxModel();
		modeleSousTraitants.addElement("");
		int nbSousTraitants = CadrePrincipal.sousTraitants[0].nb;
		// The count comes from sousTraitants[0].nb; entry i of the combo is sub-contractor i-1
		// because row 0 is blank. Example: sousTraitantNo 2 selects row 3, while -1 or any number
		// not below the count selects the blank row.
		for (int i = 0; i < nbSousTraitants; i++)
			modeleSousTraitants.addElement(CadrePrincipal.sousTraitants[i].raisonSociale);
		jComboBoxSousTraitant.setModel(modeleSousTraitants);
		jComboBoxSousTraitant.setSelectedIndex(taEnCours.sousTraitantNo < nbSousTraitants ? taEnCours.sousTraitantNo + 1 : 0);

		// Resets the shared choices so colours, a font or delay days picked in an earlier window
		// are not applied to this task.
		newFont = null;
		newColor = null;
		newColorLot = null;
		nbJoursAajouter = 0;
		pc = taEnCours.PCrealise;
		pcRetard = taEnCours.PCretard;
		ph = taEnCours.photo;
		pt = taEnCours.PT;
		// A task without links gets an empty link and a fresh 50-slot table.
		chaine = taEnCours.chaine == null ? new ClassChaine() : taEnCours.chaine;
		tabChaine = taEnCours.tabChaine == null ? new ClassChaine[50] : ClassChaine.copie(taEnCours.tabChaine);
		jCheckBoxChainage.setSelected(taEnCours.chainage);
		sJalonFin = taEnCours.sJalonFin;
		sDecalageVertical = String.valueOf(taEnCours.iYJalonFin);
		bAffichageJalonFin = taEnCours.bAffichageJalonFin;
		iJalonFinEpaisseur = taEnCours.iJalonFinEpaisseur;
		sNbJoursTravaillesSaisi = taEnCours.sNombreDeJoursTravaillesSaisi;
		ClassTacheTableau t = taEnCours;
		dixPolicesProvi = new Font[] { null, t.police, t.fIntitule, t.fDateDebut, t.fDateFin, t.fIntitulé2, null, null, null, null };
		// Colour slots: 0 rectangle, 1 task, 2 label, 3 start date, 4 end date, 5 second label, 6
		// to 8 start, middle and end milestones, 9 lot.
		dixCouleursProvi = new Color[] { t.cRectangle, t.couleur, t.cIntitule, t.cDateDebut, t.cDateFin, t.cIntitulé2,
				t.cJalonDebut, t.cJalonMilieu, t.cJalonFin, t.cCouleurLot };
	}

	/**
	 * Range la tâche dans opTab[numOperation].tache (à la suite pour une nouvelle) ; un nom vide
	 * ou un nombre de jours non numérique arrête la validation avec un message.
	 */
	public boolean enregistre() {
		String sNom = jTextFieldNomTache.getText();
		if (sNom.trim().length() == 0) {
			JOptionPane.showMessageDialog(null, "Il faut saisir le nom de la tâche !", "Attention !",
					JOptionPane.INFORMATION_MESSAGE);
			return false;
		}
		// A null result stops validation before the task or the undo history is touched.
		String[] sDates = CadreOperations.datesSaisies(jTextFieldDateDebut.getText(),
				jTextFieldDateFin.getText(), jTextFieldNbJours.getText().trim());
		if (sDates == null)
			return false;
		String sDateDebut = sDates[0];
		String sDateFin = sDates[1];
		// Delay days chosen in CadrePCrealise extend the end date: 3 days are passed as "3.0".
		if (nbJoursAajouter != 0)
			sDateFin = CadreOperations.datePlusJours2(sDateFin, String.valueOf(nbJoursAajouter));

		// The undo snapshot is taken before any field of the task changes.
		if (CadrePrincipal.annulations)
			CadrePrincipal.enregistreAnnulation("Tâche");
		ClassTacheTableau ta = taEnCours;
		boolean bNouvelle = jLblNum.getText().length() == 0;
		if (bNouvelle) {
			// Les couleurs et polices des dates et du libellé restent vides : panelPlanning
			// prend alors celles de la tâche.
			ta.police = new Font(Fenmeren.npd, Font.PLAIN, 10);
			ta.couleur = Color.black;
			ta.affichage = true;
		}
		String sAbreviation = jTextFieldAbreviation.getText();
		// An empty abbreviation takes the task name.
		if (sAbreviation.length() == 0)
			sAbreviation = sNom;
		ta.abreviation = sAbreviation;
		ta.nomTache = sNom;
		ta.sIntitule = jTextFieldIntitule.getText();
		ta.debutTache = sDateDebut;
		ta.finTache = sDateFin;
		// The day count is recomputed from the final dates, so added delay days are counted and
		// the typed count is not stored as such.
		ta.nbJours = CadreOperations.nbJours(sDateDebut, sDateFin);
		ta.dMontantHT = texteVersDouble(jTextFieldMontantHT.getText());
		ta.sNombreDeJoursTravaillesSaisi = sNbJoursTravaillesSaisi;
		// The blank first row gives -1.
		ta.sousTraitantNo = jComboBoxSousTraitant.getSelectedIndex() - 1;
		Font[] f = dixPolicesProvi;
		Color[] c = dixCouleursProvi;
		// Slots from the fonts-and-colours dialog are applied first, then the single choices from
		// the Couleur, Couleur lot and Police buttons, which win when both are set.
		if (f[1] != null) ta.police = f[1];
		if (f[2] != null) ta.fIntitule = f[2];
		if (f[3] != null) ta.fDateDebut = f[3];
		if (f[4] != null) ta.fDateFin = f[4];
		if (f[5] != null) ta.fIntitulé2 = f[5];
		if (c[0] != null) ta.cRectangle = c[0];
		if (c[1] != null) ta.couleur = c[1];
		if (c[2] != null) ta.cIntitule = c[2];
		if (c[3] != null) ta.cDateDebut = c[3];
		if (c[4] != null) ta.cDateFin = c[4];
		if (c[5] != null) ta.cIntitulé2 = c[5];
		if (c[6] != null) ta.cJalonDebut = c[6];
		if (c[7] != null) ta.cJalonMilieu = c[7];
		if (c[8] != null) ta.cJalonFin = c[8];
		if (c[9] != null) ta.cCouleurLot = c[9];
		if (newColor != null)
			ta.couleur = newColor;
		if (newColorLot != null)
			ta.cCouleurLot = newColorLot;
		if (newFont != null)
			ta.police = newFont;
		ta.PCrealise = pc;
		ta.PCretard = pcRetard;
		ta.photo = ph;
		ta.PT = pt;
		ta.chainage = jCheckBoxChainage.isSelected();
		ta.chaine = chaine;
		ta.tabChaine = tabChaine;
		ta.sJalonFin = sJalonFin;
		// Text such as "12.7" is stored as 12.
		ta.iYJalonFin = (int) CadrePrincipal.texteEnDouble(sDecalageVertical);
		ta.bAffichageJalonFin = bAffichageJalonFin;
		ta.iJalonFinEpaisseur = iJalonFinEpaisseur;
		// Cleared so a further enregistre in this window does not push the end date again.
		nbJoursAajouter = 0;

		if (bNouvelle) {
			int nbTaches = 0;
			// An operation with no task has a null tache[0]; the count stays 0, the task goes into
			// slot 0 and then carries the count 1. Example: with 4 tasks it goes into slot 4, the
			// count becomes 5 and the label "5".
			try {
				nbTaches = CadrePrincipal.opTab[iNumOperation].tache[0].nbTaches;
			} catch (NullPointerException npe) {
			}
			CadrePrincipal.opTab[iNumOperation].tache[nbTaches] = ta;
			CadrePrincipal.opTab[iNumOperation].tache[0].nbTaches = nbTaches + 1;
			// With the label set, a further enregistre updates this task instead of appending it
			// again.
			jLblNum.setText(String.valueOf(nbTaches + 1));
		}
		CadrePrincipal.modif = true;
		CadreOperations.remplitListeTaches(iNumOperation);
		CadrePrincipal.jPanelPlanning.repaint();
		return true;
	}

	/**
	 * Closes the window only when saving succeeded, so a refused name or date keeps the user's
	 * input.
	 */
	public void valider() {
		if (enregistre())
			dispose();
	}

	/** Enregistre la tâche puis en range une copie à la fin de l'opération. */
	public void dupliquerTache() {
		if (!enregistre())
			return;
		try {
			// Writing and reading back through memory builds a separate object graph, so the
			// duplicate shares no sub-object with the saved task; this needs ClassTacheTableau and
			// its fields to be serializable.
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			ObjectOutputStream oo = new ObjectOutputStream(bo);
			oo.writeObject(taEnCours);
			oo.close();
			ObjectInputStream oi = new ObjectInputStream(new ByteArrayInputStream(bo.toByteArray()));
			ClassTacheTableau copie = (ClassTacheTableau) oi.readObject();
			// Read after enregistre, so a task that was new is already counted and the copy goes
			// into the next slot. On failure the original stays saved and the window stays open.
			int nbTaches = CadrePrincipal.opTab[iNumOperation].tache[0].nbTaches;
			CadrePrincipal.opTab[iNumOperation].tache[nbTaches] = copie;
			CadrePrincipal.opTab[iNumOperation].tache[0].nbTaches = nbTaches + 1;
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "La tâche n'a pas pu être dupliquée !", "Attention !",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		CadreOperations.remplitListeTaches(iNumOperation);
		CadrePrincipal.jPanelPlanning.repaint();
		dispose();
	}

	/** Texte saisi (espaces, symbole monétaire, virgule...) converti en nombre. */
	static double texteVersDouble(String sTexte) {
		return CadrePrincipal.texteEnDouble(sTexte);
	}

	/** Nombre de jours de la saisie en cours (champ ou dates). */
	String nbJoursSaisis() {
		String sNbJours = jTextFieldNbJours.getText().trim();
		// An empty count field falls back to the count computed from the two dates.
		if (sNbJours.length() == 0)
			sNbJours = CadreOperations.nbJours(jTextFieldDateDebut.getText(), jTextFieldDateFin.getText());
		return sNbJours;
	}

	void calculeNbJours() {
		String sDateFin = CadreOperations.formateDate(jTextFieldDateFin.getText());
		// Only when the formatted end date has exactly 10 characters and no space is the count
		// recomputed; otherwise the field keeps what was typed.
		if (sDateFin.length() == 10 && sDateFin.indexOf(' ') < 0)
			jTextFieldNbJours.setText(CadreOperations.nbJours(
					CadreOperations.formateDate(jTextFieldDateDebut.getText()), sDateFin));
	}

	void calculeDateFin() {
		try {
			int iNbJours = Integer.parseInt(jTextFieldNbJours.getText().trim());
			// The count includes the start day, so n days end n-1 days after the start: 5 days
			// give start plus 4.
			jTextFieldDateFin.setText(CadreOperations.datePlusJours2(
					CadreOperations.formateDate(jTextFieldDateDebut.getText()), String.valueOf(iNbJours - 1)));
		} catch (NumberFormatException nfe) {
		}
	}

	/** Choix d'une tâche de la bibliothèque (DialogueChoixTache) : abréviation et nom. */
	public void choixBibliotheque() {
		// Cleared first, so a dialog closed without a choice leaves the fields untouched.
		CadrePrincipal.dialTache = "";
		DialogueChoixTache dlg = new DialogueChoixTache();
		dlg.setSize(628, 330);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Choix d'une tâche");
		dlg.setVisible(true);
		String sTache = CadrePrincipal.dialTache;
		if (sTache != null && sTache.length() > 0) {
			jTextFieldAbreviation.setText(sTache);
			jTextFieldNomTache.setText(sTache);
			for (int i = 0; i < CadrePrincipal.taTab[0].nbTa; i++) {
				// The chosen abbreviation goes in both fields; a library entry with the same
				// abbreviation replaces the name with its denomination, and with several matches
				// the last one wins.
				if (sTache.equals(CadrePrincipal.taTab[i].abreviation))
					jTextFieldNomTache.setText(CadrePrincipal.taTab[i].denomination);
			}
		}
	}

	/** Ouvre CadreChaine (type "T") avec les tâches suivantes comme deuxième tâche. */
	public void chainage() {
		int n = -1;
		// The 1-based label becomes a 0-based index; a new task keeps -1.
		if (jLblNum.getText().length() > 0)
			n = Integer.parseInt(jLblNum.getText()) - 1;
		// Example: with 5 tasks, the task at index 4 (label "5") has no following task, so the box
		// is unticked and nothing opens; index 2 would offer tasks 3 and 4.
		int nbTaches = 0;
		try {
			nbTaches = CadrePrincipal.opTab[iNumOperation].tache[0].nbTaches;
		} catch (NullPointerException npe) {
		}
		// Une nouvelle tâche se place à la fin : elle n'a pas de suivante.
		if (n < 0 || n >= nbTaches - 1) {
			jCheckBoxChainage.setSelected(false);
			JOptionPane.showMessageDialog(null, "Il n'y a pas de tâche suivante à lier !",
					"Attention !", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		CadreChaine dlg = new CadreChaine();
		dlg.setSize(420, 460);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Chaînage");
		dlg.jLabelTypePlanning.setText("T");
		dlg.jLabelNumOperation.setText(String.valueOf(iNumOperation + 1));
		dlg.jLabelNumTache.setText(jLblNum.getText());
		dlg.jLabelPremiereALier.setText(jTextFieldNomTache.getText());
		dlg.iNumOperation = iNumOperation;
		dlg.iNumTache = n;
		// Slot 0 must exist before CadreChaine reads it, since it carries the link count.
		if (tabChaine[0] == null) {
			tabChaine[0] = new ClassChaine();
			tabChaine[0].nbChaines = 0;
		}
		// The dialog gets this same array, so its changes land in tabChaine, which enregistre then
		// stores on the task.
		dlg.tabChaine = tabChaine;
		DefaultComboBoxModel modelNoms = new DefaultComboBoxModel();
		DefaultComboBoxModel modelNums = new DefaultComboBoxModel();
		for (int i = n + 1; i < nbTaches; i++) {
			modelNoms.addElement(CadrePrincipal.opTab[iNumOperation].tache[i].nomTache);
			modelNums.addElement(String.valueOf(i));
		}
		// Entry k of both combos is task n+1+k, and the number combo holds that absolute index.
		// Example: n=2 and noDeuxieme=4 select entry 1.
		dlg.jComboBoxDeuxieme.setModel(modelNoms);
		dlg.jComboBoxNumDeuxieme.setModel(modelNums);
		dlg.jComboBoxTypeLiaison.setModel(CadreOperations.modeleTypesLiaison());
		// La deuxième tâche enregistrée reste choisie : Valider garde la liaison.
		if (chaine.noDeuxieme > n && chaine.noDeuxieme < nbTaches)
			dlg.jComboBoxDeuxieme.setSelectedIndex(chaine.noDeuxieme - n - 1);
		// Sans type de liaison choisi, CadreChaine refuse la validation.
		dlg.jComboBoxTypeLiaison.setSelectedIndex(chaine != null ? chaine.noTypeLiaison : -1);
		dlg.remplitTableMultiLiaison();
		dlg.setVisible(true);
	}

	/** Polices et couleurs des éléments de la tâche (CadrePoliceCouleur, type "T"). */
	public void boutonPolicesCouleurs() {
		// Pending single choices are moved into their slots before the dialog opens, so the dialog
		// starts from them and they no longer override the dialog's own choices at save.
		if (newFont != null) {
			dixPolicesProvi[1] = newFont;
			newFont = null;
		}
		if (newColor != null) {
			dixCouleursProvi[1] = newColor;
			newColor = null;
		}
		if (newColorLot != null) {
			dixCouleursProvi[9] = newColorLot;
			newColorLot = null;
		}
		CadrePoliceCouleur dlg = new CadrePoliceCouleur();
		dlg.jLblType.setText("T");
		dlg.setSize(560, 430);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Polices et couleurs de la tâche");
		dlg.setVisible(true);
	}

	/** Ouvre CadrePCrealise (type "T") pour l'avancement (bRealise) ou le retard. */
	public void boutonPCrealise(boolean bRealise) {
		// The typed count, or the count from the dates, is passed both as a number and through the
		// static CadrePCrealise.snbJoursTache.
		String sNbJours = nbJoursSaisis();
		CadrePCrealise dlg = new CadrePCrealise();
		dlg.setSize(660, 420);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle(bRealise ? "Pourcentage réalisé" : "Retard");
		dlg.jLblType.setText("T");
		dlg.jLblNum.setText(jLblNum.getText());
		dlg.jLblNom.setText(jTextFieldNomTache.getText());
		dlg.jTextFieldDateDebut.setText(CadreOperations.formateDate(jTextFieldDateDebut.getText()));
		dlg.nbJoursPrevus = CadrePrincipal.texteEnDouble(sNbJours);
		CadrePCrealise.snbJoursTache = sNbJours;
		String sMontant = jTextFieldMontantHT.getText();
		// An empty amount is sent as "0".
		dlg.sMontantGlobalTache = sMontant.length() == 0 ? "0" : sMontant;
		dlg.realise = bRealise;
		dlg.retard = !bRealise;
		dlg.newColor = dlg.jPanelCouleur.getBackground();
		// The same window serves progress and delay; only the object used to prefill it differs.
		ClassPCrealise pcAffiche = bRealise ? pc : pcRetard;
		// An object without sNbJours leaves the dialog's default fields and colour.
		if (pcAffiche != null && pcAffiche.sNbJours != null) {
			dlg.jTextFieldNbJours.setText(pcAffiche.sNbJours);
			dlg.jFormattedTextFieldDF.setText(pcAffiche.sDateFin);
			dlg.jLblPCrealise2.setText(String.valueOf(pcAffiche.pcRealise));
			dlg.jTextFieldMontantRealise.setText(pcAffiche.sMontantRealise);
			dlg.pcRealise = pcAffiche.pcRealise;
			dlg.newColor = pcAffiche.couleur;
			dlg.jPanelCouleur.setBackground(pcAffiche.couleur);
		}
		dlg.setVisible(true);
	}

	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		dispose();
	}

	public void jBtnCouleur_mouseClicked(MouseEvent e) {
		// Cancelling the chooser returns null, and the previous colour is kept.
		Color c = JColorChooser.showDialog(this, "Choix de la couleur", jPanelCouleur.getBackground());
		if (c != null) {
			newColor = c;
			jPanelCouleur.setBackground(c);
		}
	}

	public void jBtnCouleurLot_mouseClicked(MouseEvent e) {
		Color c = JColorChooser.showDialog(this, "Choix de la couleur du lot", jPanelCouleurLot.getBackground());
		if (c != null) {
			newColorLot = c;
			jPanelCouleurLot.setBackground(c);
		}
	}

	public void jBtnPCrealise_mouseClicked(MouseEvent e) {
		boutonPCrealise(true);
	}

	public void jBtnPCretard_mouseClicked(MouseEvent e) {
		boutonPCrealise(false);
	}

	public void jBtnPhoto_mouseClicked(MouseEvent e) {
		CadrePhotos dlg = new CadrePhotos();
		dlg.setSize(620, 520);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Photo de la tâche");
		dlg.jLblType.setText("T");
		dlg.jLblNum.setText(jLblNum.getText());
		// Without a stored photo path the dialog opens with its defaults.
		if (ph != null && ph.cheminFichier != null) {
			dlg.cheminPhoto = ph.cheminFichier;
			dlg.jTextFieldPositionX.setText(String.valueOf(ph.positionX));
			dlg.jTextFieldPositionY.setText(String.valueOf(ph.positionY));
			dlg.jTextFieldLargeurPhoto.setText(String.valueOf(ph.largeur));
			dlg.jSliderPositionX.setValue(ph.positionX); // la photo suit ses curseurs dès que la souris bouge
			dlg.jSliderPositionY.setValue(ph.positionY);
			dlg.jSliderLargeurPhoto.setValue(ph.largeur);
		}
		dlg.setVisible(true);
	}

	public void jBtnPolice_mouseClicked(MouseEvent e) {
		CadrePolice dlg = new CadrePolice();
		dlg.setSize(540, 430);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Choix de la police");
		// A font picked earlier in this window takes precedence over the task's stored font for
		// the prefill.
		dlg.jLblTypePolice.setText("2");
		Font f = newFont == null ? taEnCours.police : newFont;
		if (f != null) {
			dlg.jTextTaille.setText(String.valueOf(f.getSize()));
			dlg.jLblPolice.setText(f.getFontName());
			dlg.StylePolice = f.getStyle();
		}
		dlg.setVisible(true);
	}

	public void jBtnTrait_mouseClicked(MouseEvent e) {
		CadrePointille dlg = new CadrePointille();
		dlg.setSize(500, 420);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Trait");
		dlg.jLblType.setText("T");
		dlg.jLblNum.setText(jLblNum.getText());
		// Without stored dash settings the sliders keep their defaults.
		if (pt != null) {
			dlg.jSliderTrait.setValue(pt.trait);
			dlg.jSliderespace.setValue(pt.espace);
		}
		dlg.setVisible(true);
	}

	/** Le bouton agit par son ActionListener (souris et clavier). */
	public void jBtnValider_mouseClicked(MouseEvent e) {
	}

	public void jBtnValider_actionPerformed(ActionEvent e) {
		valider();
	}

	/** Entrée valide aussi (la barre d'espace passe par l'ActionListener). */
	public void jBtnValider_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			valider();
	}

	public void jButtonDuplicationTache0_mouseClicked(MouseEvent e) {
		dupliquerTache();
	}

	/** Copie les polices et couleurs d'une autre tâche sur cette tâche (tâche enregistrée). */
	public void jButtonDuplicationTache_mouseClicked(MouseEvent e) {
		// A task not saved yet has no index, so nothing opens.
		if (jLblNum.getText().length() == 0)
			return;
		CadreDuplicationPoliceEtCouleur dlg = new CadreDuplicationPoliceEtCouleur();
		dlg.iNoOperation = iNumOperation;
		dlg.iNoTache = Integer.parseInt(jLblNum.getText()) - 1;
		dlg.cadreTache = this;
		dlg.setSize(540, 420);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Duplication police et couleur");
		dlg.setVisible(true);
	}

	/** Reprend les polices et couleurs copiées sur la tâche, que Valider enregistre alors. */
	void reprendPolicesCouleurs() {
		// Rebuilds the slots from taEnCours while keeping slot 9, the lot colour, and newColorLot;
		// newFont and newColor are cleared so they cannot override the copied values at save.
		ClassTacheTableau t = taEnCours;
		newFont = null;
		newColor = null;
		dixPolicesProvi = new Font[] { null, t.police, t.fIntitule, t.fDateDebut, t.fDateFin, t.fIntitulé2, null, null, null, null };
		dixCouleursProvi = new Color[] { t.cRectangle, t.couleur, t.cIntitule, t.cDateDebut, t.cDateFin, t.cIntitulé2,
				t.cJalonDebut, t.cJalonMilieu, t.cJalonFin, dixCouleursProvi[9] };
		jPanelCouleur.setBackground(t.couleur == null ? Color.black : t.couleur);
		if (t.police != null)
			jLblPolice.setText(t.police.getFontName() + " " + t.police.getSize());
	}

	/**
	 * The event argument is ignored by the handler, so null is passed.
	 */
	public void jButtonDuplicationTache_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			jButtonDuplicationTache_mouseClicked(null);
	}

	/**
	 * The dialog opens with the current milestone settings held in the static fields.
	 */
	public void jButtonJalon_mouseClicked(MouseEvent e) {
		DialogueJalon dlg = new DialogueJalon();
		dlg.setSize(450, 260);
		dlg.setLocationRelativeTo(this);
		dlg.jTextFieldJalonTexte.setText(sJalonFin);
		dlg.jTextFieldDecalageVertical.setText(sDecalageVertical);
		dlg.jCheckBoxAffichageJalonFin.setSelected(bAffichageJalonFin);
		dlg.jTxtFEpaisseurJalon.setText(String.valueOf(iJalonFinEpaisseur));
		dlg.setVisible(true);
	}
}
