/*
 * Edits the leave periods held in the fixed-size array CadrePrincipal.coTab. Its first element
 * also holds the count and settings shared by all periods. Selecting a list entry copies it into
 * the fields. Ajouter writes the fields into the next free slot and Modifier into the selected
 * one, both through lectureSaisie; Supprimer shifts the later periods up. Every change ends in
 * changement, which stores the count and the display setting, raises the modification flags and
 * repaints CadrePrincipal.jPanelPlanning.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Calendar;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;

/**
 * Congés : liste des périodes de CadrePrincipal.coTab (le nombre est dans coTab[0].nbConges), avec
 * ajout, modification et suppression. Une période va d'une date à une autre (jj/mm/aaaa), ou bien
 * son début est un jour de la semaine (lundi ... dimanche) ; elle peut revenir chaque année et être
 * décomptée des jours travaillés. L'affichage par-dessus les tâches vaut pour tous les congés.
 */
public class CadreConges extends JFrame
{
	private static final long serialVersionUID = -6190735502384741168L;

	/**
	 * Weekday names accepted as a start in place of a date. They must match exactly after
	 * trimming, so "Lundi" is not taken as a weekday and goes through date reading instead.
	 */
	static final String[] JOURS = {"lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi", "dimanche"};

	public CadreConges ()
	{
		try
		{
			jbInit();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		this.getContentPane().setLayout(null);
		Font police = new Font("Times New Roman", 0, 12);
		jLabel1.setFont(police);
		jLabel1.setText("Périodes de congés :");
		jLabel1.setBounds(new Rectangle(15, 8, 300, 15));
		jListConges.setFont(police);
		jListConges.addListSelectionListener(new CadreConges_jListConges_listSelectionAdapter(this));
		jScrollPane1.setBounds(new Rectangle(15, 26, 475, 140));
		jScrollPane1.getViewport().add(jListConges, null);
		jLabelDebut.setFont(police);
		jLabelDebut.setText("Début :");
		jLabelDebut.setBounds(new Rectangle(15, 178, 90, 15));
		jTextFieldDateDebut.setBounds(new Rectangle(105, 176, 100, 20));
		jLabelFin.setFont(police);
		jLabelFin.setText("Fin :");
		jLabelFin.setBounds(new Rectangle(225, 178, 40, 15));
		jTextFieldDateFin.setBounds(new Rectangle(265, 176, 100, 20));
		jLabelAide.setFont(new Font("Times New Roman", 0, 11));
		jLabelAide.setText("Dates jj/mm/aaaa, ou un jour de la semaine (lundi...) en début, sans fin");
		jLabelAide.setBounds(new Rectangle(15, 198, 475, 15));
		jCheckBoxAnnee.setFont(police);
		jCheckBoxAnnee.setText("Tous les ans (jour et mois seuls)");
		jCheckBoxAnnee.setBounds(new Rectangle(15, 216, 300, 18));
		jCheckBoxDecompte.setFont(police);
		jCheckBoxDecompte.setText("Décompter ces congés des jours travaillés");
		jCheckBoxDecompte.setBounds(new Rectangle(15, 236, 300, 18));
		jBtnCouleur.setFont(police);
		jBtnCouleur.setText("Couleur");
		jBtnCouleur.setBounds(new Rectangle(15, 260, 90, 20));
		jBtnCouleur.addActionListener(new CadreConges_jBtnCouleur_actionAdapter(this));
		jLabelCouleur.setOpaque(true);
		jLabelCouleur.setBackground(couleur);
		jLabelCouleur.setBounds(new Rectangle(115, 260, 50, 20));
		jLabelLibelle.setFont(police);
		jLabelLibelle.setText("Libellé :");
		jLabelLibelle.setBounds(new Rectangle(15, 290, 90, 15));
		jTextFieldLibelle.setBounds(new Rectangle(105, 288, 260, 20));
		jLabelAbreviation.setFont(police);
		jLabelAbreviation.setText("Abréviation :");
		jLabelAbreviation.setBounds(new Rectangle(15, 315, 90, 15));
		jTextFieldAbreviation.setBounds(new Rectangle(105, 313, 100, 20));
		jLabelIntitule.setFont(police);
		jLabelIntitule.setText("Intitulé :");
		jLabelIntitule.setBounds(new Rectangle(15, 340, 90, 15));
		jTextFieldIntitule.setBounds(new Rectangle(105, 338, 385, 20));
		jCheckBoxParDessusTaches.setFont(police);
		jCheckBoxParDessusTaches.setText("Congés affichés par-dessus les tâches");
		jCheckBoxParDessusTaches.setBounds(new Rectangle(15, 364, 300, 18));
		// The checkbox starts from the setting stored on coTab[0].
		jCheckBoxParDessusTaches.setSelected(CadrePrincipal.coTab[0].bAfficheCongesParDessusTaches);
		jCheckBoxParDessusTaches.addActionListener(new CadreConges_jCheckBoxParDessusTaches_actionAdapter(this));
		jBtnAjouter.setFont(police);
		jBtnAjouter.setText("Ajouter");
		jBtnAjouter.setBounds(new Rectangle(15, 392, 100, 22));
		jBtnAjouter.addActionListener(new CadreConges_jBtnAjouter_actionAdapter(this));
		jBtnModifier.setFont(police);
		jBtnModifier.setText("Modifier");
		jBtnModifier.setBounds(new Rectangle(125, 392, 100, 22));
		jBtnModifier.addActionListener(new CadreConges_jBtnModifier_actionAdapter(this));
		jBtnSupprimer.setFont(police);
		jBtnSupprimer.setText("Supprimer");
		jBtnSupprimer.setBounds(new Rectangle(235, 392, 100, 22));
		jBtnSupprimer.addActionListener(new CadreConges_jBtnSupprimer_actionAdapter(this));
		addWindowListener(new CadreConges_this_windowAdapter(this));
		this.getContentPane().add(jLabel1, null);
		this.getContentPane().add(jScrollPane1, null);
		this.getContentPane().add(jLabelDebut, null);
		this.getContentPane().add(jTextFieldDateDebut, null);
		this.getContentPane().add(jLabelFin, null);
		this.getContentPane().add(jTextFieldDateFin, null);
		this.getContentPane().add(jLabelAide, null);
		this.getContentPane().add(jCheckBoxAnnee, null);
		this.getContentPane().add(jCheckBoxDecompte, null);
		this.getContentPane().add(jBtnCouleur, null);
		this.getContentPane().add(jLabelCouleur, null);
		this.getContentPane().add(jLabelLibelle, null);
		this.getContentPane().add(jTextFieldLibelle, null);
		this.getContentPane().add(jLabelAbreviation, null);
		this.getContentPane().add(jTextFieldAbreviation, null);
		this.getContentPane().add(jLabelIntitule, null);
		this.getContentPane().add(jTextFieldIntitule, null);
		this.getContentPane().add(jCheckBoxParDessusTaches, null);
		this.getContentPane().add(jBtnAjouter, null);
		this.getContentPane().add(jBtnModifier, null);
		this.getContentPane().add(jBtnSupprimer, null);
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
		setIconImage(icone);
		// Lists the stored periods as soon as the frame is built.
		afficheListe();
	}
	//////////////////////////////////////////////////////////////////////////////
	JLabel jLabel1 = new JLabel();
	JList jListConges = new JList();
	JScrollPane jScrollPane1 = new JScrollPane();
	JLabel jLabelDebut = new JLabel();
	JTextField jTextFieldDateDebut = new JTextField();
	JLabel jLabelFin = new JLabel();
	JTextField jTextFieldDateFin = new JTextField();
	JLabel jLabelAide = new JLabel();
	JCheckBox jCheckBoxAnnee = new JCheckBox();
	JCheckBox jCheckBoxDecompte = new JCheckBox();
	JButton jBtnCouleur = new JButton();
	JLabel jLabelCouleur = new JLabel();
	JLabel jLabelLibelle = new JLabel();
	JTextField jTextFieldLibelle = new JTextField();
	JLabel jLabelAbreviation = new JLabel();
	JTextField jTextFieldAbreviation = new JTextField();
	JLabel jLabelIntitule = new JLabel();
	JTextField jTextFieldIntitule = new JTextField();
	JCheckBox jCheckBoxParDessusTaches = new JCheckBox();
	JButton jBtnAjouter = new JButton();
	JButton jBtnModifier = new JButton();
	JButton jBtnSupprimer = new JButton();
	/**
	 * Colour given to the next added or modified period. It starts light gray and changes through
	 * the chooser or a list selection.
	 */
	Color couleur = Color.lightGray;
	//////////////////////////////////////////////////////////////////////////////

	//**************************************************************************//
	// Une ligne par période, dans l'ordre de coTab
	void afficheListe()
	{
		DefaultListModel listModel = new DefaultListModel();
		// Only the first nbConges slots hold periods; the rest of coTab is spare room for Ajouter.
		for (int i = 0; i < CadrePrincipal.coTab[0].nbConges; i++) {
			classConges c = CadrePrincipal.coTab[i];
			// Example: a weekday period with no end, label "Repos", abbreviation "R" and the
			// yearly box ticked shows as "lundi   Repos (R), tous les ans".
			listModel.addElement(c.sDateDebut + (c.sDateFin.length() > 0 ? " - " + c.sDateFin : "")
					+ "   " + c.sLibelle + (c.sAbreviation.length() > 0 ? " (" + c.sAbreviation + ")" : "")
					+ (c.annee ? ", tous les ans" : "") + (c.decompteConges ? ", décompté" : ""));
		}
		jListConges.setModel(listModel);
	}

	//**************************************************************************//
	// Recopie la saisie dans c ; false, avec un message, si les dates ne se lisent pas
	boolean lectureSaisie(classConges c)
	{
		String sDebut = jTextFieldDateDebut.getText().trim();
		String sFin = jTextFieldDateFin.getText().trim();
		Calendar debut = CadrePrincipal.lectureDate(sDebut);
		Calendar fin = CadrePrincipal.lectureDate(sFin);
		// The weekday test uses the trimmed text as typed. When it matches, the end field and both
		// parsed dates are ignored.
		boolean jourSemaine = Arrays.asList(JOURS).contains(sDebut);
		// A null from lectureDate counts as unreadable. An end equal to the start passes because
		// before is strict, which gives a one-day period.
		if (!jourSemaine && (debut == null || fin == null || fin.before(debut))) {
			JOptionPane.showMessageDialog(this,
					"Saisissez les dates de début et de fin (jj/mm/aaaa), la fin après le début,\n"
					+ "ou un jour de la semaine (lundi ... dimanche) en début.",
					"Congés", JOptionPane.INFORMATION_MESSAGE);
			// Returns before any write, so c keeps its old values when the input is rejected.
			return false;
		}
		c.sDateDebut = sDebut;
		c.sDateFin = jourSemaine ? "" : sFin;
		// Weekday periods store no Date objects, only the weekday text in sDateDebut.
		c.dateDebut = jourSemaine ? null : debut.getTime();
		c.dateFin = jourSemaine ? null : fin.getTime();
		c.annee = jCheckBoxAnnee.isSelected();
		c.decompteConges = jCheckBoxDecompte.isSelected();
		// Takes the current colour of the frame, not the one previously stored on c.
		c.couleur = couleur;
		c.sLibelle = jTextFieldLibelle.getText();
		c.sAbreviation = jTextFieldAbreviation.getText();
		c.sIntitule = jTextFieldIntitule.getText();
		return true;
	}

	//**************************************************************************//
	// Après chaque changement : planning modifié, congés à recompter, planning redessiné
	void changement(int nbConges)
	{
		// The count lives on coTab[0], which is why Supprimer must keep that element's header
		// fields when it shifts the array.
		CadrePrincipal.coTab[0].nbConges = nbConges;
		// The display-over-tasks setting is saved from the checkbox on every change, not only when
		// the box is clicked.
		CadrePrincipal.coTab[0].bAfficheCongesParDessusTaches = jCheckBoxParDessusTaches.isSelected();
		CadrePrincipal.modif = true;
		CadrePrincipal.modifConges = true;
		afficheListe();
		CadrePrincipal.jPanelPlanning.repaint();
	}

	//**************************************************************************//
	public void jBtnAjouter_actionPerformed(ActionEvent e)
	{
		int nb = CadrePrincipal.coTab[0].nbConges;
		// The new period goes into slot nb, the first unused one. When every slot of coTab is
		// taken, the click does nothing and shows no message.
		if (nb < CadrePrincipal.coTab.length && lectureSaisie(CadrePrincipal.coTab[nb])) {
			// The count rises only after lectureSaisie has accepted the input.
			changement(nb + 1);
		}
	}

	//**************************************************************************//
	public void jBtnModifier_actionPerformed(ActionEvent e)
	{
		int selection = jListConges.getSelectedIndex();
		if (selection == -1) {
			JOptionPane.showMessageDialog(this, "Sélectionnez la période à modifier.", "Congés",
					JOptionPane.INFORMATION_MESSAGE);
		} else if (lectureSaisie(CadrePrincipal.coTab[selection])) {
			// The count is unchanged; changement still saves the display setting and repaints.
			changement(CadrePrincipal.coTab[0].nbConges);
			// Rebuilding the list model drops the selection, so it is set again. That fires
			// jListConges_valueChanged, which refills the fields from the period just saved.
			jListConges.setSelectedIndex(selection);
		}
	}

	//**************************************************************************//
	// Les périodes suivantes remontent d'une case ; la dernière case est refaite à neuf
	public void jBtnSupprimer_actionPerformed(ActionEvent e)
	{
		int selection = jListConges.getSelectedIndex();
		if (selection == -1) {
			JOptionPane.showMessageDialog(this, "Sélectionnez la période à supprimer.", "Congés",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		classConges[] coTab = CadrePrincipal.coTab;
		int nb = coTab[0].nbConges;
		// iPositionSommetConges belongs to coTab[0] for the whole array. It is read before the
		// shift because, after the first period is deleted, coTab[0] is a different object.
		int iPositionSommetConges = coTab[0].iPositionSommetConges;
		// Example: with 4 periods and index 1 selected, slots 2 and 3 move to 1 and 2, and slot 3
		// is replaced below.
		for (int i = selection; i < nb - 1; i++) {
			coTab[i] = coTab[i + 1];
		}
		// Without a new object, the last two slots would hold the same period after the shift.
		coTab[nb - 1] = new classConges();
		coTab[0].iPositionSommetConges = iPositionSommetConges;
		// changement then writes the new count and the display setting onto whatever object is now
		// coTab[0].
		changement(nb - 1);
	}

	//**************************************************************************//
	public void jBtnCouleur_actionPerformed(ActionEvent e)
	{
		// The chooser returns null on cancel, which keeps the previous colour.
		Color choix = JColorChooser.showDialog(this, "Couleur des congés", couleur);
		if (choix != null) {
			couleur = choix;
		}
		// The sample label is reset either way, so it always matches couleur.
		jLabelCouleur.setBackground(couleur);
	}

	//**************************************************************************//
	public void jCheckBoxParDessusTaches_actionPerformed(ActionEvent e)
	{
		// Ticking the box needs no other input; changement stores it on coTab[0] and repaints.
		changement(CadrePrincipal.coTab[0].nbConges);
	}

	//**************************************************************************//
	// La période sélectionnée remplit les champs
	public void jListConges_valueChanged(ListSelectionEvent e)
	{
		int selection = jListConges.getSelectedIndex();
		// Skips intermediate events while a selection is being dragged, and the -1 seen when the
		// selection is cleared, for example by a new list model.
		if (selection == -1 || e.getValueIsAdjusting()) {
			return;
		}
		classConges c = CadrePrincipal.coTab[selection];
		jTextFieldDateDebut.setText(c.sDateDebut);
		jTextFieldDateFin.setText(c.sDateFin);
		jCheckBoxAnnee.setSelected(c.annee);
		jCheckBoxDecompte.setSelected(c.decompteConges);
		// Loading a period also makes its colour the current one, so a later Ajouter reuses it
		// unless it is changed.
		couleur = c.couleur;
		jLabelCouleur.setBackground(couleur);
		jTextFieldLibelle.setText(c.sLibelle);
		jTextFieldAbreviation.setText(c.sAbreviation);
		jTextFieldIntitule.setText(c.sIntitule);
	}

	//***************************
	public void this_windowActivated(WindowEvent e)
	{
		CadrePrincipal.fenetreDesactivee = true;
	}
}
