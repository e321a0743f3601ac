package fenmeren;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;
import java.util.GregorianCalendar;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Main window: the task table on the left, the planning chart (jPanelPlanning) beside it, and
 * above them the view buttons, the date spinners and the zoom sliders the chart reads.
 * Everything the other windows share lives here as package-visible statics: the planning itself,
 * the display settings, and the state the chart publishes while it paints.
 */
public class CadrePrincipal extends JFrame {

	private static final long serialVersionUID = -7716520836204385518L;

	// *********************************************************************************
	// Données du planning
	// *********************************************************************************

	/**
	 * Operations of the planning; opTab[0].nbOperations holds their number and
	 * opTab[i].tache[0].nbTaches the number of tasks of operation i.
	 */
	static ClassOperation[] opTab = new ClassOperation[500];
	static int numOperation = 0; // opération affichée dans le planning 2
	static int typePlanning = 1; // 1 : planning des opérations, 2 : planning des tâches de opTab[numOperation]
	static ClassPostit[] et = new ClassPostit[500];
	static ClassPostitDates[] etDates = new ClassPostitDates[500];
	static classConges[] coTab = new classConges[500];
	static ClassJourAgendaTableauPeriodique[] perTab = new ClassJourAgendaTableauPeriodique[500];
	static ClassPhotoTableau[] phTab = new ClassPhotoTableau[500];
	static tache[] taTab = new tache[500];
	static tache[] taTabG = new tache[500];
	static ClassSousTraitant[] sousTraitants = new ClassSousTraitant[500];
	static ClassAnnulations[] Ann = new ClassAnnulations[500];
	static boolean[] chaine = new boolean[500];
	static boolean[] lotTrameFond = new boolean[500];
	static boolean[] niveauIdentiqueTrameFond = new boolean[500];
	static String[] intituleHaut = new String[500];
	static double[] dMontantTache = new double[500];
	static Color[] coulPerso = new Color[10];

	// *********************************************************************************
	// Préférences et paramètres
	// *********************************************************************************

	static ClassPreferences pr = new ClassPreferences();
	static ClassPreferencesImpressions prIm = new ClassPreferencesImpressions();
	static ClassPreferencesBarreGauche prBaGa = new ClassPreferencesBarreGauche();
	static ClasseReglette re = new ClasseReglette();
	static ClassTrameFond trFo = new ClassTrameFond();
	static ClassTitrePlanning tiPl = new ClassTitrePlanning();
	static ClassCartouche ca = new ClassCartouche();
	static ClassCartouche ca2 = new ClassCartouche();
	static ClassAujourdhui au = new ClassAujourdhui();
	static ClassGestionReseau geRe = new ClassGestionReseau();
	static ClassLocal lo = new ClassLocal();
	static ClassParametresDemarrage paDe = new ClassParametresDemarrage();
	static ClassJoursChomes joCh = new ClassJoursChomes();
	static ClassChainage ch = new ClassChainage();
	static ClassAffichageColonnesTable AffichageColonnesTable = new ClassAffichageColonnesTable();
	static ClassFiltreImportation filtreImportation = new ClassFiltreImportation();
	static ClassSousTraitantOptions sousTraitantsOptions = new ClassSousTraitantOptions();
	static ClassParametresFenetres paramsFenetrePrincipale = new ClassParametresFenetres();
	static ClassParametresFenetre paramsFenetrePositions = new ClassParametresFenetre();
	static ClassParametresFenetre paramsFenetreAnnulations = new ClassParametresFenetre();

	// *********************************************************************************
	// Positionnements (saved in planning files through ClassParametresParticuliers)
	// *********************************************************************************

	static int ecartVertical = 30; // écart entre deux lignes du planning
	static int hauteurLigne = 10; // épaisseur des rectangles
	static int ecartIntitule = 0;
	static int ecartIntitule2 = 0;
	static int ecartDateDebut = 17;
	static int ecartDateFin = 17;
	static int ecartAbreviation = 5;
	static int ecartDateDebutH = -3;
	static int ecartDateFinH = 3;
	static int ecartHorizontalIntitule1 = 0;
	static boolean bJustificationDroiteLibelle1 = false;
	static int iLargeurTable = 250; // largeur du tableau des tâches
	static int zoomAn = 2; // unités par jour en affichage annuel
	static double zoomVerticalManuel = 1;

	// Polices choisies par CadrePolice
	static Font policeAbreviation;
	static Font policeDateDebut;
	static Font policeDateFin;
	static Font policeIntitule;
	static Font policePostit;
	static Font policePostitDates;

	// *********************************************************************************
	// Calendrier affiché
	// *********************************************************************************

	static String sJour = "1";
	static String sMois = "0"; // 0 = janvier
	static String sAnnee = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
	static String sJourPageSuivante = "";
	static String sMoisPageSuivante = "";
	static String sAnneePageSuivante = "";
	static boolean annnePlus = false;
	static boolean annneMoins = false;
	static boolean moisPlus = false;
	static boolean moisMoins = false;
	static boolean premierDemarrage = true;
	static boolean premierDemarragePlanning2 = false;
	/**
	 * First day drawn: the first of the month in the annual view, the chosen day in the monthly
	 * views. The bars are placed from these dates.
	 */
	static Calendar cDate1erJanvier = Calendar.getInstance();
	static Calendar cDate1erMois = Calendar.getInstance();
	static Calendar dateFinPlanning = null;

	// *********************************************************************************
	// Composants de la fenêtre
	// *********************************************************************************

	static panelPlanning jPanelPlanning = new panelPlanning();
	/**
	 * Holds jPanelPlanning inside the scroll pane; its size follows the chart's bounds, which other
	 * windows set (paper format, chart position).
	 */
	static JPanel jPanelFondPlanning = new JPanel() {
		private static final long serialVersionUID = 3905841263509870126L;

		public Dimension getPreferredSize() {
			Rectangle r = jPanelPlanning.getBounds();
			return new Dimension(r.x + r.width + 2, r.y + r.height + 2);
		}
	};
	static JScrollPane jScrollPanePlanning = new JScrollPane();
	static JScrollPane jScrollPaneTable = new JScrollPane();
	static JPanelImage jPanelFond = new JPanelImage("", 2);
	static JPanelImage[] jPanelFondTab = new JPanelImage[500];
	static JPanelImage[] jPanelFondTacheTab = new JPanelImage[500];
	static JLabel jLblLoupe = new JLabel();
	static JButton jButtonCouleurPerso1 = new JButton();
	static JButton jButtonCouleurPerso2 = new JButton();
	static JButton jButtonCouleurPerso3 = new JButton();
	static JButton jButtonCouleurPerso4 = new JButton();
	static JButton jButtonCouleurPerso5 = new JButton();
	static JButton jButtonCouleurPerso6 = new JButton();
	static JButton jButtonCouleurPerso7 = new JButton();
	static JButton jButtonCouleurPerso8 = new JButton();
	static JButton jButtonCouleurPerso9 = new JButton();
	static JButton jButtonCouleurPerso10 = new JButton();
	static JRadioButton jRadioButtonAnn = new JRadioButton(); // vue annuelle
	static JRadioButton jRadioButtonMens = new JRadioButton(); // vue mensuelle
	static JRadioButton jRadioButtonMensuel = new JRadioButton(); // vue bimensuelle
	static ButtonGroup buttonGroupVues = new ButtonGroup();
	static JScrollBar jScrollBarVertical = new JScrollBar();
	static JSlider jSliderAn = new JSlider(1, 9, 2);
	static JSlider jSliderHauteurLigne = new JSlider(2, 40, 10);
	static String[] moisDeLAnnee = {"janvier", "février", "mars", "avril", "mai", "juin", "juillet", "août",
			"septembre", "octobre", "novembre", "décembre"};
	static JSpinner jSpinnerJour = new JSpinner(new SpinnerListModel(joursDuMois()));
	static JSpinner jSpinnerMois = new JSpinner(new SpinnerListModel(moisDeLAnnee));
	static JSpinner jSpinnerAnnee = new JSpinner(new SpinnerNumberModel(
			Calendar.getInstance().get(Calendar.YEAR), 1900, 2200, 1));
	static AbstractTableModel modelTable = new ModeleTableTaches();
	static JTable jTableTaches = new JTable(modelTable);
	static ClassLanguage langue = new ClassLanguage();
	Timer timerCliquerIciPourCommencer;

	// Fenêtres ouvertes depuis le cadre principal
	static CadreCartouche dlgCa;
	static CadrePreferencesReglette dlgRe;
	static CadreTitrePlanning dlgTiPl;
	static CadreOperations dlgCaOp;
	static CadreTaches dlgCaTa;

	// *********************************************************************************
	// Barre de menus, fichier ouvert, sauvegarde automatique et réseau
	// *********************************************************************************

	JMenuBar jMenuBar1 = new JMenuBar();
	JMenu jMenuFichier = new JMenu();
	JMenu jMenuEdition = new JMenu();
	JMenu jMenuInsertion = new JMenu();
	JMenu jMenuAffichage = new JMenu();
	JMenu jMenuPreferences = new JMenu();
	JMenu jMenuTaches = new JMenu();
	JMenu jMenuRessources = new JMenu();
	JMenu jMenuOrganiseur = new JMenu();
	JMenu jMenuAide = new JMenu();
	JMenuItem jMenuItemNouveau = new JMenuItem();
	JMenuItem jMenuItemOuvrir = new JMenuItem();
	JMenuItem jMenuItemDerniersUtilises = new JMenuItem();
	JMenuItem jMenuItemEnregistrer = new JMenuItem();
	JMenuItem jMenuItemEnregistrerSous = new JMenuItem();
	JMenuItem jMenuItemImprimer = new JMenuItem();
	JMenuItem jMenuItemExportJpeg = new JMenuItem();
	JMenuItem jMenuItemApercu = new JMenuItem();
	JMenu jMenuPlanningFinancier = new JMenu();
	JMenuItem jMenuItemTableauFinancier = new JMenuItem();
	JMenuItem jMenuItemTableauFinancierAvancement = new JMenuItem();
	JMenuItem jMenuItemTableauFinancierRetard = new JMenuItem();
	JMenuItem jMenuItemQuitter = new JMenuItem();
	JMenuItem jMenuItemAnnulations = new JMenuItem();
	JMenuItem jMenuItemDeplacements = new JMenuItem();
	JMenuItem jMenuItemTitre = new JMenuItem();
	JMenuItem jMenuItemCartouche = new JMenuItem();
	JMenuItem jMenuItemCartouche2 = new JMenuItem();
	JMenuItem jMenuItemPhoto = new JMenuItem();
	JMenuItem jMenuItemPositions = new JMenuItem();
	JMenuItem jMenuItemReglette = new JMenuItem();
	JMenuItem jMenuItemAujourdhui = new JMenuItem();
	JMenuItem jMenuItemFicelle = new JMenuItem();
	JMenuItem jMenuItemTrameFond = new JMenuItem();
	JMenuItem jMenuItemChainages = new JMenuItem();
	JMenuItem jMenuItemMargeGauche = new JMenuItem();
	JMenuItem jMenuItemColonnesTable = new JMenuItem();
	JMenuItem jMenuItemPreferencesOperations = new JMenuItem();
	JMenuItem jMenuItemTailleImpression = new JMenuItem();
	JMenuItem jMenuItemDevise = new JMenuItem();
	JMenuItem jMenuItemJoursChomes = new JMenuItem();
	JMenuItem jMenuItemConges = new JMenuItem();
	JMenuItem jMenuItemGestionReseau = new JMenuItem();
	JMenuItem jMenuItemSauvegardesAutomatiques = new JMenuItem();
	JMenuItem jMenuItemListeTaches = new JMenuItem();
	JMenuItem jMenuItemSousTraitants = new JMenuItem();
	JMenuItem jMenuItemSousTraitantsOptions = new JMenuItem();
	JMenuItem jMenuItemAffectations = new JMenuItem();
	JMenuItem jMenuItemAgenda = new JMenuItem();
	JMenuItem jMenuItemContacts = new JMenuItem();
	JMenuItem jMenuItemAssistant = new JMenuItem();
	JMenuItem jMenuItemAssistantNouveauPlanning = new JMenuItem();
	JMenuItem jMenuItemBoutiques = new JMenuItem();
	JMenuItem jMenuItemAPropos = new JMenuItem();
	static String cheminFichierOuvert = ""; // chemin complet du planning ouvert, "" pour un nouveau planning
	static Timer timerSauvegardeAutomatique;
	static int minutesSansSauvegarde = 0; // minutes écoulées depuis la dernière sauvegarde automatique
	static Timer timerReseau;
	static long dateFichierReseau = 0; // en réseau : date du planning partagé lu ou enregistré en dernier ici
	static boolean bModificationReseauEnCours = false; // en réseau : ce poste modifie le planning partagé
	static boolean bModifieurReseauSignale = false; // en réseau : ce poste a été averti qu'un autre modifie le planning

	// *********************************************************************************
	// Edition au clavier et déplacements
	// *********************************************************************************

	static int noAbreviationSelectionnee = -1;
	static int noIntituleSelectionne = -1;
	static int noDateDebutSelectionne = -1;
	static int noDateFinSelectionne = -1;
	static int noPostitSelectionne = -1;
	static int noPostitDatesSelectionne = -1;
	static int positionCurseur = -1;
	static int positionCurseurIntitule = -1;
	static int positionCurseurPostit = -1;
	static int positionCurseurPostitDates = -1;
	static String valeurAbreviationSelectionnee = "";
	static String valeurIntituleSelectionne = "";
	static String valeurPostitSelectionne = "";
	static String valeurPostitDatesSelectionne = "";
	static String valeurAbreviationSelectionneeSauvegarde = "";
	static String valeurIntituleSelectionneSauvegarde = "";
	static String valeurPostitSelectionneSauvegarde = "";
	static boolean deplacementCartouche = false;
	static boolean deplacementCartouche2 = false;
	static boolean deplacementPhoto = false;
	static boolean deplacementPostit = false;
	static boolean deplacementPostitDates = false;
	static boolean deplacementTitre = false;
	static boolean ctrlOn = false;

	// *********************************************************************************
	// Survol de la souris
	// *********************************************************************************

	static boolean tourRectangle = false;
	static boolean tourAbreviation = false;
	static boolean tourIntitule = false;
	static boolean tourPostit = false;
	static boolean tourPostitDates = false;
	static boolean tourDateDebut = false;
	static boolean tourDateFin = false;
	static boolean tourCartouche = false;
	static boolean tourCartouche2 = false;
	static boolean tourTitre = false;
	static boolean tourDebut = false;
	static boolean tourPhoto = false;
	static boolean tourPlusLot = false;
	static boolean tourPlusTache = false;
	static boolean tourLimiteMargeGauche = false;
	static int noTourRectangle = 0;
	static int noTourAbreviation = 0;
	static int noTourIntitule = 0;
	static int noTourPostit = 0;
	static int noTourPostitDates = 0;
	static int noTourDateDebut = 0;
	static int noTourDateFin = 0;
	static int selectionAbreviation = -1;
	static int selectionIntitule = -1;
	static int selectionDateDebut = -1;
	static int selectionDateFin = -1;
	static boolean selectionLimiteMargeGauche = false;
	static boolean surPlushautReg = false;
	static boolean surMoinshautReg = false;
	static boolean surPlusBasReg = false;
	static boolean surMoinsBasReg = false;
	static boolean surPlusTacheReg = false;
	static boolean surMoinsTacheReg = false;
	static boolean surRecCoteGauche = false;
	static boolean surRecCoteDroit = false;
	static boolean surRecCoteMilieu = false;
	static Rectangle recPlushautReg = new Rectangle();
	static Rectangle recMoinshautReg = new Rectangle();
	static Rectangle recPlusBasReg = new Rectangle();
	static Rectangle recMoinsBasReg = new Rectangle();
	static Rectangle recPlusTacheReg = new Rectangle();
	static Rectangle recMoinsTacheReg = new Rectangle();
	static Rectangle recCoteGaucheReel = new Rectangle();
	static Rectangle recCoteDroitReel = new Rectangle();
	static Rectangle recCoteMilieuReel = new Rectangle();
	static Rectangle rectangleSelectionLimiteMargeGauche = new Rectangle();
	static Color couleurCote = Color.red;
	static String dateDeplacement = "";
	static String joursDeplacement = "";

	// *********************************************************************************
	// Rectangles écrits par l'affichage (plain = pixels, Reel = unités du planning)
	// *********************************************************************************

	static Rectangle[] rectangleOperation = new Rectangle[500];
	static Rectangle[] rectangleOperationReel = new Rectangle[500];
	static Rectangle[] rectangleTache = new Rectangle[500];
	static Rectangle[] rectangleTacheReel = new Rectangle[500];
	static Rectangle[] rectangleAbreviation = new Rectangle[500];
	static Rectangle[] rectangleAbreviationReel = new Rectangle[500];
	static Rectangle[] rectangleIntitule = new Rectangle[500];
	static Rectangle[] rectangleIntituleReel = new Rectangle[500];
	static Rectangle[] rectanglePostit = new Rectangle[500];
	static Rectangle[] rectanglePostitReel = new Rectangle[500];
	static Rectangle[] rectanglePostitDates = new Rectangle[500];
	static Rectangle[] rectanglePostitDatesReel = new Rectangle[500];
	static Rectangle[] rectangleDateDebut = new Rectangle[500];
	static Rectangle[] rectangleDateDebutReel = new Rectangle[500];
	static Rectangle[] rectangleDateFin = new Rectangle[500];
	static Rectangle[] rectangleDateFinReel = new Rectangle[500];
	static Rectangle[] rectangleTachePcRealiseReel = new Rectangle[500];
	static Rectangle[] rectanglefond = new Rectangle[500];
	static Rectangle rectangleTitre = new Rectangle();
	static Rectangle rectangleTitreReel = new Rectangle();
	static Rectangle rectangleCartouche = new Rectangle();
	static Rectangle rectangleCartoucheReel = new Rectangle();
	static Rectangle rectangleCartouche2 = new Rectangle();
	static Rectangle rectangleCartoucheReel2 = new Rectangle();
	static Rectangle rectanglePhoto = new Rectangle();
	static Rectangle rectanglePhotoReel = new Rectangle();
	static Rectangle rectanglePlusLot = new Rectangle();
	static Rectangle rectanglePlusLotReel = new Rectangle();
	static Rectangle rectanglePlusTache = new Rectangle();
	static Rectangle rectanglePlusTacheReel = new Rectangle();
	static Rectangle rectangleDebut = new Rectangle();
	static Rectangle rectangleDebutReel = new Rectangle();
	static Rectangle rectangleOperationHaut = new Rectangle();
	static Rectangle rectangleLimiteMargeGauche = new Rectangle();
	static Rectangle rectangleLimiteMargeGaucheReel = new Rectangle();

	// *********************************************************************************
	// Valeurs publiées par l'affichage
	// *********************************************************************************

	static double largeurEchelle = 1.0;
	static double hauteurEchelle = 1.0;
	static int xMax = 0;
	static int xMin = 0;
	static int yMax = 0;
	static int yMaxiTache = 0;
	static int xMaxEchelle = 0;
	static int positionY1erebarre = -1;
	static int positionY1ereTache = -1;
	static int positionYreglette = 0;
	static int iXFicelle = 0;
	static int iYFicelle = 0;
	static int iLFicelle = 0;
	static int iHFicelle = 0;
	static int largeurNumeroGaucheMax = 0;
	static int iLargeurNumeroEtNomLot = 0;
	static double hauteurTrameFond = 0;
	static int premiereOperationAffichee = 0;
	static int nbOperationsAafficher = 0;
	static int derniereOperationAffichee = 0;
	static boolean planningTropPetit = false;
	static boolean operationTacheSupPlanning = false;
	static boolean bExistenceLots = false;
	static boolean bExistenceCFC = false;
	static boolean reductionLotEnCours = false;
	static int nbPhotoMaxOperations = 0;
	static int nbPhotoMaxTaches = 0;
	static int iAncienNbDeTaches = 0;
	static int valeurMaxJscrollVcourante = -1;
	static int valeurPlanningJscrollVcourante = -1;
	static int iNbPassageErreurAffichage = 0;
	static int iLanceCliquerIciPourCommencer = 0;
	static boolean bLanceCliquerIciPourCommencer = false;
	static boolean bLanceCliquerIciPourCommencerEnCours = false;

	// *********************************************************************************
	// Impression, export et aperçu
	// *********************************************************************************

	static boolean impressionEnCours = false;
	static boolean impressionLotEnCours2 = false;
	static boolean retourImpressionLotEnCours = false;
	static boolean imprimerTout = false;
	static boolean imprimerPageEnCours = false;
	static boolean imprimerDEA = false;
	static boolean imprimerToutHorizontalement = false;
	static boolean imprimerValider = false;
	static boolean imprimerAnnuler = false;
	static int imprimerDe = 0;
	static int imprimerA = 0;
	static int pageImpressionEnCours = 0;
	static int xMaxi = 1146;
	static int yMaxi = 810;
	static int lPapier = 0;
	static int hPapier = 0;
	static int mg = 0;
	static int md = 0;
	static int mh = 0;
	static int mb = 0;
	static boolean export = false;
	static boolean exportEcran = false;
	static boolean exportIntegraliteVertical = false;
	static boolean exportZoomAutomatique = false;
	static boolean apercu = false;
	static int apercuPassages = 0;
	static boolean testLargeur = false;
	static double iLargeurApercu = 0;
	static double iHauteurApercu = 0;
	static boolean bTimerApercuZoomEnCours = false;
	static boolean bTimerApercuZoomEnCours2 = false;
	static boolean retourPreferencesImpressions = false;

	// *********************************************************************************
	// Valeurs rendues par les dialogues
	// *********************************************************************************

	static String dialDate = "";
	static String dialNbJoursTravailles = "";
	static String dialTache = "";
	static String dialPostitDate = "";
	static String dialPostitTexte = "";
	static String dialPostitsNomTacheLiee = "";
	static String sdDebut = "";
	static boolean dialPostitbAfficheCadre = false;
	static boolean dialPostitbLiaisonTache = false;
	static boolean bDialogueDateNBJoursDateFin = false;
	static boolean bDialogueDateNBJoursNbJours = false;
	static int dialPostitiNoTacheLiee = 0;
	static int dialPostitixDistanceDeTache = 0;
	static int dialPostitiyDistanceDeTache = 0;
	static int PostitX = 0;
	static int PostitY = 0;
	static String heure = "";
	static String min = "";
	static String rdv = "";
	static String period = "";
	static int noPeriod = -1;
	static boolean tousLesLundis = false;
	static boolean tousLesMardis = false;
	static boolean tousLesMercredis = false;
	static boolean tousLesJeudis = false;
	static boolean tousLesVendredis = false;
	static boolean tousLesSamedis = false;
	static boolean tousLesDimanches = false;
	static boolean validationRDV = false;
	static boolean suppressionRdvPeriodique = false;

