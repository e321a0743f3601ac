/*
 * Starts the application. main reads the saved settings through lectureParametres, then, depending
 * on Start.shareware, checks either the trial period (controleShareware) or this machine's
 * activation (controleAntiCopie); it asks once for the user's identity and opens CadrePrincipal.
 * Static fields hold the state the windows share: the trial record sha and its counters, the
 * activation step set from the server's answer, the machine fingerprint read from system
 * properties, and the user's identity. lectureParametres must run before the checks because it
 * loads shaTaches and sEmail, which they test.
 */
package fenmeren;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Application : lit les paramètres enregistrés, contrôle la période d'essai puis affiche le cadre principal.
 */
public class Fenmeren {

	// Arguments de démarrage, [0] : fichier planning à ouvrir
	static String[] argumentsDemarrage = new String[5];

	// Police par défaut
	static String npd = "Dialog";
	/**
	 * Copied from Start.systemType at the start of main; the value "W" selects the registry path
	 * in activationEnregistree and ecritureBaseRegistre.
	 */
	static String systemType = "";
	static String sAnneeActuelle = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
	static String sTheme = "";
	static int typePlanning = 1; // 1 chantier, 2 architecture, 3 autre
	/**
	 * Set by lectureParametres from the mere existence of the Taches file, before that file is
	 * read, so a file that exists but cannot be read still counts.
	 */
	static boolean fichierExisteTaches = false;
	static String nomFichierOuvert = "";
	static boolean viewer = false;
	static boolean doublePilote = true;
	static boolean bApercuAvantImpressionEnCours = false;
	static ClassDeviseTva deviseTva = new ClassDeviseTva();

	// Période d'essai et activation
	static int nbJoursTests = 3;
	/**
	 * Trial limits, used with nbJoursTests in controleShareware: the trial ends only when both the
	 * days and the uses are spent.
	 */
	static int nbUtilisationsTests = 3;
	static ClassShareware sha = new ClassShareware();
	/**
	 * Saved trial records. controleShareware uses shaParams first, then shaTaches (read from
	 * Taches), and otherwise keeps the fresh sha above.
	 */
	static ClassShareware shaParams = null;
	static ClassShareware shaTaches = null;
	static int iNbUtilisationsSharewareEffectives = 0;
	static ClassActivation activation = new ClassActivation();
	/**
	 * Stays -1 until a server answer is seen. EditorPaneFrame sets 1 when the page text is "1" and
	 * 2 when it is "2"; any other answer leaves it unchanged.
	 */
	static int etapeActivation = -1;

	// Empreinte du poste
	static String cosName = System.getProperty("os.name");
	/**
	 * These properties, like cosName, are read once at class load; activationEnregistree compares
	 * them with the five objects of start/faber31.gif, and user.dir with the object in maj.
	 */
	static String cosArch = System.getProperty("os.arch");
	static String cosVersion = System.getProperty("os.version");
	static String cuserName = System.getProperty("user.name");
	static String cuserHome = System.getProperty("user.home");
	static String cuserDir = System.getProperty("user.dir");

	// Editeur
	static String pays = "France";
	static String sTel = "01 23 45 67 89";
	static String sSiteWeb = "http://www.editeur-logiciel.example/";
	static String sEmail_cm2i = "contact@editeur-logiciel.example";
	static String boutiqueShareware = "http://www.editeur.example/bshafbp.php";
	static String sReferenceLogiciel = "FBP";

	// Identité de l'utilisateur
	static String sNom = "";
	static String sRaisonSociale = "";
	static String sTelephone = "";
	static String sEmail = "";
	static ClassUsers users = new ClassUsers();

	static {
		deviseTva.snomDevise = "Euro";
		deviseTva.sSymboleDevise = "€";
	}

