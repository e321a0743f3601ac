/*
 * Shows one month of appointments as a grid of six weeks by seven days, Monday first, built from
 * the day held in the shared CadreAgendaPrincipal.dateAgenda. afficheMois asks
 * CadreAgendaPrincipal.lignesDuJour for each day of that month and writes one HTML cell per day,
 * leaving the cells of neighbouring months null. jourCase maps any cell back to its date. The
 * arrow labels move dateAgenda by a month and redraw. A click on a filled cell sets dateAgenda to
 * that day, opens the daily frame and closes this one; mousePressed records the day and
 * mouseClicked acts on it, so the press must come first.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Agenda mensuel : le mois de CadreAgendaPrincipal.dateAgenda en 6 semaines de 7 jours, avec
 * les rendez-vous de chaque jour. Un clic sur un jour l'ouvre dans l'agenda quotidien ; jLabel30
 * et jLabel31 changent de mois.
 */
public class CadreAgendaMensuel extends JFrame {
	private static final long serialVersionUID = 5528317693270911475L;

	public CadreAgendaMensuel() {
		try {
			jbInit();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setTitle("Agenda Mensuel");
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);
		this.getContentPane().setLayout(null);
		this.addWindowListener(new CadreAgendaMensuel_this_windowAdapter(this));
		this.addComponentListener(new CadreAgendaMensuel_this_componentAdapter(this));

		jLabel9.setFont(new Font("Times New Roman", 1, 16));
		jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel9.addMouseMotionListener(new CadreAgendaMensuel_jLabel9_mouseMotionAdapter(this));
		jLabel30.setFont(new Font("Times New Roman", 1, 16));
		jLabel30.setText("<<");
		jLabel30.setToolTipText("Mois précédent");
		jLabel30.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		jLabel30.addMouseListener(new CadreAgendaMensuel_jLabel30_mouseAdapter(this));
		jLabel30.addMouseMotionListener(new CadreAgendaMensuel_jLabel30_mouseMotionAdapter(this));
		jLabel31.setFont(new Font("Times New Roman", 1, 16));
		jLabel31.setText(">>");
		jLabel31.setToolTipText("Mois suivant");
		jLabel31.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel31.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		jLabel31.addMouseListener(new CadreAgendaMensuel_jLabel31_mouseAdapter(this));
		jLabel31.addMouseMotionListener(new CadreAgendaMensuel_jLabel31_mouseMotionAdapter(this));

		jLabel2.addMouseMotionListener(new CadreAgendaMensuel_jLabel2_mouseMotionAdapter(this));
		jLabel3.addMouseMotionListener(new CadreAgendaMensuel_jLabel3_mouseMotionAdapter(this));
		jLabel4.addMouseMotionListener(new CadreAgendaMensuel_jLabel4_mouseMotionAdapter(this));
		jLabel5.addMouseMotionListener(new CadreAgendaMensuel_jLabel5_mouseMotionAdapter(this));
		jLabel6.addMouseMotionListener(new CadreAgendaMensuel_jLabel6_mouseMotionAdapter(this));
		jLabel7.addMouseMotionListener(new CadreAgendaMensuel_jLabel7_mouseMotionAdapter(this));
		jLabel8.addMouseMotionListener(new CadreAgendaMensuel_jLabel8_mouseMotionAdapter(this));
		// nomsJours is indexed by Calendar.DAY_OF_WEEK with Sunday at 1. So i = 0 reads index 2
		// (Lundi) and i = 6 wraps to index 1 (Dimanche), which matches the Monday-first columns of
		// jourCase.
		for (int i = 0; i < 7; i++) {
			jLblJours[i].setFont(new Font("Times New Roman", 1, 12));
			jLblJours[i].setForeground(new Color(45, 35, 180));
			jLblJours[i].setHorizontalAlignment(SwingConstants.CENTER);
			jLblJours[i].setText(CadreAgendaPrincipal.nomsJours[i == 6 ? 1 : i + 2]);
			this.getContentPane().add(jLblJours[i]);
		}

		jTable1.setFont(new Font("Times New Roman", 0, 11));
		// Removing the editor for Object cells keeps the table from starting an edit, so a
		// double-click stays a plain click for the mouse adapter.
		jTable1.setDefaultEditor(Object.class, null);
		jTable1.setCellSelectionEnabled(true);
		jTable1.setBorder(BorderFactory.createLineBorder(Color.gray));
		jTable1.setGridColor(Color.gray);
		DefaultTableCellRenderer rendu = new DefaultTableCellRenderer();
		// Top alignment keeps the day number at the top of tall cells, above its appointments.
		rendu.setVerticalAlignment(SwingConstants.TOP);
		jTable1.setDefaultRenderer(Object.class, rendu);
		jTable1.addMouseListener(new CadreAgendaMensuel_jTable1_mouseAdapter(this));

		this.getContentPane().add(jLabel9);
		this.getContentPane().add(jLabel30);
		this.getContentPane().add(jLabel31);
		this.getContentPane().add(jTable1);

		// Fills the table once at construction so it has a model before the first activation.
		afficheMois();
	}

	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	JLabel jLabel9 = new JLabel();
	JLabel jLabel30 = new JLabel();
	JLabel jLabel31 = new JLabel();
	// en-têtes des colonnes, du lundi au dimanche
	JLabel[] jLblJours = {jLabel2, jLabel3, jLabel4, jLabel5, jLabel6, jLabel7, jLabel8};
	JTable jTable1 = new JTable();
	// jour de la case pressée (null hors du mois)
	Calendar jourClique = null;

