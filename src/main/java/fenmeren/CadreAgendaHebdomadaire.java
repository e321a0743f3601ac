/*
 * Shows one week of appointments as seven lists, Monday to Sunday, worked out by jourSemaine from
 * the static CadreAgendaPrincipal.dateAgenda. afficheSemaine fills each list and the parallel
 * array lignesSemaine from CadreAgendaPrincipal.lignesDuJour, and it runs again after every
 * change. The week buttons move dateAgenda by seven days, and a double-click goes through
 * CadreAgendaPrincipal.editeRDV. The other buttons replace this frame with the daily or monthly
 * agenda, or fill ImpCadre's static fields and open its preview. Clicks reach the lists through
 * per-list adapter classes that call listeCliquee with the day index.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Agenda hebdomadaire : une liste par jour, du lundi (jList1) au dimanche (jList7), pour la
 * semaine de CadreAgendaPrincipal.dateAgenda. Un double-clic sur un rendez-vous l'ouvre dans
 * DialogueEditeRDV, un double-clic sous les rendez-vous en ajoute un.
 */
public class CadreAgendaHebdomadaire extends JFrame {
	private static final long serialVersionUID = -6286716346455950571L;

	public CadreAgendaHebdomadaire() {
		try {
			jbInit();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Uses a null layout, so every component is placed by its bounds; day columns are 140 pixels
	 * apart from x = 10, so Wednesday sits at 10 + 2 * 140 = 290.
	 */
	private void jbInit() throws Exception {
		this.setTitle("Agenda Hebdomadaire");
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);
		this.getContentPane().setLayout(null);

		jLblSemaine.setFont(new Font("Times New Roman", 1, 14));
		jLblSemaine.setBounds(new Rectangle(140, 10, 500, 22));

		jBtnSemaineMoins.setFont(new Font("Times New Roman", 0, 12));
		jBtnSemaineMoins.setText("<<");
		jBtnSemaineMoins.setToolTipText("Semaine précédente");
		jBtnSemaineMoins.setBounds(new Rectangle(10, 10, 55, 22));
		// The action listener does the work; the mouse adapters added after it call handlers with
		// empty bodies.
		jBtnSemaineMoins.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonSemaine(-7);
			}
		});
		jBtnSemaineMoins.addMouseListener(new CadreAgendaHebdomadaire_jBtnSemaineMoins_mouseAdapter(this));

		jBtnSemainePlus.setFont(new Font("Times New Roman", 0, 12));
		jBtnSemainePlus.setText(">>");
		jBtnSemainePlus.setToolTipText("Semaine suivante");
		jBtnSemainePlus.setBounds(new Rectangle(70, 10, 55, 22));
		jBtnSemainePlus.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonSemaine(7);
			}
		});
		jBtnSemainePlus.addMouseListener(new CadreAgendaHebdomadaire_jBtnSemainePlus_mouseAdapter(this));

		jButtonAgendaQuotidien.setFont(new Font("Times New Roman", 0, 12));
		jButtonAgendaQuotidien.setText("Agenda quotidien");
		jButtonAgendaQuotidien.setBounds(new Rectangle(10, 400, 160, 22));
		jButtonAgendaQuotidien.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonAgendaQuotidien();
			}
		});
		jButtonAgendaQuotidien.addMouseListener(new CadreAgendaHebdomadaire_jButtonAgendaQuotidien_mouseAdapter(this));

		jButtonAgendaMensuel.setFont(new Font("Times New Roman", 0, 12));
		jButtonAgendaMensuel.setText("Agenda mensuel");
		jButtonAgendaMensuel.setBounds(new Rectangle(180, 400, 160, 22));
		jButtonAgendaMensuel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonAgendaMensuel();
			}
		});
		jButtonAgendaMensuel.addMouseListener(new CadreAgendaHebdomadaire_jButtonAgendaMensuel_mouseAdapter(this));

		jBtnImprimer.setFont(new Font("Times New Roman", 0, 12));
		jBtnImprimer.setText("Imprimer la semaine");
		jBtnImprimer.setBounds(new Rectangle(350, 400, 160, 22));
		jBtnImprimer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonImprimer();
			}
		});
		jBtnImprimer.addMouseListener(new CadreAgendaHebdomadaire_jBtnImprimer_mouseAdapter(this));

		jList1.addMouseListener(new CadreAgendaHebdomadaire_jList1_mouseAdapter(this));
		jList2.addMouseListener(new CadreAgendaHebdomadaire_jList2_mouseAdapter(this));
		jList3.addMouseListener(new CadreAgendaHebdomadaire_jList3_mouseAdapter(this));
		jList4.addMouseListener(new CadreAgendaHebdomadaire_jList4_mouseAdapter(this));
		jList5.addMouseListener(new CadreAgendaHebdomadaire_jList5_mouseAdapter(this));
		jList6.addMouseListener(new CadreAgendaHebdomadaire_jList6_mouseAdapter(this));
		jList7.addMouseListener(new CadreAgendaHebdomadaire_jList7_mouseAdapter(this));
		for (int i = 0; i < 7; i++) {
			jLblJours[i] = new JLabel();
			jLblJours[i].setFont(new Font("Times New Roman", 1, 12));
			jLblJours[i].setForeground(new Color(45, 35, 180));
			jLblJours[i].setBounds(new Rectangle(10 + i * 140, 45, 135, 20));
			// jListes holds the same seven lists, so index i here is the list jListN with N = i +
			// 1.
			jListes[i].setFont(new Font("Times New Roman", 0, 11));
			JScrollPane sp = new JScrollPane(jListes[i]);
			sp.setBorder(BorderFactory.createLineBorder(Color.gray));
			sp.setBounds(new Rectangle(10 + i * 140, 68, 135, 320));
			this.getContentPane().add(jLblJours[i]);
			this.getContentPane().add(sp);
		}

		this.getContentPane().add(jLblSemaine);
		this.getContentPane().add(jBtnSemaineMoins);
		this.getContentPane().add(jBtnSemainePlus);
		this.getContentPane().add(jButtonAgendaQuotidien);
		this.getContentPane().add(jButtonAgendaMensuel);
		this.getContentPane().add(jBtnImprimer);

		afficheSemaine();
	}

	JLabel jLblSemaine = new JLabel();
	JButton jBtnSemaineMoins = new JButton();
	JButton jBtnSemainePlus = new JButton();
	JButton jButtonAgendaQuotidien = new JButton();
	JButton jButtonAgendaMensuel = new JButton();
	JButton jBtnImprimer = new JButton();
	JList jList1 = new JList();
	JList jList2 = new JList();
	JList jList3 = new JList();
	JList jList4 = new JList();
	JList jList5 = new JList();
	JList jList6 = new JList();
	JList jList7 = new JList();
	/**
	 * Monday must stay first, because every day index n in this class counts from Monday.
	 */
	JList[] jListes = {jList1, jList2, jList3, jList4, jList5, jList6, jList7};
	JLabel[] jLblJours = new JLabel[7];
	// rendez-vous affichés dans chaque liste
	ClassJourAgendaTableau[][] lignesSemaine = new ClassJourAgendaTableau[7][];

	// jour n (0 = lundi) de la semaine affichée
	Calendar jourSemaine(int n) {
		// Cloned so that moving to day n leaves the shared dateAgenda unchanged.
		Calendar c = (Calendar) CadreAgendaPrincipal.dateAgenda.clone();
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so Monday (2) gives 0, Saturday (7)
		// gives 5 and Sunday gives (1 + 5) % 7 = 6, which makes Sunday the last day of the week.
		int decalage = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // jours depuis lundi
		c.add(Calendar.DAY_OF_MONTH, n - decalage);
		return c;
	}

	public void afficheSemaine() {
		for (int i = 0; i < 7; i++) {
			Calendar jour = jourSemaine(i);
			// Kept so that listeCliquee and boutonImprimer can map a list row back to its
			// appointment; row j of the model is element j here.
			lignesSemaine[i] = CadreAgendaPrincipal.lignesDuJour(jour, false);
			DefaultListModel modele = new DefaultListModel();
			for (int j = 0; j < lignesSemaine[i].length; j++) {
				modele.addElement(lignesSemaine[i][j].sHeures + " " + CadreAgendaPrincipal.texteLigne(lignesSemaine[i][j]));
			}
			jListes[i].setModel(modele);
			jLblJours[i].setText(CadreAgendaPrincipal.nomsJours[jour.get(Calendar.DAY_OF_WEEK)] + " "
					+ CadreAgendaPrincipal.cle(jour).substring(0, 5));
		}
		// The week number is taken from Monday's date and follows the default Calendar's week
		// rules.
		jLblSemaine.setText("Semaine " + jourSemaine(0).get(Calendar.WEEK_OF_YEAR) + " : du "
				+ CadreAgendaPrincipal.cle(jourSemaine(0)) + " au " + CadreAgendaPrincipal.cle(jourSemaine(6)));
	}

	public void boutonSemaine(int nbJours) {
		// Changes the static date shared with CadreAgendaPrincipal, which keeps the change after
		// this frame is closed.
		CadreAgendaPrincipal.dateAgenda.add(Calendar.DAY_OF_MONTH, nbJours);
		afficheSemaine();
	}

	public void jBtnSemaineMoins_mouseClicked(MouseEvent e) {
	}

	public void jBtnSemainePlus_mouseClicked(MouseEvent e) {
	}

	public void boutonAgendaQuotidien() {
		CadreAgendaPrincipal dlg = new CadreAgendaPrincipal();
		dlg.setSize(new Dimension(720, 470));
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		// The new frame is placed relative to this one before this one is disposed.
		dispose();
	}

	public void jButtonAgendaQuotidien_mouseClicked(MouseEvent e) {
	}

	public void boutonAgendaMensuel() {
		CadreAgendaMensuel dlg = new CadreAgendaMensuel();
		dlg.setSize(new Dimension(900, 620));
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		dispose();
	}

	public void jButtonAgendaMensuel_mouseClicked(MouseEvent e) {
	}

	/**
	 * Récapitulatif de la semaine (ImpCadre type 2, A4 paysage) : une colonne par jour.
	 */
	public void boutonImprimer() {
		// ImpCadre gets its data through static fields, which are all set here before the instance
		// below is created.
		ImpCadre.typeRecapitulatif = 2;
		ImpCadre.titre[0] = "Agenda hebdomadaire - " + jLblSemaine.getText();
		String[][][] tables = {ImpCadre.contTable1, ImpCadre.contTable2, ImpCadre.contTable3, ImpCadre.contTable4,
				ImpCadre.contTable5, ImpCadre.contTable6, ImpCadre.contTable7};
		int nbLignes = 0;
		for (int i = 0; i < 7; i++) {
			if (i < 6) ImpCadre.titre[i + 1] = jLblJours[i].getText();
			// Each day gives at most 100 rows; the rows after that are left out.
			int n = Math.min(lignesSemaine[i].length, 100);
			for (int j = 0; j < n; j++) {
				tables[i][j][0] = lignesSemaine[i][j].sHeures;
				tables[i][j][1] = CadreAgendaPrincipal.texteLigne(lignesSemaine[i][j]);
			}
			// Row counts for the days go to indexes 1 to 7, one index per column.
			ImpCadre.nbLignesFin2[i + 1] = n;
			nbLignes = Math.max(nbLignes, n);
		}
		ImpCadre.nbLignes = nbLignes;
		ImpCadre.nbLignesDebut = 0;
		// A page holds 45 rows. The first page ends at min(nbLignes, 45), and nbPages rounds up:
		// 46 rows give (46 + 44) / 45 = 2 pages, and an empty week still gives 1.
		ImpCadre.nbLignesFin = Math.min(nbLignes, 45);
		ImpCadre.noPage = 1;
		ImpCadre.nbPages = Math.max(1, (nbLignes + 44) / 45);
		ImpCadre dlg = new ImpCadre();
		dlg.setSize(new Dimension(888, 630));
		dlg.jPanel1.setBounds(new Rectangle(-2, 0, 888, 560));
		dlg.jBtnImprimer.setBounds(new Rectangle(317, 566, 87, 21));
		dlg.jBtnAnnuler.setBounds(new Rectangle(409, 566, 87, 21));
		Dimension dlgSize = dlg.getSize();
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
		// Centres the preview on this frame, with the vertical position held at 0 or more when the
		// preview is taller than the frame.
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, Math.max(0, (frmSize.height - dlgSize.height) / 2 + loc.y));
		dlg.setTitle("Prévisualisation récapitulatif (1/" + ImpCadre.nbPages + ")");
		dlg.setVisible(true);
	}

	public void jBtnImprimer_mouseClicked(MouseEvent e) {
	}

	// double-clic dans la liste du jour n (0 = lundi)
	public void listeCliquee(int n, MouseEvent e) {
		// Single clicks also arrive through the adapters, and they are dropped here.
		if (e.getClickCount() != 2) return;
		ClassJourAgendaTableau l = null;
		int i = jListes[n].locationToIndex(e.getPoint());
		// locationToIndex returns the nearest row even for a point below the last one, and -1 for
		// an empty list. The cell-bounds check leaves l null for such clicks, so editeRDV gets
		// only the day.
		if (i != -1 && jListes[n].getCellBounds(i, i).contains(e.getPoint())) l = lignesSemaine[n][i];
		CadreAgendaPrincipal.editeRDV(this, jourSemaine(n), l);
		// Reloads the whole week, because editeRDV may have changed the day's appointments.
		afficheSemaine();
	}

	public void jList1_mouseClicked(MouseEvent e) {
		listeCliquee(0, e);
	}

	public void jList2_mouseClicked(MouseEvent e) {
		listeCliquee(1, e);
	}

	public void jList3_mouseClicked(MouseEvent e) {
		listeCliquee(2, e);
	}

	public void jList4_mouseClicked(MouseEvent e) {
		listeCliquee(3, e);
	}

	public void jList5_mouseClicked(MouseEvent e) {
		listeCliquee(4, e);
	}

	public void jList6_mouseClicked(MouseEvent e) {
		listeCliquee(5, e);
	}

	public void jList7_mouseClicked(MouseEvent e) {
		listeCliquee(6, e);
	}
}