	public static void main(String[] args) {
		// Copied here because the licence checks below depend on it.
		systemType = Start.systemType;
		// Must come before controleShareware and identiteUtilisateur, which read the shaTaches and
		// sEmail loaded here.
		lectureParametres();
		// Ligne du jour actuel et ficelle : la date du jour à chaque démarrage
		Calendar aujourdhui = Calendar.getInstance();
		CadrePrincipal.au.jourAujourdhui = aujourdhui.get(Calendar.DAY_OF_MONTH);
		CadrePrincipal.au.moisAujourdhui = aujourdhui.get(Calendar.MONTH);
		CadrePrincipal.au.anneeAujourdhui = aujourdhui.get(Calendar.YEAR);
		// A trial build counts the run and shows the trial dialog; otherwise this machine's
		// activation is checked.
		if (Start.shareware) {
			controleShareware();
			// Ends the process before any window opens when the check leaves poursuiteTests false.
			if (!CadrePrincipal.poursuiteTests) System.exit(0);
		}
		else controleAntiCopie();
		identiteUtilisateur();
		// Premier démarrage sans bibliothèque de tâches : choix du type de planning
		if (!fichierExisteTaches && Start.nbOuverturesDialogueChoixTypesPlannings == 0) {
			// Incremented before the dialog opens, so any later pass while the counter is non-zero
			// skips the dialog.
			Start.nbOuverturesDialogueChoixTypesPlannings++;
			DialogueChoixTypesPlannings dlg = new DialogueChoixTypesPlannings();
			dlg.setSize(534, 260);
			dlg.setLocationRelativeTo(null);
			dlg.setVisible(true);
		}
		CadrePrincipal cadre = new CadrePrincipal();
		Dimension ecran = Toolkit.getDefaultToolkit().getScreenSize();
		// The default is 90% of the screen with a 5% margin on the left and top; for example,
		// 1920x1080 gives 1728x972 at (96, 54).
		cadre.setSize(ecran.width * 9 / 10, ecran.height * 9 / 10);
		cadre.setLocation(ecran.width / 20, ecran.height / 20);
		ClassParametresFenetres p = CadrePrincipal.paramsFenetrePrincipale; // taille et position gardées en quittant
		// Saved bounds replace the default only when the stored width is greater than zero.
		if (p.largeurFenetre > 0) cadre.setBounds(p.posX, p.posY, p.largeurFenetre, p.hauteurFenetre);
		cadre.setVisible(true);
		CadrePrincipal.fenetresDemarrage();
		// The first startup argument is opened as a file once the frame exists; a null or empty
		// name opens nothing.
		if (argumentsDemarrage[0] != null && argumentsDemarrage[0].length() > 0) {
			nomFichierOuvert = argumentsDemarrage[0];
			CadrePrincipal.ouvrirFichier(argumentsDemarrage[0], false);
		}
	}

	// Relit les fichiers écrits par MessageDeFin ; un fichier absent garde les valeurs par défaut
	@SuppressWarnings("unchecked")
	static void lectureParametres() {
		// The files read below then override single fields, but only where their objects were
		// actually read.
		CadrePrincipal.lecture_params();
		fichierExisteTaches = new File(Start.javaHome + "Taches").exists();
		// Taches holds three objects in this order: the general task library, a trial record, and
		// the count of effective uses stored as text.
		Object[] o = lectureFichier("Taches", 3);
		if (o[0] != null) CadrePrincipal.taTabG = (tache[]) o[0];
		if (o[1] != null) shaTaches = (ClassShareware) o[1];
		if (o[2] != null) iNbUtilisationsSharewareEffectives = Integer.parseInt((String) o[2]);
		o = lectureFichier("Local", 1);
		if (o[0] != null) CadrePrincipal.lo = (ClassLocal) o[0];
		o = lectureFichier("Conges", 1);
		if (o[0] != null) CadrePrincipal.coTab = (classConges[]) o[0];
		o = lectureFichier("Aperiod", 2);
		if (o[0] != null) CadrePrincipal.perTab = (ClassJourAgendaTableauPeriodique[]) o[0];
		if (o[1] != null) CadreAgendaPrincipal.jourTab = (Hashtable<String, ClassJourAgenda[]>) o[1];
		o = lectureFichier("paramsFenetres", 3);
		if (o[0] != null) CadrePrincipal.paramsFenetrePrincipale = (ClassParametresFenetres) o[0];
		if (o[1] != null) CadrePrincipal.paramsFenetrePositions = (ClassParametresFenetre) o[1];
		if (o[2] != null) CadrePrincipal.paramsFenetreAnnulations = (ClassParametresFenetre) o[2];
		o = lectureFichier("sousTraitants", 2);
		if (o[0] != null) CadrePrincipal.sousTraitants = (ClassSousTraitant[]) o[0];
		if (o[1] != null) CadrePrincipal.sousTraitantsOptions = (ClassSousTraitantOptions) o[1];
		o = lectureFichier("filtreImportation", 1);
		if (o[0] != null) CadrePrincipal.filtreImportation = (ClassFiltreImportation) o[0];
		o = lectureFichier("Identite", 4);
		// Only the fourth object is tested: reading stops at the first failure, so a non-null o[3]
		// means all four strings were read.
		if (o[3] != null) {
			sNom = (String) o[0];
			sRaisonSociale = (String) o[1];
			sTelephone = (String) o[2];
			sEmail = (String) o[3];
		}
	}