	// jour de la case (ligne, colonne) ; la grille commence le lundi de la première semaine du mois
	Calendar jourCase(int ligne, int colonne) {
		// Works on a clone, so the shared dateAgenda itself is not moved to the 1st.
		Calendar c = (Calendar) CadreAgendaPrincipal.dateAgenda.clone();
		c.set(Calendar.DAY_OF_MONTH, 1);
		// Calendar numbers Sunday 1 through Saturday 7, so (d + 5) % 7 gives Monday 0, Tuesday 1
		// and so on to Sunday 6. Example: a month starting on a Wednesday (4) gives 2. Cell (0, 0)
		// is then the 1st minus 2 days, the Monday of the previous month, and cell (0, 2) is the
		// 1st.
		int decalage = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // jours depuis lundi
		// Six rows fit any month: the last day lies at most 6 + 30 = 36 cells after cell (0, 0),
		// inside the 42 cells of the grid.
		c.add(Calendar.DAY_OF_MONTH, ligne * 7 + colonne - decalage);
		return c;
	}

	public void afficheMois() {
		int mois = CadreAgendaPrincipal.dateAgenda.get(Calendar.MONTH);
		// A fresh model on every redraw. Its cells start null and stay null for days outside the
		// month, and jTable1_mousePressed relies on that to ignore them.
		DefaultTableModel modele = new DefaultTableModel(6, 7);
		for (int ligne = 0; ligne < 6; ligne++) {
			for (int colonne = 0; colonne < 7; colonne++) {
				Calendar jour = jourCase(ligne, colonne);
				// Days of the previous and next month are skipped by month number alone, which
				// also holds across a year boundary (11 against 0).
				if (jour.get(Calendar.MONTH) != mois) continue;
				String texte = "<html><b>" + jour.get(Calendar.DAY_OF_MONTH) + "</b>";
				// Passing false drops empty time slots, so a cell lists only filled daily lines
				// and the periodic entries for that weekday.
				ClassJourAgendaTableau[] l = CadreAgendaPrincipal.lignesDuJour(jour, false);
				for (int i = 0; i < l.length; i++) {
					// Only the appointment text is escaped for "<", so a line containing it shows
					// literally and is not read as an HTML tag. The bold day number and the br
					// separators stay real markup.
					texte = texte + "<br>" + (l[i].sHeures + " " + CadreAgendaPrincipal.texteLigne(l[i])).replace("<", "&lt;");
				}
				modele.setValueAt(texte + "</html>", ligne, colonne);
			}
		}
		jTable1.setModel(modele);
		// The header shows the French month name and the year of dateAgenda.
		jLabel9.setText(new SimpleDateFormat("MMMM yyyy", Locale.FRANCE).format(CadreAgendaPrincipal.dateAgenda.getTime()));
	}

