/*
 * Edits two task arrays shared through CadrePrincipal, the general library taTabG and the
 * planning's taTab, each shown in its own static list. Clicking a row clears the other list's
 * selection and copies that task into the three text fields. The buttons append a task built from
 * the fields to either array, copy the selected general task into the planning, or delete the
 * selected task. Each edit sets CadrePrincipal.modif and rebuilds both list models through
 * afficheListes. The constructor fills no list; afficheListes does.
 */
package fenmeren;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Gestion des tâches (CadrePrincipal.dlgCaTa) : la bibliothèque générale (taTabG, enregistrée
 * dans le fichier Taches) et les tâches du planning en cours (taTab), proposées par
 * DialogueChoixTache. Le nombre de tâches est rangé dans l'élément 0 (nbTa).
 */
public class CadreTaches extends JFrame {
	private static final long serialVersionUID = 7312590448205116771L;

	/**
	 * Static, so every window of this class shows the same two list components, and their models
	 * outlive dispose().
	 */
	static JList jListTachesGenerales = new JList();
	static JList jListTachesEnCours = new JList();

	public CadreTaches() {
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.getContentPane().setLayout(null);
		this.setTitle("Gestion des tâches");
		// The icon path is Start.javaHome with fab1.png appended and no separator added, so
		// javaHome must already end with one.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);
		this.addWindowListener(new WindowAdapter() {
			public void windowActivated(WindowEvent e) {
				// Each activation of this window sets CadrePrincipal.fenetreDesactivee; nothing in
				// this class sets it back.
				CadrePrincipal.fenetreDesactivee = true;
			}
		});

		jLabelGenerales.setText("Tâches générales :");
		jLabelGenerales.setBounds(new Rectangle(10, 10, 280, 18));
		jLabelEnCours.setText("Tâches du planning :");
		jLabelEnCours.setBounds(new Rectangle(320, 10, 280, 18));
		jScrollPaneGenerales.setBounds(new Rectangle(10, 30, 280, 260));
		jScrollPaneGenerales.setViewportView(jListTachesGenerales);
		jScrollPaneEnCours.setBounds(new Rectangle(320, 30, 280, 260));
		jScrollPaneEnCours.setViewportView(jListTachesEnCours);
		// Les listes sont statiques : on retire les écouteurs d'une fenêtre précédente.
		jListTachesGenerales.removeMouseListener(ecouteurGenerales);
		// On the first window the static listeners are still null, which removeMouseListener
		// ignores; afterwards this drops the previous window's listeners so that one click is not
		// handled twice.
		jListTachesEnCours.removeMouseListener(ecouteurEnCours);
		ecouteurGenerales = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Clearing the other list keeps at most one selection at a time, which supprimer
				// relies on since it tries the planning list first.
				jListTachesEnCours.clearSelection();
				// A click on empty space can leave no selection; afficheTache then gets index -1
				// and returns without touching the fields.
				afficheTache(CadrePrincipal.taTabG, jListTachesGenerales.getSelectedIndex());
			}
		};
		ecouteurEnCours = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				jListTachesGenerales.clearSelection();
				afficheTache(CadrePrincipal.taTab, jListTachesEnCours.getSelectedIndex());
			}
		};
		jListTachesGenerales.addMouseListener(ecouteurGenerales);
		jListTachesEnCours.addMouseListener(ecouteurEnCours);

		jLabelCode.setText("Code :");
		jLabelCode.setBounds(new Rectangle(10, 300, 95, 21));
		jTextFieldCode.setBounds(new Rectangle(110, 300, 90, 21));
		jLabelAbreviation.setText("Abréviation :");
		jLabelAbreviation.setBounds(new Rectangle(215, 300, 90, 21));
		jTextFieldAbreviation.setBounds(new Rectangle(305, 300, 150, 21));
		jLabelDenomination.setText("Dénomination :");
		jLabelDenomination.setBounds(new Rectangle(10, 330, 95, 21));
		jTextFieldDenomination.setBounds(new Rectangle(110, 330, 490, 21));

		jBtnAjoutGenerale.setText("Ajouter aux tâches générales");
		jBtnAjoutGenerale.setBounds(new Rectangle(10, 365, 280, 21));
		jBtnAjoutGenerale.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ajoute(CadrePrincipal.taTabG);
			}
		});
		jBtnAjoutEnCours.setText("Ajouter aux tâches du planning");
		jBtnAjoutEnCours.setBounds(new Rectangle(320, 365, 280, 21));
		jBtnAjoutEnCours.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ajoute(CadrePrincipal.taTab);
			}
		});
		jBtnCopier.setText("Copier vers le planning >>");
		jBtnCopier.setBounds(new Rectangle(10, 395, 230, 21));
		jBtnCopier.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				copier();
			}
		});
		jBtnSupprimer.setText("Supprimer");
		jBtnSupprimer.setBounds(new Rectangle(250, 395, 170, 21));
		jBtnSupprimer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				supprimer();
			}
		});
		jBtnFermer.setText("Fermer");
		jBtnFermer.setBounds(new Rectangle(430, 395, 170, 21));
		jBtnFermer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Closes only this window; the static lists and the task arrays keep their
				// content.
				dispose();
			}
		});

		// The two lists are not added here because they already sit in the scroll panes'
		// viewports, and a component can have only one parent; they still get the font.
		javax.swing.JComponent[] composants = { jLabelGenerales, jLabelEnCours, jLabelCode,
				jTextFieldCode, jLabelAbreviation, jTextFieldAbreviation, jLabelDenomination,
				jTextFieldDenomination, jBtnAjoutGenerale, jBtnAjoutEnCours, jBtnCopier,
				jBtnSupprimer, jBtnFermer, jListTachesGenerales, jListTachesEnCours };
		for (int i = 0; i < composants.length; i++) {
			composants[i].setFont(new java.awt.Font("Times New Roman", 0, 12));
			if (!(composants[i] instanceof JList))
				this.getContentPane().add(composants[i]);
		}
		this.getContentPane().add(jScrollPaneGenerales);
		this.getContentPane().add(jScrollPaneEnCours);
	}

	/**
	 * Kept static so that the next window can find and remove the listeners it replaces.
	 */
	static MouseAdapter ecouteurGenerales;
	static MouseAdapter ecouteurEnCours;
	JLabel jLabelGenerales = new JLabel();
	JLabel jLabelEnCours = new JLabel();
	JScrollPane jScrollPaneGenerales = new JScrollPane();
	JScrollPane jScrollPaneEnCours = new JScrollPane();
	JLabel jLabelCode = new JLabel();
	JTextField jTextFieldCode = new JTextField();
	JLabel jLabelAbreviation = new JLabel();
	JTextField jTextFieldAbreviation = new JTextField();
	JLabel jLabelDenomination = new JLabel();
	JTextField jTextFieldDenomination = new JTextField();
	JButton jBtnAjoutGenerale = new JButton();
	JButton jBtnAjoutEnCours = new JButton();
	JButton jBtnCopier = new JButton();
	JButton jBtnSupprimer = new JButton();
	JButton jBtnFermer = new JButton();

	/** Remplit les deux listes : "code abréviation dénomination". */
	static void afficheListes() {
		// New models each time, so both selections are lost after every edit.
		jListTachesGenerales.setModel(modeleListe(CadrePrincipal.taTabG));
		jListTachesEnCours.setModel(modeleListe(CadrePrincipal.taTab));
	}

	static DefaultListModel modeleListe(tache[] tab) {
		DefaultListModel listModel = new DefaultListModel();
		// Reads the count from tab[0], so tab[0] must exist even when the count is 0. With nbTa 3,
		// rows 0 to 2 are listed in array order, so a list index is also the array index.
		for (int i = 0; i < tab[0].nbTa; i++)
			listModel.addElement(tab[i].code + " " + tab[i].abreviation + " " + tab[i].denomination);
		return listModel;
	}

	void afficheTache(tache[] tab, int i) {
		if (i < 0)
			return;
		jTextFieldCode.setText(tab[i].code);
		jTextFieldAbreviation.setText(tab[i].abreviation);
		jTextFieldDenomination.setText(tab[i].denomination);
	}

	/** Range une tâche à la fin du tableau ; son nombre est dans l'élément 0. */
	static void ajouteTache(tache[] tab, String sCode, String sAbreviation, String sDenomination) {
		tache ta = new tache();
		ta.code = sCode;
		ta.abreviation = sAbreviation;
		ta.denomination = sDenomination;
		// When n is 0 the new task replaces element 0, and the count 1 is then written into it. If
		// the array is full, tab[n] throws ArrayIndexOutOfBoundsException before the count
		// changes.
		int n = tab[0].nbTa;
		tab[n] = ta;
		tab[0].nbTa = n + 1;
	}

	void ajoute(tache[] tab) {
		String sAbreviation = jTextFieldAbreviation.getText();
		// Only the abbreviation is required, and it is checked after trimming; the code may be
		// empty.
		if (sAbreviation.trim().length() == 0) {
			JOptionPane.showMessageDialog(null, "Il faut saisir l'abréviation de la tâche !",
					"Attention !", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		String sDenomination = jTextFieldDenomination.getText();
		// An empty denomination takes the abbreviation; one made only of spaces is kept as typed.
		if (sDenomination.length() == 0)
			sDenomination = sAbreviation;
		ajouteTache(tab, jTextFieldCode.getText(), sAbreviation, sDenomination);
		CadrePrincipal.modif = true;
		afficheListes();
	}

	/** Copie la tâche générale sélectionnée dans les tâches du planning. */
	void copier() {
		// Duplicates are not checked, so copying the same task twice gives two planning entries.
		int i = jListTachesGenerales.getSelectedIndex();
		if (i < 0)
			return;
		ajouteTache(CadrePrincipal.taTab, CadrePrincipal.taTabG[i].code,
				CadrePrincipal.taTabG[i].abreviation, CadrePrincipal.taTabG[i].denomination);
		CadrePrincipal.modif = true;
		afficheListes();
	}

	/** Supprime la tâche sélectionnée dans l'une ou l'autre liste. */
	void supprimer() {
		// The planning list wins; the general list is only tried when nothing is selected in it.
		tache[] tab = CadrePrincipal.taTab;
		int i = jListTachesEnCours.getSelectedIndex();
		if (i < 0) {
			tab = CadrePrincipal.taTabG;
			i = jListTachesGenerales.getSelectedIndex();
		}
		if (i < 0) {
			JOptionPane.showMessageDialog(null, "Il faut sélectionner la tâche à supprimer !",
					"Attention !", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		int n = tab[0].nbTa;
		// Shifts the later tasks down one place. With n 4 and i 1, elements 2 and 3 move to 1 and
		// 2, and element 3 gets a blank task.
		for (int j = i; j < n - 1; j++)
			tab[j] = tab[j + 1];
		// Sans tâche restante, l'élément 0 reste en place pour porter le nombre 0.
		if (n > 1)
			tab[n - 1] = new tache();
		// Written after the shift, so when element 0 itself was deleted, the count lands on the
		// task that moved into its place.
		tab[0].nbTa = n - 1;
		CadrePrincipal.modif = true;
		afficheListes();
	}
}