	// Lit dans l'ordre les objets d'un fichier de javaHome (classes du programme et de la plate-forme) ; ceux qui manquent restent à null
	static Object[] lectureFichier(String nomFichier, int nbObjets) {
		// Slots that are not reached stay null; for example, a file holding two objects but asked
		// for three gives {a, b, null}.
		Object[] objets = new Object[nbObjets];
		try (ObjectInputStream o = CadrePrincipal.fluxLecture(new FileInputStream(Start.javaHome + nomFichier))) {
			// Objects must be read in the order they were written; a wrong count or order leaves
			// later slots null or makes the caller's casts fail.
			for (int i = 0; i < nbObjets; i++) objets[i] = o.readObject();
		}
		catch (Exception e) {
		}
		return objets;
	}

	// Période d'essai : compte une utilisation de plus puis passe par la fenêtre shareware
	static void controleShareware() {
		// Picks the saved record: shaParams wins over shaTaches, and with neither the default sha
		// starts a new trial.
		if (shaParams != null) sha = shaParams;
		else if (shaTaches != null) sha = shaTaches;
		Calendar aujourdhui = Calendar.getInstance();
		if (sha.dateDebutTests == null) { // première installation : début des tests
			sha.dateDebutTests = aujourdhui;
			sha.jourDebutTests = aujourdhui.get(Calendar.DAY_OF_MONTH);
			// Calendar.MONTH counts from 0, hence the + 1 for the stored month.
			sha.moisDebutTests = aujourdhui.get(Calendar.MONTH) + 1;
			sha.anneeDebutTests = aujourdhui.get(Calendar.YEAR);
			sha.nbUtilisations = 0;
		}
		// An activated copy skips the counting and the dialog, and always continues.
		if (sha.activation) {
			CadrePrincipal.poursuiteTests = true;
			return;
		}
		// Both counters rise and enregistreShareware is called before the dialog opens, whatever
		// the user then does in it.
		sha.nbUtilisations++;
		iNbUtilisationsSharewareEffectives++;
		CadrePrincipal.enregistreShareware();
		// Whole days since the trial began, truncated: 2 days and 5 hours gives 2, which with
		// nbJoursTests 3 leaves 1 day.
		long joursEcoules = (aujourdhui.getTimeInMillis() - sha.dateDebutTests.getTimeInMillis()) / 86400000L;
		long joursRestants = Math.max(0, nbJoursTests - joursEcoules);
		// The + 1 counts the current run as still available: the first run (nbUtilisations 1)
		// shows 3, the fourth shows 0, and later runs are clamped to 0.
		int utilisationsRestantes = Math.max(0, nbUtilisationsTests - sha.nbUtilisations + 1);
		DialogueShareware dlg = new DialogueShareware();
		dlg.jour = aujourdhui.get(Calendar.DAY_OF_MONTH);
		dlg.mois = aujourdhui.get(Calendar.MONTH) + 1;
		dlg.annee = aujourdhui.get(Calendar.YEAR);
		dlg.aujourdhui = aujourdhui;
		dlg.essai = sha.nbUtilisations;
		// Either days or uses left keeps the trial open.
		dlg.finTests = joursRestants == 0 && utilisationsRestantes == 0;
		dlg.jLblMessageTest.setText("Vous pouvez encore tester Fenmeren durant " + joursRestants + " jours.");
		dlg.jLabel12.setText("et/ou " + utilisationsRestantes + " utilisations.");
		// Replaces the days message set above; jLabel12 keeps its uses text.
		if (dlg.finTests) dlg.jLblMessageTest.setText("Votre période de test est terminée.");
		dlg.setSize(760, 520);
		dlg.setLocationRelativeTo(null);
		dlg.setVisible(true);
	}

