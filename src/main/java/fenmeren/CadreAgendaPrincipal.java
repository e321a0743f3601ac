/*
 * Holds the appointment store used by the agenda frames and shows one day of it. Daily lines live
 * in the static jourTab, keyed by cle's dd/MM/yyyy string. lignesDuJour merges them with the
 * periodic entries of CadrePrincipal.perTab that match the weekday and sorts the result by hour,
 * for this frame and for the monthly one. A double-click or Enter on jTable1 calls editeRDV, which
 * opens DialogueEditeRDV. retourRDV then writes the dialog's answer, read from CadrePrincipal
 * statics, back into jourTab, and afficheJour redraws. The shared dateAgenda carries the chosen
 * day between the frames.
 */
package fenmeren;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.swing.JMonthView;
import com.quasavik.component.date.swing.event.MonthModelEvent;

/**
 * Agenda quotidien : choix du jour dans jMonthView1, les horaires et rendez-vous du jour dans
 * jTable1, édition par DialogueEditeRDV. Les rendez-vous de chaque jour sont dans jourTab (clé
 * jj/mm/aaaa), les rendez-vous périodiques dans CadrePrincipal.perTab.
 */
public class CadreAgendaPrincipal extends JFrame {
	private static final long serialVersionUID = 3161845072385519427L;

	// rendez-vous de chaque jour, enregistrés à côté de perTab dans le fichier "Aperiod"
	static Hashtable<String, ClassJourAgenda[]> jourTab = new Hashtable<String, ClassJourAgenda[]>();
	// jour affiché par les agendas quotidien, hebdomadaire et mensuel
	static Calendar dateAgenda = Calendar.getInstance();
	/**
	 * Pattern of the jourTab keys. It is zero-padded, so one date always gives the same key.
	 */
	static SimpleDateFormat formatDate = new SimpleDateFormat("dd/MM/yyyy");
	// indice Calendar.DAY_OF_WEEK
	static String[] nomsJours = {"", "Dimanche", "Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi"};
	// horaires proposés pour un jour encore vide
	static String[] horaires = {"08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00",
	                            "15:00", "16:00", "17:00", "18:00"};

	// lignes affichées dans jTable1 (la ligne suivante, vide, sert à ajouter un rendez-vous)
	ClassJourAgendaTableau[] lignes = new ClassJourAgendaTableau[0];

