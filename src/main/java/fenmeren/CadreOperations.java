/*
 * Provides the Swing window that edits one operation of CadrePrincipal.opTab and a set of static
 * helpers for dd/MM/yyyy date strings that other windows call. The constructor only builds an
 * absolute layout; chargeOperation then fills the fields from an opTab entry, or blanks them for a
 * new operation, and resets the provisional state. Side dialogs either leave their result in
 * provisional fields (newFont, newColor, chaine, tabChaine, dixPolicesProvi, dixCouleursProvi) or
 * write straight into opTab, which is why they need an existing operation. enregistre then copies
 * the text fields and the non-null provisional values into opTab, appending a new entry when
 * jLblNum is empty. Much of the state is static, so every open instance and the other windows
 * share the same checkbox, task list and pending choices.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Fenêtre d'édition d'une opération (planning 1, CadrePrincipal.opTab) : nom, abréviation,
 * libellé, dates, couleur, police, chaînage et liste des tâches de l'opération. Elle porte aussi
 * les fonctions de dates appelées par les autres fenêtres.
 */
public class CadreOperations extends JFrame {
	private static final long serialVersionUID = 4810286342371290473L;

	/** Chaînage rendu par CadreChaine (type "O"), enregistré à la validation. */
	static ClassChaine chaine = new ClassChaine();
	/**
	 * Static, so every CadreOperations instance places this same checkbox; jbInit removes the
	 * listeners an earlier window attached before adding its own.
	 */
	static JCheckBox jCheckBoxChainage = new JCheckBox();
	/** Police rendue par CadrePolice (type "1") ; null tant qu'elle n'a pas été choisie. */
	static Font newFont;
	/**
	 * Slots used by chargeOperation and enregistre: 1 operation font, 2 label font, 3 start-date
	 * font, 4 end-date font; slot 0 and slots 5 to 9 are never written back to opTab.
	 */
	static Font[] dixPolicesProvi = new Font[10];
	/** Couleurs rendues par CadrePoliceCouleur (lignes 0 à 4), enregistrées à la validation. */
	static Color[] dixCouleursProvi = new Color[10];
	/** Liste des tâches de l'opération, remplie par remplitListeTaches. */
	static JList jListTaches = new JList();
	/** Opération dont jListTaches montre les tâches. */
	static int iNumOperationListe = -1;

	/** Chaînages multiples ; CadreChaine les modifie directement (CadrePrincipal.dlgCaOp). */
	ClassChaine tabChaine[] = new ClassChaine[50];

	/**
	 * Colour picked with boutonCouleur; null means keep the stored colour. enregistre applies it
	 * after dixCouleursProvi[1], so a pending value here wins over slot 1.
	 */
	Color newColor;
	/** Dates saisies, gardées pendant que jToggleButtonReel affiche les dates des tâches. */
	String sDateDebutSaisie = "", sDateFinSaisie = "", sNbJoursSaisi = "";