	// Identité de l'utilisateur : demandée une seule fois, puis gardée dans "Identite"
	static void identiteUtilisateur() {
		if (sEmail.length() > 0) return;
		jDialogActivationAuto.sNOM_LOGICIEL2 = Start.sNomLogiciel;
		jDialogActivationAuto dlg = new jDialogActivationAuto();
		// Modal, so setVisible blocks this thread until the dialog closes; sEmail is tested only
		// after that.
		dlg.setModal(true);
		dlg.setLocationRelativeTo(null);
		dlg.setVisible(true);
		// With no email entered, nothing is written and the question comes back at the next start.
		if (sEmail.length() == 0) return;
		// Written in the order lectureParametres reads Identite (name, company, phone, email); the
		// email goes last because it is the object checked there.
		try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(Start.javaHome + "Identite"))) {
			o.writeObject(sNom);
			o.writeObject(sRaisonSociale);
			o.writeObject(sTelephone);
			o.writeObject(sEmail);
		}
		catch (IOException e) {
		}
	}

	// Version sous licence : sans activation enregistrée pour ce poste, la clé est demandée (une mauvaise clé quitte)
	static void controleAntiCopie() {
		if (activationEnregistree()) return;
		// Creates the start folder so files can be written under it; mkdirs does nothing if the
		// folder already exists.
		new File(Start.javaHome + "start").mkdirs();
		DialogueAntiCopie dlg = new DialogueAntiCopie();
		// The serial always has 8 digits, because Math.random() in [0, 1) gives values from
		// 10000000 to 99999999.
		dlg.jLabelNumSerie.setText(String.valueOf(10000000 + (int) (Math.random() * 90000000)));
		dlg.jLabelNumSerie.setEditable(false);
		dlg.jTextFieldCleActivation.setText("");
		dlg.setModal(true);
		dlg.setSize(430, 500);
		dlg.setLocationRelativeTo(null);
		dlg.setVisible(true);
	}

	// Relit l'activation : base de registre sous Windows, ailleurs les fichiers de DialogueAntiCopie comparés au poste
	static boolean activationEnregistree() {
		if (systemType.compareTo("W") == 0) {
			try {
				Process p = Runtime.getRuntime().exec(new String[] {"reg", "query", "HKCU\\Software\\Fenmeren", "/v", "Activation"});
				// The output is read before waitFor, so the child process does not stall on a full
				// output pipe.
				String sortie = new String(p.getInputStream().readAllBytes());
				// Needs both a zero exit code and trimmed output ending in "1"; a non-zero exit
				// code gives false.
				return p.waitFor() == 0 && sortie.trim().endsWith("1");
			}
			catch (Exception e) {
				return false;
			}
		}
		// A missing file leaves nulls here, and equals(null) is false, so the method returns
		// false.
		Object[] o = lectureFichier("start/faber31.gif", 5);
		Object[] m = lectureFichier("maj", 1);
		// All six values must match; for example, a fingerprint written under another user.name
		// fails.
		return cosName.equals(o[0]) && cosArch.equals(o[1]) && cosVersion.equals(o[2]) && cuserName.equals(o[3])
				&& cuserHome.equals(o[4]) && cuserDir.equals(m[0]);
	}

	// Enregistre l'activation dans la base de registre (Windows seulement)
	static void ecritureBaseRegistre() {
		if (systemType.compareTo("W") != 0) return;
		try {
			// The process is started but not waited for; /f overwrites an existing value without
			// asking, and a launch failure is ignored.
			Runtime.getRuntime().exec(new String[] {"reg", "add", "HKCU\\Software\\Fenmeren", "/v", "Activation", "/d", "1", "/f"});
		}
		catch (Exception e) {
		}
	}
}