	public CadreAgendaPrincipal() {
		try {
			jbInit();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setTitle("Agenda Quotidien");
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);
		this.getContentPane().setLayout(null);
		this.addWindowListener(new CadreAgendaPrincipal_this_windowAdapter(this));

		jMonthView1.setBounds(new Rectangle(10, 10, 260, 230));
		jMonthView1.addActionListener(new CadreAgendaPrincipal_jMonthView1_actionAdapter(this));
		jMonthView1.addDateSelectionListener(new CadreAgendaPrincipal_jMonthView1_dateSelectionAdapter(this));
		jMonthView1.addMonthModelListener(new CadreAgendaPrincipal_jMonthView1_monthModelAdapter(this));
		jMonthView1.addMouseListener(new CadreAgendaPrincipal_jMonthView1_mouseAdapter(this));

		jLblJour.setFont(new Font("Times New Roman", 1, 14));
		jLblJour.setBounds(new Rectangle(285, 10, 400, 22));

		jTable1.setFont(new Font("Times New Roman", 0, 12));
		jTable1.setRowHeight(18);
		// pas d'édition dans la table : double-clic ou Entrée ouvre la fenêtre du rendez-vous
		jTable1.setDefaultEditor(Object.class, null);
		jTable1.addMouseListener(new CadreAgendaPrincipal_jTable1_mouseAdapter(this));
		jTable1.addKeyListener(new CadreAgendaPrincipal_jTable1_keyAdapter(this));
		jScrollPane1.setBounds(new Rectangle(285, 40, 410, 380));
		jScrollPane1.getViewport().add(jTable1);

		jBtnAgendaHebdomadaire.setFont(new Font("Times New Roman", 0, 12));
		jBtnAgendaHebdomadaire.setText("Agenda hebdomadaire");
		jBtnAgendaHebdomadaire.setBounds(new Rectangle(10, 260, 260, 22));
		jBtnAgendaHebdomadaire.addActionListener(new CadreAgendaPrincipal_jBtnAgendaHebdomadaire_actionAdapter(this));
		jBtnAgendaHebdomadaire.addMouseListener(new CadreAgendaPrincipal_jBtnAgendaHebdomadaire_mouseAdapter(this));

		jBtnAgendaMensuel.setFont(new Font("Times New Roman", 0, 12));
		jBtnAgendaMensuel.setText("Agenda mensuel");
		jBtnAgendaMensuel.setBounds(new Rectangle(10, 288, 260, 22));
		jBtnAgendaMensuel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonAgendaMensuel();
			}
		});
		jBtnAgendaMensuel.addMouseListener(new CadreAgendaPrincipal_jBtnAgendaMensuel_mouseAdapter(this));

		jBtnImprimer.setFont(new Font("Times New Roman", 0, 12));
		jBtnImprimer.setText("Imprimer le jour");
		jBtnImprimer.setBounds(new Rectangle(10, 316, 260, 22));
		jBtnImprimer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonImprimer();
			}
		});
		jBtnImprimer.addMouseListener(new CadreAgendaPrincipal_jBtnImprimer_mouseAdapter(this));

		this.getContentPane().add(jMonthView1);
		this.getContentPane().add(jLblJour);
		this.getContentPane().add(jScrollPane1);
		this.getContentPane().add(jBtnAgendaHebdomadaire);
		this.getContentPane().add(jBtnAgendaMensuel);
		this.getContentPane().add(jBtnImprimer);

		// The calendar starts on the shared day, so opening this frame from another view keeps
		// that day.
		jMonthView1.setSelectedDate(dateAgenda.getTime());
		afficheJour();
	}

	JMonthView jMonthView1 = new JMonthView();
	JLabel jLblJour = new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	JTable jTable1 = new JTable();
	JButton jBtnAgendaHebdomadaire = new JButton();
	JButton jBtnAgendaMensuel = new JButton();
	JButton jBtnImprimer = new JButton();

	static String cle(Calendar jour) {
		// One key per calendar day; the time of day held in jour plays no part.
		return formatDate.format(jour.getTime());
	}

	// lignes enregistrées du jour, ou les horaires proposés si le jour n'a encore rien
	static ClassJourAgenda[] lignesStockees(Calendar jour) {
		// A stored day returns its own array. Changes to its elements, such as iNnoLigne in
		// lignesDuJour or a text update in retourRDV, therefore write straight into jourTab.
		ClassJourAgenda[] l = jourTab.get(cle(jour));
		if (l == null) {
			// The default slots are not put into jourTab here; only retourRDV saves a day. An
			// untouched day therefore gets a new set of eleven empty hours on every call.
			l = new ClassJourAgenda[horaires.length];
			for (int i = 0; i < horaires.length; i++) {
				l[i] = new ClassJourAgenda();
				l[i].sHeures = horaires[i];
			}
		}
		return l;
	}

	// les lignes du jour et les rendez-vous périodiques de ce jour de la semaine, par heure ;
	// iNnoLigne = rang dans lignesStockees, noPeriodique = rang dans perTab
	static ClassJourAgendaTableau[] lignesDuJour(Calendar jour, boolean avecHorairesVides) {
		Vector<ClassJourAgendaTableau> v = new Vector<ClassJourAgendaTableau>();
		ClassJourAgenda[] l = lignesStockees(jour);
		for (int i = 0; i < l.length; i++) {
			// iNnoLigne records the position in the stored array, which retourRDV uses to find the
			// same line again. noPeriodique is reset to null because these objects are shared with
			// jourTab and null marks a daily line.
			l[i].iNnoLigne = i;
			l[i].noPeriodique = null;
			// With avecHorairesVides false, as in the monthly grid, slots with empty text are left
			// out. The daily table keeps them so an empty hour can be filled in.
			if (avecHorairesVides || l[i].sLibelle.length() > 0) v.add(l[i]);
		}
		int j = jour.get(Calendar.DAY_OF_WEEK);
		// The periodic count is kept on the first element of perTab, so only the first
		// nbPeriodiques entries are read.
		for (int i = 0; i < CadrePrincipal.perTab[0].nbPeriodiques; i++) {
			ClassJourAgendaTableauPeriodique p = CadrePrincipal.perTab[i];
			// A periodic entry appears on every date whose weekday flag is set; no date range is
			// checked here.
			if ((j == Calendar.MONDAY && p.lundi) || (j == Calendar.TUESDAY && p.mardi)
					|| (j == Calendar.WEDNESDAY && p.mercredi) || (j == Calendar.THURSDAY && p.jeudi)
					|| (j == Calendar.FRIDAY && p.vendredi) || (j == Calendar.SATURDAY && p.samedi)
					|| (j == Calendar.SUNDAY && p.dimanche)) {
				// Periodic rows are new objects, so nothing written to them reaches perTab.
				// noPeriodique holds the perTab index as a string, and editeRDV parses it back.
				ClassJourAgendaTableau r = new ClassJourAgendaTableau();
				r.sHeures = p.rdv.sHeures;
				r.sLibelle = p.rdv.sLibelle;
				r.iMinutesAvantSonnerie = p.rdv.iMinutesAvantSonnerie;
				r.noPeriodique = String.valueOf(i);
				v.add(r);
			}
		}
		ClassJourAgendaTableau[] t = v.toArray(new ClassJourAgendaTableau[v.size()]);
		// Hours sort as text, which follows time order only for zero-padded HH:MM: "09:30" comes
		// before "10:00", but "9:30" would come after it. Arrays.sort on objects is stable, so a
		// daily line and a periodic one at the same hour keep daily-first order.
		Arrays.sort(t, new Comparator<ClassJourAgendaTableau>() {
			public int compare(ClassJourAgendaTableau a, ClassJourAgendaTableau b) {
				return a.sHeures.compareTo(b.sHeures);
			}
		});
		return t;
	}

	// texte d'une ligne dans les agendas
	static String texteLigne(ClassJourAgendaTableau l) {
		// The suffix sets periodic rows apart in the daily table, the monthly grid and the
		// printout.
		if (l.noPeriodique != null) return l.sLibelle + " (périodique)";
		return l.sLibelle;
	}

	public void afficheJour() {
		lignes = lignesDuJour(dateAgenda, true);
		// The model has one row more than lignes. That blank last row is where a new appointment
		// is entered, and editeLigne maps it to null.
		DefaultTableModel modele = new DefaultTableModel(new String[] {"Heure", "Rendez-vous"}, lignes.length + 1);
		for (int i = 0; i < lignes.length; i++) {
			modele.setValueAt(lignes[i].sHeures, i, 0);
			modele.setValueAt(texteLigne(lignes[i]), i, 1);
		}
		jTable1.setModel(modele);
		jTable1.getColumnModel().getColumn(0).setMaxWidth(70);
		// The header gives the weekday name, then the date in the same form as the jourTab key.
		jLblJour.setText(nomsJours[dateAgenda.get(Calendar.DAY_OF_WEEK)] + " " + cle(dateAgenda));
	}

	/**
	 * Ouvre DialogueEditeRDV sur la ligne l du jour (null : nouveau rendez-vous) et range ce que
	 * la fenêtre rend dans CadrePrincipal (heure, rdv, min, validationRDV...).
	 */
	static void editeRDV(Frame parent, Calendar jour, ClassJourAgendaTableau l) {
		DialogueEditeRDV dlg = new DialogueEditeRDV(parent, "Rendez-vous du " + cle(jour), true);
		dlg.setSize(new Dimension(450, 160));
		// jLblNum stays blank for a daily or new appointment and gets the perTab index for a
		// periodic one below.
		dlg.jLblNum.setText("");
		if (l != null) {
			dlg.jTextFieldHeure.setText(l.sHeures);
			dlg.jTextFieldRDV.setText(l.sLibelle);
			dlg.jTextFieldMin.setText(String.valueOf(l.iMinutesAvantSonnerie));
		}
		if (l != null && l.noPeriodique != null) {
			ClassJourAgendaTableauPeriodique p = CadrePrincipal.perTab[Integer.parseInt(l.noPeriodique)];
			dlg.jLblNum.setText(l.noPeriodique);
			dlg.jCheckBoxLundis.setSelected(p.lundi);
			dlg.jCheckBoxMardis.setSelected(p.mardi);
			dlg.jCheckBoxMercredis.setSelected(p.mercredi);
			dlg.jCheckBoxJeudis.setSelected(p.jeudi);
			dlg.jCheckBoxVendredis.setSelected(p.vendredi);
			dlg.jCheckBoxSamedis.setSelected(p.samedi);
			dlg.jCheckBoxDimanches.setSelected(p.dimanche);
			// The wider size gives room for the weekday boxes filled in for a periodic entry.
			dlg.setSize(new Dimension(652, 160));
		}
		dlg.setLocationRelativeTo(parent);
		// Both flags are reset before the dialog opens, so retourRDV reads closing without
		// validating as no change.
		CadrePrincipal.validationRDV = false;
		CadrePrincipal.suppressionRdvPeriodique = false;
		// Read before the dialog opens, so retourRDV can tell whether a periodic entry was added
		// while it was open.
		int nbPeriodiques = CadrePrincipal.perTab[0].nbPeriodiques;
		dlg.setVisible(true);
		// Runs when setVisible returns, so this needs setVisible to block until the dialog is
		// closed.
		retourRDV(jour, l, nbPeriodiques);
	}

	/**
	 * Range dans jourTab le résultat de DialogueEditeRDV ; les rendez-vous périodiques sont déjà
	 * rangés dans perTab par la fenêtre elle-même.
	 */
	static void retourRDV(Calendar jour, ClassJourAgendaTableau l, int nbPeriodiquesAvant) {
		// A new list over the stored lines, or over the default hours for an unsaved day.
		// l.iNnoLigne indexes it because both this list and the table rows come from
		// lignesStockees in the same order.
		Vector<ClassJourAgenda> v = new Vector<ClassJourAgenda>(Arrays.asList(lignesStockees(jour)));
		boolean periodique = (l != null && l.noPeriodique != null);
		String heure = CadrePrincipal.heure;
		// A null hour is treated as an erased one.
		if (heure == null) heure = "";
		int minutes = 0;
		try {
			// Text that does not parse leaves the reminder at 0 minutes.
			minutes = Integer.parseInt(CadrePrincipal.min);
		} catch (Exception e) {
		}

		if (CadrePrincipal.validationRDV) {
			// A daily line whose hour is erased in the dialog is removed from the day, slot
			// included.
			if (!periodique && heure.length() == 0 && l != null) {
				v.remove(l.iNnoLigne); // Supprimer : plus d'horaire
			}
			else if (!periodique && l != null && heure.equals(l.sHeures)) {
				ClassJourAgenda a = v.get(l.iNnoLigne);
				a.sHeures = heure;
				a.sLibelle = CadrePrincipal.rdv;
				a.iMinutesAvantSonnerie = minutes;
			}
			else if (heure.length() > 0) {
				// nouveau rendez-vous, rendez-vous changé d'heure (son ancien horaire reste, vide) ou
				// rendez-vous périodique devenu rendez-vous du jour ; il prend l'horaire vide de même
				// heure s'il y en a un
				if (!periodique && l != null) v.get(l.iNnoLigne).sLibelle = "";
				ClassJourAgenda a = new ClassJourAgenda();
				// Example: moving "09:00 Dentiste" to "11:00" empties the 09:00 line, then takes
				// over the empty 11:00 slot. Moving it to "11:30" finds no free slot, so a new
				// line is appended and the sort below places it between 11:00 and 12:00.
				for (int i = 0; i < v.size(); i++) {
					if (v.get(i).sHeures.equals(heure) && v.get(i).sLibelle.length() == 0) {
						a = v.remove(i);
						break;
					}
				}
				a.sHeures = heure;
				a.sLibelle = CadrePrincipal.rdv;
				a.iMinutesAvantSonnerie = minutes;
				v.add(a);
			}
			else return;
		}
		else if (!periodique && l != null && CadrePrincipal.perTab[0].nbPeriodiques > nbPeriodiquesAvant) {
			// Without validation, a daily line is dropped only if the periodic count grew while
			// the dialog was open, as the line has become a periodic entry.
			v.remove(l.iNnoLigne); // la ligne est devenue un rendez-vous périodique
		}
		else return;

		// Sorting and storing under the day's key also saves an unsaved day's default hours for
		// the first time. The cases that return early leave jourTab as it was.
		ClassJourAgenda[] t = v.toArray(new ClassJourAgenda[v.size()]);
		Arrays.sort(t, new Comparator<ClassJourAgenda>() {
			public int compare(ClassJourAgenda a, ClassJourAgenda b) {
				return a.sHeures.compareTo(b.sHeures);
			}
		});
		jourTab.put(cle(jour), t);
	}

	public void editeLigne(int ligne) {
		// -1 comes from rowAtPoint below the last row or from getSelectedRow with nothing
		// selected.
		if (ligne < 0) return;
		ClassJourAgendaTableau l = null;
		// Row lignes.length is the blank last row and opens as a new appointment.
		if (ligne < lignes.length) l = lignes[ligne];
		editeRDV(this, dateAgenda, l);
		// The day is redrawn after every dialog, whether anything changed or not.
		afficheJour();
	}

	public void jTable1_mouseClicked(MouseEvent e) {
		// A single click only selects; a double-click opens the line.
		if (e.getClickCount() == 2) {
			editeLigne(jTable1.rowAtPoint(e.getPoint()));
		}
	}

	public void jTable1_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			// Consumed before JTable's own Enter binding runs, so the selection does not move down
			// and the row still selected is the one edited.
			e.consume();
			editeLigne(jTable1.getSelectedRow());
		}
	}

	public void jMonthView1_dateSelectionChanged(DateSelectionEvent e) {
		Date d = jMonthView1.getSelectedDate();
		// A cleared selection leaves the shown day unchanged.
		if (d != null) {
			// Writing into dateAgenda keeps the same shared Calendar object that the other views
			// read.
			dateAgenda.setTime(d);
			afficheJour();
		}
	}

	public void jMonthView1_actionPerformed(ActionEvent e) {
	}

	public void jMonthView1_monthChanged(MonthModelEvent e) {
	}

	public void jMonthView1_mouseClicked(MouseEvent e) {
	}

	public void jBtnAgendaHebdomadaire_actionPerformed(ActionEvent e) {
		CadreAgendaHebdomadaire dlg = new CadreAgendaHebdomadaire();
		dlg.setSize(new Dimension(1000, 480));
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		// This frame closes after the weekly one is shown; the day passes to it through
		// dateAgenda.
		dispose();
	}

	public void jBtnAgendaHebdomadaire_mouseClicked(MouseEvent e) {
	}

	public void boutonAgendaMensuel() {
		CadreAgendaMensuel dlg = new CadreAgendaMensuel();
		dlg.setSize(new Dimension(900, 620));
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		dispose();
	}

	public void jBtnAgendaMensuel_mouseClicked(MouseEvent e) {
	}

	/**
	 * Récapitulatif du jour (ImpCadre type 1) : une ligne par horaire.
	 */
	public void boutonImprimer() {
		ImpCadre.typeRecapitulatif = 1;
		ImpCadre.titre[0] = jLblJour.getText();
		// At most 500 rows are copied into the static print table.
		for (int i = 0; i < lignes.length && i < 500; i++) {
			ImpCadre.contTable[i][0] = lignes[i].sHeures;
			ImpCadre.contTable[i][1] = texteLigne(lignes[i]);
		}
		ImpCadre.nbLignes = Math.min(lignes.length, 500);
		ImpCadre.nbLignesDebut = 0;
		ImpCadre.nbLignesFin = Math.min(ImpCadre.nbLignes, 45);
		ImpCadre.noPage = 1;
		// 45 rows per page, rounded up, with at least one page: 11 rows give 1 page and 46 give
		// (46 + 44) / 45 = 2. nbLignesFin ends the first page at row 45 or earlier.
		ImpCadre.nbPages = Math.max(1, (ImpCadre.nbLignes + 44) / 45);
		ImpCadre dlg = new ImpCadre();
		dlg.setSize(new Dimension(420, 620));
		Dimension dlgSize = dlg.getSize();
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
		// Centred on this frame, with the top clamped to 0 so a preview taller than the frame does
		// not start above the screen.
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, Math.max(0, (frmSize.height - dlgSize.height) / 2 + loc.y));
		dlg.setTitle("Prévisualisation récapitulatif (1/" + ImpCadre.nbPages + ")");
		dlg.setVisible(true);
	}

	public void jBtnImprimer_mouseClicked(MouseEvent e) {
	}

	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
	}
}