	static {
		// Registered once when the class loads, on the shared list. It opens the task of the
		// operation last passed to remplitListeTaches, not the one in any window's jLblNum, and
		// editionTache ignores it while that number is -1.
		jListTaches.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Double clic : édition de la tâche
				if (e.getClickCount() == 2 && jListTaches.getSelectedIndex() > -1)
					editionTache(iNumOperationListe, jListTaches.getSelectedIndex());
			}
		});
	}

	/**
	 * A failure in jbInit is only printed; the window is still created, possibly with part of its
	 * layout missing.
	 */
	public CadreOperations() {
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// With no layout manager, every component below needs explicit bounds, and only
		// this_componentResized changes them later.
		this.getContentPane().setLayout(null);
		this.setSize(600, 560);
		this.setTitle("Opération");
		this.addWindowListener(new CadreOperations_this_windowAdapter(this));
		this.addComponentListener(new CadreOperations_this_componentAdapter(this));
		this.addKeyListener(new CadreOperations_this_keyAdapter(this));
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);

		jLabelNom.setText("Nom de l'opération :");
		jLabelNom.setBounds(new Rectangle(10, 10, 145, 21));
		jTextFieldNomOperation.setBounds(new Rectangle(160, 10, 300, 21));
		jTextFieldNomOperation.addKeyListener(new CadreOperations_jTextFieldNomOperation_keyAdapter(this));
		jLabelAbreviation.setText("Abréviation :");
		jLabelAbreviation.setBounds(new Rectangle(10, 40, 145, 21));
		jTextFieldAbreviation.setBounds(new Rectangle(160, 40, 150, 21));
		jLabelIntitule.setText("Libellé :");
		jLabelIntitule.setBounds(new Rectangle(10, 70, 145, 21));
		jTextIntitule.setBounds(new Rectangle(160, 70, 300, 21));
		jTextIntitule.addKeyListener(new CadreOperations_jTextIntitule_keyAdapter(this));

		jLabelDateDebut.setText("Date de début :");
		jLabelDateDebut.setBounds(new Rectangle(10, 100, 145, 21));
		jTextFieldDateDebut.setBounds(new Rectangle(160, 100, 100, 21));
		jBtnCalendrierDebut.setText("Calendrier");
		jBtnCalendrierDebut.setBounds(new Rectangle(270, 100, 110, 21));
		jBtnCalendrierDebut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The calendar can change the start date, so the day count is recomputed against
				// whatever end date is already present.
				dateCalendrier(jTextFieldDateDebut);
				calculeNbJours();
			}
		});
		jBtnSaisieDateDebut.setText("...");
		jBtnSaisieDateDebut.setToolTipText("Saisie de la date de début");
		jBtnSaisieDateDebut.setBounds(new Rectangle(385, 100, 45, 21));
		jBtnSaisieDateDebut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saisieDate(jTextFieldDateDebut, "Date de début de l'opération :");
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
				dateCalendrier(jTextFieldDateFin);
				calculeNbJours();
			}
		});
		jBtnSaisieDateFin.setText("...");
		jBtnSaisieDateFin.setToolTipText("Date de fin ou nombre de jours");
		jBtnSaisieDateFin.setBounds(new Rectangle(385, 130, 45, 21));
		jBtnSaisieDateFin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The returned day count is ignored here; saisieDateFin fills the start, end and
				// count fields itself.
				saisieDateFin(jTextFieldDateDebut, jTextFieldDateFin, jTextFieldNbJours);
			}
		});
		// La date de fin saisie recalcule le nombre de jours ; le nombre de jours saisi recalcule
		// la date de fin.
		jTextFieldDateFin.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// The typed end date is first normalised, for example 1/3/24 into 01/03/2024, so
				// calculeNbJours can recognise a complete date.
				jTextFieldDateFin.setText(formateDate(jTextFieldDateFin.getText()));
				calculeNbJours();
			}
		});
		jTextFieldDateDebut.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Leaving the start field only normalises it; the count is refreshed when the end
				// date changes.
				jTextFieldDateDebut.setText(formateDate(jTextFieldDateDebut.getText()));
			}
		});
		jLabelNbJours.setText("Nombre de jours :");
		jLabelNbJours.setBounds(new Rectangle(10, 160, 145, 21));
		jTextFieldNbJours.setBounds(new Rectangle(160, 160, 60, 21));
		jTextFieldNbJours.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				// Runs on every keystroke; text that is not an integer, such as an empty field
				// while typing, leaves the end date as it was.
				calculeDateFin();
			}
		});
		jToggleButtonReel.setText("Dates réelles");
		jToggleButtonReel.setToolTipText("Dates de la première et de la dernière tâche");
		jToggleButtonReel.setBounds(new Rectangle(270, 160, 190, 21));
		jToggleButtonReel.addMouseListener(new CadreOperations_jToggleButtonReel_mouseAdapter(this));

		jBtnCouleur.setText("Couleur");
		jBtnCouleur.setBounds(new Rectangle(10, 195, 110, 21));
		jBtnCouleur.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonCouleur();
			}
		});
		jPanelCouleur.setBounds(new Rectangle(125, 195, 25, 21));
		jBtnPolice.setText("Police");
		jBtnPolice.setBounds(new Rectangle(160, 195, 110, 21));
		jBtnPolice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonPolice();
			}
		});
		jLblPolice.setBounds(new Rectangle(275, 195, 155, 21));
		jBtnPolicesCouleurs.setText("Polices/couleurs");
		jBtnPolicesCouleurs.setToolTipText("Polices et couleurs des éléments de l'opération");
		jBtnPolicesCouleurs.setBounds(new Rectangle(435, 195, 150, 21));
		jBtnPolicesCouleurs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonPolicesCouleurs();
			}
		});

		jCheckBoxChainage.setText("Chaînage");
		jCheckBoxChainage.setBounds(new Rectangle(10, 230, 100, 21));
		// La case est statique : on retire les écouteurs d'une fenêtre précédente.
		ActionListener[] ecouteurs = jCheckBoxChainage.getActionListeners();
		// Without this loop each new window would add another listener to the shared checkbox, and
		// one click would open several chaining dialogs.
		for (int i = 0; i < ecouteurs.length; i++)
			jCheckBoxChainage.removeActionListener(ecouteurs[i]);
		jCheckBoxChainage.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chainage();
			}
		});
		jBtnPCrealise.setText("% réalisé");
		jBtnPCrealise.setBounds(new Rectangle(120, 230, 110, 21));
		jBtnPCrealise.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonPCrealise();
			}
		});
		jBtnTrait.setText("Trait");
		jBtnTrait.setBounds(new Rectangle(240, 230, 110, 21));
		jBtnTrait.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonTrait();
			}
		});
		jBtnPhoto.setText("Photo");
		jBtnPhoto.setBounds(new Rectangle(360, 230, 110, 21));
		jBtnPhoto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonPhoto();
			}
		});

		jLabelTaches.setText("Tâches de l'opération :");
		jLabelTaches.setBounds(new Rectangle(10, 265, 300, 18));
		jScrollPaneTaches.setBounds(new Rectangle(10, 285, 415, 200));
		jScrollPaneTaches.setViewportView(jListTaches);
		jBtnAjoutTache.setText("Ajouter une tâche");
		jBtnAjoutTache.setBounds(new Rectangle(435, 285, 150, 21));
		jBtnAjoutTache.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// jLblNum holds the 1-based number, hence the minus one. parseInt would fail on an
				// empty label, but chargeOperation disables this button for a new operation.
				editionTache(Integer.parseInt(jLblNum.getText()) - 1, -1);
			}
		});
		jBtnModifTache.setText("Modifier la tâche");
		jBtnModifTache.setBounds(new Rectangle(435, 315, 150, 21));
		jBtnModifTache.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// List rows are in the same order as the tasks in opTab, so the selected row is
				// the task index.
				if (jListTaches.getSelectedIndex() > -1)
					editionTache(Integer.parseInt(jLblNum.getText()) - 1, jListTaches.getSelectedIndex());
			}
		});
		jBtnImportTaches.setText("Importer (CSV)");
		jBtnImportTaches.setBounds(new Rectangle(435, 345, 150, 21));
		jBtnImportTaches.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonImportation();
			}
		});

		jBtnImportTachesDates.setText("CSV avec dates");
		jBtnImportTachesDates.setToolTipText("Importer des tâches avec leurs dates (CSV)");
		jBtnImportTachesDates.setBounds(new Rectangle(435, 375, 150, 21));
		jBtnImportTachesDates.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonImportationDates();
			}
		});
		jBtnTranslation.setText("Translation");
		jBtnTranslation.setToolTipText("Translation des tâches sélectionnées");
		jBtnTranslation.setBounds(new Rectangle(435, 405, 150, 21));
		jBtnTranslation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonTranslation();
			}
		});

		jBtnValider.setText("Valider");
		jBtnValider.setBounds(new Rectangle(480, 10, 100, 21));
		jBtnValider.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				valider();
			}
		});
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.setBounds(new Rectangle(480, 40, 100, 21));
		jBtnAnnuler.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		// Hidden on purpose: the label only carries the window's state, 1-based, and is read back
		// by most buttons.
		jLblNum.setVisible(false);
		jLblNum.setBounds(new Rectangle(480, 70, 50, 15));

		// Every label gets the same 12-point font and is added to the content pane in one pass.
		JLabel[] labels = { jLabelNom, jLabelAbreviation, jLabelIntitule, jLabelDateDebut,
				jLabelDateFin, jLabelNbJours, jLabelTaches, jLblPolice };
		for (int i = 0; i < labels.length; i++) {
			labels[i].setFont(new java.awt.Font("Times New Roman", 0, 12));
			this.getContentPane().add(labels[i]);
		}
		javax.swing.JComponent[] composants = { jTextFieldNomOperation, jTextFieldAbreviation,
				jTextIntitule, jTextFieldDateDebut, jBtnCalendrierDebut, jTextFieldDateFin,
				jBtnCalendrierFin, jTextFieldNbJours, jToggleButtonReel, jBtnCouleur, jBtnPolice,
				jCheckBoxChainage, jBtnPCrealise, jBtnTrait, jBtnPhoto, jBtnAjoutTache,
				jBtnModifTache, jBtnImportTaches, jBtnValider, jBtnAnnuler, jBtnSaisieDateDebut,
				jBtnSaisieDateFin, jBtnPolicesCouleurs, jBtnImportTachesDates, jBtnTranslation };
		jListTaches.setFont(new java.awt.Font("Times New Roman", 0, 12));
		// The panel, the scroll pane and jLblNum are not in this array, so they are added
		// separately below without the font change.
		for (int i = 0; i < composants.length; i++) {
			composants[i].setFont(new java.awt.Font("Times New Roman", 0, 12));
			this.getContentPane().add(composants[i]);
		}
		this.getContentPane().add(jPanelCouleur);
		this.getContentPane().add(jScrollPaneTaches);
		this.getContentPane().add(jLblNum);
	}

	JLabel jLabelNom = new JLabel();
	JTextField jTextFieldNomOperation = new JTextField();
	JLabel jLabelAbreviation = new JLabel();
	JTextField jTextFieldAbreviation = new JTextField();
	JLabel jLabelIntitule = new JLabel();
	JTextField jTextIntitule = new JTextField();
	JLabel jLabelDateDebut = new JLabel();
	JTextField jTextFieldDateDebut = new JTextField();
	JButton jBtnCalendrierDebut = new JButton();
	JLabel jLabelDateFin = new JLabel();
	JTextField jTextFieldDateFin = new JTextField();
	JButton jBtnCalendrierFin = new JButton();
	JLabel jLabelNbJours = new JLabel();
	JTextField jTextFieldNbJours = new JTextField();
	JToggleButton jToggleButtonReel = new JToggleButton();
	JButton jBtnCouleur = new JButton();
	JPanel jPanelCouleur = new JPanel();
	JButton jBtnPolice = new JButton();
	JLabel jLblPolice = new JLabel();
	JButton jBtnPCrealise = new JButton();
	JButton jBtnTrait = new JButton();
	JButton jBtnPhoto = new JButton();
	JLabel jLabelTaches = new JLabel();
	JScrollPane jScrollPaneTaches = new JScrollPane();
	JButton jBtnAjoutTache = new JButton();
	JButton jBtnModifTache = new JButton();
	JButton jBtnImportTaches = new JButton();
	JButton jBtnSaisieDateDebut = new JButton();
	JButton jBtnSaisieDateFin = new JButton();
	JButton jBtnPolicesCouleurs = new JButton();
	JButton jBtnImportTachesDates = new JButton();
	JButton jBtnTranslation = new JButton();
	JButton jBtnValider = new JButton();
	JButton jBtnAnnuler = new JButton();
	/** Numéro de l'opération éditée, compté à partir de 1 ; vide pour une nouvelle opération. */
	JLabel jLblNum = new JLabel();

	/**
	 * Remplit la fenêtre avec l'opération noOperation (indice de opTab), ou la prépare pour une
	 * nouvelle opération si noOperation vaut -1.
	 */
	public void chargeOperation(int noOperation) {
		// The provisional values are static or shared between calls, so they are cleared first to
		// stop choices made in a previous window from being saved with this operation.
		newFont = null;
		newColor = null;
		tabChaine = new ClassChaine[50];
		chaine = new ClassChaine();
		jCheckBoxChainage.setSelected(false);
		jToggleButtonReel.setSelected(false);
		// Defaults shown when the operation is new or has no stored font or colour: Fenmeren.npd
		// at 10 points, plain, in black.
		Font police = new Font(Fenmeren.npd, Font.PLAIN, 10);
		Color couleur = Color.black;
		if (noOperation < 0) {
			setTitle("Nouvelle opération");
			jLblNum.setText("");
			jTextFieldNomOperation.setText("");
			jTextFieldAbreviation.setText("");
			jTextIntitule.setText("");
			// A new operation starts today, formatted as dd/MM/yyyy, with no end date or count.
			jTextFieldDateDebut.setText(dateTexte(Calendar.getInstance()));
			jTextFieldDateFin.setText("");
			jTextFieldNbJours.setText("");
			// With -1, opTab[-1] raises an index exception inside remplitListeTaches, which it
			// catches, so the list is empty and iNumOperationListe becomes -1.
			remplitListeTaches(-1);
		} else {
			setTitle("Opération");
			// Stored 1-based so that an empty label can mean a new operation; 0 becomes "1".
			jLblNum.setText(String.valueOf(noOperation + 1));
			jTextFieldNomOperation.setText(CadrePrincipal.opTab[noOperation].nomOperation);
			jTextFieldAbreviation.setText(CadrePrincipal.opTab[noOperation].abreviation);
			jTextIntitule.setText(CadrePrincipal.opTab[noOperation].sIntitule);
			jTextFieldDateDebut.setText(CadrePrincipal.opTab[noOperation].dateDebut);
			jTextFieldDateFin.setText(CadrePrincipal.opTab[noOperation].dateFin);
			jTextFieldNbJours.setText(CadrePrincipal.opTab[noOperation].nbJours);
			if (CadrePrincipal.opTab[noOperation].chaine != null)
				chaine = CadrePrincipal.opTab[noOperation].chaine;
			if (CadrePrincipal.opTab[noOperation].tabChaine != null)
				tabChaine = ClassChaine.copie(CadrePrincipal.opTab[noOperation].tabChaine);
			jCheckBoxChainage.setSelected(CadrePrincipal.opTab[noOperation].chainage);
			if (CadrePrincipal.opTab[noOperation].police != null)
				police = CadrePrincipal.opTab[noOperation].police;
			if (CadrePrincipal.opTab[noOperation].couleur != null)
				couleur = CadrePrincipal.opTab[noOperation].couleur;
			remplitListeTaches(noOperation);
		}
		// Polices et couleurs des éléments de l'opération, modifiées par CadrePoliceCouleur
		dixPolicesProvi = new Font[10];
		dixCouleursProvi = new Color[10];
		if (noOperation >= 0) {
			ClassOperation op = CadrePrincipal.opTab[noOperation];
			// The slot order here must match the order enregistre reads back; a null slot leaves
			// the stored value untouched at save time.
			dixPolicesProvi = new Font[] { null, op.police, op.fIntitule, op.fDateDebut, op.fDateFin, null, null, null, null, null };
			dixCouleursProvi = new Color[] { op.cRectangle, op.couleur, op.cIntitule, op.cDateDebut, op.cDateFin, null, null, null, null, null };
		}
		// The swatch and font label show the stored values, or the black and default-font
		// fallbacks chosen above.
		jPanelCouleur.setBackground(couleur);
		jLblPolice.setText(police.getFontName() + " " + police.getSize());
		// Les fenêtres de type "O" écrivent directement dans opTab : l'opération doit exister.
		boolean bExiste = noOperation >= 0;
		jBtnPCrealise.setEnabled(bExiste);
		jBtnTrait.setEnabled(bExiste);
		jBtnPhoto.setEnabled(bExiste);
		jBtnAjoutTache.setEnabled(bExiste);
		jBtnModifTache.setEnabled(bExiste);
		jBtnImportTaches.setEnabled(bExiste);
		jBtnImportTachesDates.setEnabled(bExiste);
		jBtnTranslation.setEnabled(bExiste);
	}

	/**
	 * Enregistre l'opération dans opTab (à la suite pour une nouvelle) ; un nom vide ou un nombre
	 * de jours non numérique arrête la validation avec un message.
	 */
	public boolean enregistre() {
		// The name is checked untrimmed only for emptiness; it is stored as typed, surrounding
		// spaces included.
		String sNom = jTextFieldNomOperation.getText();
		if (sNom.trim().length() == 0) {
			JOptionPane.showMessageDialog(null, "Il faut saisir le nom de l'opération !",
					"Attention !", JOptionPane.INFORMATION_MESSAGE);
			return false;
		}
		String sNbJours = jTextFieldNbJours.getText().trim();
		// A null result means datesSaisies has already shown its message; nothing has been written
		// yet.
		String[] sDates = datesSaisies(jTextFieldDateDebut.getText(), jTextFieldDateFin.getText(), sNbJours);
		if (sDates == null)
			return false;
		String sDateDebut = sDates[0];
		String sDateFin = sDates[1];
		// The count is recomputed from the final dates, so a typed count of 5 with start
		// 01/03/2024 is saved as end 05/03/2024 with count "5".
		sNbJours = nbJours(sDateDebut, sDateFin);

		// The undo snapshot is taken before any opTab entry is created or changed.
		if (CadrePrincipal.annulations)
			CadrePrincipal.enregistreAnnulation("Opération");
		int n;
		if (jLblNum.getText().length() == 0) {
			int nbOperations = 0;
			// The operation count lives in opTab[0]. With an empty table opTab[0] is null, the
			// exception is swallowed and the count is 0, so the first operation goes into slot 0.
			try {
				nbOperations = CadrePrincipal.opTab[0].nbOperations;
			} catch (NullPointerException npe) {
			}
			ClassOperation op = new ClassOperation();
			// Task counts are read from tache[0].nbTaches, so the first task slot must exist even
			// when the operation has no tasks.
			op.tache[0] = new ClassTacheTableau();
			// Les couleurs et polices des dates et du libellé restent vides : panelPlanning
			// prend alors celles de l'opération.
			op.police = new Font(Fenmeren.npd, Font.PLAIN, 10);
			op.couleur = Color.black;
			op.affichage = true;
			CadrePrincipal.opTab[nbOperations] = op;
			// Written after the new entry is stored, so with an empty table opTab[0] is the new
			// operation itself and receives count 1.
			CadrePrincipal.opTab[0].nbOperations = nbOperations + 1;
			n = nbOperations;
			// Once jLblNum is filled, a second call updates this entry instead of appending
			// another one.
			jLblNum.setText(String.valueOf(n + 1));
		} else {
			n = Integer.parseInt(jLblNum.getText()) - 1;
		}
		String sAbreviation = jTextFieldAbreviation.getText();
		// An empty abbreviation falls back to the full name.
		if (sAbreviation.length() == 0)
			sAbreviation = sNom;
		CadrePrincipal.opTab[n].nomOperation = sNom;
		CadrePrincipal.opTab[n].abreviation = sAbreviation;
		CadrePrincipal.opTab[n].sIntitule = jTextIntitule.getText();
		CadrePrincipal.opTab[n].dateDebut = sDateDebut;
		CadrePrincipal.opTab[n].dateFin = sDateFin;
		CadrePrincipal.opTab[n].nbJours = sNbJours;
		ClassOperation op = CadrePrincipal.opTab[n];
		Font[] f = dixPolicesProvi;
		Color[] c = dixCouleursProvi;
		// Only slots that hold a value replace stored fonts and colours, so untouched elements
		// keep what opTab already had.
		if (f[1] != null) op.police = f[1];
		if (f[2] != null) op.fIntitule = f[2];
		if (f[3] != null) op.fDateDebut = f[3];
		if (f[4] != null) op.fDateFin = f[4];
		if (c[0] != null) op.cRectangle = c[0];
		if (c[1] != null) op.couleur = c[1];
		if (c[2] != null) op.cIntitule = c[2];
		if (c[3] != null) op.cDateDebut = c[3];
		if (c[4] != null) op.cDateFin = c[4];
		// Applied after the slots, so a colour or font picked with the direct buttons overrides
		// slot 1 of the arrays.
		if (newColor != null)
			CadrePrincipal.opTab[n].couleur = newColor;
		if (newFont != null)
			CadrePrincipal.opTab[n].police = newFont;
		CadrePrincipal.opTab[n].chainage = jCheckBoxChainage.isSelected();
		// The chaining objects are saved whether or not the checkbox is ticked; the flag is saved
		// separately.
		CadrePrincipal.opTab[n].chaine = chaine;
		CadrePrincipal.opTab[n].tabChaine = tabChaine;
		CadrePrincipal.modif = true;
		CadrePrincipal.jPanelPlanning.repaint();
		return true;
	}

	public void valider() {
		// On a refused save the window stays open so the user can correct the input.
		if (enregistre())
			dispose();
	}

	/**
	 * Dates de début et de fin d'après la saisie : le nombre de jours, s'il est saisi, donne la
	 * date de fin ; sans date de fin, la tâche dure un jour. Rend null (après un message) si le
	 * nombre de jours n'est pas numérique ou si la fin est avant le début. Sert aussi à
	 * CadreOperationTaches.
	 */
	static String[] datesSaisies(String sTexteDebut, String sTexteFin, String sNbJours) {
		// calendrier falls back to today, so an unreadable start date is saved as today's date.
		String sDateDebut = dateTexte(calendrier(sTexteDebut));
		// With neither a count nor an end date, the end equals the start: a one-day span.
		String sDateFin = sDateDebut;
		if (sNbJours.length() > 0) {
			try {
				int iNbJours = Integer.parseInt(sNbJours);
				// The count includes the first day: 5 days from 01/03/2024 adds 4 and gives
				// 05/03/2024. A count always wins over a typed end date.
				sDateFin = datePlusJours2(sDateDebut, String.valueOf(iNbJours - 1));
			} catch (NumberFormatException nfe) {
				JOptionPane.showMessageDialog(null, "Le format numérique du nombre de jours n'est pas valide !",
						"Attention !", JOptionPane.INFORMATION_MESSAGE);
				return null;
			}
		} else if (sTexteFin.replace('/', ' ').trim().length() > 0) {
			sDateFin = dateTexte(calendrier(sTexteFin));
		}
		// Runs on both paths, so a negative count such as -3, which moves the end before the
		// start, is also refused here.
		if (!bSecuriteDates(sDateDebut, sDateFin, true))
			return null;
		return new String[] { sDateDebut, sDateFin };
	}

	/** Nombre de jours d'après les deux dates, quand la date de fin est complète. */
	void calculeNbJours() {
		// Only a complete dd/MM/yyyy text, 10 characters with no space, triggers the count; start
		// 01/03/2024 and end 05/03/2024 give "5".
		String sDateFin = formateDate(jTextFieldDateFin.getText());
		if (sDateFin.length() == 10 && sDateFin.indexOf(' ') < 0)
			jTextFieldNbJours.setText(nbJours(formateDate(jTextFieldDateDebut.getText()), sDateFin));
	}

	/** Date de fin d'après le nombre de jours (le jour de début compte pour un). */
	void calculeDateFin() {
		try {
			// The start day counts as one, so a count of 1 gives an end date equal to the start.
			int iNbJours = Integer.parseInt(jTextFieldNbJours.getText().trim());
			jTextFieldDateFin.setText(datePlusJours2(formateDate(jTextFieldDateDebut.getText()),
					String.valueOf(iNbJours - 1)));
		} catch (NumberFormatException nfe) {
		}
	}

	public void boutonCouleur() {
		Color c = JColorChooser.showDialog(this, "Choix de la couleur", jPanelCouleur.getBackground());
		// A cancelled chooser returns null, which leaves both the pending colour and the swatch
		// unchanged.
		if (c != null) {
			newColor = c;
			jPanelCouleur.setBackground(c);
		}
	}

	public void boutonPolice() {
		CadrePolice dlg = new CadrePolice();
		dlg.setSize(540, 430);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Choix de la police");
		dlg.jLblTypePolice.setText("1");
		// A pending choice is shown first, then the stored font; for a new operation with no
		// choice the dialog keeps its own defaults.
		Font f = newFont;
		if (f == null && jLblNum.getText().length() > 0)
			f = CadrePrincipal.opTab[Integer.parseInt(jLblNum.getText()) - 1].police;
		if (f != null) {
			dlg.jTextTaille.setText(String.valueOf(f.getSize()));
			dlg.jLblPolice.setText(f.getFontName());
			dlg.StylePolice = f.getStyle();
		}
		dlg.setVisible(true);
	}

	/** Ouvre CadreChaine (type "O") avec les opérations suivantes comme deuxième opération. */
	public void chainage() {
		// n stays -1 for an operation not yet saved, which the check below refuses.
		int n = -1;
		if (jLblNum.getText().length() > 0)
			n = Integer.parseInt(jLblNum.getText()) - 1;
		int nbOperations = 0;
		try {
			nbOperations = CadrePrincipal.opTab[0].nbOperations;
		} catch (NullPointerException npe) {
		}
		// Une nouvelle opération se place à la fin : elle n'a pas de suivante.
		if (n < 0 || n >= nbOperations - 1) {
			jCheckBoxChainage.setSelected(false);
			JOptionPane.showMessageDialog(null, "Il n'y a pas d'opération suivante à lier !",
					"Attention !", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// The dialog reaches this window through this static field.
		CadrePrincipal.dlgCaOp = this;
		CadreChaine dlg = new CadreChaine();
		dlg.setSize(420, 460);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Chaînage");
		dlg.jLabelTypePlanning.setText("O");
		dlg.jLabelNumOperation.setText(jLblNum.getText());
		dlg.jLabelNumTache.setText(jLblNum.getText());
		dlg.jLabelTacheAlier.setText("Opération à lier :");
		dlg.jLabelDeuxiemeTacheLiee.setText("Deuxième opération liée :");
		dlg.jLabelPremiereALier.setText(jTextFieldNomOperation.getText());
		dlg.iNumOperation = n;
		// The first slot carries the count of chainings, so it is created with 0 before the array
		// is handed over.
		if (tabChaine[0] == null) {
			tabChaine[0] = new ClassChaine();
			tabChaine[0].nbChaines = 0;
		}
		// The array reference is passed, not a copy, so changes made in the dialog land in this
		// window's tabChaine and are saved by enregistre.
		dlg.tabChaine = tabChaine;
		DefaultComboBoxModel modelNoms = new DefaultComboBoxModel();
		DefaultComboBoxModel modelNums = new DefaultComboBoxModel();
		// The two models stay parallel: entry k holds the name and opTab index of operation n + 1
		// + k.
		for (int i = n + 1; i < nbOperations; i++) {
			modelNoms.addElement(CadrePrincipal.opTab[i].nomOperation);
			modelNums.addElement(String.valueOf(i));
		}
		dlg.jComboBoxDeuxieme.setModel(modelNoms);
		dlg.jComboBoxNumDeuxieme.setModel(modelNums);
		dlg.jComboBoxTypeLiaison.setModel(modeleTypesLiaison());
		// La deuxième opération enregistrée reste choisie : Valider garde la liaison.
		if (chaine.noDeuxieme > n && chaine.noDeuxieme < nbOperations)
			dlg.jComboBoxDeuxieme.setSelectedIndex(chaine.noDeuxieme - n - 1);
		// Sans type de liaison choisi, CadreChaine refuse la validation.
		dlg.jComboBoxTypeLiaison.setSelectedIndex(chaine != null ? chaine.noTypeLiaison : -1);
		// Called last so the multiple-link table is built once the dialog has this window's
		// tabChaine.
		dlg.remplitTableMultiLiaison();
		dlg.setVisible(true);
	}

	/** Types de liaison dans l'ordre des numéros noTypeLiaison lus par panelPlanning. */
	static DefaultComboBoxModel modeleTypesLiaison() {
		// The order gives the numbers: even positions are plain links, odd positions the same link
		// with a delay, so 3 is "Fin - Fin avec délai".
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		model.addElement("Fin - Début");
		model.addElement("Fin - Début avec délai");
		model.addElement("Fin - Fin");
		model.addElement("Fin - Fin avec délai");
		model.addElement("Début - Début");
		model.addElement("Début - Début avec délai");
		model.addElement("Début - Fin");
		model.addElement("Début - Fin avec délai");
		return model;
	}

	public void boutonPCrealise() {
		// Like the other opTab buttons, it needs a saved operation; chargeOperation disables it
		// otherwise.
		int n = Integer.parseInt(jLblNum.getText()) - 1;
		CadrePCrealise dlg = new CadrePCrealise();
		dlg.setSize(660, 420);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Pourcentage réalisé");
		dlg.jLblType.setText("O");
		dlg.jLblNum.setText(jLblNum.getText());
		dlg.jLblNom.setText(CadrePrincipal.opTab[n].nomOperation);
		dlg.jTextFieldDateDebut.setText(CadrePrincipal.opTab[n].dateDebut);
		String sNbJours = CadrePrincipal.opTab[n].nbJours;
		// The planned duration is handed over both as a number on the dialog and as text through a
		// static field of CadrePCrealise.
		dlg.nbJoursPrevus = CadrePrincipal.texteEnDouble(sNbJours);
		CadrePCrealise.snbJoursTache = sNbJours;
		dlg.sMontantGlobalTache = "0";
		dlg.realise = true;
		dlg.newColor = dlg.jPanelCouleur.getBackground();
		ClassPCrealise pc = CadrePrincipal.opTab[n].PCrealise;
		// Saved progress is loaded only when its day count is set; otherwise the dialog starts
		// with its own colour and values.
		if (pc != null && pc.sNbJours != null) {
			dlg.jTextFieldNbJours.setText(pc.sNbJours);
			dlg.jFormattedTextFieldDF.setText(pc.sDateFin);
			dlg.jLblPCrealise2.setText(String.valueOf(pc.pcRealise));
			dlg.pcRealise = pc.pcRealise;
			dlg.newColor = pc.couleur;
			dlg.jPanelCouleur.setBackground(pc.couleur);
		}
		dlg.setVisible(true);
	}

	public void boutonTrait() {
		int n = Integer.parseInt(jLblNum.getText()) - 1;
		CadrePointille dlg = new CadrePointille();
		dlg.setSize(500, 420);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Trait");
		dlg.jLblType.setText("O");
		dlg.jLblNum.setText(jLblNum.getText());
		// The sliders show the saved dash and gap lengths when a pattern exists; otherwise they
		// keep the dialog defaults.
		if (CadrePrincipal.opTab[n].PT != null) {
			dlg.jSliderTrait.setValue(CadrePrincipal.opTab[n].PT.trait);
			dlg.jSliderespace.setValue(CadrePrincipal.opTab[n].PT.espace);
		}
		dlg.setVisible(true);
	}

	public void boutonPhoto() {
		int n = Integer.parseInt(jLblNum.getText()) - 1;
		CadrePhotos dlg = new CadrePhotos();
		dlg.setSize(620, 520);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Photo de l'opération");
		dlg.jLblType.setText("O");
		dlg.jLblNum.setText(jLblNum.getText());
		ClassPhotoTableau ph = CadrePrincipal.opTab[n].photo;
		// Position and width fields are filled only when a file path is stored, so a record
		// without a file opens like a new photo.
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

	/** Importe des tâches d'un fichier CSV dans cette opération (CadreFiltreImportation). */
	public void boutonImportation() {
		// The dialogs take no parameter, so the target operation travels through the static
		// CadrePrincipal.numOperation, as an index.
		CadrePrincipal.numOperation = Integer.parseInt(jLblNum.getText()) - 1;
		CadreFiltreImportation dlg = new CadreFiltreImportation();
		dlg.setSize(500, 300);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
	}

	/** Importe des tâches avec leurs dates d'un fichier CSV (jDialogFiltreImportationTachesEtDates). */
	public void boutonImportationDates() {
		CadrePrincipal.numOperation = Integer.parseInt(jLblNum.getText()) - 1;
		jDialogFiltreImportationTachesEtDates dlg = new jDialogFiltreImportationTachesEtDates();
		dlg.setTitle("Importation de tâches avec dates (CSV)");
		dlg.setSize(500, 300);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
	}

	/** Déplace les tâches sélectionnées dans la liste d'un nombre de jours (CadreTranslations). */
	public void boutonTranslation() {
		// Row indices equal task indices because remplitListeTaches lists the tasks in order.
		int[] selection = jListTaches.getSelectedIndices();
		if (selection.length == 0) {
			JOptionPane.showMessageDialog(null, "Vous devez sélectionner les tâches à translater !",
					"Attention !", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		int n = Integer.parseInt(jLblNum.getText()) - 1;
		CadreTranslations.numOperation = n;
		// Both static fields receive the same array object.
		CadreTranslations.selection = selection;
		CadreTranslations.selectedIndices = selection;
		DefaultListModel listModel = new DefaultListModel();
		String sDebut = "";
		for (int i = 0; i < selection.length; i++) {
			ClassTacheTableau ta = CadrePrincipal.opTab[n].tache[selection[i]];
			listModel.addElement(ta.debutTache + " " + ta.finTache + " " + ta.nomTache);
			// Keeps the earliest start: with sDebut 10/03/2024 and a task starting 05/03/2024 the
			// gap is 5, positive, so the task's date replaces it.
			if (sDebut.length() == 0 || ecartJours(ta.debutTache, sDebut) > 0)
				sDebut = ta.debutTache;
		}
		CadreTranslations dlg = new CadreTranslations();
		dlg.jListTaches.setModel(listModel);
		dlg.jTextFieldAncienneDateDebut.setText(sDebut);
		dlg.setTitle("Translation des tâches");
		dlg.setSize(630, 590);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
	}

	/** Polices et couleurs des éléments de l'opération (CadrePoliceCouleur, type "O"). */
	public void boutonPolicesCouleurs() {
		// Pending single choices are moved into slot 1 and cleared, so the dialog starts from them
		// and enregistre will not reapply them over later changes made in that dialog.
		if (newFont != null) {
			dixPolicesProvi[1] = newFont;
			newFont = null;
		}
		if (newColor != null) {
			dixCouleursProvi[1] = newColor;
			newColor = null;
		}
		CadrePoliceCouleur dlg = new CadrePoliceCouleur();
		dlg.jLblType.setText("O");
		dlg.setSize(560, 430);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Polices et couleurs de l'opération");
		dlg.setVisible(true);
	}

	/** Saisie d'une date dans JDialogueDate ; la date validée remplace le texte du champ. */
	static void saisieDate(JTextField jTextFieldDate, String sLibelle) {
		// Cleared first so that a dialog closed without a date leaves it empty and the field
		// unchanged.
		CadrePrincipal.dialDate = "";
		JDialogueDate dlg = new JDialogueDate();
		// Modal, so setVisible blocks until the dialog closes and the result can be read just
		// after.
		dlg.setModal(true);
		dlg.jLabel2.setText(sLibelle);
		dlg.jLabel1.setText("(au format jj/mm/aaaa)");
		dlg.jTextField1.setText(formateDate(jTextFieldDate.getText()));
		dlg.setSize(430, 260);
		dlg.setLocationRelativeTo(null);
		dlg.setVisible(true);
		// A result made only of separators or spaces is treated as no date.
		if (CadrePrincipal.dialDate.replace('/', ' ').trim().length() > 0)
			jTextFieldDate.setText(CadrePrincipal.dialDate);
	}

	/**
	 * Date de fin ou nombre de jours saisis dans JDialogueDateNBjours à partir de la date de
	 * début ; rend le nombre de jours travaillés saisi, ou null si rien n'a été validé.
	 */
	static String saisieDateFin(JTextField jTextFieldDebut, JTextField jTextFieldFin, JTextField jTextFieldNbJours) {
		// The start is normalised, and an unreadable start is replaced by today before the dialog
		// sees it.
		String sDebut = dateTexte(calendrier(jTextFieldDebut.getText()));
		CadrePrincipal.sdDebut = sDebut;
		CadrePrincipal.dialDate = "";
		// The two flags are set before the dialog opens; the count flag must be raised by the
		// dialog for the result to be used.
		CadrePrincipal.bDialogueDateNBJoursDateFin = true;
		CadrePrincipal.bDialogueDateNBJoursNbJours = false;
		JDialogueDateNBjours dlg = new JDialogueDateNBjours();
		dlg.setModal(true);
		dlg.sDateDebut = sDebut;
		dlg.jLblDateDebutChoisie.setText("Date de début de tâche choisie : " + sDebut);
		dlg.setSize(1000, 480);
		dlg.setLocationRelativeTo(null);
		dlg.setVisible(true);
		if (!CadrePrincipal.bDialogueDateNBJoursNbJours || CadrePrincipal.dialDate.length() == 0)
			return null;
		// "Modifier" a pu changer la date de début
		jTextFieldDebut.setText(formateDate(CadrePrincipal.sdDebut));
		// Here dialDate holds a day count, not a date.
		jTextFieldNbJours.setText(CadrePrincipal.dialDate);
		// The end is start plus count minus one; datePlusJours2 parses with Double.parseDouble, so
		// a decimal text such as 4.0 is also accepted.
		jTextFieldFin.setText(datePlusJours2(dateTexte(calendrier(jTextFieldDebut.getText())),
				String.valueOf(CadrePrincipal.texteEnDouble(CadrePrincipal.dialDate) - 1)));
		return CadrePrincipal.dialNbJoursTravailles;
	}

	/** Ouvre l'édition de la tâche noTache (-1 : nouvelle tâche) de l'opération noOperation. */
	static void editionTache(int noOperation, int noTache) {
		// A negative index covers both an unsaved operation and the -1 that remplitListeTaches
		// records for an empty list.
		if (noOperation < 0)
			return;
		// The task window reads its operation from this static field, so it must be set before
		// chargeTache.
		CadrePrincipal.numOperation = noOperation;
		CadreOperationTaches dlg = new CadreOperationTaches();
		dlg.chargeTache(noTache);
		dlg.setLocationRelativeTo(null);
		dlg.setVisible(true);
	}

	/** Remplit la liste des tâches avec celles de l'opération numOperation. */
	static void remplitListeTaches(int numOperation) {
		// Recorded before filling, so the double-click handler and the real-dates button follow
		// the operation shown.
		iNumOperationListe = numOperation;
		DefaultListModel listModel = new DefaultListModel();
		int nbTaches = 0;
		// Any runtime failure, such as index -1 or a null entry, counts as no task and leaves the
		// list empty.
		try {
			nbTaches = CadrePrincipal.opTab[numOperation].tache[0].nbTaches;
		} catch (RuntimeException e) {
		}
		for (int i = 0; i < nbTaches; i++) {
			// Each row reads "start end name", the same layout boutonTranslation uses.
			listModel.addElement(CadrePrincipal.opTab[numOperation].tache[i].debutTache + " "
					+ CadrePrincipal.opTab[numOperation].tache[i].finTache + " "
					+ CadrePrincipal.opTab[numOperation].tache[i].nomTache);
		}
		jListTaches.setModel(listModel);
	}

	public void jTextFieldNomOperation_keyPressed(KeyEvent e) {
		// Enter moves on to the next field instead of doing nothing.
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			jTextFieldAbreviation.requestFocus();
	}

	public void jTextIntitule_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			jTextFieldDateDebut.requestFocus();
	}

	/**
	 * Enfoncé : les dates deviennent celles de la première et de la dernière tâche de
	 * l'opération ; relâché : les dates saisies reviennent.
	 */
	public void jToggleButtonReel_mouseClicked(MouseEvent e) {
		if (jToggleButtonReel.isSelected()) {
			// The typed values are saved before being overwritten, so releasing the button can
			// bring them back.
			sDateDebutSaisie = jTextFieldDateDebut.getText();
			sDateFinSaisie = jTextFieldDateFin.getText();
			sNbJoursSaisi = jTextFieldNbJours.getText();
			// Uses the listed operation, which is -1 for a new operation; the caught exception
			// then gives no tasks.
			int n = iNumOperationListe;
			int nbTaches = 0;
			try {
				nbTaches = CadrePrincipal.opTab[n].tache[0].nbTaches;
			} catch (RuntimeException re) {
			}
			String sDebut = "";
			String sFin = "";
			for (int i = 0; i < nbTaches; i++) {
				String sDebutTache = CadrePrincipal.opTab[n].tache[i].debutTache;
				String sFinTache = CadrePrincipal.opTab[n].tache[i].finTache;
				// Keeps the earliest start and the latest end; ecartJours(sFin, sFinTache) is
				// positive when the task ends later.
				if (sDebut.length() == 0 || ecartJours(sDebutTache, sDebut) > 0)
					sDebut = sDebutTache;
				if (sFin.length() == 0 || ecartJours(sFin, sFinTache) > 0)
					sFin = sFinTache;
			}
			// With no task the fields keep the typed dates, though they are still saved for the
			// release.
			if (nbTaches > 0) {
				jTextFieldDateDebut.setText(sDebut);
				jTextFieldDateFin.setText(sFin);
				jTextFieldNbJours.setText(nbJours(sDebut, sFin));
			}
		} else {
			jTextFieldDateDebut.setText(sDateDebutSaisie);
			jTextFieldDateFin.setText(sDateFinSaisie);
			jTextFieldNbJours.setText(sNbJoursSaisi);
		}
	}

	/** La liste des tâches suit la taille de la fenêtre. */
	public void this_componentResized(ComponentEvent e) {
		// The margins keep the button column and the fields above clear: a content pane 600 wide
		// gives 415, the width set in jbInit.
		int largeur = getContentPane().getWidth() - 185;
		int hauteur = getContentPane().getHeight() - 295;
		// Below 100 by 50 the list keeps its last size instead of shrinking to nothing.
		if (largeur > 100 && hauteur > 50) {
			jScrollPaneTaches.setSize(largeur, hauteur);
			jScrollPaneTaches.validate();
		}
	}

	public void this_keyPressed(KeyEvent e) {
		// Escape closes the window without saving, like Annuler.
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
			dispose();
	}

	/** Au retour de CadrePolice, la police choisie s'affiche. */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
		// Refreshes the font label whenever the window regains focus with a pending font, for
		// example after the font dialog closes.
		if (newFont != null)
			jLblPolice.setText(newFont.getFontName() + " " + newFont.getSize());
	}

	// ---------------------------------------------------------------------------------------
	// Fonctions de dates (jj/mm/aaaa) utilisées par les autres fenêtres

	/** Date lue au format court français ; une date illisible donne aujourd'hui. */
	static Calendar calendrier(String sDate) {
		// The French short format reads day first. Parsing stops at the first unreadable
		// character, so trailing text after a valid date is ignored.
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
		Date date = new Date();
		try {
			date = df.parse(sDate);
		} catch (ParseException e) {
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Fixing the time at noon makes every date compare at the same hour, so day gaps stay
		// close to whole numbers.
		cal.set(Calendar.HOUR_OF_DAY, 12);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	static String dateTexte(Calendar cal) {
		// The pattern uses digits only, so the output does not depend on the default locale.
		return new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
	}

	/** Nombre de jours de sDate1 à sDate2 (négatif si sDate2 est avant). */
	static int ecartJours(String sDate1, String sDate2) {
		long ecart = calendrier(sDate2).getTimeInMillis() - calendrier(sDate1).getTimeInMillis();
		// Rounding absorbs daylight-saving days: a 23-hour day gives about 0.96, which rounds to
		// 1.
		return (int) Math.round(ecart / 86400000.0);
	}

	/** Ouvre le calendrier (DatePicker) ; le jour choisi remplace le texte du champ. */
	static void dateCalendrier(JTextField jTextFieldDate) {
		DatePicker dp = new DatePicker(null, jTextFieldDate.getText());
		String sDate = dp.setPickedDate();
		// An empty result leaves the field's text as it was.
		if (sDate.length() > 0)
			jTextFieldDate.setText(sDate);
	}

	/** Remet une date saisie (1/3/24, 01/03/2024...) au format jj/mm/aaaa ; sinon la rend telle quelle. */
	static String formateDate(String sDate) {
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
		try {
			// The text is trimmed for parsing, but on failure the untrimmed original is returned.
			return new SimpleDateFormat("dd/MM/yyyy").format(df.parse(sDate.trim()));
		} catch (ParseException e) {
			return sDate;
		}
	}

	/** Durée en jours, jour de début et jour de fin compris : du 01/03 au 05/03, "5". */
	static String nbJours(String sDateDebut, String sDateFin) {
		// Same start and end give "1"; an end one day before the start gives "0".
		return String.valueOf(ecartJours(sDateDebut, sDateFin) + 1);
	}

	/** Nombre de jours de sDate2 à sDate1 : ("02/01/1980", "01/01/1980") donne "1". */
	static String nbJoursEcart(String sDate1, String sDate2) {
		// The arguments are swapped relative to ecartJours, so a later sDate1 gives a positive
		// gap.
		return String.valueOf(ecartJours(sDate2, sDate1));
	}

	/** Date plus n jours : ("28/02/2024", "1") donne "29/02/2024" ; "" si n n'est pas un nombre. */
	static String datePlusJours2(String sDate, String sNbJours) {
		try {
			// A decimal is truncated toward zero: "2.7" adds 2 days and "-1.5" goes back 1; an
			// empty text gives "".
			int iNbJours = (int) Double.parseDouble(sNbJours);
			Calendar cal = calendrier(sDate);
			cal.add(Calendar.DAY_OF_YEAR, iNbJours);
			return dateTexte(cal);
		} catch (NumberFormatException nfe) {
			return "";
		}
	}

	/**
	 * Date de fin de n jours travaillés à partir de sDateDebut (compté comme premier jour), en
	 * sautant les jours de la semaine chômés (CadrePrincipal.joCh).
	 */
	static String datePlusJoursChomes(String sDateDebut, String sNbJoursTravailles) {
		int iNbJours = (int) Double.parseDouble(sNbJoursTravailles);
		Calendar cal = calendrier(sDateDebut);
		int compte = 0;
		// Le plafond évite une boucle sans fin si tous les jours sont chômés.
		for (int i = 0; i < 100000; i++) {
			// A start date that is a day off is not counted.
			if (!jourChome(cal))
				compte++;
			if (compte >= iNbJours)
				break;
			cal.add(Calendar.DAY_OF_YEAR, 1);
		}
		return dateTexte(cal);
	}

	static boolean jourChome(Calendar cal) {
		ClassJoursChomes jc = CadrePrincipal.joCh;
		switch (cal.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.MONDAY:
			return jc.lundi;
		case Calendar.TUESDAY:
			return jc.mardi;
		case Calendar.WEDNESDAY:
			return jc.mercredi;
		case Calendar.THURSDAY:
			return jc.jeudi;
		case Calendar.FRIDAY:
			return jc.vendredi;
		case Calendar.SATURDAY:
			return jc.samedi;
		// Only Sunday is left for the default branch.
		default:
			return jc.dimanche;
		}
	}

	/** Vrai si la date de fin n'est pas avant la date de début ; sinon message si bMessage. */
	static boolean bSecuriteDates(String sDateDebut, String sDateFin, boolean bMessage) {
		// Equal dates pass, so a one-day span is valid.
		if (ecartJours(sDateDebut, sDateFin) >= 0)
			return true;
		if (bMessage)
			JOptionPane.showMessageDialog(null, "La date de fin doit être supérieure à la date de début !",
					"Attention !", JOptionPane.INFORMATION_MESSAGE);
		return false;
	}
}
