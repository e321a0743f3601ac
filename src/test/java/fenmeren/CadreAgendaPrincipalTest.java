/*
 * Drives CadreAgendaPrincipal and CadreAgendaHebdomadaire through their own editing code. repond
 * answers the DialogueEditeRDV the agenda opens, ajoute adds a line, and jour flattens the day
 * table into "hour text;" items for the asserts. agendaVide gives each test an empty agenda, no
 * periodic entries and its own temporary javaHome.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Hashtable;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Agenda jobs through the windows' own code (run under Xvfb).
class CadreAgendaPrincipalTest {

	@TempDir
	File dossier;

	@BeforeEach
	void agendaVide() {
		Start.javaHome = dossier.getAbsolutePath() + File.separator;
		CadreAgendaPrincipal.jourTab = new Hashtable<String, ClassJourAgenda[]>();
		// perTab is shared static state, so the periodic count set by an earlier test is reset.
		CadrePrincipal.perTab[0].nbPeriodiques = 0;
		CadreAgendaPrincipal.dateAgenda.set(2025, Calendar.MAY, 12); // un lundi
	}

	// fills the DialogueEditeRDV that the agenda opens and presses Valider
	static void repond(String heure, String texte, boolean tousLesLundis) {
		// Polls every 50 ms for a showing DialogueEditeRDV, then fills and validates it on the
		// event thread. It is started before editeLigne, so it is already waiting when the dialog
		// opens.
		Thread t = new Thread(() -> {
			DialogueEditeRDV d = null;
			while (d == null) {
				for (Window w : Window.getWindows())
					if (w instanceof DialogueEditeRDV && w.isShowing()) d = (DialogueEditeRDV) w;
				try { Thread.sleep(50); } catch (InterruptedException e) { }
			}
			DialogueEditeRDV dlg = d;
			SwingUtilities.invokeLater(() -> {
				dlg.jTextFieldHeure.setText(heure);
				dlg.jTextFieldRDV.setText(texte);
				dlg.jCheckBoxLundis.setSelected(tousLesLundis);
				dlg.boutonValider();
			});
		});
		// A daemon thread, so a dialog that never appears does not keep the JVM running.
		t.setDaemon(true);
		t.start();
	}

	// adds a line at the blank last row of the day table
	static void ajoute(CadreAgendaPrincipal agenda, String heure, String texte, boolean tousLesLundis) {
		repond(heure, texte, tousLesLundis);
		// lignes.length is the index just past the existing entries, that is, the blank last row.
		agenda.editeLigne(agenda.lignes.length);
	}

	static String jour(CadreAgendaPrincipal agenda) {
		String s = "";
		// Each row becomes "hour text;", e.g. "10:30 Dentiste;"; an empty row gives "08:00 ;".
		for (int i = 0; i < agenda.jTable1.getRowCount(); i++) s += agenda.jTable1.getValueAt(i, 0) + " " + agenda.jTable1.getValueAt(i, 1) + ";";
		return s;
	}

	@Test
	void rendezVousEnregistresPuisRelus() throws Exception {
		CadreAgendaPrincipal agenda = new CadreAgendaPrincipal();
		ajoute(agenda, "10:30", "Dentiste", false);
		ajoute(agenda, "14:00", "Chantier Durand", false);
		assertTrue(jour(agenda).contains("10:30 Dentiste;"));

		// saved at quit like MessageDeFin, then read back at start
		ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(Start.javaHome + "Aperiod"));
		// Written in the order lectureParametres reads Aperiod: perTab first, then jourTab.
		o.writeObject(CadrePrincipal.perTab);
		o.writeObject(CadreAgendaPrincipal.jourTab);
		o.close();
		// Emptied so the entries seen next can only come from the file.
		CadreAgendaPrincipal.jourTab = new Hashtable<String, ClassJourAgenda[]>();
		Fenmeren.lectureParametres();

		String relu = jour(new CadreAgendaPrincipal());
		assertTrue(relu.contains("10:30 Dentiste;"), relu);
		assertTrue(relu.contains("14:00 Chantier Durand;"), relu);
		agenda.dispose();
	}

	@Test
	void changementDHeurePrendLHoraireVideEtLaisseLAncien() {
		CadreAgendaPrincipal agenda = new CadreAgendaPrincipal();
		ajoute(agenda, "09:00", "Dentiste", false);
		repond("10:00", "Dentiste", false);
		agenda.editeLigne(1); // la ligne de 09:00
		assertTrue(jour(agenda).startsWith("08:00 ;09:00 ;10:00 Dentiste;11:00 ;"), jour(agenda));
		agenda.dispose();
	}

	@Test
	void rendezVousPeriodiqueLesSemainesSuivantes() throws Exception {
		CadreAgendaPrincipal agenda = new CadreAgendaPrincipal();
		ajoute(agenda, "09:00", "Réunion de chantier", true);
		// A weekly entry also goes into the periodic count.
		assertEquals(1, CadrePrincipal.perTab[0].nbPeriodiques);
		agenda.dispose();

		CadreAgendaPrincipal.dateAgenda.set(2025, Calendar.MAY, 21); // mercredi de la semaine suivante
		CadreAgendaHebdomadaire semaine = new CadreAgendaHebdomadaire();
		semaine.boutonSemaine(7);
		JList lundi = semaine.jList1;
		// A Monday of the following week shows the entry with the "(périodique)" suffix, while
		// jList3 stays empty.
		assertEquals("09:00 Réunion de chantier (périodique)", lundi.getModel().getElementAt(0));
		assertEquals(0, semaine.jList3.getModel().getSize());
		semaine.dispose();
	}
}