	// *********************************************************************************
	// Indicateurs généraux
	// *********************************************************************************

	static boolean modif = false; // planning modifié et non enregistré
	static boolean modifConges = false;
	static boolean fenetreDesactivee = false;
	static boolean annulations = false; // enregistrement des annulations en cours
	static boolean bChangementListeAnnulation = false;
	static boolean bFenetreAssistantOuverte = false;
	static boolean bPlanningABasculerVersTable = false;
	static int iPlanningABasculerVersTableNbPassagess = 0;
	static boolean bRedimensionnementTable = false;
	static boolean bTimerReseauEnCours = false;
	static boolean bcongesAdecompter = false;
	static boolean finThreadConges = true;
	static boolean finThreadTailleLots = true;
	static boolean finThreadTaillePlanning = true;
	static boolean planning1OperationDesTaches = false;
	static int nbPassagesPlanning1OperationDesTaches = 0;
	static boolean poursuiteTests = false;
	static boolean retourTaches = false;
	static int retourNumOperation = 0;
	static String sPlusLot = "+ Lot";
	static String sPlusOperation = "+ Opération";
	static String sPlusTache = "+ Tâche";

	static {
		// Every row-indexed table starts filled, so entry 0 can always carry its count.
		for (int i = 0; i < 500; i++) {
			opTab[i] = new ClassOperation();
			opTab[i].tache[0] = new ClassTacheTableau();
			et[i] = new ClassPostit();
			etDates[i] = new ClassPostitDates();
			coTab[i] = new classConges();
			perTab[i] = new ClassJourAgendaTableauPeriodique();
			phTab[i] = new ClassPhotoTableau();
			taTab[i] = new tache();
			taTabG[i] = new tache();
			sousTraitants[i] = new ClassSousTraitant();
			jPanelFondTab[i] = new JPanelImage("", 2);
			jPanelFondTacheTab[i] = new JPanelImage("", 2);
			rectangleOperation[i] = new Rectangle();
			rectangleOperationReel[i] = new Rectangle();
			rectangleTache[i] = new Rectangle();
			rectangleTacheReel[i] = new Rectangle();
			rectangleAbreviation[i] = new Rectangle();
			rectangleAbreviationReel[i] = new Rectangle();
			rectangleIntitule[i] = new Rectangle();
			rectangleIntituleReel[i] = new Rectangle();
			rectanglePostit[i] = new Rectangle();
			rectanglePostitReel[i] = new Rectangle();
			rectanglePostitDates[i] = new Rectangle();
			rectanglePostitDatesReel[i] = new Rectangle();
			rectangleDateDebut[i] = new Rectangle();
			rectangleDateDebutReel[i] = new Rectangle();
			rectangleDateFin[i] = new Rectangle();
			rectangleDateFinReel[i] = new Rectangle();
			rectangleTachePcRealiseReel[i] = new Rectangle();
			rectanglefond[i] = new Rectangle();
		}
		Ann[0] = new ClassAnnulations();
		for (int i = 0; i < coulPerso.length; i++) {
			coulPerso[i] = Color.lightGray;
		}
		// A new planning is drawn on an A4 page, in the annual view.
		prIm.a4 = true;
		paDe.annuel = true;
		// The day count and the intitulé are written over each bar, where a click edits the intitulé.
		pr.affichageNbJours = true;
		pr.affichageIntitules = true;
		paDe.sliderAnnuel = zoomAn;
		Font police = new Font(Fenmeren.npd, Font.PLAIN, 9);
		re.policeIntituleHaut = police;
		re.policeIntituleBas = police;
		re.couleurIntituleHaut = Color.blue;
		re.couleurIntituleBas = Color.blue;
		datesDebutAffichage();
	}