	public void changeMois(int nbMois) {
		// Setting day 1 first leaves dateAgenda on the first day of the new month; from any day of
		// March, -1 gives the 1st of February.
		CadreAgendaPrincipal.dateAgenda.set(Calendar.DAY_OF_MONTH, 1);
		CadreAgendaPrincipal.dateAgenda.add(Calendar.MONTH, nbMois);
		afficheMois();
	}

	public void jLabel30_mouseClicked(MouseEvent e) {
		changeMois(-1);
	}

	public void jLabel31_mouseClicked(MouseEvent e) {
		changeMois(1);
	}

	public void jTable1_mousePressed(MouseEvent e) {
		// rowAtPoint and columnAtPoint return -1 outside the grid, which the test below checks.
		int ligne = jTable1.rowAtPoint(e.getPoint());
		int colonne = jTable1.columnAtPoint(e.getPoint());
		// Cleared on every press, so a press on an empty cell or outside the rows cancels a day
		// picked by an earlier press.
		jourClique = null;
		if (ligne != -1 && colonne != -1 && jTable1.getValueAt(ligne, colonne) != null) {
			jourClique = jourCase(ligne, colonne);
		}
	}

	public void jTable1_mouseClicked(MouseEvent e) {
		if (jourClique == null) return;
		// The daily frame reads this shared day while it is built, so the day must be set before
		// its constructor runs. jourCase returned a clone, so dateAgenda now refers to a new
		// Calendar object.
		CadreAgendaPrincipal.dateAgenda = jourClique;
		CadreAgendaPrincipal dlg = new CadreAgendaPrincipal();
		dlg.setSize(new Dimension(720, 470));
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		// This frame closes once the daily frame is shown.
		dispose();
	}

	/**
	 * Les 7 colonnes et les 6 semaines se partagent la taille de la fenêtre.
	 */
	public void this_componentResized(ComponentEvent e) {
		Insets bords = this.getInsets();
		int largeur = this.getWidth() - bords.left - bords.right;
		int hauteur = this.getHeight() - bords.top - bords.bottom;
		// The 20 pixels are the two side margins of 10, and 75 covers the 62 pixels above the
		// table plus a bottom margin. The floors 40 and 30 keep cells usable in a small window.
		// Example: a content area of 880 by 580 gives columns of (880 - 20) / 7 = 122 and rows of
		// (580 - 75) / 6 = 84.
		int largeurColonne = Math.max(40, (largeur - 20) / 7);
		int hauteurLigne = Math.max(30, (hauteur - 75) / 6);
		jLabel30.setBounds(new Rectangle(10, 8, 50, 24));
		// Anchored to the right edge, so the next-month arrow follows the window width.
		jLabel31.setBounds(new Rectangle(largeur - 60, 8, 50, 24));
		jLabel9.setBounds(new Rectangle(70, 8, largeur - 140, 24));
		for (int i = 0; i < 7; i++) {
			jLblJours[i].setBounds(new Rectangle(10 + i * largeurColonne, 40, largeurColonne, 20));
		}
		// Labels and table get their bounds only in this handler. The table is sized to whole
		// cells, so after the integer division it can be a few pixels narrower than the window.
		jTable1.setRowHeight(hauteurLigne);
		jTable1.setBounds(new Rectangle(10, 62, largeurColonne * 7, hauteurLigne * 6));
	}

	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
		// Redraws on each activation, so appointments changed in another frame show up here.
		afficheMois();
	}

	public void jLabel2_mouseMoved(MouseEvent e) {
	}

	public void jLabel3_mouseMoved(MouseEvent e) {
	}

	public void jLabel4_mouseMoved(MouseEvent e) {
	}

	public void jLabel5_mouseMoved(MouseEvent e) {
	}

	public void jLabel6_mouseMoved(MouseEvent e) {
	}

	public void jLabel7_mouseMoved(MouseEvent e) {
	}

	public void jLabel8_mouseMoved(MouseEvent e) {
	}

	public void jLabel9_mouseMoved(MouseEvent e) {
	}

	public void jLabel30_mouseMoved(MouseEvent e) {
	}

	public void jLabel31_mouseMoved(MouseEvent e) {
	}
}