	// Construit le cadre ; Fenmeren le dimensionne, le centre et l'affiche
	public CadrePrincipal() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.getContentPane().setLayout(null);
		this.setTitle(Start.sNomLogiciel);
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);
		this.addWindowListener(new CadrePrincipal_this_windowAdapter(this));
		this.addComponentListener(new CadrePrincipal_this_componentAdapter(this));

		// Choix de la vue
		jRadioButtonAnn.setText(langue.lib[langue.langueEnCours][25]);
		jRadioButtonAnn.setBounds(new Rectangle(5, 3, 80, 20));
		jRadioButtonAnn.addActionListener(new CadrePrincipal_jRadioButtonAnn_actionAdapter(this));
		jRadioButtonMens.setText(langue.lib[langue.langueEnCours][24]);
		jRadioButtonMens.setBounds(new Rectangle(85, 3, 85, 20));
		jRadioButtonMens.addActionListener(new CadrePrincipal_jRadioButtonMens_actionAdapter(this));
		jRadioButtonMensuel.setText(langue.lib[langue.langueEnCours][17]);
		jRadioButtonMensuel.setBounds(new Rectangle(170, 3, 100, 20));
		jRadioButtonMensuel.addActionListener(new CadrePrincipal_jRadioButtonMensuel_actionAdapter(this));
		buttonGroupVues.add(jRadioButtonAnn);
		buttonGroupVues.add(jRadioButtonMens);
		buttonGroupVues.add(jRadioButtonMensuel);

		// Date de début affichée
		jSpinnerJour.setBounds(new Rectangle(275, 3, 45, 20));
		jSpinnerJour.addChangeListener(new CadrePrincipal_jSpinnerJour_changeAdapter(this));
		jSpinnerMois.setBounds(new Rectangle(323, 3, 95, 20));
		jSpinnerMois.addChangeListener(new CadrePrincipal_jSpinnerMois_changeAdapter(this));
		jSpinnerAnnee.setEditor(new JSpinner.NumberEditor(jSpinnerAnnee, "#"));
		jSpinnerAnnee.setBounds(new Rectangle(421, 3, 65, 20));
		jSpinnerAnnee.addChangeListener(new CadrePrincipal_jSpinnerAnnee_changeAdapter(this));

		// Zooms
		jSliderAn.setToolTipText(langue.lib[langue.langueEnCours][26]);
		jSliderAn.setBounds(new Rectangle(492, 3, 100, 20));
		jSliderAn.addChangeListener(new CadrePrincipal_jSliderAn_changeAdapter(this));

		// Couleurs personnalisées et loupe
		JButton[] boutons = {jButtonCouleurPerso1, jButtonCouleurPerso2, jButtonCouleurPerso3,
				jButtonCouleurPerso4, jButtonCouleurPerso5, jButtonCouleurPerso6, jButtonCouleurPerso7,
				jButtonCouleurPerso8, jButtonCouleurPerso9, jButtonCouleurPerso10};
		for (int i = 0; i < boutons.length; i++) {
			boutons[i].setBounds(new Rectangle(5 + i * 22, 28, 20, 20));
			boutons[i].setBackground(coulPerso[i]);
			boutons[i].setFocusable(false);
			this.getContentPane().add(boutons[i], null);
		}
		jLblLoupe.setBounds(new Rectangle(230, 28, 600, 20));
		jLblLoupe.setFont(new Font(Fenmeren.npd, Font.BOLD, 12));

		// Tableau des tâches et planning
		jTableTaches.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableTaches.setRowHeight(ecartVertical);
		jTableTaches.setDefaultRenderer(Color.class, new DefaultTableCellRenderer() {
			private static final long serialVersionUID = -2460177303604317452L;

			protected void setValue(Object valeur) {
				setBackground(valeur instanceof Color ? (Color) valeur : null);
				setText("");
			}
		});
		// Comme dans un tableur : une touche tapée sur une cellule remplace son texte ; le double
		// clic reste à la fenêtre de la ligne
		jTableTaches.setDefaultEditor(String.class, new DefaultCellEditor(new JTextField()) {
			private static final long serialVersionUID = 5316264186718393146L;

			public boolean isCellEditable(EventObject e) {
				return !(e instanceof MouseEvent);
			}

			public Component getTableCellEditorComponent(JTable table, Object valeur, boolean choisie,
					int ligne, int colonne) {
				JTextField champ = (JTextField) super.getTableCellEditorComponent(table, valeur, choisie, ligne, colonne);
				champ.selectAll();
				return champ;
			}
		});
		jScrollPaneTable.setViewportView(jTableTaches);
		jPanelFondPlanning.setLayout(null);
		jPanelFondPlanning.setBackground(Color.white);
		jPanelPlanning.setBounds(new Rectangle(2, 2, 810, 574)); // page A4
		jPanelPlanning.setBackground(Color.white);
		jPanelPlanning.setLayout(null);
		jPanelPlanning.setFocusable(true);
		// Souris et clavier sur le planning, double clic sur les lignes du tableau
		jPanelPlanning.addMouseListener(new CadrePrincipal_jPanelPlanning_mouseAdapter(this));
		jPanelPlanning.addMouseMotionListener(new CadrePrincipal_jPanelPlanning_mouseMotionAdapter(this));
		jPanelPlanning.addKeyListener(new CadrePrincipal_jPanelPlanning_keyAdapter(this));
		jTableTaches.addMouseListener(new CadrePrincipal_jTableTaches_mouseAdapter(this));
		jMenuItemEdition.setText(langue.lib[langue.langueEnCours][42]);
		jMenuItemEdition.addActionListener(new CadrePrincipal_jMenuItemEdition_actionAdapter(this));
		jMenuItemInsertionAvant.setText(langue.lib[langue.langueEnCours][43]);
		jMenuItemInsertionAvant.addActionListener(new CadrePrincipal_jMenuItemInsertionAvant_actionAdapter(this));
		jMenuItemInsertionApres.setText(langue.lib[langue.langueEnCours][50]);
		jMenuItemInsertionApres.addActionListener(new CadrePrincipal_jMenuItemInsertionApres_actionAdapter(this));
		jMenuItemSuppression.setText(langue.lib[langue.langueEnCours][44]);
		jMenuItemSuppression.addActionListener(new CadrePrincipal_jMenuItemSuppression_actionAdapter(this));
		jMenuItemDupliquer.setText("Dupliquer");
		jMenuItemDupliquer.addActionListener(new CadrePrincipal_jMenuItemDupliquer_actionAdapter(this));
		jMenuItemCouleur.setText(langue.lib[langue.langueEnCours][45]);
		jMenuItemCouleur.addActionListener(new CadrePrincipal_jMenuItemCouleur_actionAdapter(this));
		jMenuItemCouleurFond.setText(langue.lib[langue.langueEnCours][48]);
		jMenuItemCouleurFond.addActionListener(new CadrePrincipal_jMenuItemCouleurFond_actionAdapter(this));
		jMenuItemPolice.setText(langue.lib[langue.langueEnCours][46]);
		jMenuItemPolice.addActionListener(new CadrePrincipal_jMenuItemPolice_actionAdapter(this));
		// Fermer ne fait que refermer le menu, comme tout choix
		jMenuItemFermer.setText(langue.lib[langue.langueEnCours][47]);
		jPopupMenuPlanning.add(jMenuItemEdition);
		jPopupMenuPlanning.add(jMenuItemInsertionAvant);
		jPopupMenuPlanning.add(jMenuItemInsertionApres);
		jPopupMenuPlanning.add(jMenuItemSuppression);
		jPopupMenuPlanning.add(jMenuItemDupliquer);
		jPopupMenuPlanning.addSeparator();
		jPopupMenuPlanning.add(jMenuItemCouleur);
		jPopupMenuPlanning.add(jMenuItemCouleurFond);
		jPopupMenuPlanning.add(jMenuItemPolice);
		jPopupMenuPlanning.addSeparator();
		jMenuItemPostit.setText(langue.lib[langue.langueEnCours][51]);
		jMenuItemPostit.addActionListener(new CadrePrincipal_jMenuItemPostit_actionAdapter(this));
		jMenuItemPostitHorizontal.setText(langue.lib[langue.langueEnCours][52]);
		jMenuItemPostitHorizontal.addActionListener(new CadrePrincipal_jMenuItemPostitHorizontal_actionAdapter(this));
		jMenuItemPostitVertical.setText(langue.lib[langue.langueEnCours][53]);
		jMenuItemPostitVertical.addActionListener(new CadrePrincipal_jMenuItemPostitVertical_actionAdapter(this));
		jMenuItemPostitBarre.setText(langue.lib[langue.langueEnCours][54]);
		jMenuItemPostitBarre.addActionListener(new CadrePrincipal_jMenuItemPostitBarre_actionAdapter(this));
		jPopupMenuPlanning.add(jMenuItemPostit);
		jPopupMenuPlanning.add(jMenuItemPostitHorizontal);
		jPopupMenuPlanning.add(jMenuItemPostitVertical);
		jPopupMenuPlanning.add(jMenuItemPostitBarre);
		jPopupMenuPlanning.add(jMenuItemFermer);
		jPanelFondPlanning.add(jPanelPlanning, null);
		jScrollPanePlanning.setViewportView(jPanelFondPlanning);
		// Une ligne par cran : l'affichage règle le maximum sur le nombre de lignes moins un
		jScrollBarVertical.setValues(0, 0, 0, 0);
		jScrollBarVertical.addAdjustmentListener(new CadrePrincipal_jScrollBarVertical_adjustmentAdapter(this));

		this.getContentPane().add(jRadioButtonAnn, null);
		this.getContentPane().add(jRadioButtonMens, null);
		this.getContentPane().add(jRadioButtonMensuel, null);
		this.getContentPane().add(jSpinnerJour, null);
		this.getContentPane().add(jSpinnerMois, null);
		this.getContentPane().add(jSpinnerAnnee, null);
		this.getContentPane().add(jSliderAn, null);
		this.getContentPane().add(jLblLoupe, null);
		this.getContentPane().add(jScrollPaneTable, null);
		this.getContentPane().add(jScrollPanePlanning, null);
		this.getContentPane().add(jScrollBarVertical, null);

		// Clignotement de "Cliquez ici pour commencer" : chaque affichage du planning vide relève
		// bLanceCliquerIciPourCommencer, le minuteur le rabaisse et redemande un affichage.
		timerCliquerIciPourCommencer = new Timer(150, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (bLanceCliquerIciPourCommencer) {
					bLanceCliquerIciPourCommencer = false;
					jPanelPlanning.repaint();
				}
			}
		});
		timerCliquerIciPourCommencer.start();

		// Barre de menus : chaque écran que rien d'autre n'ouvre, les fichiers et la fin du programme
		jMenuFichier.setText(langue.lib[langue.langueEnCours][0]);
		jMenuItemNouveau.setText("Nouveau planning");
		jMenuItemNouveau.addActionListener(new CadrePrincipal_jMenuItemNouveau_actionAdapter(this));
		jMenuItemOuvrir.setText(langue.lib[langue.langueEnCours][5]);
		jMenuItemOuvrir.addActionListener(new CadrePrincipal_jMenuItemOuvrir_actionAdapter(this));
		jMenuItemDerniersUtilises.setText("Derniers fichiers utilisés");
		jMenuItemDerniersUtilises.addActionListener(new CadrePrincipal_jMenuItemDerniersUtilises_actionAdapter(this));
		jMenuItemEnregistrer.setText(langue.lib[langue.langueEnCours][27]);
		jMenuItemEnregistrer.addActionListener(new CadrePrincipal_jMenuItemEnregistrer_actionAdapter(this));
		jMenuItemEnregistrerSous.setText(langue.lib[langue.langueEnCours][6]);
		jMenuItemEnregistrerSous.addActionListener(new CadrePrincipal_jMenuItemEnregistrerSous_actionAdapter(this));
		jMenuItemImprimer.setText(langue.lib[langue.langueEnCours][14]);
		jMenuItemImprimer.addActionListener(new CadrePrincipal_jMenuItemImprimer_actionAdapter(this));
		jMenuItemExportJpeg.setText(langue.lib[langue.langueEnCours][20]);
		jMenuItemExportJpeg.addActionListener(new CadrePrincipal_jMenuItemExportJpeg_actionAdapter(this));
		jMenuItemApercu.setText(langue.lib[langue.langueEnCours][62]);
		jMenuItemApercu.addActionListener(new CadrePrincipal_jMenuItemApercu_actionAdapter(this));
		jMenuPlanningFinancier.setText(langue.lib[langue.langueEnCours][65]);
		jMenuItemTableauFinancier.setText("Tableau financier");
		jMenuItemTableauFinancier.addActionListener(new CadrePrincipal_jMenuItemTableauFinancier_actionAdapter(this));
		jMenuItemTableauFinancierAvancement.setText("Tableau financier - avancement");
		jMenuItemTableauFinancierAvancement.addActionListener(new CadrePrincipal_jMenuItemTableauFinancierAvancement_actionAdapter(this));
		jMenuItemTableauFinancierRetard.setText("Tableau financier - retard");
		jMenuItemTableauFinancierRetard.addActionListener(new CadrePrincipal_jMenuItemTableauFinancierRetard_actionAdapter(this));
		jMenuItemQuitter.setText(langue.lib[langue.langueEnCours][1]);
		jMenuItemQuitter.addActionListener(new CadrePrincipal_jMenuItemQuitter_actionAdapter(this));
		jMenuEdition.setText(langue.lib[langue.langueEnCours][41]);
		jMenuItemAnnulations.setText(langue.lib[langue.langueEnCours][58]);
		jMenuItemAnnulations.addActionListener(new CadrePrincipal_jMenuItemAnnulations_actionAdapter(this));
		jMenuItemDeplacements.setText("Translation du planning");
		jMenuItemDeplacements.addActionListener(new CadrePrincipal_jMenuItemDeplacements_actionAdapter(this));
		jMenuInsertion.setText(langue.lib[langue.langueEnCours][29]);
		jMenuItemTitre.setText(langue.lib[langue.langueEnCours][32]);
		jMenuItemTitre.addActionListener(new CadrePrincipal_jMenuItemTitre_actionAdapter(this));
		jMenuItemCartouche.setText(langue.lib[langue.langueEnCours][30]);
		jMenuItemCartouche.addActionListener(new CadrePrincipal_jMenuItemCartouche_actionAdapter(this));
		jMenuItemCartouche2.setText(langue.lib[langue.langueEnCours][68]);
		jMenuItemCartouche2.addActionListener(new CadrePrincipal_jMenuItemCartouche2_actionAdapter(this));
		jMenuItemPhoto.setText(langue.lib[langue.langueEnCours][31]);
		jMenuItemPhoto.addActionListener(new CadrePrincipal_jMenuItemPhoto_actionAdapter(this));
		jMenuAffichage.setText(langue.lib[langue.langueEnCours][22]);
		jMenuItemPositions.setText(langue.lib[langue.langueEnCours][23]);
		jMenuItemPositions.addActionListener(new CadrePrincipal_jMenuItemPositions_actionAdapter(this));
		jMenuItemReglette.setText(langue.lib[langue.langueEnCours][34]);
		jMenuItemReglette.addActionListener(new CadrePrincipal_jMenuItemReglette_actionAdapter(this));
		jMenuItemAujourdhui.setText(langue.lib[langue.langueEnCours][36]);
		jMenuItemAujourdhui.addActionListener(new CadrePrincipal_jMenuItemAujourdhui_actionAdapter(this));
		jMenuItemFicelle.setText("Ficelle");
		jMenuItemFicelle.addActionListener(new CadrePrincipal_jMenuItemFicelle_actionAdapter(this));
		jMenuItemTrameFond.setText(langue.lib[langue.langueEnCours][35]);
		jMenuItemTrameFond.addActionListener(new CadrePrincipal_jMenuItemTrameFond_actionAdapter(this));
		jMenuItemChainages.setText("Lignes de chaînage");
		jMenuItemChainages.addActionListener(new CadrePrincipal_jMenuItemChainages_actionAdapter(this));
		jMenuItemMargeGauche.setText(langue.lib[langue.langueEnCours][37]);
		jMenuItemMargeGauche.addActionListener(new CadrePrincipal_jMenuItemMargeGauche_actionAdapter(this));
		jMenuItemColonnesTable.setText("Colonnes de la table");
		jMenuItemColonnesTable.addActionListener(new CadrePrincipal_jMenuItemColonnesTable_actionAdapter(this));
		jMenuItemPreferencesOperations.setText("Polices et couleurs des opérations");
		jMenuItemPreferencesOperations.addActionListener(new CadrePrincipal_jMenuItemPreferencesOperations_actionAdapter(this));
		jMenuPreferences.setText(langue.lib[langue.langueEnCours][19]);
		jMenuItemTailleImpression.setText(langue.lib[langue.langueEnCours][38]);
		jMenuItemTailleImpression.addActionListener(new CadrePrincipal_jMenuItemTailleImpression_actionAdapter(this));
		jMenuItemDevise.setText("Devise");
		jMenuItemDevise.addActionListener(new CadrePrincipal_jMenuItemDevise_actionAdapter(this));
		jMenuItemJoursChomes.setText(langue.lib[langue.langueEnCours][57]);
		jMenuItemJoursChomes.addActionListener(new CadrePrincipal_jMenuItemJoursChomes_actionAdapter(this));
		jMenuItemConges.setText(langue.lib[langue.langueEnCours][21]);
		jMenuItemConges.addActionListener(new CadrePrincipal_jMenuItemConges_actionAdapter(this));
		jMenuItemGestionReseau.setText(langue.lib[langue.langueEnCours][28]);
		jMenuItemGestionReseau.addActionListener(new CadrePrincipal_jMenuItemGestionReseau_actionAdapter(this));
		jMenuItemSauvegardesAutomatiques.setText("Sauvegardes automatiques");
		jMenuItemSauvegardesAutomatiques.addActionListener(new CadrePrincipal_jMenuItemSauvegardesAutomatiques_actionAdapter(this));
		jMenuTaches.setText(langue.lib[langue.langueEnCours][8]);
		jMenuItemListeTaches.setText(langue.lib[langue.langueEnCours][7]);
		jMenuItemListeTaches.addActionListener(new CadrePrincipal_jMenuItemListeTaches_actionAdapter(this));
		jMenuRessources.setText(langue.lib[langue.langueEnCours][64]);
		jMenuItemSousTraitants.setText(langue.lib[langue.langueEnCours][67]);
		jMenuItemSousTraitants.addActionListener(new CadrePrincipal_jMenuItemSousTraitants_actionAdapter(this));
		jMenuItemSousTraitantsOptions.setText(langue.lib[langue.langueEnCours][18]);
		jMenuItemSousTraitantsOptions.addActionListener(new CadrePrincipal_jMenuItemSousTraitantsOptions_actionAdapter(this));
		jMenuItemAffectations.setText("Affectations");
		jMenuItemAffectations.addActionListener(new CadrePrincipal_jMenuItemAffectations_actionAdapter(this));
		jMenuOrganiseur.setText(langue.lib[langue.langueEnCours][63]);
		jMenuItemAgenda.setText(langue.lib[langue.langueEnCours][15]);
		jMenuItemAgenda.addActionListener(new CadrePrincipal_jMenuItemAgenda_actionAdapter(this));
		jMenuItemContacts.setText(langue.lib[langue.langueEnCours][61]);
		jMenuItemContacts.addActionListener(new CadrePrincipal_jMenuItemContacts_actionAdapter(this));
		jMenuAide.setText(langue.lib[langue.langueEnCours][2]);
		jMenuItemAssistant.setText(langue.lib[langue.langueEnCours][59]);
		jMenuItemAssistant.addActionListener(new CadrePrincipal_jMenuItemAssistant_actionAdapter(this));
		jMenuItemAssistantNouveauPlanning.setText("Assistant nouveau planning");
		jMenuItemAssistantNouveauPlanning.addActionListener(new CadrePrincipal_jMenuItemAssistantNouveauPlanning_actionAdapter(this));
		jMenuItemBoutiques.setText("Boutiques");
		jMenuItemBoutiques.addActionListener(new CadrePrincipal_jMenuItemBoutiques_actionAdapter(this));
		jMenuItemAPropos.setText(langue.lib[langue.langueEnCours][3]);
		jMenuItemAPropos.addActionListener(new CadrePrincipal_jMenuItemAPropos_actionAdapter(this));
		jMenuFichier.add(jMenuItemNouveau);
		jMenuFichier.add(jMenuItemOuvrir);
		jMenuFichier.add(jMenuItemDerniersUtilises);
		jMenuFichier.add(jMenuItemEnregistrer);
		jMenuFichier.add(jMenuItemEnregistrerSous);
		jMenuFichier.addSeparator();
		jMenuFichier.add(jMenuItemImprimer);
		jMenuFichier.add(jMenuItemExportJpeg);
		jMenuFichier.add(jMenuItemApercu);
		jMenuPlanningFinancier.add(jMenuItemTableauFinancier);
		jMenuPlanningFinancier.add(jMenuItemTableauFinancierAvancement);
		jMenuPlanningFinancier.add(jMenuItemTableauFinancierRetard);
		jMenuFichier.add(jMenuPlanningFinancier);
		jMenuFichier.addSeparator();
		jMenuFichier.add(jMenuItemQuitter);
		jMenuBar1.add(jMenuFichier);
		jMenuEdition.add(jMenuItemAnnulations);
		jMenuEdition.add(jMenuItemDeplacements);
		jMenuBar1.add(jMenuEdition);
		jMenuInsertion.add(jMenuItemTitre);
		jMenuInsertion.add(jMenuItemCartouche);
		jMenuInsertion.add(jMenuItemCartouche2);
		jMenuInsertion.add(jMenuItemPhoto);
		jMenuBar1.add(jMenuInsertion);
		jMenuAffichage.add(jMenuItemPositions);
		jMenuAffichage.add(jMenuItemReglette);
		jMenuAffichage.add(jMenuItemAujourdhui);
		jMenuAffichage.add(jMenuItemFicelle);
		jMenuAffichage.add(jMenuItemTrameFond);
		jMenuAffichage.add(jMenuItemChainages);
		jMenuAffichage.add(jMenuItemMargeGauche);
		jMenuAffichage.add(jMenuItemColonnesTable);
		jMenuAffichage.add(jMenuItemPreferencesOperations);
		jMenuBar1.add(jMenuAffichage);
		jMenuPreferences.add(jMenuItemTailleImpression);
		jMenuPreferences.add(jMenuItemDevise);
		jMenuPreferences.add(jMenuItemJoursChomes);
		jMenuPreferences.add(jMenuItemConges);
		jMenuPreferences.add(jMenuItemGestionReseau);
		jMenuPreferences.add(jMenuItemSauvegardesAutomatiques);
		jMenuBar1.add(jMenuPreferences);
		jMenuTaches.add(jMenuItemListeTaches);
		jMenuBar1.add(jMenuTaches);
		jMenuRessources.add(jMenuItemSousTraitants);
		jMenuRessources.add(jMenuItemSousTraitantsOptions);
		jMenuRessources.add(jMenuItemAffectations);
		jMenuBar1.add(jMenuRessources);
		jMenuOrganiseur.add(jMenuItemAgenda);
		jMenuOrganiseur.add(jMenuItemContacts);
		jMenuBar1.add(jMenuOrganiseur);
		jMenuAide.add(jMenuItemAssistant);
		jMenuAide.add(jMenuItemAssistantNouveauPlanning);
		jMenuAide.add(jMenuItemBoutiques);
		jMenuAide.add(jMenuItemAPropos);
		jMenuBar1.add(jMenuAide);
		this.setJMenuBar(jMenuBar1);
		// Bibliothèque des tâches, que Tâches > Liste des tâches et DialogueChoixTache montrent ;
		// sans tâches du planning (taTab, hors fichier Taches), la bibliothèque générale les fournit
		for (int i = 0; taTab[0].nbTa == i && i < taTabG[0].nbTa; i++) {
			CadreTaches.ajouteTache(taTab, taTabG[i].code, taTabG[i].abreviation, taTabG[i].denomination);
		}
		dlgCaTa = new CadreTaches();

		// Sauvegarde automatique : le minuteur compte les minutes
		timerSauvegardeAutomatique = new Timer(60000, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sauvegardeAutomatique();
			}
		});
		timerSauvegardeAutomatique.start();
		// Réseau : le planning partagé est suivi tant que le mode réseau est choisi
		bTimerReseauEnCours = geRe.versionReseau;
		timerReseau = new Timer(5000, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (bTimerReseauEnCours && geRe.versionReseau) {
					reseauActualisation();
				}
			}
		});
		timerReseau.start();
	}

	// Liste "1".."31" du sélecteur de jour
	static String[] joursDuMois() {
		String[] jours = new String[31];
		for (int i = 0; i < 31; i++) {
			jours[i] = String.valueOf(i + 1);
		}
		return jours;
	}

	// *********************************************************************************
	// Gestionnaires des composants
	// *********************************************************************************

	void this_windowActivated(WindowEvent e) {
		fenetreDesactivee = false;
		if (bRedimensionnementTable) {
			bRedimensionnementTable = false;
			modelTable.fireTableStructureChanged();
			dimensionnementTableEtPlanning(iLargeurTable);
		}
		jPanelPlanning.repaint();
	}

	void this_windowClosing(WindowEvent e) {
		quitter();
	}

	void this_componentResized(ComponentEvent e) {
		dimensionnementTableEtPlanning(iLargeurTable);
	}

	void jRadioButtonAnn_actionPerformed(ActionEvent e) {
		jPanelPlanning.repaint();
	}

	void jRadioButtonMens_actionPerformed(ActionEvent e) {
		jPanelPlanning.repaint();
	}

	void jRadioButtonMensuel_actionPerformed(ActionEvent e) {
		jPanelPlanning.repaint();
	}

	void jSpinnerJour_stateChanged(ChangeEvent e) {
		sJour = jSpinnerJour.getValue().toString();
		datesDebutAffichage();
		jPanelPlanning.repaint();
	}

	// sMois is the month index as text, 0 for janvier
	void jSpinnerMois_stateChanged(ChangeEvent e) {
		String nomMois = jSpinnerMois.getValue().toString();
		for (int i = 0; i < moisDeLAnnee.length; i++) {
			if (moisDeLAnnee[i].compareTo(nomMois) == 0) {
				sMois = String.valueOf(i);
			}
		}
		datesDebutAffichage();
		jPanelPlanning.repaint();
	}

	void jSpinnerAnnee_stateChanged(ChangeEvent e) {
		sAnnee = jSpinnerAnnee.getValue().toString();
		datesDebutAffichage();
		jPanelPlanning.repaint();
	}

	// Premier jour affiché d'après sJour, sMois (0 = janvier) et sAnnee
	static void datesDebutAffichage() {
		int annee = Integer.parseInt(sAnnee);
		int mois = Integer.parseInt(sMois);
		cDate1erJanvier = new GregorianCalendar(annee, mois, 1);
		cDate1erMois = new GregorianCalendar(annee, mois, Integer.parseInt(sJour));
	}

	void jSliderAn_stateChanged(ChangeEvent e) {
		zoomAnnuel();
	}

	void jScrollBarVertical_adjustmentValueChanged(AdjustmentEvent e) {
		if (premiereOperationAffichee != jScrollBarVertical.getValue()) {
			premiereOperationAffichee = jScrollBarVertical.getValue();
			jPanelPlanning.repaint();
		}
	}

	// *********************************************************************************
	// Souris sur le planning : sélection, édition sur place, déplacements, survol,
	// ouverture des lignes, navigation par la réglette et insertion des post-it
	// *********************************************************************************

	// Menu du clic droit sur le planning : la ligne ou le texte cliqué, et dans le planning des
	// tâches les post-it posés à l'endroit du clic
	JPopupMenu jPopupMenuPlanning = new JPopupMenu();
	JMenuItem jMenuItemEdition = new JMenuItem();
	JMenuItem jMenuItemInsertionAvant = new JMenuItem();
	JMenuItem jMenuItemInsertionApres = new JMenuItem();
	JMenuItem jMenuItemSuppression = new JMenuItem();
	JMenuItem jMenuItemDupliquer = new JMenuItem();
	JMenuItem jMenuItemCouleur = new JMenuItem();
	JMenuItem jMenuItemCouleurFond = new JMenuItem();
	JMenuItem jMenuItemPolice = new JMenuItem();
	JMenuItem jMenuItemFermer = new JMenuItem();
	static int noLigneMenu = -1; // ligne cliquée, -1 si aucune
	static int noPostitMenu = -1; // post-it cliqué, -1 si aucun
	// Texte cliqué, codé comme les types de CadrePolice : 11 abréviation, 12 intitulé, 13 date de
	// début, 14 date de fin, 15 post-it, 17 post-it daté, 19 la barre (ses quatre textes)
	static int typeTexteMenu = 19;
	static Font policeAvantMenu; // police retenue avant l'ouverture de CadrePolice par le menu
	JMenuItem jMenuItemPostit = new JMenuItem();
	JMenuItem jMenuItemPostitHorizontal = new JMenuItem();
	JMenuItem jMenuItemPostitVertical = new JMenuItem();
	JMenuItem jMenuItemPostitBarre = new JMenuItem();
	static String valeurPostitDatesSelectionneSauvegarde = ""; // texte rétabli par Echap

	void jPanelPlanning_mousePressed(MouseEvent e) {
		jPanelPlanning.requestFocusInWindow();
		// Une saisie en cours dans la table est d'abord validée (son message éventuel prend la souris) :
		// ce clic s'arrête là, avant que le planning ne change ses lignes
		if (jTableTaches.isEditing()) {
			jTableTaches.getCellEditor().stopCellEditing();
			return;
		}
		if (e.isPopupTrigger()) {
			menuPlanning(e);
			return;
		}
		if (!SwingUtilities.isLeftMouseButton(e)) {
			return;
		}
		Point p = e.getPoint();
		Point pReel = new Point((int) (p.x / largeurEchelle), (int) (p.y / hauteurEchelle));
		int n = nbLignesPlanning();
		int i;
		// Avec Ctrl, les sélections en cours restent : une touche agit alors sur chacune
		if (!e.isControlDown()) {
			finSelection();
		}
		rectanglesReglette();
		Rectangle limite = new Rectangle(rectangleLimiteMargeGauche);
		limite.grow(2, 0);
		if (rectangleDebut.contains(p)) {
			premierPlanning();
		} else if (rectanglePlusTache.contains(p)) {
			nouvelleLigne();
		} else if (rectanglePlusLot.contains(p)) {
			ajoutLot();
		} else if (recPlushautReg.contains(pReel)) {
			annnePlus = true;
		} else if (recMoinshautReg.contains(pReel)) {
			annneMoins = true;
		} else if (recPlusBasReg.contains(pReel)) {
			moisPlus = true;
		} else if (recMoinsBasReg.contains(pReel)) {
			moisMoins = true;
		} else if (typePlanning == 2 && rectangleOperationHaut.contains(p)) {
			retourOperations();
		} else if ((i = noRectangle(rectanglePostitDates, etDates[0].nbPostits, p)) > -1) {
			selectionPostitDates(i);
		} else if ((i = noRectangle(rectanglePostit, et[0].nbPostits, p)) > -1) {
			selectionPostit(i);
		} else if ((i = noRectangle(rectangleAbreviation, n, p)) > -1) {
			selectionAbreviation(i);
		} else if ((i = noRectangle(rectangleIntitule, n, p)) > -1) {
			selectionIntitule(i);
		} else if ((i = noRectangle(rectangleDateDebut, n, p)) > -1) {
			noDateDebutSelectionne = i;
			selectionDateDebut = i;
		} else if ((i = noRectangle(rectangleDateFin, n, p)) > -1) {
			noDateFinSelectionne = i;
			selectionDateFin = i;
		} else if ((i = noRectangle(typePlanning == 1 ? rectangleOperation : rectangleTache, n, p)) > -1) {
			saisieBarre(i, p.x);
		} else if (rectangleTitre.contains(p)) {
			deplacementTitre = true;
		} else if (rectangleCartouche.contains(p)) {
			deplacementCartouche = true;
		} else if (rectangleCartouche2.contains(p)) {
			deplacementCartouche2 = true;
		} else if (rectanglePhoto.contains(p)) {
			deplacementPhoto = true;
		} else if (limite.contains(p)) {
			selectionLimiteMargeGauche = true;
			rectangleSelectionLimiteMargeGauche.setBounds(p.x, 0, 2, 10000);
		}
		jPanelPlanning.repaint();
	}

	void jPanelPlanning_mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			menuPlanning(e);
			return;
		}
		// La marge de gauche s'arrête là où la limite est lâchée
		if (selectionLimiteMargeGauche) {
			selectionLimiteMargeGauche = false;
			pr.marcheGauche = (int) (e.getX() / largeurEchelle) + 2 - pr.iGaucheMargeGauche;
			modif = true;
			jPanelPlanning.repaint();
		}
		if (noBarreSaisie > -1) {
			lacheBarre(joursBarre(e.getX()));
		}
	}

	// Double clic sur une ligne : la fenêtre de l'opération ou de la tâche
	void jPanelPlanning_mouseClicked(MouseEvent e) {
		if (e.getClickCount() != 2 || !SwingUtilities.isLeftMouseButton(e)) {
			return;
		}
		int n = nbLignesPlanning();
		int i = noRectangle(typePlanning == 1 ? rectangleOperation : rectangleTache, n, e.getPoint());
		if (i == -1) {
			i = noRectangle(rectangleAbreviation, n, e.getPoint());
		}
		if (i > -1) {
			ouvreLigne(i);
		}
	}

	void jTableTaches_mouseClicked(MouseEvent e) {
		int ligne = jTableTaches.rowAtPoint(e.getPoint());
		if (e.getClickCount() == 2 && ligne > -1 && ligne < nbLignesPlanning()) {
			ouvreLigne(ligne);
		}
	}

	void jPanelPlanning_mouseDragged(MouseEvent e) {
		if (selectionLimiteMargeGauche) {
			rectangleSelectionLimiteMargeGauche.setBounds(e.getX(), 0, 2, 10000);
			jPanelPlanning.repaint();
		}
		if (noBarreSaisie > -1) {
			// La cote du milieu laisse la place à la cote gauche dès que la barre bouge
			surRecCoteMilieu = false;
			surRecCoteGauche = !surRecCoteDroit;
			coteBarre(joursBarre(e.getX()));
			jPanelPlanning.repaint();
		}
	}

	// *********************************************************************************
	// Barre saisie à la souris : le milieu la déplace, le bout droit la raccourcit ou
	// l'allonge ; les cotes montrent les dates, le lâcher les enregistre
	// *********************************************************************************

	static int noBarreSaisie = -1; // ligne de la barre saisie, -1 sans barre
	static int xBarreSaisie = 0; // abscisse du clic, en pixels
	static String sDebutBarreSaisie = "";
	static String sFinBarreSaisie = "";

	// Clic sur la barre de la ligne i : le bout droit (le dernier tiers, 6 pixels au plus) ou le milieu
	static void saisieBarre(int i, int x) {
		String sDebut = datesLigne(i)[0];
		String sFin = datesLigne(i)[1];
		if (lectureDate(sDebut) == null || lectureDate(sFin) == null) {
			return;
		}
		Rectangle r = (typePlanning == 1 ? rectangleOperation : rectangleTache)[i];
		noBarreSaisie = i;
		xBarreSaisie = x;
		sDebutBarreSaisie = sDebut;
		sFinBarreSaisie = sFin;
		surRecCoteDroit = x >= r.x + r.width - Math.min(6, r.width / 3);
		surRecCoteMilieu = !surRecCoteDroit;
		coteBarre(0);
	}

	// Unités d'un jour du planning, comme panelPlanning les compte pour la vue choisie
	static int coefJour() {
		return jRadioButtonMens.isSelected() ? 22 : jRadioButtonMensuel.isSelected() ? 11 : zoomAn;
	}

	// Jours de décalage pour la souris en x (pixels)
	static int joursBarre(int x) {
		return (int) Math.round((x - xBarreSaisie) / (coefJour() * largeurEchelle));
	}

	// Dates de la barre saisie décalée de jours : le milieu déplace les deux, le bout droit la fin seule
	static String[] datesBarre(int jours) {
		String sDebut = sDebutBarreSaisie;
		if (!surRecCoteDroit) {
			sDebut = CadreOperations.datePlusJours2(sDebut, String.valueOf(jours));
		}
		String sFin = CadreOperations.datePlusJours2(sFinBarreSaisie, String.valueOf(jours));
		if (!CadreOperations.bSecuriteDates(sDebut, sFin, false)) {
			sFin = sDebut;
		}
		return new String[] {sDebut, sFin};
	}

	// Cotes dessinées par panelPlanning, en unités du planning, et dates montrées dans la loupe
	static void coteBarre(int jours) {
		Rectangle r = (typePlanning == 1 ? rectangleOperationReel : rectangleTacheReel)[noBarreSaisie];
		String[] sDates = datesBarre(jours);
		int coef = coefJour();
		int xDebut = r.x + coef * CadreOperations.ecartJours(sDebutBarreSaisie, sDates[0]);
		joursDeplacement = CadreOperations.nbJours(sDates[0], sDates[1]);
		if (surRecCoteDroit) {
			dateDeplacement = sDates[1];
			recCoteDroitReel.setBounds(xDebut + coef * Integer.parseInt(joursDeplacement) - 1, r.y - 3, 2, r.height + 6);
		} else {
			dateDeplacement = sDates[0];
			recCoteGaucheReel.setBounds(xDebut - 1, r.y - 3, 2, r.height + 6);
			recCoteMilieuReel.setBounds(r.x + r.width / 2 - 2, r.y + r.height / 2 - 2, 4, 4);
		}
	}

	/**
	 * Mouse released after a grab: the row takes the new dates as its window would set them (a task
	 * as CadreOperationTaches, an operation's end as CadreOperations, an operation moved with its
	 * tasks as CadreDeplacements), with an undo step when undo is on.
	 */
	static void lacheBarre(int jours) {
		String[] sDates = datesBarre(jours);
		boolean bChangement = !java.util.Arrays.equals(sDates, datesBarre(0));
		boolean bBoutDroit = surRecCoteDroit;
		int i = noBarreSaisie;
		noBarreSaisie = -1;
		surRecCoteGauche = false;
		surRecCoteDroit = false;
		surRecCoteMilieu = false;
		if (bChangement) {
			if (typePlanning == 2) {
				if (annulations) {
					enregistreAnnulation("Tâche");
				}
				ClassTacheTableau t = opTab[numOperation].tache[i];
				t.debutTache = sDates[0];
				t.finTache = sDates[1];
				t.nbJours = CadreOperations.nbJours(sDates[0], sDates[1]);
			} else if (bBoutDroit) {
				if (annulations) {
					enregistreAnnulation("Opération");
				}
				opTab[i].dateFin = sDates[1];
				opTab[i].nbJours = CadreOperations.nbJours(sDates[0], sDates[1]);
			} else {
				if (annulations) {
					enregistreAnnulation("Translation");
				}
				opTab[i].dateDebut = sDates[0];
				opTab[i].dateFin = sDates[1];
				ClassTacheTableau[] t = opTab[i].tache;
				int nbTaches = t[0] == null ? 0 : t[0].nbTaches;
				for (int j = 0; j < nbTaches; j++) {
					if (lectureDate(t[j].debutTache) == null || lectureDate(t[j].finTache) == null) {
						continue; // ligne sans dates (lot vide)
					}
					t[j].debutTache = CadreDeplacements.translation(t[j].debutTache, jours);
					t[j].finTache = CadreDeplacements.translation(t[j].finTache, jours);
				}
			}
			modif = true;
			jTableTaches.repaint();
		}
		jPanelPlanning.repaint();
	}

	// Survol : le planning entoure ce qui est sous la souris et en montre le texte dans la loupe
	void jPanelPlanning_mouseMoved(MouseEvent e) {
		Point p = e.getPoint();
		Point pReel = new Point((int) (p.x / largeurEchelle), (int) (p.y / hauteurEchelle));
		int n = nbLignesPlanning();
		String avant = etatSurvol();
		int i = noRectangle(typePlanning == 1 ? rectangleOperation : rectangleTache, n, p);
		tourRectangle = i > -1;
		noTourRectangle = tourRectangle ? i : noTourRectangle;
		i = noRectangle(rectangleAbreviation, n, p);
		tourAbreviation = i > -1;
		noTourAbreviation = tourAbreviation ? i : noTourAbreviation;
		i = noRectangle(rectangleIntitule, n, p);
		tourIntitule = i > -1;
		noTourIntitule = tourIntitule ? i : noTourIntitule;
		i = noRectangle(rectangleDateDebut, n, p);
		tourDateDebut = i > -1;
		noTourDateDebut = tourDateDebut ? i : noTourDateDebut;
		i = noRectangle(rectangleDateFin, n, p);
		tourDateFin = i > -1;
		noTourDateFin = tourDateFin ? i : noTourDateFin;
		i = noRectangle(rectanglePostit, et[0].nbPostits, p);
		tourPostit = i > -1;
		noTourPostit = tourPostit ? i : noTourPostit;
		i = noRectangle(rectanglePostitDates, etDates[0].nbPostits, p);
		tourPostitDates = i > -1;
		noTourPostitDates = tourPostitDates ? i : noTourPostitDates;
		tourCartouche = rectangleCartouche.contains(p);
		tourCartouche2 = rectangleCartouche2.contains(p);
		tourTitre = rectangleTitre.contains(p);
		tourDebut = rectangleDebut.contains(p);
		tourPhoto = rectanglePhoto.contains(p);
		tourPlusLot = rectanglePlusLot.contains(p);
		tourPlusTache = rectanglePlusTache.contains(p);
		Rectangle limite = new Rectangle(rectangleLimiteMargeGauche);
		limite.grow(2, 0);
		tourLimiteMargeGauche = limite.contains(p);
		rectanglesReglette();
		surPlushautReg = recPlushautReg.contains(pReel);
		surMoinshautReg = recMoinshautReg.contains(pReel);
		surPlusBasReg = recPlusBasReg.contains(pReel);
		surMoinsBasReg = recMoinsBasReg.contains(pReel);
		if (avant.compareTo(etatSurvol()) != 0) {
			jPanelPlanning.repaint();
		}
	}

	void jPanelPlanning_mouseExited(MouseEvent e) {
		String avant = etatSurvol();
		tourRectangle = false;
		tourAbreviation = false;
		tourIntitule = false;
		tourDateDebut = false;
		tourDateFin = false;
		tourPostit = false;
		tourPostitDates = false;
		tourCartouche = false;
		tourCartouche2 = false;
		tourTitre = false;
		tourDebut = false;
		tourPhoto = false;
		tourPlusLot = false;
		tourPlusTache = false;
		tourLimiteMargeGauche = false;
		surPlushautReg = false;
		surMoinshautReg = false;
		surPlusBasReg = false;
		surMoinsBasReg = false;
		if (avant.compareTo(etatSurvol()) != 0) {
			jPanelPlanning.repaint();
		}
	}

	// Ce que le survol montre, pour ne redessiner le planning que s'il change
	static String etatSurvol() {
		return "" + tourRectangle + noTourRectangle + tourAbreviation + noTourAbreviation + tourIntitule
				+ noTourIntitule + tourDateDebut + noTourDateDebut + tourDateFin + noTourDateFin + tourPostit
				+ noTourPostit + tourPostitDates + noTourPostitDates + tourCartouche + tourCartouche2 + tourTitre
				+ tourDebut + tourPhoto + tourPlusLot + tourPlusTache + tourLimiteMargeGauche + surPlushautReg
				+ surMoinshautReg + surPlusBasReg + surMoinsBasReg;
	}

	/**
	 * Keys reach this after the chart's own handler: Ctrl is noted for keyReleased, and the outlines
	 * of the selected rows follow the rows the arrows move and go when Enter or Escape ends the edit.
	 */
	void jPanelPlanning_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_CONTROL) {
			ctrlOn = true;
		}
		selectionAbreviation = noAbreviationSelectionnee;
		selectionIntitule = noIntituleSelectionne;
		selectionDateDebut = noDateDebutSelectionne;
		selectionDateFin = noDateFinSelectionne;
	}

	// Indice du premier des nb rectangles qui contient p, -1 si aucun
	static int noRectangle(Rectangle[] r, int nb, Point p) {
		for (int i = 0; i < nb && i < r.length; i++) {
			if (r[i].contains(p)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Boxes of the ruler, at its left end in the margin: - and + of the year beside the upper line,
	 * - and + of the month beside the lower one, in planning units.
	 */
	static void rectanglesReglette() {
		int x = pr.marcheGauche + pr.iGaucheMargeGauche - 24;
		recMoinshautReg.setBounds(x, positionYreglette - 16, 8, 8);
		recPlushautReg.setBounds(x + 11, positionYreglette - 16, 8, 8);
		recMoinsBasReg.setBounds(x, positionYreglette + 4, 8, 8);
		recPlusBasReg.setBounds(x + 11, positionYreglette + 4, 8, 8);
	}

	/**
	 * Ends what a click chose: the texts being edited get back their saved value (toucheEchappement),
	 * and the move modes and row selections stop.
	 */
	static void finSelection() {
		jPanelPlanning.toucheEchappement();
		deplacementTitre = false;
		deplacementCartouche = false;
		deplacementCartouche2 = false;
		deplacementPhoto = false;
		deplacementPostit = false;
		deplacementPostitDates = false;
		noDateDebutSelectionne = -1;
		noDateFinSelectionne = -1;
		selectionAbreviation = -1;
		selectionIntitule = -1;
		selectionDateDebut = -1;
		selectionDateFin = -1;
	}

	// Texte de la marge de la ligne i, celui que le clavier modifie : l'intitulé pour un lot
	static String texteAbreviation(int i) {
		String texte;
		if (typePlanning == 1) {
			texte = opTab[i].lot ? opTab[i].sIntitule : opTab[i].abreviation;
		} else {
			ClassTacheTableau t = opTab[numOperation].tache[i];
			texte = t.lot ? t.sIntitule : t.nomTache;
		}
		return texte == null ? "" : texte;
	}

	static void ecritAbreviation(int i, String texte) {
		if (typePlanning == 1) {
			if (opTab[i].lot) {
				opTab[i].sIntitule = texte;
			} else {
				opTab[i].abreviation = texte;
			}
		} else {
			ClassTacheTableau t = opTab[numOperation].tache[i];
			if (t.lot) {
				t.sIntitule = texte;
			} else {
				t.nomTache = texte;
			}
		}
	}

	// Edition sur place : le texte gardé sans curseur, et affiché avec le curseur | à la fin
	static void selectionAbreviation(int i) {
		String texte = texteAbreviation(i);
		noAbreviationSelectionnee = i;
		selectionAbreviation = i;
		valeurAbreviationSelectionnee = texte;
		valeurAbreviationSelectionneeSauvegarde = texte;
		positionCurseur = texte.length();
		ecritAbreviation(i, texte + "|");
	}

	static void selectionIntitule(int i) {
		ClassTacheTableau t = typePlanning == 2 ? opTab[numOperation].tache[i] : null;
		String texte = t != null ? t.sIntitule : opTab[i].sIntitule;
		texte = texte == null ? "" : texte;
		noIntituleSelectionne = i;
		selectionIntitule = i;
		valeurIntituleSelectionne = texte;
		valeurIntituleSelectionneSauvegarde = texte;
		positionCurseurIntitule = texte.length();
		if (t != null) {
			t.sIntitule = texte + "|";
		} else {
			opTab[i].sIntitule = texte + "|";
		}
	}

	// Un post-it cliqué se modifie au clavier et se déplace avec les flèches
	static void selectionPostit(int i) {
		String texte = et[i].Postit == null ? "" : et[i].Postit;
		noPostitSelectionne = i;
		valeurPostitSelectionne = texte;
		valeurPostitSelectionneSauvegarde = texte;
		positionCurseurPostit = texte.length();
		et[i].Postit = texte + "|";
		deplacementPostit = true;
	}

	static void selectionPostitDates(int i) {
		String texte = etDates[i].Postit == null ? "" : etDates[i].Postit;
		noPostitDatesSelectionne = i;
		valeurPostitDatesSelectionne = texte;
		valeurPostitDatesSelectionneSauvegarde = texte;
		positionCurseurPostitDates = texte.length();
		etDates[i].Postit = texte + "|";
		deplacementPostitDates = true;
	}

	/**
	 * Row i: in the planning of operations, the window of the operation, and its tasks in the chart
	 * when it has some (the chart draws no planning of tasks for an operation without tasks); in the
	 * planning of tasks, the window of the task.
	 */
	void ouvreLigne(int i) {
		finSelection();
		if (typePlanning == 2) {
			CadreOperations.editionTache(numOperation, i);
			return;
		}
		if (opTab[i].tache[0].nbTaches > 0) {
			numOperation = i;
			typePlanning = 2;
			retourTaches = false;
			premiereOperationAffichee = 0;
			jScrollBarVertical.setValue(0);
			validationPlanning();
		}
		editionOperation(i);
	}

	// Fenêtre de l'opération i, -1 pour une nouvelle opération
	void editionOperation(int i) {
		if (dlgCaOp != null) {
			dlgCaOp.dispose();
		}
		dlgCaOp = new CadreOperations();
		dlgCaOp.chargeOperation(i);
		dlgCaOp.setLocationRelativeTo(this);
		dlgCaOp.setVisible(true);
	}

	/**
	 * "Cliquez ici pour commencer": the first planning, an operation with two tasks of five days
	 * from today (or the two tasks alone in an empty task planning). The chart opens the only
	 * operation on its tasks, and the table on the left takes over (bPlanningABasculerVersTable),
	 * ready for the names and dates to be typed.
	 */
	static void premierPlanning() {
		String debut = CadreOperations.dateTexte(Calendar.getInstance());
		String milieu = CadreOperations.datePlusJours2(debut, "4");
		String fin = CadreOperations.datePlusJours2(debut, "9");
		if (typePlanning == 1) {
			ajouteLigne(1, "Opération 1", debut, fin);
			numOperation = opTab[0].nbOperations - 1;
		}
		ajouteLigne(2, "Tâche 1", debut, milieu);
		ajouteLigne(2, "Tâche 2", CadreOperations.datePlusJours2(milieu, "1"), fin);
		retourTaches = false;
		modif = true;
		bPlanningABasculerVersTable = true;
		validationPlanning();
	}

	/**
	 * A row at the end of the operations (type 1) or of the tasks of opTab[numOperation] (type 2).
	 */
	static void ajouteLigne(int type, String nom, String debut, String fin) {
		if (type == 1) {
			int n = opTab[0].nbOperations;
			opTab[n] = (ClassOperation) ligneNouvelle(type, nom, debut, fin);
			opTab[0].nbOperations = n + 1;
		} else {
			int n = opTab[numOperation].tache[0].nbTaches;
			opTab[numOperation].tache[n] = (ClassTacheTableau) ligneNouvelle(type, nom, debut, fin);
			opTab[numOperation].tache[0].nbTaches = n + 1;
		}
	}

	// Dates de début et de fin de la ligne i du planning affiché
	static String[] datesLigne(int i) {
		return typePlanning == 1 ? new String[] {opTab[i].dateDebut, opTab[i].dateFin}
				: new String[] {opTab[numOperation].tache[i].debutTache, opTab[numOperation].tache[i].finTache};
	}

	// Une opération (type 1) ou une tâche (type 2), remplie comme ses fenêtres remplissent une nouvelle
	static Object ligneNouvelle(int type, String nom, String debut, String fin) {
		Font police = new Font(Fenmeren.npd, Font.PLAIN, 10);
		if (type == 1) {
			ClassOperation op = new ClassOperation();
			op.tache[0] = new ClassTacheTableau();
			op.nomOperation = nom;
			op.abreviation = nom;
			op.sIntitule = "";
			op.dateDebut = debut;
			op.dateFin = fin;
			op.nbJours = CadreOperations.nbJours(debut, fin);
			op.police = police;
			op.couleur = Color.black;
			op.affichage = true;
			return op;
		}
		ClassTacheTableau t = new ClassTacheTableau();
		t.nomTache = nom;
		t.abreviation = nom;
		t.sIntitule = "";
		t.debutTache = debut;
		t.finTache = fin;
		t.nbJours = CadreOperations.nbJours(debut, fin);
		t.iJalonFinEpaisseur = 5;
		t.police = police;
		t.couleur = Color.black;
		t.affichage = true;
		return t;
	}

	// "+ Opération" et "+ Tâche"
	void nouvelleLigne() {
		if (typePlanning == 2) {
			CadreOperations.editionTache(numOperation, -1);
		} else {
			editionOperation(-1);
		}
	}

	// La barre de l'opération en haut du planning des tâches ramène au planning des opérations
	static void retourOperations() {
		retourTaches = true;
		retourNumOperation = numOperation;
		typePlanning = 1;
		premiereOperationAffichee = 0;
		jScrollBarVertical.setValue(0);
		validationPlanning();
	}

	/**
	 * "+ Lot": a lot row (its name in the margin, no dates, so no bar) after the last row, its
	 * name to be typed in place.
	 */
	static void ajoutLot() {
		int n = nbLignesPlanning();
		if (typePlanning == 1) {
			ClassOperation op = new ClassOperation();
			op.tache[0] = new ClassTacheTableau();
			op.lot = true;
			op.sIntitule = "";
			op.dateDebut = "  /  /    ";
			op.dateFin = "  /  /    ";
			op.police = new Font(Fenmeren.npd, Font.PLAIN, 10);
			op.couleur = Color.black;
			op.affichage = true;
			opTab[n] = op;
			opTab[0].nbOperations = n + 1;
		} else {
			ClassTacheTableau t = new ClassTacheTableau();
			t.lot = true;
			t.sIntitule = "";
			t.debutTache = "  /  /    ";
			t.finTache = "  /  /    ";
			t.police = new Font(Fenmeren.npd, Font.PLAIN, 10);
			t.couleur = Color.black;
			t.affichage = true;
			opTab[numOperation].tache[n] = t;
			opTab[numOperation].tache[0].nbTaches = n + 1;
		}
		modif = true;
		validationPlanning();
		selectionAbreviation(n);
	}

	/**
	 * Right-click on the chart: the menu acts on the row whose bar or text is under the mouse, or
	 * on the post-it there (its colour and font); the post-it insertions are offered in the
	 * planning of tasks, the only one that shows post-its.
	 */
	void menuPlanning(MouseEvent e) {
		finSelection();
		int n = nbLignesPlanning();
		int nbPostits = typePlanning == 2 ? et[0].nbPostits : 0;
		int nbPostitsDates = typePlanning == 2 ? etDates[0].nbPostits : 0;
		Rectangle[][] rectangles = {rectanglePostitDates, rectanglePostit, rectangleAbreviation, rectangleIntitule,
				rectangleDateDebut, rectangleDateFin, typePlanning == 1 ? rectangleOperation : rectangleTache};
		int[] nombres = {nbPostitsDates, nbPostits, n, n, n, n, n};
		int[] types = {17, 15, 11, 12, 13, 14, 19};
		int i = -1;
		for (int j = 0; j < types.length && i == -1; j++) {
			i = noRectangle(rectangles[j], nombres[j], e.getPoint());
			typeTexteMenu = types[j];
		}
		boolean postit = typeTexteMenu == 15 || typeTexteMenu == 17;
		noPostitMenu = postit ? i : -1;
		noLigneMenu = postit ? -1 : i;
		for (JMenuItem m : new JMenuItem[] {jMenuItemEdition, jMenuItemInsertionAvant, jMenuItemInsertionApres,
				jMenuItemSuppression, jMenuItemDupliquer, jMenuItemCouleurFond}) {
			m.setEnabled(noLigneMenu > -1);
		}
		jMenuItemCouleur.setEnabled(i > -1);
		jMenuItemPolice.setEnabled(i > -1);
		for (JMenuItem m : new JMenuItem[] {jMenuItemPostit, jMenuItemPostitHorizontal, jMenuItemPostitVertical,
				jMenuItemPostitBarre}) {
			m.setVisible(typePlanning == 2);
		}
		PostitX = (int) (e.getX() / largeurEchelle);
		PostitY = (int) (e.getY() / hauteurEchelle);
		jPopupMenuPlanning.show(jPanelPlanning, e.getX(), e.getY());
	}

	// Edition : la fenêtre de l'opération ou de la tâche cliquée
	void jMenuItemEdition_actionPerformed(ActionEvent e) {
		if (typePlanning == 2) {
			CadreOperations.editionTache(numOperation, noLigneMenu);
		} else {
			editionOperation(noLigneMenu);
		}
	}

	void jMenuItemInsertionAvant_actionPerformed(ActionEvent e) {
		insertionAvantApres(noLigneMenu, false);
	}

	void jMenuItemInsertionApres_actionPerformed(ActionEvent e) {
		insertionAvantApres(noLigneMenu, true);
	}

	void jMenuItemSuppression_actionPerformed(ActionEvent e) {
		if (JOptionPane.showConfirmDialog(this, "Supprimer la ligne \"" + texteAbreviation(noLigneMenu) + "\" ?",
				jMenuItemSuppression.getText(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			suppressionLigne(noLigneMenu);
		}
	}

	// Dupliquer : une copie de la ligne, juste après elle
	void jMenuItemDupliquer_actionPerformed(ActionEvent e) {
		try {
			ByteArrayOutputStream octets = new ByteArrayOutputStream();
			ObjectOutputStream o = new ObjectOutputStream(octets);
			o.writeObject(typePlanning == 1 ? opTab[noLigneMenu] : opTab[numOperation].tache[noLigneMenu]);
			o.close();
			insertionLigne(noLigneMenu + 1, fluxLecture(new ByteArrayInputStream(octets.toByteArray())).readObject());
		} catch (IOException | ClassNotFoundException ex) {
			ex.printStackTrace();
		}
	}

	void jMenuItemCouleur_actionPerformed(ActionEvent e) {
		couleurMenu(typeTexteMenu, jMenuItemCouleur.getText());
	}

	void jMenuItemCouleurFond_actionPerformed(ActionEvent e) {
		couleurMenu(0, jMenuItemCouleurFond.getText());
	}

	void couleurMenu(int type, String titre) {
		Color c = JColorChooser.showDialog(this, titre, Color.black);
		if (c != null) {
			policeCouleurMenu(type == 15 || type == 17 ? noPostitMenu : noLigneMenu, type, null, c);
		}
	}

	// CadrePolice du texte cliqué ; sa police est posée sur le texte quand la fenêtre se ferme
	void jMenuItemPolice_actionPerformed(ActionEvent e) {
		CadrePolice dlg = new CadrePolice();
		dlg.setSize(540, 430);
		dlg.setLocationRelativeTo(this);
		dlg.setTitle("Choix de la police");
		dlg.jLblTypePolice.setText(String.valueOf(typeTexteMenu));
		dlg.jLblNum.setText(String.valueOf(noPostitMenu > -1 ? noPostitMenu : noLigneMenu));
		policeAvantMenu = policeChoisie(typeTexteMenu);
		dlg.addWindowListener(new CadrePrincipal_dlgPolice_windowAdapter());
		dlg.setVisible(true);
	}

	// Valider a remplacé la police que CadrePolice écrit pour ce type ; Annuler la laisse
	static void dlgPolice_windowClosed(WindowEvent e) {
		CadrePolice dlg = (CadrePolice) e.getWindow();
		int type = Integer.parseInt(dlg.jLblTypePolice.getText());
		Font f = policeChoisie(type);
		if (f != null && f != policeAvantMenu) {
			policeCouleurMenu(Integer.parseInt(dlg.jLblNum.getText()), type, f, null);
		}
	}

	// La police que CadrePolice écrit pour un type de texte (19 : les quatre à la fois)
	static Font policeChoisie(int type) {
		switch (type) {
			case 12: return policeIntitule;
			case 13: return policeDateDebut;
			case 14: return policeDateFin;
			case 15: return policePostit;
			case 17: return policePostitDates;
			default: return policeAbreviation;
		}
	}

	/**
	 * Font f or colour c (the other one null) chosen from the chart's menu, put in the fields
	 * panelPlanning draws the text with: of row no, the abbreviation (11), the intitulé over the
	 * bar (12), the start (13) and end (14) dates, those four at once (19) or the bar itself (0);
	 * or of post-it no (15) or dated post-it no (17). The texts and bar with none of their own are
	 * drawn with the abbreviation's (or black, the default face at 9 points): before it changes,
	 * they are given the one they showed (p, k), so that only the abbreviation changes.
	 */
	static void policeCouleurMenu(int no, int type, Font f, Color c) {
		if (annulations) {
			enregistreAnnulation(f != null ? "Police" : "Couleur");
		}
		if (type == 15) {
			et[no].police = choix(et[no].police, f, type, 15);
			et[no].couleur = choix(et[no].couleur, c, type, 15);
		} else if (type == 17) {
			etDates[no].police = choix(etDates[no].police, f, type, 17);
			etDates[no].couleur = choix(etDates[no].couleur, c, type, 17);
		} else if (typePlanning == 1) {
			ClassOperation o = opTab[no];
			Font p = type == 11 && f != null ? (o.police != null ? o.police : new Font(Fenmeren.npd, Font.PLAIN, 9)) : null;
			Color k = type == 11 && c != null ? (o.couleur != null ? o.couleur : Color.black) : null;
			o.police = choix(o.police, f, type, 11);
			o.fIntitule = choix(o.fIntitule != null ? o.fIntitule : p, f, type, 12);
			o.fDateDebut = choix(o.fDateDebut != null ? o.fDateDebut : p, f, type, 13);
			o.fDateFin = choix(o.fDateFin != null ? o.fDateFin : p, f, type, 14);
			o.cRectangle = choix(o.cRectangle != null ? o.cRectangle : k, c, type, 0);
			o.couleur = choix(o.couleur, c, type, 11);
			o.cIntitule = choix(o.cIntitule != null ? o.cIntitule : k, c, type, 12);
			o.cDateDebut = choix(o.cDateDebut != null ? o.cDateDebut : k, c, type, 13);
			o.cDateFin = choix(o.cDateFin != null ? o.cDateFin : k, c, type, 14);
		} else {
			ClassTacheTableau t = opTab[numOperation].tache[no];
			Font p = type == 11 && f != null ? (t.police != null ? t.police : new Font(Fenmeren.npd, Font.PLAIN, 9)) : null;
			Color k = type == 11 && c != null ? (t.couleur != null ? t.couleur : Color.black) : null;
			t.police = choix(t.police, f, type, 11);
			t.fIntitule = choix(t.fIntitule != null ? t.fIntitule : p, f, type, 12);
			t.fDateDebut = choix(t.fDateDebut != null ? t.fDateDebut : p, f, type, 13);
			t.fDateFin = choix(t.fDateFin != null ? t.fDateFin : p, f, type, 14);
			t.cRectangle = choix(t.cRectangle != null ? t.cRectangle : k, c, type, 0);
			t.couleur = choix(t.couleur, c, type, 11);
			t.cIntitule = choix(t.cIntitule != null ? t.cIntitule : k, c, type, 12);
			t.cDateDebut = choix(t.cDateDebut != null ? t.cDateDebut : k, c, type, 13);
			t.cDateFin = choix(t.cDateFin != null ? t.cDateFin : k, c, type, 14);
		}
		modif = true;
		jPanelPlanning.repaint();
	}

	// La nouvelle valeur quand le texte choisi (type) est celui-ci (texte), l'ancienne sinon
	static <T> T choix(T ancienne, T nouvelle, int type, int texte) {
		return nouvelle != null && (type == texte || (type == 19 && texte > 0)) ? nouvelle : ancienne;
	}

	/**
	 * Insertion avant / après: a new row just before row i, ending the day before it starts, or
	 * just after it, starting the day after it ends, as many days long (from today for a row
	 * without dates); its name is then typed in place, as for "+ Lot".
	 */
	static void insertionAvantApres(int i, boolean apres) {
		String sDebut = datesLigne(i)[0];
		String sFin = datesLigne(i)[1];
		if (lectureDate(sDebut) == null || lectureDate(sFin) == null) {
			sDebut = CadreOperations.dateTexte(Calendar.getInstance());
			sFin = sDebut;
		}
		int duree = Math.max(0, CadreOperations.ecartJours(sDebut, sFin));
		String debut = CadreOperations.datePlusJours2(apres ? sFin : sDebut, String.valueOf(apres ? 1 : -duree - 1));
		String fin = CadreOperations.datePlusJours2(debut, String.valueOf(duree));
		Object ligne = ligneNouvelle(typePlanning, "", debut, fin);
		if (insertionLigne(apres ? i + 1 : i, ligne)) {
			selectionAbreviation(apres ? i + 1 : i);
			jPanelPlanning.requestFocusInWindow();
		}
	}

	/**
	 * Puts ligne at row k of the planning shown, the rows from k on going one down. The row count
	 * stays in entry 0 and the links keep pointing at the same rows. False when the table is full.
	 */
	static boolean insertionLigne(int k, Object ligne) {
		int n = nbLignesPlanning();
		Object[] lignes = typePlanning == 1 ? opTab : opTab[numOperation].tache;
		if (n >= lignes.length) {
			return false;
		}
		if (annulations) {
			enregistreAnnulation("Insertion");
		}
		System.arraycopy(lignes, k, lignes, k + 1, n - k);
		lignes[k] = ligne;
		nombreDeLignes(n + 1);
		renumeroteChaines(k, 1);
		renumeroteFenetreOperation(k, 1);
		modif = true;
		validationPlanning();
		return true;
	}

	// Suppression de la ligne i : les suivantes remontent, les chaînages vers elle tombent
	static void suppressionLigne(int i) {
		int n = nbLignesPlanning();
		if (annulations) {
			enregistreAnnulation("Suppression");
		}
		if (typePlanning == 1) {
			System.arraycopy(opTab, i + 1, opTab, i, n - i - 1);
			opTab[n - 1] = new ClassOperation();
			opTab[n - 1].tache[0] = new ClassTacheTableau();
		} else {
			System.arraycopy(opTab[numOperation].tache, i + 1, opTab[numOperation].tache, i, n - i - 1);
			opTab[numOperation].tache[n - 1] = new ClassTacheTableau();
		}
		nombreDeLignes(n - 1);
		renumeroteChaines(i, -1);
		renumeroteFenetreOperation(i, -1);
		modif = true;
		if (typePlanning == 2 && n == 1) {
			// Une opération sans tâches n'a pas de planning des tâches
			retourOperations();
		} else {
			validationPlanning();
		}
	}

	static void nombreDeLignes(int n) {
		if (typePlanning == 1) {
			opTab[0].nbOperations = n;
		} else {
			opTab[numOperation].tache[0].nbTaches = n;
		}
	}

	// Numéros de ligne des chaînages après une insertion (decalage 1) ou une suppression (-1) en k.
	// Un chaînage vers la ligne supprimée tombe, comme par "Supprimer multi liaison" et
	// "Suppression chaînage" (CadreChaine) : la ligne à qui il n'en reste aucun n'est plus chaînée.
	// Les post-its datés liés à une tâche la suivent ; celui dont la tâche est supprimée n'est plus lié.
	static void renumeroteChaines(int k, int decalage) {
		for (int i = 0; i < nbLignesPlanning(); i++) {
			ClassOperation o = typePlanning == 1 ? opTab[i] : null;
			ClassTacheTableau t = o == null ? opTab[numOperation].tache[i] : null;
			ClassChaine chaine = o != null ? o.chaine : t.chaine;
			boolean tombe = renumeroteChaine(chaine, k, decalage);
			ClassChaine[] tab = o != null ? o.tabChaine : t.tabChaine;
			int nbChaines = tab != null && tab[0] != null ? tab[0].nbChaines : 0;
			for (int j = nbChaines - 1; j >= 0; j--) {
				if (renumeroteChaine(tab[j], k, decalage)) {
					System.arraycopy(tab, j + 1, tab, j, nbChaines - j - 1);
					tab[0].nbChaines = --nbChaines;
					tombe = true;
				}
			}
			if (tombe && nbChaines == 0 && (chaine == null || chaine.noDeuxieme < 0)) {
				if (o != null) {
					o.chainage = false;
				} else {
					t.chainage = false;
				}
			}
		}
		for (int i = 0; typePlanning == 2 && i < etDates[0].nbPostits; i++) {
			if (etDates[i].bLiaisonTache && etDates[i].iNoTacheLiee >= 0) {
				etDates[i].iNoTacheLiee = numeroDecale(etDates[i].iNoTacheLiee, k, decalage);
				etDates[i].bLiaisonTache = etDates[i].iNoTacheLiee >= 0;
			}
		}
	}

	// Vrai quand le chaînage allait à la ligne supprimée
	static boolean renumeroteChaine(ClassChaine c, int k, int decalage) {
		if (c == null) {
			return false;
		}
		boolean tombe = decalage < 0 && c.noDeuxieme == k;
		c.noPremier = numeroDecale(c.noPremier, k, decalage);
		c.noDeuxieme = numeroDecale(c.noDeuxieme, k, decalage);
		return tombe;
	}

	static int numeroDecale(int no, int k, int decalage) {
		if (no < k) {
			return no;
		}
		return decalage < 0 && no == k ? -1 : no + decalage;
	}

	// La fenêtre d'opération restée ouverte suit sa ligne, et se ferme quand sa ligne est supprimée
	static void renumeroteFenetreOperation(int k, int decalage) {
		if (typePlanning != 1 || dlgCaOp == null || !dlgCaOp.isDisplayable() || dlgCaOp.jLblNum.getText().length() == 0) {
			return;
		}
		int no = numeroDecale(Integer.parseInt(dlgCaOp.jLblNum.getText()) - 1, k, decalage);
		if (no < 0) {
			dlgCaOp.dispose();
		} else {
			dlgCaOp.jLblNum.setText(String.valueOf(no + 1));
		}
	}

	// Post-it simple à l'endroit du clic, son texte à taper sur place
	void jMenuItemPostit_actionPerformed(ActionEvent e) {
		finSelection();
		int n = et[0].nbPostits;
		et[n].Postit = "";
		et[n].posX = PostitX;
		et[n].posY = PostitY;
		et[n].police = policePostit != null ? policePostit : new Font(Fenmeren.npd, Font.PLAIN, 10);
		et[n].couleur = Color.black;
		et[0].nbPostits = n + 1;
		modif = true;
		selectionPostit(n);
		jPanelPlanning.requestFocusInWindow();
		jPanelPlanning.repaint();
	}

	void jMenuItemPostitHorizontal_actionPerformed(ActionEvent e) {
		insertionPostitDates(false, false, jMenuItemPostitHorizontal.getText());
	}

	void jMenuItemPostitVertical_actionPerformed(ActionEvent e) {
		insertionPostitDates(true, false, jMenuItemPostitVertical.getText());
	}

	void jMenuItemPostitBarre_actionPerformed(ActionEvent e) {
		insertionPostitDates(true, true, jMenuItemPostitBarre.getText());
	}

	/**
	 * Dated post-it: JDialogueDatePostit asks its date, its text (several lines for a horizontal
	 * one, which may be framed) and the task it may follow. It is shown on its date's column, at
	 * the height of the click.
	 */
	void insertionPostitDates(boolean vertical, boolean barre, String titre) {
		finSelection();
		JDialogueDatePostit.type = vertical ? 1 : 2;
		JDialogueDatePostit.bAfficheChoixCadre = !vertical;
		JDialogueDatePostit dlg = new JDialogueDatePostit(this, titre, true);
		// Les tâches dans l'ordre de rectangleTacheReel, que la fenêtre lit pour la distance
		for (int i = 0; i < nbLignesPlanning(); i++) {
			dlg.jComboBoxsNomTacheLiee.addItem(texteAbreviation(i));
		}
		dlg.setLocationRelativeTo(this);
		dialPostitDate = "";
		dialPostitTexte = "";
		dlg.setVisible(true);
		Calendar date = lectureDate(dialPostitDate);
		if (date == null || dialPostitTexte.length() == 0) {
			return;
		}
		int n = etDates[0].nbPostits;
		ClassPostitDates p = etDates[n];
		p.Postit = dialPostitTexte;
		p.datePostit = date.getTime();
		p.jourPostit = date.get(Calendar.DAY_OF_MONTH);
		p.moisPostit = date.get(Calendar.MONTH);
		p.anneePostit = date.get(Calendar.YEAR);
		p.posX = PostitX;
		p.posY = PostitY;
		p.police = policePostitDates != null ? policePostitDates : new Font(Fenmeren.npd, Font.PLAIN, 10);
		p.couleur = Color.black;
		p.bPostitTexteVertical = vertical;
		p.bPostitBarreVerticale = barre;
		p.bCadre = dialPostitbAfficheCadre;
		p.bLiaisonTache = dialPostitbLiaisonTache;
		p.iNoTacheLiee = dialPostitiNoTacheLiee;
		p.sNomTacheLiee = dialPostitsNomTacheLiee;
		p.ixDistanceDeTache = dialPostitixDistanceDeTache;
		p.iyDistanceDeTache = dialPostitiyDistanceDeTache;
		etDates[0].nbPostits = n + 1;
		modif = true;
		jPanelPlanning.repaint();
	}

	// *********************************************************************************
	// Tableau des tâches
	// *********************************************************************************

	/**
	 * Rows of the task table: the operations in planning 1, the tasks of opTab[numOperation] in
	 * planning 2. The columns hidden in AffichageColonnesTable are left out. A row past the end
	 * reads as empty text; the first of them is shown, and typing on it adds a row. Names, dates
	 * and the day count are typed in place, as in a spreadsheet.
	 */
	static class ModeleTableTaches extends AbstractTableModel {

		private static final long serialVersionUID = 4150872267035618203L;

		// 0 nom, 1 début, 2 fin, 3 nb jours, 4 % réalisé, 5 tâche précédente, 6 attribué à,
		// 7 n° lot, 8 nom lot, 9 couleur lot
		static final String[] NOMS = {"Nom", "Début", "Fin", "Nb jours", "% réalisé", "Chaînage",
				"Attribué à", "N° lot", "Nom lot", "Couleur lot"};
		static final int[] LARGEURS = {110, 70, 70, 55, 60, 60, 100, 50, 90, 60};

		int[] colonnesAffichees() {
			boolean[] cachee = {false, false, false, AffichageColonnesTable.bNbJours,
					AffichageColonnesTable.bPCrealise, AffichageColonnesTable.bCacheTachePrecedente,
					AffichageColonnesTable.bCacheAttribueA, AffichageColonnesTable.bCacheColonneNumeroLot,
					AffichageColonnesTable.bCacheColonneNomLot, AffichageColonnesTable.bCacheColonneCouleurLot};
			int n = 0;
			int[] colonnes = new int[NOMS.length];
			for (int i = 0; i < NOMS.length; i++) {
				if (!cachee[i]) {
					colonnes[n++] = i;
				}
			}
			int[] resultat = new int[n];
			System.arraycopy(colonnes, 0, resultat, 0, n);
			return resultat;
		}

		public int getRowCount() {
			return nbLignesPlanning() + 1;
		}

		// Noms, dates et nombre de jours ; un lot n'a que le nom de la marge, tapé sur le planning
		public boolean isCellEditable(int ligne, int colonne) {
			if (colonnesAffichees()[colonne] > 3) {
				return false;
			}
			if (ligne >= nbLignesPlanning()) {
				return true;
			}
			return typePlanning == 1 ? !opTab[ligne].lot : !opTab[numOperation].tache[ligne].lot;
		}

		/**
		 * Enter keeps the value in the row, as the operation and task windows keep it: a new start
		 * moves the end by the day count, a new end or day count gives the other one, and a date
		 * they refuse leaves the row as it was. The other name (the full name of an operation, the
		 * abbreviation of a task) follows the name when it was the same. An empty value changes
		 * nothing.
		 */
		public void setValueAt(Object valeur, int ligne, int colonne) {
			String texte = valeur == null ? "" : valeur.toString().trim();
			int c = colonnesAffichees()[colonne];
			boolean nouvelle = ligne >= nbLignesPlanning();
			if (texte.length() == 0) {
				return;
			}
			// Le texte en cours sur le planning reprend sa valeur (Échap) avant d'écrire la saisie, qu'il écraserait sinon
			finSelection();
			String debut = CadreOperations.dateTexte(Calendar.getInstance());
			String fin = debut;
			if (!nouvelle) {
				debut = datesLigne(ligne)[0];
				fin = datesLigne(ligne)[1];
			}
			String[] dates = {debut, fin};
			if (c > 0) {
				dates = CadreOperations.datesSaisies(c == 1 ? texte : debut, c == 2 ? texte : fin,
						c == 3 ? texte : c == 1 ? CadreOperations.nbJours(debut, fin) : "");
				if (dates == null) {
					return;
				}
			}
			if (annulations) {
				enregistreAnnulation(typePlanning == 1 ? "Opération" : "Tâche");
			}
			if (nouvelle) {
				ajouteLigne(typePlanning, "", dates[0], dates[1]);
				ligne = nbLignesPlanning() - 1;
			}
			if (typePlanning == 1) {
				ClassOperation o = opTab[ligne];
				if (c == 0) {
					if (o.nomOperation == null || o.nomOperation.length() == 0 || o.nomOperation.equals(o.abreviation)) {
						o.nomOperation = texte;
					}
					o.abreviation = texte;
				}
				o.dateDebut = dates[0];
				o.dateFin = dates[1];
				o.nbJours = CadreOperations.nbJours(dates[0], dates[1]);
			} else {
				ClassTacheTableau t = opTab[numOperation].tache[ligne];
				if (c == 0) {
					if (t.abreviation == null || t.abreviation.length() == 0 || t.abreviation.equals(t.nomTache)) {
						t.abreviation = texte;
					}
					t.nomTache = texte;
				}
				t.debutTache = dates[0];
				t.finTache = dates[1];
				t.nbJours = CadreOperations.nbJours(dates[0], dates[1]);
			}
			modif = true;
			if (nouvelle) {
				validationPlanning();
			} else {
				fireTableRowsUpdated(ligne, ligne);
			}
			jPanelPlanning.repaint();
		}

		public int getColumnCount() {
			return colonnesAffichees().length;
		}

		public String getColumnName(int colonne) {
			return NOMS[colonnesAffichees()[colonne]];
		}

		public Class<?> getColumnClass(int colonne) {
			return colonnesAffichees()[colonne] == 9 ? Color.class : String.class;
		}

		public Object getValueAt(int ligne, int colonne) {
			int c = colonnesAffichees()[colonne];
			if (ligne < 0 || ligne >= nbLignesPlanning()) {
				return c == 9 ? null : "";
			}
			Object valeur = null;
			if (typePlanning == 1) {
				ClassOperation o = opTab[ligne];
				switch (c) {
					case 0: valeur = o.abreviation; break;
					case 1: valeur = o.dateDebut; break;
					case 2: valeur = o.dateFin; break;
					case 3: valeur = o.nbJours; break;
					case 4: valeur = o.PCrealise == null ? null : o.PCrealise.pcRealise + " %"; break;
					case 5: valeur = o.chainage ? "X" : ""; break;
					default: break;
				}
			} else {
				ClassTacheTableau t = opTab[numOperation].tache[ligne];
				if (t == null) {
					return c == 9 ? null : "";
				}
				switch (c) {
					case 0: valeur = t.nomTache; break;
					case 1: valeur = t.debutTache; break;
					case 2: valeur = t.finTache; break;
					case 3: valeur = t.nbJours; break;
					case 4: valeur = t.PCrealise == null ? null : t.PCrealise.pcRealise + " %"; break;
					case 5: valeur = t.chainage ? "X" : ""; break;
					case 6:
						if (t.sousTraitantNo > -1 && t.sousTraitantNo < sousTraitants.length) {
							valeur = sousTraitants[t.sousTraitantNo].raisonSociale;
						}
						break;
					case 7: valeur = t.sNumeroLot; break;
					case 8: valeur = t.sNomLot; break;
					case 9: return t.cCouleurLot;
					default: break;
				}
			}
			return valeur == null ? "" : valeur.toString();
		}
	}

	// Nombre de lignes du planning affiché
	static int nbLignesPlanning() {
		try {
			if (typePlanning == 2) {
				return opTab[numOperation].tache[0].nbTaches;
			}
			return opTab[0].nbOperations;
		} catch (NullPointerException e) {
			return 0;
		}
	}

	// *********************************************************************************
	// Mise en page
	// *********************************************************************************

	/**
	 * Places the task table, largeurTable pixels wide, under the tool bar on the left, the chart's
	 * scroll pane beside it and the row scroll bar on the right edge.
	 */
	static void dimensionnementTableEtPlanning(int largeurTable) {
		Container conteneur = jScrollPanePlanning.getParent();
		if (conteneur == null) {
			return;
		}
		int largeur = conteneur.getWidth();
		int hauteur = conteneur.getHeight() - 53;
		if (largeurTable < 0) {
			largeurTable = 0;
		}
		if (hauteur < 0) {
			hauteur = 0;
		}
		jScrollPaneTable.setBounds(new Rectangle(0, 53, largeurTable, hauteur));
		jScrollPanePlanning.setBounds(new Rectangle(largeurTable, 53,
				Math.max(0, largeur - largeurTable - 17), hauteur));
		jScrollBarVertical.setBounds(new Rectangle(Math.max(0, largeur - 17), 53, 17, hauteur));
		int[] colonnes = ((ModeleTableTaches) modelTable).colonnesAffichees();
		for (int i = 0; i < colonnes.length && i < jTableTaches.getColumnCount(); i++) {
			jTableTaches.getColumnModel().getColumn(i).setPreferredWidth(ModeleTableTaches.LARGEURS[colonnes[i]]);
		}
		conteneur.validate();
		jPanelFondPlanning.revalidate();
		jPanelPlanning.repaint();
	}

	// Epaisseur des rectangles prise sur le curseur jSliderHauteurLigne
	static void hauteurLigne() {
		hauteurLigne = jSliderHauteurLigne.getValue();
		jPanelPlanning.repaint();
	}

	// Le nombre de lignes a changé : le tableau et la zone du planning suivent
	static void validationPlanning() {
		jTableTaches.setRowHeight(ecartVertical);
		// La cellule choisie le reste, pour que la saisie dans la table continue où elle en était
		int ligne = jTableTaches.getSelectedRow();
		int colonne = jTableTaches.getSelectedColumn();
		modelTable.fireTableDataChanged();
		if (ligne > -1 && ligne < jTableTaches.getRowCount() && colonne > -1) {
			jTableTaches.changeSelection(ligne, colonne, false, false);
		}
		jPanelFondPlanning.revalidate();
		jScrollPanePlanning.validate();
		jPanelPlanning.repaint();
	}

	// Zoom de l'affichage annuel : unités par jour prises sur jSliderAn
	static void zoomAnnuel() {
		zoomAn = jSliderAn.getValue();
		jPanelPlanning.repaint();
	}

	/**
	 * Control shortcuts of the chart: Ctrl+T hides or shows every date of the ruler, Ctrl+M every
	 * month; Ctrl+O opens, Ctrl+S saves and Ctrl+P prints, as the Fichier menu shows.
	 */
	static void gestionTouchesControles(KeyEvent e) {
		if (!e.isControlDown()) {
			return;
		}
		if (e.getKeyCode() == KeyEvent.VK_T) {
			pr.bSupprimeToutesDates = !pr.bSupprimeToutesDates;
			modif = true;
			jPanelPlanning.repaint();
		}
		if (e.getKeyCode() == KeyEvent.VK_M) {
			pr.bSupprimeTousMois = !pr.bSupprimeTousMois;
			modif = true;
			jPanelPlanning.repaint();
		}
		if (e.getKeyCode() == KeyEvent.VK_O) {
			ouvrir();
		}
		if (e.getKeyCode() == KeyEvent.VK_S) {
			enregistrer();
		}
		if (e.getKeyCode() == KeyEvent.VK_P) {
			imprimer();
		}
	}

	// *********************************************************************************
	// Outils
	// *********************************************************************************

	/**
	 * Reads a number typed by the user: blanks and currency signs are dropped, a comma counts as the
	 * decimal point (the last separator is the decimal one, the others group thousands). Empty or
	 * unreadable text gives 0.
	 */
	static double texteEnDouble(String texte) {
		if (texte == null) {
			return 0;
		}
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < texte.length(); i++) {
			char c = texte.charAt(i);
			if ((c >= '0' && c <= '9') || c == '-') {
				s.append(c);
			}
			if (c == ',' || c == '.') {
				s.append('.');
			}
		}
		String nombre = s.toString();
		int dernierPoint = nombre.lastIndexOf('.');
		if (dernierPoint > -1) {
			nombre = nombre.substring(0, dernierPoint).replace(".", "") + nombre.substring(dernierPoint);
		}
		try {
			return Double.parseDouble(nombre);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// Date jj/mm/aaaa, ou null si le texte n'en est pas une
	static Calendar lectureDate(String sDate) {
		if (sDate == null) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		format.setLenient(false);
		try {
			Calendar c = Calendar.getInstance();
			c.setTime(format.parse(sDate.trim()));
			return c;
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * True when the day falls in one of the leave periods of coTab marked to be deducted
	 * (decompteConges): a weekday entry, a dated period, or a period repeated every year when it
	 * lies within one year, as the chart draws them.
	 */
	static boolean jourDeCongesDecompte(Calendar jour) {
		String[] joursSemaine = {"dimanche", "lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi"};
		int nbConges = coTab[0].nbConges;
		for (int i = 0; i < nbConges && i < coTab.length; i++) {
			classConges c = coTab[i];
			if (c == null || !c.decompteConges) {
				continue;
			}
			if (c.sDateDebut != null
					&& c.sDateDebut.compareTo(joursSemaine[jour.get(Calendar.DAY_OF_WEEK) - 1]) == 0) {
				return true;
			}
			if (c.dateDebut == null || c.dateFin == null) {
				continue;
			}
			Calendar debut = Calendar.getInstance();
			debut.setTime(c.dateDebut);
			Calendar fin = Calendar.getInstance();
			fin.setTime(c.dateFin);
			int d = debut.get(Calendar.YEAR) * 10000 + (debut.get(Calendar.MONTH) + 1) * 100
					+ debut.get(Calendar.DAY_OF_MONTH);
			int f = fin.get(Calendar.YEAR) * 10000 + (fin.get(Calendar.MONTH) + 1) * 100
					+ fin.get(Calendar.DAY_OF_MONTH);
			int j = jour.get(Calendar.YEAR) * 10000 + (jour.get(Calendar.MONTH) + 1) * 100
					+ jour.get(Calendar.DAY_OF_MONTH);
			if (c.annee && d / 10000 == f / 10000) {
				// Période annuelle dans une même année : seuls le mois et le jour comptent ; à cheval
				// sur deux années, ses seules dates, comme panelPlanning.jourConges la dessine
				d = d % 10000;
				f = f % 10000;
				j = j % 10000;
			}
			if (j >= d && j <= f) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Number of leave days to deduct (coTab entries with decompteConges) from sDateDebut to
	 * sDateFin, both included, each day counted once. Dates are jj/mm/aaaa; an unreadable date or an
	 * end before the start gives 0.
	 */
	static int ajoutDecompteConges(String sDateDebut, String sDateFin) {
		Calendar jour = lectureDate(sDateDebut);
		Calendar fin = lectureDate(sDateFin);
		if (jour == null || fin == null) {
			return 0;
		}
		int nbJours = 0;
		while (!jour.after(fin)) {
			if (jourDeCongesDecompte(jour)) {
				nbJours++;
			}
			jour.add(Calendar.DAY_OF_MONTH, 1);
		}
		return nbJours;
	}

	// Jour non travaillé d'après les jours chômés de la semaine
	static boolean jourChome(Calendar jour) {
		switch (jour.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.MONDAY: return joCh.lundi;
			case Calendar.TUESDAY: return joCh.mardi;
			case Calendar.WEDNESDAY: return joCh.mercredi;
			case Calendar.THURSDAY: return joCh.jeudi;
			case Calendar.FRIDAY: return joCh.vendredi;
			case Calendar.SATURDAY: return joCh.samedi;
			default: return joCh.dimanche;
		}
	}

	// Echange de deux lignes et des numéros de ligne des chaînages qui les désignent
	static void echangeNumerosChaines(ClassChaine c, int a, int b) {
		if (c == null) {
			return;
		}
		if (c.noPremier == a) {
			c.noPremier = b;
		} else if (c.noPremier == b) {
			c.noPremier = a;
		}
		if (c.noDeuxieme == a) {
			c.noDeuxieme = b;
		} else if (c.noDeuxieme == b) {
			c.noDeuxieme = a;
		}
	}

	static void echangeChaines(ClassChaine chaine, ClassChaine[] tabChaine, int a, int b) {
		echangeNumerosChaines(chaine, a, b);
		if (tabChaine != null) {
			for (int i = 0; i < tabChaine.length; i++) {
				echangeNumerosChaines(tabChaine[i], a, b);
			}
		}
	}

	/**
	 * Moves task noTache of operation noOperation one row down. The task count stays in entry 0 and
	 * links keep pointing at the same tasks. False when the task is already the last one.
	 */
	static boolean deplaceTacheBas(int noOperation, int noTache) {
		ClassTacheTableau[] t = opTab[noOperation].tache;
		int nbTaches = t[0].nbTaches;
		if (noTache < 0 || noTache + 1 >= nbTaches) {
			return false;
		}
		echangeTaches(t, noTache, noTache + 1, nbTaches);
		return true;
	}

	// Moves the task one row up; false when it is already the first one
	static boolean deplaceTacheHaut(int noOperation, int noTache) {
		ClassTacheTableau[] t = opTab[noOperation].tache;
		int nbTaches = t[0].nbTaches;
		if (noTache < 1 || noTache >= nbTaches) {
			return false;
		}
		echangeTaches(t, noTache - 1, noTache, nbTaches);
		return true;
	}

	static void echangeTaches(ClassTacheTableau[] t, int a, int b, int nbTaches) {
		ClassTacheTableau provisoire = t[a];
		t[a] = t[b];
		t[b] = provisoire;
		t[0].nbTaches = nbTaches;
		for (int i = 0; i < nbTaches; i++) {
			if (t[i] != null) {
				echangeChaines(t[i].chaine, t[i].tabChaine, a, b);
			}
		}
		// Les post-its datés liés à une des deux tâches du planning affiché la suivent
		for (int i = 0; typePlanning == 2 && t == opTab[numOperation].tache && i < etDates[0].nbPostits; i++) {
			if (etDates[i].bLiaisonTache && (etDates[i].iNoTacheLiee == a || etDates[i].iNoTacheLiee == b)) {
				etDates[i].iNoTacheLiee = a + b - etDates[i].iNoTacheLiee;
			}
		}
		modif = true;
	}

	// Moves operation noOperation one row down; false when it is already the last one
	static boolean deplaceOperationBas(int noOperation) {
		int nbOperations = opTab[0].nbOperations;
		if (noOperation < 0 || noOperation + 1 >= nbOperations) {
			return false;
		}
		echangeOperations(noOperation, noOperation + 1, nbOperations);
		return true;
	}

	// Moves the operation one row up; false when it is already the first one
	static boolean deplaceOperationHaut(int noOperation) {
		int nbOperations = opTab[0].nbOperations;
		if (noOperation < 1 || noOperation >= nbOperations) {
			return false;
		}
		echangeOperations(noOperation - 1, noOperation, nbOperations);
		return true;
	}

	static void echangeOperations(int a, int b, int nbOperations) {
		ClassOperation provisoire = opTab[a];
		opTab[a] = opTab[b];
		opTab[b] = provisoire;
		opTab[0].nbOperations = nbOperations;
		for (int i = 0; i < nbOperations; i++) {
			echangeChaines(opTab[i].chaine, opTab[i].tabChaine, a, b);
		}
		modif = true;
	}

	// *********************************************************************************
	// Menus
	// *********************************************************************************

	void jMenuItemNouveau_actionPerformed(ActionEvent e) {
		nouveauPlanning();
	}

	void jMenuItemOuvrir_actionPerformed(ActionEvent e) {
		ouvrir();
	}

	void jMenuItemDerniersUtilises_actionPerformed(ActionEvent e) {
		if (confirmePerteModifications()) {
			afficheDerniersUtilises();
		}
	}

	void jMenuItemEnregistrer_actionPerformed(ActionEvent e) {
		enregistrer();
	}

	void jMenuItemEnregistrerSous_actionPerformed(ActionEvent e) {
		enregistrerSous();
	}

	void jMenuItemImprimer_actionPerformed(ActionEvent e) {
		imprimer();
	}

	// Export jpeg : le contenu choisi dans DialoguePreferencesExport (modal), puis le fichier
	void jMenuItemExportJpeg_actionPerformed(ActionEvent e) {
		DialoguePreferencesExport dlg = new DialoguePreferencesExport(this, langue.lib[langue.langueEnCours][20], true);
		exportEcran = false;
		exportIntegraliteVertical = false;
		exportZoomAutomatique = false;
		afficheFenetre(dlg, 400, 150);
		exportJpeg();
	}

	// Aperçu avant impression : le prochain affichage du planning écrit aai.jpg et le montre
	void jMenuItemApercu_actionPerformed(ActionEvent e) {
		apercu = true;
		apercuPassages = 0;
		jPanelPlanning.repaint();
	}

	void jMenuItemTableauFinancier_actionPerformed(ActionEvent e) {
		planningFinancier(1);
	}

	void jMenuItemTableauFinancierAvancement_actionPerformed(ActionEvent e) {
		planningFinancier(2);
	}

	void jMenuItemTableauFinancierRetard_actionPerformed(ActionEvent e) {
		planningFinancier(3);
	}

	void jMenuItemQuitter_actionPerformed(ActionEvent e) {
		quitter();
	}

	// Fenêtre des annulations, à sa dernière place, la case cochée si l'enregistrement est en cours
	void jMenuItemAnnulations_actionPerformed(ActionEvent e) {
		CadreAnnulations dlg = new CadreAnnulations();
		dlg.setTitle(langue.lib[langue.langueEnCours][58]);
		dlg.jCheckBoxAnnulations.setSelected(annulations);
		CadreAnnulations.remplitListe();
		if (paramsFenetreAnnulations.largeur > 0) {
			dlg.setBounds(paramsFenetreAnnulations.posX, paramsFenetreAnnulations.posY,
					paramsFenetreAnnulations.largeur, paramsFenetreAnnulations.hauteur);
			dlg.setVisible(true);
		} else {
			afficheFenetre(dlg, 160, 650);
		}
	}

	void jMenuItemDeplacements_actionPerformed(ActionEvent e) {
		CadreDeplacements dlg = new CadreDeplacements();
		dlg.setTitle("Translation du planning");
		dlg.remplitListe();
		afficheFenetre(dlg, 690, 600);
	}

	// Titre du planning : la fenêtre part de tiPl, car chacun de ses curseurs réécrit tout tiPl
	void jMenuItemTitre_actionPerformed(ActionEvent e) {
		dlgTiPl = new CadreTitrePlanning();
		dlgTiPl.setTitle(langue.lib[langue.langueEnCours][32]);
		dlgTiPl.jTextFieldTitrePlanning.setText(tiPl.titre);
		dlgTiPl.jCheckBoxCadre.setSelected(tiPl.cadre);
		dlgTiPl.newColor = tiPl.couleur;
		dlgTiPl.newFont = tiPl.police;
		dlgTiPl.jTextFieldPosX.setText(String.valueOf((int) tiPl.posX));
		dlgTiPl.jTextFieldPosY.setText(String.valueOf((int) tiPl.posY));
		dlgTiPl.jTextFieldPositionPlanning.setText(String.valueOf((int) tiPl.posHaut));
		dlgTiPl.jSliderPositionX.setValue((int) tiPl.posX);
		dlgTiPl.jSliderPositionY.setValue((int) -tiPl.posY);
		dlgTiPl.jSliderPositionH.setValue((int) tiPl.posHaut);
		afficheFenetre(dlgTiPl, 630, 420);
	}

	void jMenuItemCartouche_actionPerformed(ActionEvent e) {
		afficheCartouche(1, langue.lib[langue.langueEnCours][30]);
	}

	void jMenuItemCartouche2_actionPerformed(ActionEvent e) {
		afficheCartouche(2, langue.lib[langue.langueEnCours][68]);
	}

	// Cartouche 1 ou 2, ouvert comme dlgCa pour que CadrePolice lui rende la police choisie
	void afficheCartouche(int noCartouche, String titre) {
		dlgCa = new CadreCartouche();
		dlgCa.setTitle(titre);
		dlgCa.iNoCartouche = noCartouche;
		afficheContenuCartouche(noCartouche);
		afficheFenetre(dlgCa, 500, 330);
	}

	// Photo ou logo du planning (type "P", rangé dans phTab[0])
	void jMenuItemPhoto_actionPerformed(ActionEvent e) {
		CadrePhotos dlg = new CadrePhotos();
		dlg.setTitle(langue.lib[langue.langueEnCours][31]);
		dlg.jLblType.setText("P");
		dlg.jLblNum.setText("0");
		if (phTab[0].nbPhotos > 0) {
			dlg.cheminPhoto = phTab[0].cheminFichier;
			dlg.jTextFieldPositionX.setText(String.valueOf(phTab[0].positionX));
			dlg.jTextFieldPositionY.setText(String.valueOf(phTab[0].positionY));
			dlg.jTextFieldLargeurPhoto.setText(String.valueOf(phTab[0].largeur));
			dlg.jSliderPositionX.setValue(phTab[0].positionX);
			dlg.jSliderPositionY.setValue(phTab[0].positionY);
			dlg.jSliderLargeurPhoto.setValue(phTab[0].largeur);
		}
		afficheFenetre(dlg, 900, 500);
	}

	// Fenêtre Positions : ses curseurs partent des réglages en cours
	void jMenuItemPositions_actionPerformed(ActionEvent e) {
		CadrePositionnements dlg = new CadrePositionnements();
		dlg.setTitle(langue.lib[langue.langueEnCours][23]);
		CadrePositionnements.jSliderEcartVertical.setValue(ecartVertical);
		CadrePositionnements.jSliderEpaisseurLigne.setValue(hauteurLigne);
		CadrePositionnements.jSliderPositionLibelles.setValue(-ecartAbreviation);
		CadrePositionnements.jSliderDateDebut.setValue(-ecartDateDebut);
		CadrePositionnements.jSliderMargeGauche.setValue(pr.marcheGauche);
		CadrePositionnements.jSliderPositionIntitules2.setValue(ecartIntitule);
		dlg.jSliderPositionIntitules3.setValue(ecartIntitule2);
		dlg.jSliderDateDebutH.setValue(-ecartDateDebutH);
		dlg.jSliderDateFinH.setValue(ecartDateFinH);
		dlg.jSliderPositionsDatesFin2.setValue(-ecartDateFin);
		dlg.jSliderEcartLibelle1Horizontal.setValue(ecartHorizontalIntitule1);
		dlg.jCheckBoxLibelle1JustificationDroite.setSelected(bJustificationDroiteLibelle1);
		dlg.jSliderLargeurTableau.setValue(iLargeurTable);
		if (paramsFenetrePositions.largeur > 0) {
			dlg.setBounds(paramsFenetrePositions.posX, paramsFenetrePositions.posY,
					paramsFenetrePositions.largeur, paramsFenetrePositions.hauteur);
			dlg.setVisible(true);
		} else {
			afficheFenetre(dlg, 150, 710);
		}
	}

	// Réglette : la fenêtre ne lit rien à son ouverture, elle part de re et de pr
	void jMenuItemReglette_actionPerformed(ActionEvent e) {
		CadrePreferencesReglette dlg = new CadrePreferencesReglette();
		dlgRe = dlg;
		dlg.setTitle(langue.lib[langue.langueEnCours][34]);
		boolean bModif = modif;
		afficheContenuReglette();
		modif = bModif;
		dlg.jCheckBoxSuppressionTousLesMois.setSelected(pr.bSupprimeTousMois);
		dlg.jCheckBoxSupressionToutesdates.setSelected(pr.bSupprimeToutesDates);
		afficheFenetre(dlg, 1140, 470);
	}

	void jMenuItemAujourdhui_actionPerformed(ActionEvent e) {
		CadreAujourdhui dlg = new CadreAujourdhui();
		dlg.setTitle(langue.lib[langue.langueEnCours][36]);
		dlg.jCheckBoxAujourdhui.setSelected(au.bAujourdhui);
		if (au.couleurAjourdhui != null) {
			dlg.couleurAujourdhui = au.couleurAjourdhui;
		}
		dlg.jPanelAujourdhui.setBackground(dlg.couleurAujourdhui);
		afficheFenetre(dlg, 400, 250);
	}

	void jMenuItemFicelle_actionPerformed(ActionEvent e) {
		CadreFicelle dlg = new CadreFicelle();
		dlg.setTitle("Ficelle");
		dlg.jCheckBoxAujourdhui.setSelected(au.bFicelle);
		dlg.jChkBoxIgnorerTachesPosterieuresNonDemarrees.setSelected(au.bIgnorerLesTachesNonDemarrees);
		dlg.chckbxIgnorerTchesAntrieures.setSelected(au.bIgnorerTachesTerminees);
		dlg.jFormattedTextFieldDateFicelle.setText(au.sDateFicelle);
		if (au.couleurAjourdhuiFicelle != null) {
			dlg.couleurAujourdhui = au.couleurAjourdhuiFicelle;
		}
		dlg.jPanelAujourdhui.setBackground(dlg.couleurAujourdhui);
		afficheFenetre(dlg, 450, 350);
	}

	// Trame de fond : les couleurs non rechoisies gardent leur valeur
	// Affiche ou masque les lignes des chaînages (ch.ligne)
	void jMenuItemChainages_actionPerformed(ActionEvent e) {
		ch.ligne = !ch.ligne;
		modif = true;
		jPanelPlanning.repaint();
	}

	void jMenuItemTrameFond_actionPerformed(ActionEvent e) {
		CadreTrameFond dlg = new CadreTrameFond();
		dlg.setTitle(langue.lib[langue.langueEnCours][35]);
		dlg.jCheckBoxTrameFond.setSelected(trFo.trameFond);
		dlg.jCheckBoxImpaireSuivantLot.setSelected(trFo.trameImpaireSuivantLot);
		dlg.tramePaire = trFo.tramePaire;
		dlg.trameImpaire = trFo.trameImpaire;
		dlg.trameLot = trFo.trameLot;
		dlg.jPanelPaire.setBackground(trFo.tramePaire);
		dlg.jPanelImpaire.setBackground(trFo.trameImpaire);
		dlg.jPanellot.setBackground(trFo.trameLot);
		afficheFenetre(dlg, 300, 250);
	}

	void jMenuItemMargeGauche_actionPerformed(ActionEvent e) {
		CadrePreferencesBarreGauche dlg = new CadrePreferencesBarreGauche();
		dlg.setTitle(langue.lib[langue.langueEnCours][37]);
		afficheFenetre(dlg, 450, 300);
	}

	void jMenuItemColonnesTable_actionPerformed(ActionEvent e) {
		CadreAffichageColonnesTable dlg = new CadreAffichageColonnesTable();
		dlg.setTitle("Colonnes de la table");
		afficheFenetre(dlg, 560, 560);
	}

	void jMenuItemPreferencesOperations_actionPerformed(ActionEvent e) {
		CadrePreferencesOperations dlg = new CadrePreferencesOperations();
		dlg.setTitle("Polices et couleurs des opérations");
		afficheFenetre(dlg, 630, 520);
	}

	void jMenuItemTailleImpression_actionPerformed(ActionEvent e) {
		afficheFenetre(preferencesImpressions(), 700, 300);
	}

	void jMenuItemDevise_actionPerformed(ActionEvent e) {
		CadreDevise dlg = new CadreDevise();
		dlg.setTitle("Devise");
		afficheFenetre(dlg, 210, 170);
	}

	void jMenuItemJoursChomes_actionPerformed(ActionEvent e) {
		CadreJoursChomes dlg = new CadreJoursChomes();
		dlg.setTitle(langue.lib[langue.langueEnCours][57]);
		afficheFenetre(dlg, 390, 180);
	}

	void jMenuItemConges_actionPerformed(ActionEvent e) {
		CadreConges dlg = new CadreConges();
		dlg.setTitle(langue.lib[langue.langueEnCours][21]);
		afficheFenetre(dlg, 515, 460);
	}

	void jMenuItemGestionReseau_actionPerformed(ActionEvent e) {
		CadreGestionReseau dlg = new CadreGestionReseau();
		dlg.setTitle(langue.lib[langue.langueEnCours][28]);
		dlg.jRadioButtonVersionMonoposte.setSelected(geRe.versionMonoposte);
		dlg.jRadioButtonVersionReseau.setSelected(geRe.versionReseau);
		afficheFenetre(dlg, 290, 200);
	}

	void jMenuItemSauvegardesAutomatiques_actionPerformed(ActionEvent e) {
		CadreSauvegardesAutomatiques dlg = new CadreSauvegardesAutomatiques();
		dlg.setTitle("Sauvegardes automatiques");
		afficheFenetre(dlg, 500, 450);
	}

	// Bibliothèque des tâches (dlgCaTa)
	void jMenuItemListeTaches_actionPerformed(ActionEvent e) {
		CadreTaches.afficheListes();
		afficheFenetre(dlgCaTa, 621, 500);
	}

	void jMenuItemSousTraitants_actionPerformed(ActionEvent e) {
		CadreSousTraitants dlg = new CadreSousTraitants();
		dlg.setTitle(langue.lib[langue.langueEnCours][67]);
		afficheFenetre(dlg, 500, 450);
	}

	void jMenuItemSousTraitantsOptions_actionPerformed(ActionEvent e) {
		CadreSousTraitantsOptions dlg = new CadreSousTraitantsOptions();
		dlg.setTitle(langue.lib[langue.langueEnCours][67] + " - " + langue.lib[langue.langueEnCours][18]);
		afficheFenetre(dlg, 450, 350);
	}

	// Ressources : la liste ne se remplit qu'au premier démarrage de la fenêtre
	void jMenuItemAffectations_actionPerformed(ActionEvent e) {
		CadreSousTraitantsAffectations dlg = new CadreSousTraitantsAffectations();
		dlg.setTitle(langue.lib[langue.langueEnCours][64]);
		dlg.premierDemarrage = true;
		afficheFenetre(dlg, 700, 500);
	}

	void jMenuItemAgenda_actionPerformed(ActionEvent e) {
		afficheFenetre(new CadreAgendaPrincipal(), 720, 470);
	}

	void jMenuItemContacts_actionPerformed(ActionEvent e) {
		afficheFenetre(new CadreContacts(), 640, 450);
	}

	void jMenuItemAssistant_actionPerformed(ActionEvent e) {
		afficheAssistant();
	}

	void jMenuItemAssistantNouveauPlanning_actionPerformed(ActionEvent e) {
		CadreAssistantNouveauPlanning dlg = new CadreAssistantNouveauPlanning();
		dlg.setTitle(jMenuItemAssistantNouveauPlanning.getText());
		afficheFenetre(dlg, dlg.largeur, dlg.hauteur);
	}

	void jMenuItemBoutiques_actionPerformed(ActionEvent e) {
		afficheFenetre(new CadreBoutiques(), 380, 240);
	}

	void jMenuItemAPropos_actionPerformed(ActionEvent e) {
		CadreAboutBox dlg = new CadreAboutBox();
		dlg.setTitle(langue.lib[langue.langueEnCours][3]);
		dlg.lblVersion.setText("Version n° " + Start.sNumVersion);
		afficheFenetre(dlg, 560, 240);
	}

	// Taille d'impression, partant de prIm
	static CadrePreferencesImpressions preferencesImpressions() {
		CadrePreferencesImpressions dlg = new CadrePreferencesImpressions();
		dlg.setTitle(langue.lib[langue.langueEnCours][38]);
		dlg.jRadioButtonImpressionA4.setSelected(prIm.a4);
		dlg.jRadioButtonImpressionA3.setSelected(prIm.a3);
		dlg.jRadioButtonImpressionToutVerticalement.setSelected(prIm.toutVerticalement);
		dlg.jRadioButtonImpressionToutPlanning.setSelected(prIm.toutVerticalementHorizontalement);
		dlg.jRadioButtonPilote.setSelected(prIm.fenetrePilote);
		dlg.jRadioButtonFenmeren.setSelected(prIm.fenetreFenmeren);
		return dlg;
	}

	// Fichier > Imprimer (Ctrl+P) : l'impression commence par la taille d'impression
	static void imprimer() {
		CadrePreferencesImpressions dlg = preferencesImpressions();
		retourPreferencesImpressions = false;
		dlg.addWindowListener(new CadrePrincipal_dlgPreferencesImpressions_windowAdapter());
		afficheFenetre(dlg, 700, 300);
	}

	// La taille d'impression fermée : validée (retourPreferencesImpressions), l'impression suit
	static void dlgPreferencesImpressions_windowClosed(WindowEvent e) {
		if (retourPreferencesImpressions) {
			retourPreferencesImpressions = false;
			impressionPlanning();
		}
	}

	/**
	 * Prints the planning once the print size is validated: the page format comes from the printer
	 * driver's print and page dialogs (prIm.fenetrePilote) or from DialogueFormatImpression
	 * (prIm.fenetreFenmeren), the pages from DialogueImprimer (not asked when the whole planning
	 * goes on one page), then each page is shown in DialoguePrevisualisation, whose Imprimer sends
	 * it to the printer. A page starts at row premiereOperationAffichee; the next one down starts
	 * after derniereOperationAffichee, the next one to the right ("tout horizontalement") at
	 * dateFinPlanning, the last day of the page, while rows end after it. The view is put back as
	 * it was at the end.
	 */
	static void impressionPlanning() {
		PrinterJob pj = PrinterJob.getPrinterJob();
		PageFormat pf = pj.defaultPage();
		pf.setOrientation(PageFormat.LANDSCAPE);
		if (prIm.fenetreFenmeren) {
			pf = formatImpression(pf);
			if (pf == null) {
				return;
			}
		} else {
			if (!pj.printDialog()) {
				return;
			}
			pf = pj.pageDialog(pf);
		}
		pf = pj.validatePage(pf);
		imprimerTout = false;
		imprimerPageEnCours = true;
		imprimerDEA = false;
		imprimerToutHorizontalement = false;
		if (!prIm.toutVerticalementHorizontalement) {
			DialogueImprimer dlg = new DialogueImprimer((Frame) SwingUtilities.getWindowAncestor(jPanelPlanning),
					"Imprimer", true);
			dlg.jRadioButtonPageEnCours.setSelected(true);
			dlg.jTextFieldDe.setText("1");
			dlg.jTextFieldA.setText("1");
			imprimerValider = false;
			afficheFenetre(dlg, 350, 210);
			if (!imprimerValider) {
				return;
			}
		}
		int premiere = premiereOperationAffichee;
		String jour = sJour;
		String mois = sMois;
		String annee = sAnnee;
		Rectangle bornes = jPanelPlanning.getBounds();
		int nbLignes = nbLignesPlanning();
		int debut = premiere;
		int pageDe = 1;
		int pageA = 1;
		if (imprimerTout || imprimerDEA || prIm.toutVerticalementHorizontalement) {
			debut = 0;
		}
		if (imprimerTout) {
			pageA = Integer.MAX_VALUE;
		}
		if (imprimerDEA) {
			pageDe = imprimerDe;
			pageA = imprimerA;
		}
		Calendar finLignes = dateFinLignes();
		impressionEnCours = true;
		boolean suite = true;
		for (int page = 1; suite && page <= pageA && (debut < nbLignes || page == 1); page++) {
			premiereOperationAffichee = debut;
			sJour = jour;
			sMois = mois;
			sAnnee = annee;
			datesDebutAffichage();
			pageImpressionEnCours = 1;
			if (page < pageDe) {
				// page sautée : son dessin donne seulement sa dernière ligne
				dessinHorsEcran();
			}
			while (suite && page >= pageDe) {
				suite = previsualisation(pj, pf, page);
				// l'aperçu a mis le planning à la taille du papier : la fin de page se lit à sa taille
				jPanelPlanning.setBounds(bornes);
				dessinHorsEcran();
				Calendar debutPage = new GregorianCalendar(Integer.parseInt(sAnnee), Integer.parseInt(sMois),
						Integer.parseInt(sJour));
				if (!imprimerToutHorizontalement || finLignes == null || dateFinPlanning == null
						|| !dateFinPlanning.after(debutPage) || dateFinPlanning.after(finLignes)) {
					break;
				}
				sJour = String.valueOf(dateFinPlanning.get(Calendar.DAY_OF_MONTH));
				sMois = String.valueOf(dateFinPlanning.get(Calendar.MONTH));
				sAnnee = String.valueOf(dateFinPlanning.get(Calendar.YEAR));
				datesDebutAffichage();
				pageImpressionEnCours++;
			}
			debut = Math.max(debut, derniereOperationAffichee) + 1;
		}
		impressionEnCours = false;
		pageImpressionEnCours = 0;
		premiereOperationAffichee = premiere;
		sJour = jour;
		sMois = mois;
		sAnnee = annee;
		datesDebutAffichage();
		jPanelPlanning.setBounds(bornes);
		validationPlanning();
	}

	/**
	 * Page format from DialogueFormatImpression (modal, sizes in mm); null when it is closed
	 * without Valider. The planning lies across the sheet (landscape): mg, md, mh and mb are the
	 * margins of the upright sheet, which the dialog shows under the planning's left, bottom, right
	 * and top.
	 */
	static PageFormat formatImpression(PageFormat pf) {
		DialogueFormatImpression dlg = new DialogueFormatImpression(
				(Frame) SwingUtilities.getWindowAncestor(jPanelPlanning), langue.lib[langue.langueEnCours][33], true);
		dlg.jTfLargeurPlanningImprime.setText(String.valueOf(xMaxi));
		dlg.jTfHauteurPlanningImprime.setText(String.valueOf(yMaxi));
		int l = lPapier;
		lPapier = 0;
		afficheFenetre(dlg, 400, 350);
		if (lPapier == 0) {
			lPapier = l;
			return null;
		}
		double mm = 72 / 25.4;
		double largeur = Math.min(lPapier, hPapier) * mm;
		double hauteur = Math.max(lPapier, hPapier) * mm;
		Paper papier = new Paper();
		papier.setSize(largeur, hauteur);
		papier.setImageableArea(mg * mm, mh * mm, largeur - (mg + md) * mm, hauteur - (mh + mb) * mm);
		pf.setPaper(papier);
		pf.setOrientation(PageFormat.LANDSCAPE);
		return pf;
	}

	/**
	 * One page in DialoguePrevisualisation (modal), as a batch (impressionLotEnCours2): its
	 * Imprimer sends the page to pj, and its closing hands back (retourImpressionLotEnCours) for
	 * the next page.
	 */
	static boolean previsualisation(PrinterJob pj, PageFormat pf, int page) {
		impressionLotEnCours2 = true;
		retourImpressionLotEnCours = false;
		DialoguePrevisualisation dlg = new DialoguePrevisualisation(pj, jPanelPlanning, pf, jPanelPlanning);
		dlg.setTitle(dlg.getTitle() + " - page " + page + (imprimerToutHorizontalement ? "." + pageImpressionEnCours : ""));
		afficheFenetre(dlg, 1000, 680);
		impressionLotEnCours2 = false;
		boolean retour = retourImpressionLotEnCours;
		retourImpressionLotEnCours = false;
		return retour;
	}

	// Dessin du planning dans une image, pour les valeurs qu'il publie (dernière ligne, fin de page, yMax, xMax)
	static void dessinHorsEcran() {
		BufferedImage image = new BufferedImage(Math.max(1, jPanelPlanning.getWidth()),
				Math.max(1, jPanelPlanning.getHeight()), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		jPanelPlanning.print(g);
		g.dispose();
	}

	// Dernière date de fin des lignes du planning affiché, null s'il n'y en a pas
	static Calendar dateFinLignes() {
		Calendar fin = null;
		for (int i = 0; i < nbLignesPlanning(); i++) {
			Calendar c = lectureDate(typePlanning == 2 ? opTab[numOperation].tache[i].finTache : opTab[i].dateFin);
			if (c != null && (fin == null || c.after(fin))) {
				fin = c;
			}
		}
		return fin;
	}

	/**
	 * JPEG export once DialoguePreferencesExport is validated: the planning goes into a .jpg file
	 * the user names. Screen: the page as shown. Whole planning vertically: every row, the panel
	 * lengthened down to the last one (yMax). Automatic zoom: every row, the zoom
	 * (zoomVerticalManuel) set so that the planning (xMax, yMax) fits the page.
	 */
	static void exportJpeg() {
		if (!exportEcran && !exportIntegraliteVertical && !exportZoomAutomatique) {
			return;
		}
		JFileChooser choix = new JFileChooser(dossierCourant());
		choix.setSelectedFile(new File(dossierCourant(), "planning.jpg"));
		if (choix.showSaveDialog(jPanelPlanning) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		String fichier = choix.getSelectedFile().getPath();
		if (!fichier.toLowerCase().endsWith(".jpg")) {
			fichier = fichier + ".jpg";
		}
		int premiere = premiereOperationAffichee;
		double zoom = zoomVerticalManuel;
		Dimension taille = jPanelPlanning.getSize();
		if (!exportEcran) {
			// toutes les lignes : un dessin depuis la première donne yMax et xMax
			premiereOperationAffichee = 0;
			dessinHorsEcran();
			if (exportIntegraliteVertical) {
				int hauteur = Math.max(prIm.toutVerticalement ? 1146 : 573, yMax);
				jPanelPlanning.setSize(taille.width, taille.width * hauteur / 810);
			} else {
				double largeurPage = prIm.a4 ? 810 : 1146;
				double hauteurPage = prIm.a4 ? 573 : 810;
				zoomVerticalManuel = Math.max(1, Math.max(xMax / largeurPage, yMax / hauteurPage));
			}
		}
		export = true;
		saveComponentAsJPEG(jPanelPlanning, jPanelPlanning.getParent(), fichier);
		export = false;
		zoomVerticalManuel = zoom;
		premiereOperationAffichee = premiere;
		jPanelPlanning.setSize(taille);
		jPanelPlanning.repaint();
	}

	/**
	 * Planning Financier: the financial table (1), its progress (2) or its delay (3) for the
	 * operation shown (numOperation), from its first page.
	 */
	static void planningFinancier(int type) {
		ImpCadreFinanceGlobal.typeRecapitulatif = type;
		ImpCadreFinanceGlobal.noPage = 0;
		ImpCadreFinanceGlobal.iNoPremiereLigneImprimee = 0;
		ImpCadreFinanceGlobal.nbPages = Math.max(1, (opTab[numOperation].tache[0].nbTaches + 44) / 45);
		ImpCadreFinanceGlobal dlg = new ImpCadreFinanceGlobal();
		// le bouton PDF à gauche d'Imprimer, comme sur les pages suivantes
		dlg.jBtnImprimerPDF.setLocation(dlg.jBtnImprimer.getX() - dlg.jBtnImprimerPDF.getWidth() - 5,
				dlg.jBtnImprimer.getY());
		dlg.setTitle("Prévisualisation récapitulatif (1/" + ImpCadreFinanceGlobal.nbPages + ")");
		afficheFenetre(dlg, 420, 620);
	}

	static void afficheAssistant() {
		CadreAssistant dlg = new CadreAssistant();
		dlg.setTitle(langue.lib[langue.langueEnCours][59]);
		afficheFenetre(dlg, dlg.largeur, dlg.hauteur);
	}

	// Montre une fenêtre à la taille donnée, centrée sur le cadre principal
	static void afficheFenetre(Window fenetre, int largeur, int hauteur) {
		fenetre.setSize(largeur, hauteur);
		fenetre.setLocationRelativeTo(SwingUtilities.getWindowAncestor(jPanelPlanning));
		fenetre.setVisible(true);
	}

	// *********************************************************************************
	// Fichiers
	// *********************************************************************************

	/**
	 * Object stream that only builds classes of this program and of the platform, as the other
	 * readers of saved files do.
	 */
	static ObjectInputStream fluxLecture(InputStream f) throws IOException {
		ObjectInputStream o = new ObjectInputStream(f);
		o.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
				CadrePrincipal.class.getPackage().getName() + ".*;java.**;javax.**;sun.util.calendar.*;!*"));
		return o;
	}

	/**
	 * Writes the open planning as one object stream: opTab, et, etDates, ca, ca2, tiPl, phTab, pr,
	 * prIm, prBaGa, re, paDe (with the current view), joCh, ch, then a ClassParametresParticuliers
	 * with the spacings, and last the planning's own task list taTab. Returns false if the file
	 * could not be written.
	 */
	static boolean enregistrerFichier(String chemin) {
		paDe.annuel = jRadioButtonAnn.isSelected();
		paDe.mensuel = jRadioButtonMens.isSelected();
		paDe.biMensuel = jRadioButtonMensuel.isSelected();
		paDe.sliderAnnuel = jSliderAn.getValue();
		paDe.spinnerJour = jSpinnerJour.getValue();
		paDe.spinnerMois = jSpinnerMois.getValue();
		paDe.spinnerAnnee = jSpinnerAnnee.getValue();
		ClassParametresParticuliers pp = new ClassParametresParticuliers();
		pp.ecartVertical = ecartVertical;
		pp.hauteurLigne = hauteurLigne;
		pp.ecartIntitule = ecartIntitule;
		pp.ecartIntitule2 = ecartIntitule2;
		pp.ecartDateDebut = ecartDateDebut;
		pp.ecartDateFin = ecartDateFin;
		pp.ecartAbreviation = ecartAbreviation;
		pp.ecartDateDebutH = ecartDateDebutH;
		pp.ecartDateFinH = ecartDateFinH;
		pp.iEcartLibelle1Horizontal = ecartHorizontalIntitule1;
		pp.bJustificationDroiteLibelle1 = bJustificationDroiteLibelle1;
		try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(chemin))) {
			o.writeObject(opTab);
			o.writeObject(et);
			o.writeObject(etDates);
			o.writeObject(ca);
			o.writeObject(ca2);
			o.writeObject(tiPl);
			o.writeObject(phTab);
			o.writeObject(pr);
			o.writeObject(prIm);
			o.writeObject(prBaGa);
			o.writeObject(re);
			o.writeObject(paDe);
			o.writeObject(joCh);
			o.writeObject(ch);
			o.writeObject(pp);
			o.writeObject(taTab);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Reads a planning written by enregistrerFichier. The open planning is replaced only when the
	 * whole file could be read; returns false otherwise.
	 */
	static boolean lectureFichier(String chemin) {
		if (chemin == null || chemin.length() == 0 || !new File(chemin).isFile()) {
			return false;
		}
		try (ObjectInputStream o = fluxLecture(new FileInputStream(chemin))) {
			ClassOperation[] opTabLu = (ClassOperation[]) o.readObject();
			ClassPostit[] etLu = (ClassPostit[]) o.readObject();
			ClassPostitDates[] etDatesLu = (ClassPostitDates[]) o.readObject();
			ClassCartouche caLu = (ClassCartouche) o.readObject();
			ClassCartouche ca2Lu = (ClassCartouche) o.readObject();
			ClassTitrePlanning tiPlLu = (ClassTitrePlanning) o.readObject();
			ClassPhotoTableau[] phTabLu = (ClassPhotoTableau[]) o.readObject();
			ClassPreferences prLu = (ClassPreferences) o.readObject();
			ClassPreferencesImpressions prImLu = (ClassPreferencesImpressions) o.readObject();
			ClassPreferencesBarreGauche prBaGaLu = (ClassPreferencesBarreGauche) o.readObject();
			ClasseReglette reLu = (ClasseReglette) o.readObject();
			ClassParametresDemarrage paDeLu = (ClassParametresDemarrage) o.readObject();
			ClassJoursChomes joChLu = (ClassJoursChomes) o.readObject();
			ClassChainage chLu = (ClassChainage) o.readObject();
			ClassParametresParticuliers pp = (ClassParametresParticuliers) o.readObject();
			tache[] taTabLu = null;
			try {
				taTabLu = (tache[]) o.readObject();
			} catch (EOFException fin) {
				// fichier d'avant la liste des tâches du planning : celle en cours reste
			}
			opTab = opTabLu;
			et = etLu;
			etDates = etDatesLu;
			ca = caLu;
			ca2 = ca2Lu;
			tiPl = tiPlLu;
			phTab = phTabLu;
			pr = prLu;
			prIm = prImLu;
			prBaGa = prBaGaLu;
			re = reLu;
			paDe = paDeLu;
			joCh = joChLu;
			ch = chLu;
			if (taTabLu != null) {
				taTab = taTabLu;
			}
			ecartVertical = pp.ecartVertical;
			hauteurLigne = pp.hauteurLigne;
			ecartIntitule = pp.ecartIntitule;
			ecartIntitule2 = pp.ecartIntitule2;
			ecartDateDebut = pp.ecartDateDebut;
			ecartDateFin = pp.ecartDateFin;
			ecartAbreviation = pp.ecartAbreviation;
			ecartDateDebutH = pp.ecartDateDebutH;
			ecartDateFinH = pp.ecartDateFinH;
			ecartHorizontalIntitule1 = pp.iEcartLibelle1Horizontal;
			bJustificationDroiteLibelle1 = pp.bJustificationDroiteLibelle1;
		} catch (Exception e) {
			return false;
		}
		debutAffichagePlanning();
		return true;
	}

	// Un autre planning vient d'être mis en place : affichage depuis le début, sans sélection
	static void debutAffichagePlanning() {
		if (jTableTaches.isEditing()) { // une saisie encore en cours reste au planning précédent
			jTableTaches.getCellEditor().cancelCellEditing();
		}
		jSliderHauteurLigne.setValue(hauteurLigne);
		typePlanning = 1;
		numOperation = 0;
		retourTaches = false;
		premiereOperationAffichee = 0;
		jScrollBarVertical.setValue(0);
		noAbreviationSelectionnee = -1;
		noIntituleSelectionne = -1;
		noDateDebutSelectionne = -1;
		noDateFinSelectionne = -1;
		noPostitSelectionne = -1;
		noPostitDatesSelectionne = -1;
		selectionAbreviation = -1;
		selectionIntitule = -1;
		selectionDateDebut = -1;
		selectionDateFin = -1;
		validationPlanning();
	}

	/**
	 * Opens the planning document at chemin (written by enregistrerFichier) and shows it with the
	 * view saved in it; it becomes the open file (window title). An empty or unreadable path leaves
	 * the open planning as it is and gives false.
	 */
	static boolean ouvrirFichier(String chemin, boolean b) {
		if (!lectureFichier(chemin)) {
			return false;
		}
		premierDemarrage = true;
		modif = false;
		fichierOuvert(chemin);
		jPanelPlanning.repaint();
		return true;
	}

	// chemin devient le fichier ouvert : son nom dans le titre de la fenêtre ; le planning partagé
	// qui était ouvert est rendu
	static void fichierOuvert(String chemin) {
		reseauTerminerModification();
		File fichier = new File(chemin);
		cheminFichierOuvert = chemin;
		Fenmeren.nomFichierOuvert = fichier.getName();
		dateFichierReseau = fichier.lastModified();
		Window fenetre = SwingUtilities.getWindowAncestor(jPanelPlanning);
		if (fenetre instanceof JFrame) {
			((JFrame) fenetre).setTitle(Start.sNomLogiciel
					+ (Fenmeren.nomFichierOuvert.length() > 0 ? " - " + Fenmeren.nomFichierOuvert : ""));
		}
	}

	/**
	 * Before the open planning is replaced or the program quits: an entry still pending in the
	 * table is validated, then a modified planning is offered for saving. True when the caller may
	 * go on (saved, or changes given up), false when the user cancels or the save did not happen.
	 */
	static boolean confirmePerteModifications() {
		if (jTableTaches.isEditing()) { // la saisie en cours est validée comme par Entrée
			jTableTaches.getCellEditor().stopCellEditing();
		}
		if (!modif) {
			return true;
		}
		int reponse = JOptionPane.showConfirmDialog(jPanelPlanning,
				"Le planning a été modifié.\nVoulez-vous l'enregistrer ?", Start.sNomLogiciel,
				JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (reponse == JOptionPane.YES_OPTION) {
			return enregistrer();
		}
		return reponse == JOptionPane.NO_OPTION;
	}

	// Fichier > Nouveau planning : un planning vide, sans fichier ; les préférences restent
	static void nouveauPlanning() {
		if (!confirmePerteModifications()) {
			return;
		}
		opTab = new ClassOperation[500];
		et = new ClassPostit[500];
		etDates = new ClassPostitDates[500];
		phTab = new ClassPhotoTableau[500];
		for (int i = 0; i < 500; i++) {
			opTab[i] = new ClassOperation();
			opTab[i].tache[0] = new ClassTacheTableau();
			et[i] = new ClassPostit();
			etDates[i] = new ClassPostitDates();
			phTab[i] = new ClassPhotoTableau();
		}
		ca = new ClassCartouche();
		ca2 = new ClassCartouche();
		tiPl = new ClassTitrePlanning();
		debutAffichagePlanning();
		modif = false;
		fichierOuvert("");
		jPanelPlanning.repaint();
	}

	// Dossier proposé par les choix de fichier : le dernier utilisé, sinon celui de l'utilisateur
	static String dossierCourant() {
		return lo.cheminEnCours.length() > 0 ? lo.cheminEnCours : Start.javaUserPath;
	}

	// Fichier > Ouvrir (Ctrl+O)
	static void ouvrir() {
		if (!confirmePerteModifications()) {
			return;
		}
		JFileChooser choix = new JFileChooser(dossierCourant());
		if (choix.showOpenDialog(jPanelPlanning) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		lo.cheminEnCours = choix.getCurrentDirectory().getPath();
		String chemin = choix.getSelectedFile().getPath();
		if (ouvrirFichier(chemin, false)) {
			ajouteFichierRecent(chemin);
		} else {
			JOptionPane.showMessageDialog(jPanelPlanning, "Ce fichier n'est pas un planning lisible :\n" + chemin,
					Start.sNomLogiciel, JOptionPane.ERROR_MESSAGE);
		}
	}

	// Fichier > Enregistrer (Ctrl+S) : dans le fichier ouvert ; un nouveau planning demande son nom
	static boolean enregistrer() {
		if (cheminFichierOuvert.length() == 0) {
			return enregistrerSous();
		}
		return enregistrerPlanning(cheminFichierOuvert);
	}

	// Fichier > Enregistrer sous...
	static boolean enregistrerSous() {
		JFileChooser choix = new JFileChooser(dossierCourant());
		if (choix.showSaveDialog(jPanelPlanning) != JFileChooser.APPROVE_OPTION) {
			return false;
		}
		lo.cheminEnCours = choix.getCurrentDirectory().getPath();
		return enregistrerPlanning(choix.getSelectedFile().getPath());
	}

	// Enregistre le planning sous chemin, qui devient le fichier ouvert et le premier des derniers utilisés
	static boolean enregistrerPlanning(String chemin) {
		if (jTableTaches.isEditing()) { // la saisie en cours dans la table est validée comme par Entrée
			jTableTaches.getCellEditor().stopCellEditing();
		}
		// Un texte en cours de saisie sur le planning est validé, comme par Entrée, sans son curseur
		jPanelPlanning.keyPressed(new KeyEvent(jPanelPlanning, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		String autre = autreModifieurReseau();
		if (chemin.equals(cheminFichierOuvert) && autre.length() > 0) {
			JOptionPane.showMessageDialog(jPanelPlanning, "Le planning est en cours de modification par " + autre
					+ " :\nil n'a pas été enregistré. Enregistrez vos modifications sous un autre nom.",
					Start.sNomLogiciel, JOptionPane.WARNING_MESSAGE);
			return false;
		}
		if (!enregistrerFichier(chemin)) {
			JOptionPane.showMessageDialog(jPanelPlanning, "Le planning n'a pas pu être enregistré :\n" + chemin,
					Start.sNomLogiciel, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		enregistreRessources(chemin);
		modif = false;
		fichierOuvert(chemin);
		ajouteFichierRecent(chemin);
		return true;
	}

	/**
	 * Ressources/(nom du fichier du planning), que CadreSousTraitantsAffectations lit : une ligne
	 * par tâche attribuée à un sous-traitant,
	 * "opération;début;fin;tâche;abréviation;sous-traitant;nombre de jours;".
	 */
	static void enregistreRessources(String chemin) {
		File dossier = new File(Start.javaHome + "Ressources");
		dossier.mkdirs();
		try (FileWriter w = new FileWriter(new File(dossier, new File(chemin).getName()))) {
			for (int i = 0; i < opTab[0].nbOperations; i++) {
				ClassTacheTableau[] t = opTab[i].tache;
				for (int j = 0; t[0] != null && j < t[0].nbTaches; j++) {
					if (t[j].sousTraitantNo > -1) {
						w.write(opTab[i].nomOperation + ";" + t[j].debutTache + ";" + t[j].finTache + ";"
								+ t[j].nomTache + ";" + t[j].abreviation + ";"
								+ sousTraitants[t[j].sousTraitantNo].raisonSociale + ";" + t[j].nbJours + ";\n");
					}
				}
			}
		} catch (IOException e) {
			JOptionPane.showMessageDialog(jPanelPlanning, "Les affectations des ressources n'ont pas pu être enregistrées :\n"
					+ new File(chemin).getName(), Start.sNomLogiciel, JOptionPane.WARNING_MESSAGE);
		}
	}

	// Met chemin en tête des quatre derniers fichiers utilisés (lo.dfu1..4, leurs noms dans lo.nomFichierOuvert1..4)
	static void ajouteFichierRecent(String chemin) {
		String[] anciens = {lo.dfu1, lo.dfu2, lo.dfu3, lo.dfu4};
		String[] dfu = {chemin, "", "", ""};
		int n = 1;
		for (int i = 0; i < anciens.length && n < 4; i++) {
			if (anciens[i] != null && anciens[i].compareTo(chemin) != 0) {
				dfu[n++] = anciens[i];
			}
		}
		lo.dfu1 = dfu[0];
		lo.dfu2 = dfu[1];
		lo.dfu3 = dfu[2];
		lo.dfu4 = dfu[3];
		lo.nomFichierOuvert1 = new File(dfu[0]).getName();
		lo.nomFichierOuvert2 = new File(dfu[1]).getName();
		lo.nomFichierOuvert3 = new File(dfu[2]).getName();
		lo.nomFichierOuvert4 = new File(dfu[3]).getName();
	}

	// Les quatre derniers fichiers utilisés, chaque bouton portant le nom de son fichier
	static void afficheDerniersUtilises() {
		CadreDerniersUtilises dlg = new CadreDerniersUtilises();
		dlg.setTitle("Derniers fichiers utilisés");
		dlg.jBtndfu1.setText(lo.nomFichierOuvert1);
		dlg.jBtndfu1.setToolTipText(lo.dfu1);
		dlg.jBtndfu2.setText(lo.nomFichierOuvert2);
		dlg.jBtndfu2.setToolTipText(lo.dfu2);
		dlg.jBtndfu3.setText(lo.nomFichierOuvert3);
		dlg.jBtndfu3.setToolTipText(lo.dfu3);
		dlg.jBtndfu4.setText(lo.nomFichierOuvert4);
		dlg.jBtndfu4.setToolTipText(lo.dfu4);
		dlg.jCheckBox1.setSelected(!lo.affichageDemarrageFenetreDerniersUtilises);
		afficheFenetre(dlg, 600, 260); // 212 pixels de contenu, plus la barre de titre
	}

	/**
	 * Windows shown once the main window is up: the welcome assistant unless the file NoAssistant
	 * exists, and above it the last files used, when lo asks for it and there is one.
	 */
	static void fenetresDemarrage() {
		if (!new File(Start.javaHome + "NoAssistant").exists()) {
			afficheAssistant();
		}
		if (lo.affichageDemarrageFenetreDerniersUtilises && lo.dfu1.length() > 0) {
			afficheDerniersUtilises();
		}
	}

	/**
	 * Called every minute: once pr.minSauvegardeAutomatique minutes have passed, a modified
	 * planning is saved into javaHome + "temp/", where CadreSauvegardesAutomatiques lists it. The
	 * planning stays modified: its own file is not written.
	 */
	static void sauvegardeAutomatique() {
		minutesSansSauvegarde++;
		if (minutesSansSauvegarde < pr.minSauvegardeAutomatique) {
			return;
		}
		minutesSansSauvegarde = 0;
		if (!modif) {
			return;
		}
		File dossier = new File(Start.javaHome + "temp");
		dossier.mkdirs();
		String nom = Fenmeren.nomFichierOuvert.length() > 0 ? Fenmeren.nomFichierOuvert : "planning";
		enregistrerFichier(new File(dossier, nom + "_"
				+ new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date())).getPath());
	}

	// Fichier > Quitter : le planning modifié peut être enregistré, puis MessageDeFin enregistre les réglages et quitte
	static void quitter() {
		if (!confirmePerteModifications()) {
			return;
		}
		Rectangle r = SwingUtilities.getWindowAncestor(jPanelPlanning).getBounds(); // gardée dans "paramsFenetres"
		paramsFenetrePrincipale.posX = r.x;
		paramsFenetrePrincipale.posY = r.y;
		paramsFenetrePrincipale.largeurFenetre = r.width;
		paramsFenetrePrincipale.hauteurFenetre = r.height;
		MessageDeFin dlg = new MessageDeFin();
		dlg.setLocationRelativeTo(SwingUtilities.getWindowAncestor(jPanelPlanning));
		dlg.setVisible(true);
	}

	// Dossier des annulations, sous javaHome
	static String dossierAnnulations() {
		File dossier = new File(Start.javaHome + "sAnnulations");
		dossier.mkdirs();
		return dossier.getPath() + File.separator;
	}

	/**
	 * Saves the open planning as an undo step named libelle (with the time), before the change the
	 * caller is about to make. CadreAnnulations lists the steps.
	 */
	static void enregistreAnnulation(String libelle) {
		int n = Ann[0].nbAnnulations;
		if (n >= Ann.length) {
			// La plus ancienne annulation laisse sa place
			new File(Ann[0].cheminFichierAnnulation).delete();
			new File(Ann[0].cheminFichierAnnulation + "au").delete();
			System.arraycopy(Ann, 1, Ann, 0, Ann.length - 1);
			n = Ann.length - 1;
		}
		ClassAnnulations a = new ClassAnnulations();
		a.noAnnulation = n;
		a.nomAnnulation = libelle + " " + new SimpleDateFormat("HH:mm:ss").format(new Date());
		a.cheminFichierAnnulation = dossierAnnulations() + "annulation" + System.currentTimeMillis() + "_" + n;
		if (!enregistrerFichier(a.cheminFichierAnnulation)) {
			return;
		}
		// Les réglages du jour actuel et de la ficelle (au) ne sont pas dans le planning
		try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(a.cheminFichierAnnulation + "au"))) {
			o.writeObject(au);
		} catch (IOException e) {
		}
		Ann[n] = a;
		Ann[0].nbAnnulations = n + 1;
		bChangementListeAnnulation = true;
	}

	// Restores the undo step shown at row noDansListe of CadreAnnulations (newest first)
	static void litAnnulation(int noDansListe) {
		int n = Ann[0].nbAnnulations;
		int no = n - 1 - noDansListe;
		if (noDansListe < 0 || no < 0) {
			return;
		}
		if (lectureFichier(Ann[no].cheminFichierAnnulation)) {
			try (ObjectInputStream o = fluxLecture(new FileInputStream(Ann[no].cheminFichierAnnulation + "au"))) {
				au = (ClassAujourdhui) o.readObject();
			} catch (Exception e) {
			}
			modif = true;
			jPanelPlanning.repaint();
		}
	}

	/**
	 * Reads "Params" in the order MessageDeFin.ecriture_params writes it, and "theme". Whatever is
	 * missing keeps its default.
	 */
	static void lecture_params() {
		Object[] o = Fenmeren.lectureFichier("theme", 1);
		if (o[0] instanceof String) {
			Fenmeren.sTheme = (String) o[0];
		}
		o = Fenmeren.lectureFichier("Params", 7);
		if (o[0] instanceof ClassShareware) {
			Fenmeren.shaParams = (ClassShareware) o[0];
			Fenmeren.sha = Fenmeren.shaParams;
		}
		if (o[1] instanceof ClassDeviseTva) {
			Fenmeren.deviseTva = (ClassDeviseTva) o[1];
		}
		if (o[2] instanceof ClassActivation) {
			Fenmeren.activation = (ClassActivation) o[2];
		}
		if (o[3] instanceof ClassGestionReseau) {
			geRe = (ClassGestionReseau) o[3];
		}
		if (o[4] instanceof ClassTrameFond) {
			trFo = (ClassTrameFond) o[4];
		}
		if (o[5] instanceof ClassAujourdhui) {
			au = (ClassAujourdhui) o[5];
		}
		if (o[6] instanceof ClassAffichageColonnesTable) {
			AffichageColonnesTable = (ClassAffichageColonnesTable) o[6];
		}
	}

	// Enregistre l'état de la période d'essai dans "Params" et "Taches"
	static void enregistreShareware() {
		Fenmeren.shaParams = Fenmeren.sha;
		Fenmeren.shaTaches = Fenmeren.sha;
		MessageDeFin.ecriture_params();
		MessageDeFin.enregistreTaches();
	}

	/**
	 * Draws the component into a JPEG at fichier. A Windows separator in the name is read as the
	 * separator of the system, so the file lands where the caller looks for it.
	 */
	static void saveComponentAsJPEG(Component c, Container parent, String fichier) {
		if (File.separatorChar != '\\') {
			fichier = fichier.replace('\\', File.separatorChar);
		}
		File f = new File(fichier);
		if (f.getParentFile() != null) {
			f.getParentFile().mkdirs();
		}
		BufferedImage image = new BufferedImage(Math.max(1, c.getWidth()), Math.max(1, c.getHeight()),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		c.paint(g);
		g.dispose();
		try {
			ImageIO.write(image, "jpg", f);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(c, "L'image n'a pas pu être enregistrée :\n" + fichier,
					Start.sNomLogiciel, JOptionPane.ERROR_MESSAGE);
		}
	}

	// Fin de l'export de l'aperçu : affiche l'image javaHome+"aai.jpg"
	static void exportAaiFin() {
		CadreApercuAvantImpression dlg = new CadreApercuAvantImpression();
		dlg.cheminPhoto = Start.javaHome + "aai.jpg";
		dlg.setTitle(langue.lib[langue.langueEnCours][62]);
		dlg.setSize(800, 630);
		dlg.setLocationRelativeTo(jPanelPlanning);
		dlg.setVisible(true);
	}

	// Refreshes the open cartouche window from ca (1) or ca2 (2), after a ".car" file was read
	static void afficheContenuCartouche(int noCartouche) {
		ClassCartouche c = noCartouche == 2 ? ca2 : ca;
		if (dlgCa != null && c != null) {
			dlgCa.jTextFieldChaine1.setText(c.chaine1);
			dlgCa.jTextFieldChaine2.setText(c.chaine2);
			dlgCa.jTextFieldChaine3.setText(c.chaine3);
			dlgCa.jTextFieldChaine4.setText(c.chaine4);
			dlgCa.jTextFieldChaine5.setText(c.chaine5);
			dlgCa.jTextFieldChaine6.setText(c.chaine6);
			dlgCa.jCheckBoxCadre.setSelected(c.cadre);
			dlgCa.jTextFieldPosX.setText(String.valueOf(c.posX));
			dlgCa.jTextFieldPosY.setText(String.valueOf(c.posY));
			dlgCa.jSliderPositionX.setValue((int) c.posX);
			dlgCa.jSliderPositionY.setValue((int) -c.posY); // le curseur vertical porte l'opposé de posY
			dlgCa.newColor = c.couleur;
			dlgCa.newFont = c.police;
		}
		jPanelPlanning.repaint();
	}

	// Refreshes the ruler settings window from re, when it opens and after a ".reg" file was read
	static void afficheContenuReglette() {
		CadrePreferencesReglette.policeIntituleHaut = re.policeIntituleHaut;
		CadrePreferencesReglette.policeIntituleBas = re.policeIntituleBas;
		CadrePreferencesReglette.policeNoSemaine = re.fontNoSemaine;
		CadrePreferencesReglette.couleurIntituleHaut = re.couleurIntituleHaut;
		CadrePreferencesReglette.couleurIntituleBas = re.couleurIntituleBas;
		CadrePreferencesReglette.decalageHxIntituleHaut = re.posXintituleHaut;
		CadrePreferencesReglette.decalageVyIntituleHaut = re.posYintituleHaut;
		CadrePreferencesReglette.decalageHxIntituleBas = re.posXintituleBas;
		CadrePreferencesReglette.decalageVyIntituleBas = re.posYintituleBas;
		CadrePreferencesReglette.decalageHxIntituleBasHaut = re.posXintituleBasHaut;
		CadrePreferencesReglette.decalageVyIntituleBasHaut = re.posYintituleBasHaut;
		if (dlgRe != null) {
			dlgRe.jCheckBoxModeSemaine.setSelected(re.modeSemaine);
			dlgRe.jCheckBoxAnnuelsModeSemaine.setSelected(re.annuelsModeSemaine);
			dlgRe.jCheckBoxCadreHaut.setSelected(re.cadreHautSemaine);
			dlgRe.jCheckBoxCadreBas.setSelected(re.cadreBasSemaine);
			dlgRe.jCheckBoxAffichageSsemaine.setSelected(re.affichageSsemaine);
			dlgRe.jCheckBoxTraitsVerticaux.setSelected(re.traitVerticalSemaine);
			dlgRe.jCheckBoxModeSemaineEtJourSimultanes.setSelected(re.bModeSemaineEtModeJourSimultanes);
			// Les curseurs verticaux écrivent l'opposé de leur valeur
			dlgRe.jSliderDecalageHx.setValue(re.posXintituleHaut);
			dlgRe.jSliderDecalageVy.setValue(-re.posYintituleHaut);
			dlgRe.jSliderDecalageHxIntituleBas.setValue(re.posXintituleBas);
			dlgRe.jSliderDecalageVyIntituleBas.setValue(-re.posYintituleBas);
			dlgRe.jSliderDecalageHxIntituleBasHaut.setValue(re.posXintituleBasHaut);
			dlgRe.jSliderDecalageVyIntituleBasHaut.setValue(-re.posYintituleBasHaut);
		}
		modif = true;
		jPanelPlanning.repaint();
	}

	// *********************************************************************************
	// Réseau : sans effet en monoposte
	// *********************************************************************************
	// En réseau, le planning est ouvert dans un dossier partagé. A côté de lui, son fichier de
	// statut (nom du planning + ".reseau") porte le nom de l'utilisateur qui le modifie.

	static File fichierReseau() {
		return new File(cheminFichierOuvert + ".reseau");
	}

	// Utilisateur inscrit dans le fichier de statut, "" quand personne ne modifie le planning
	static String modifieurReseau() {
		try (BufferedReader r = new BufferedReader(new FileReader(fichierReseau()))) {
			String s = r.readLine();
			return s == null ? "" : s;
		} catch (IOException e) {
			return "";
		}
	}

	// En réseau, l'autre utilisateur qui modifie le planning ouvert, "" quand il est libre ou à cet utilisateur ;
	// une copie plus ancienne que le planning partagé (enregistré ailleurs depuis, fût-ce sous ce même nom
	// d'utilisateur) est traitée comme s'il était pris
	static String autreModifieurReseau() {
		String s = geRe.versionReseau ? modifieurReseau() : "";
		String autre = s.equals(Start.javaUser) ? "" : s;
		if (geRe.versionReseau && autre.length() == 0 && new File(cheminFichierOuvert).lastModified() > dateFichierReseau) {
			return "un autre utilisateur";
		}
		return autre;
	}

	/**
	 * Network tick: the first change made here takes the shared planning (when nobody holds it and
	 * this copy is not older than it),
	 * or tells once who holds it; while nothing is changed here, a planning saved meanwhile by
	 * another user is read again.
	 */
	static void reseauActualisation() {
		if (cheminFichierOuvert.length() == 0) {
			return;
		}
		if (modif && !bModificationReseauEnCours && !fichierReseau().exists() && autreModifieurReseau().length() == 0) {
			try (FileWriter w = new FileWriter(fichierReseau())) {
				w.write(Start.javaUser);
				bModificationReseauEnCours = true;
			} catch (IOException e) {
			}
		}
		String autre = autreModifieurReseau();
		if (!modif) {
			bModifieurReseauSignale = false;
		} else if (!bModificationReseauEnCours && !bModifieurReseauSignale && autre.length() > 0) {
			bModifieurReseauSignale = true;
			JOptionPane.showMessageDialog(jPanelPlanning, "Le planning est en cours de modification par " + autre
					+ " :\nvos modifications ne pourront pas y être enregistrées.", Start.sNomLogiciel,
					JOptionPane.WARNING_MESSAGE);
		}
		if (!modif && new File(cheminFichierOuvert).lastModified() > dateFichierReseau) {
			ouvrirFichier(cheminFichierOuvert, false);
		}
	}

	// Arrêt du suivi du planning partagé
	static void fermetureServeurEtOuClient() {
		if (!geRe.versionReseau) {
			return;
		}
		bTimerReseauEnCours = false;
		if (timerReseau != null) {
			timerReseau.stop();
		}
	}

	// Efface le fichier de statut du planning partagé quand il porte le nom de cet utilisateur
	static void supprimeFichierReseau() {
		if (!geRe.versionReseau) {
			return;
		}
		if (cheminFichierOuvert.length() > 0 && modifieurReseau().compareTo(Start.javaUser) == 0) {
			fichierReseau().delete();
		}
	}

	// Fin de la modification du planning partagé par cet utilisateur : un autre peut le prendre
	static void reseauTerminerModification() {
		if (!geRe.versionReseau) {
			return;
		}
		if (bModificationReseauEnCours) {
			supprimeFichierReseau();
		}
		bModificationReseauEnCours = false;
	}

	// L'utilisateur qui modifie quitte : le planning partagé reste tel qu'il a été enregistré
	static void reseauModifieurQuitteLogiciel() {
		if (!geRe.versionReseau) {
			return;
		}
		if (bModificationReseauEnCours) {
			reseauTerminerModification();
		}
	}

	// *********************************************************************************
	// Traitements lancés par l'affichage du planning
	// *********************************************************************************

	/**
	 * Recounts the days of every operation and task: total days, leave days to deduct, days not
	 * worked (week days off in joCh, or leave) and days worked, and notes whether a leave period
	 * is deducted (bcongesAdecompter). Repaints when a count changed.
	 */
	static class decompteCongesThread implements Runnable {
		public void run() {
			try {
				// Les jours travaillés s'écrivent sur les barres dès qu'un congé est à décompter
				boolean bDecompte = false;
				for (int i = 0; i < coTab[0].nbConges && i < coTab.length; i++) {
					bDecompte |= coTab[i] != null && coTab[i].decompteConges;
				}
				boolean changement = bDecompte != bcongesAdecompter;
				bcongesAdecompter = bDecompte;
				int nbOperations = opTab[0].nbOperations;
				for (int i = 0; i < nbOperations; i++) {
					ClassOperation o = opTab[i];
					String[] r = decompte(o.dateDebut, o.dateFin);
					if (r != null && (!r[0].equals(o.nbJoursTotal) || !r[2].equals(o.nbJoursTravailles))) {
						o.nbJoursTotal = r[0];
						o.nbJoursNonTravailles = r[1];
						o.nbJoursTravailles = r[2];
						o.nbJoursAvecConges = Integer.parseInt(r[3]);
						changement = true;
					}
					int nbTaches = o.tache[0] == null ? 0 : o.tache[0].nbTaches;
					for (int j = 0; j < nbTaches; j++) {
						ClassTacheTableau t = o.tache[j];
						if (t == null) {
							continue;
						}
						r = decompte(t.debutTache, t.finTache);
						if (r != null && (!r[0].equals(t.nbJoursTotal) || !r[2].equals(t.nbJoursTravailles))) {
							t.nbJoursTotal = r[0];
							t.nbJoursNonTravailles = r[1];
							t.nbJoursTravailles = r[2];
							t.nbJoursAvecConges = Integer.parseInt(r[3]);
							changement = true;
						}
					}
				}
				if (changement) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							jPanelPlanning.repaint();
						}
					});
				}
			} catch (RuntimeException e) {
			} finally {
				finThreadConges = true;
			}
		}

		// {total, non travaillés, travaillés, congés} ou null si les dates ne sont pas lisibles
		static String[] decompte(String sDebut, String sFin) {
			Calendar jour = lectureDate(sDebut);
			Calendar fin = lectureDate(sFin);
			if (jour == null || fin == null || jour.after(fin)) {
				return null;
			}
			int total = 0;
			int nonTravailles = 0;
			int conges = 0;
			while (!jour.after(fin)) {
				total++;
				boolean bConges = jourDeCongesDecompte(jour);
				if (bConges) {
					conges++;
				}
				if (bConges || jourChome(jour)) {
					nonTravailles++;
				}
				jour.add(Calendar.DAY_OF_MONTH, 1);
			}
			return new String[] {String.valueOf(total), String.valueOf(nonTravailles),
					String.valueOf(total - nonTravailles), String.valueOf(conges)};
		}
	}

	/**
	 * With pr.redimensionnementAutomatiqueLot, in the planning of tasks, stretches each lot row over
	 * the dates of the tasks that follow it up to the next lot.
	 */
	static class tailleLotsThread implements Runnable {
		public void run() {
			try {
				if (pr.redimensionnementAutomatiqueLot && typePlanning == 2) {
					ClassTacheTableau[] t = opTab[numOperation].tache;
					int nbTaches = t[0].nbTaches;
					boolean changement = false;
					for (int i = 0; i < nbTaches; i++) {
						if (t[i] == null || !t[i].lot) {
							continue;
						}
						Calendar debut = null;
						Calendar fin = null;
						for (int j = i + 1; j < nbTaches && t[j] != null && !t[j].lot; j++) {
							Calendar d = lectureDate(t[j].debutTache);
							Calendar f = lectureDate(t[j].finTache);
							if (d == null || f == null || d.after(f)) {
								continue;
							}
							if (debut == null || d.before(debut)) {
								debut = d;
							}
							if (fin == null || f.after(fin)) {
								fin = f;
							}
						}
						if (debut == null) {
							continue;
						}
						SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
						String sDebut = format.format(debut.getTime());
						String sFin = format.format(fin.getTime());
						if (sDebut.compareTo(String.valueOf(t[i].debutTache)) != 0
								|| sFin.compareTo(String.valueOf(t[i].finTache)) != 0) {
							long jours = Math.round((fin.getTimeInMillis() - debut.getTimeInMillis()) / 86400000.0) + 1;
							t[i].debutTache = sDebut;
							t[i].finTache = sFin;
							t[i].nbJours = String.valueOf(jours);
							changement = true;
						}
					}
					if (changement) {
						modif = true;
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								jPanelPlanning.repaint();
							}
						});
					}
				}
			} catch (RuntimeException e) {
			} finally {
				finThreadTailleLots = true;
			}
		}
	}

	/**
	 * With pr.redimensionnementAutomatiquePlanning, in the annual view, lowers the annual zoom while
	 * the bars run past the right edge of the page.
	 */
	static class taillePlanningThread implements Runnable {
		public void run() {
			try {
				int largeurPage = prIm.a4 ? 810 : 1146;
				if (pr.redimensionnementAutomatiquePlanning && jRadioButtonAnn.isSelected()
						&& xMax > largeurPage && jSliderAn.getValue() > jSliderAn.getMinimum()) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							jSliderAn.setValue(jSliderAn.getValue() - 1);
						}
					});
				}
			} finally {
				finThreadTaillePlanning = true;
			}
		}
	}
}
