/*
 * Holds the program's interface captions in a table indexed first by language row and then by
 * caption number, and the constructor fills that table once. A caption is read as
 * lib[row][number]. French is row 0 and English is row 1, as the field comments say, and
 * langueEnCours starts at 0. Rows 2 to 4 are set to empty strings, and every other cell keeps
 * Java's null default. To add a caption, give it the next free number and set that number in each
 * of rows 0 to 4, so that no filled row is left with a null.
 */
package fenmeren;

// Fichier de Langue

public class ClassLanguage
{
	/**
	 * The table has twenty language rows of a thousand caption slots each. Only numbers 0 to 69 of
	 * rows 0 to 4 are assigned, so any other slot reads as null. An index below 0, or of 20 and
	 * over for the row or 1000 and over for the number, throws ArrayIndexOutOfBoundsException.
	 */
	String[][] lib=new String[20][1000];
	// Lib 0 français
	// Lib 1 anglais
	int langueEnCours=0;	
	
	int no=0;
	/**
	 * Each statement line sets one caption number across rows 0 to 4: the French text, the English
	 * text, then empty strings for rows 2 to 4. A caller that switches to one of rows 2 to 4
	 * therefore gets blank captions rather than null. The lines are independent, so their order
	 * does not matter.
	 */
	public  ClassLanguage() // On rentre les légendes en français et en anglais
	{
		// Menus
		lib[0][0]="Fichier";	lib[1][0]="File"; lib[2][0]="";lib[3][0]="";lib[4][0]="";
		lib[0][1]="Quitter";	lib[1][1]="Exit"; lib[2][1]="";lib[3][1]="";lib[4][1]="";
		lib[0][2]="Aide";	lib[1][2]="Help"; lib[2][2]="";lib[3][2]="";lib[4][2]="";
		lib[0][3]="À propos";	lib[1][3]="About"; lib[2][3]="";lib[3][3]="";lib[4][3]="";
		lib[0][4]="Plannings";	lib[1][4]="Plans"; lib[2][4]="";lib[3][4]="";lib[4][4]="";
		// The run of spaces is inside the string and places the shortcut text after the label.
		// Numbers 5, 14 and 27 follow this pattern. The French and English strings are padded
		// separately, so editing either text means adjusting its spaces by hand.
		lib[0][5]="Ouvrir                                              Ctrl+O";	lib[1][5]="Open                                                Ctrl+O";lib[2][5]="";lib[3][5]="";lib[4][5]="";
		lib[0][6]="Enregistrer sous...";	lib[1][6]="Save as...";lib[2][6]="";lib[3][6]="";lib[4][6]="";
		lib[0][7]="Liste des tâches";	lib[1][7]="Tasks list";lib[2][7]="";lib[3][7]="";lib[4][7]="";
		lib[0][8]="Tâches";	lib[1][8]="Tasks";	lib[2][8]="";lib[3][8]="";lib[4][8]="";
		lib[0][9]="Plannings / Projets";lib[1][9]="Plans / Projects";lib[2][9]="";lib[3][9]="";lib[4][9]="";
		lib[0][10]="Ajouter une tâche";	lib[1][10]="Add a task";lib[2][10]="";lib[3][10]="";lib[4][10]="";
		lib[0][11]="Tous";	lib[1][11]="All";lib[2][11]="";lib[3][11]="";lib[4][11]="";
		lib[0][12]="Modifier tous";	lib[1][12]="Modify all";lib[2][12]="";lib[3][12]="";lib[4][12]="";
		lib[0][13]="Année";	lib[1][13]="Year";lib[2][13]="";lib[3][13]="";lib[4][13]="";
		lib[0][14]="Imprimer                                         Ctrl+P";	lib[1][14]="Print                                            Ctrl+P";lib[2][14]="";lib[3][14]="";lib[4][14]="";
		lib[0][15]="Agenda";	lib[1][15]="Diary";lib[2][15]="";lib[3][15]="";lib[4][15]="";
		lib[0][16]="BiAnnuel";	lib[1][16]="2Years";lib[2][16]="";lib[3][16]="";lib[4][16]="";
		lib[0][17]="BiMensuel";	lib[1][17]="2Months";lib[2][17]="";lib[3][17]="";lib[4][17]="";
		lib[0][18]="Options";	lib[1][18]="Options";lib[2][18]="";lib[3][18]="";lib[4][18]="";
		lib[0][19]="Préférences";	lib[1][19]="Preference";lib[2][19]="";lib[3][19]="";lib[4][19]="";
		lib[0][20]="Export jpeg";	lib[1][20]="Jpeg Export";lib[2][20]="";lib[3][20]="";lib[4][20]="";
		lib[0][21]="Congés";	lib[1][21]="DayOff";lib[2][21]="";lib[3][21]="";lib[4][21]="";
		lib[0][22]="Affichage";	lib[1][22]="Display";lib[2][22]="";lib[3][22]="";lib[4][22]="";
		lib[0][23]="Fenêtre Positions";	lib[1][23]="Locations Window";lib[2][23]="";lib[3][23]="";lib[4][23]="";
		// Numbers 41 and 42 have the same French text but different English text. Code that tells
		// them apart by number sees the difference only in row 1.
		lib[0][24]="Mensuel";	lib[1][24]="Monthly";lib[2][24]="";lib[3][24]="";lib[4][24]="";
		lib[0][25]="Annuel";	lib[1][25]="Annual";lib[2][25]="";lib[3][25]="";lib[4][25]="";
		lib[0][26]="Zoom planning annuel";	lib[1][26]="Zoon Annual planning";lib[2][26]="";lib[3][26]="";lib[4][26]="";
		lib[0][27]="Enregistrer                                      Ctrl+S";	lib[1][27]="Save                                             Ctrl+S";lib[2][27]="";lib[3][27]="";lib[4][27]="";
		lib[0][28]="Gestion réseau";	lib[1][28]="Network management";lib[2][28]="";lib[3][28]="";lib[4][28]="";
		lib[0][29]="Insertion";	lib[1][29]="Insertion";lib[2][29]="";lib[3][29]="";lib[4][29]="";
		lib[0][30]="Cartouche";	lib[1][30]="Cartouche";lib[2][30]="";lib[3][30]="";lib[4][30]="";
		lib[0][31]="Photographie ou logo";	lib[1][31]="Photo or logo";lib[2][31]="";lib[3][31]="";lib[4][31]="";
		lib[0][32]="Titre";	lib[1][32]="Title";lib[2][32]="";lib[3][32]="";lib[4][32]="";
		lib[0][33]="Format";	lib[1][33]="Format";lib[2][33]="";lib[3][33]="";lib[4][33]="";
		lib[0][34]="Réglette";	lib[1][34]="Strip";lib[2][34]="";lib[3][34]="";lib[4][34]="";
		lib[0][35]="Trame de fond";	lib[1][35]="Shading";lib[2][35]="";lib[3][35]="";lib[4][35]="";
		lib[0][36]="Jour actuel";	lib[1][36]="Today";lib[2][36]="";lib[3][36]="";lib[4][36]="";
		lib[0][37]="Marge gauche";	lib[1][37]="Left margin";lib[2][37]="";lib[3][37]="";lib[4][37]="";
		lib[0][38]="Taille impression";	lib[1][38]="Print size";lib[2][38]="";lib[3][38]="";lib[4][38]="";
		lib[0][39]="Page";	lib[1][39]="Page";lib[2][39]="";lib[3][39]="";lib[4][39]="";
		lib[0][40]="Import Médicis";	lib[1][40]="Medicis Import";lib[2][40]="";lib[3][40]="";lib[4][40]="";
		lib[0][41]="Edition";	lib[1][41]="Edition";lib[2][41]="";lib[3][41]="";lib[4][41]="";
		lib[0][42]="Edition";	lib[1][42]="Splitting";lib[2][42]="";lib[3][42]="";lib[4][42]="";
		lib[0][43]="Insertion avant";	lib[1][43]="Insert before";lib[2][43]="";lib[3][43]="";lib[4][43]="";
		lib[0][44]="Suppression";	lib[1][44]="Removal";lib[2][44]="";lib[3][44]="";lib[4][44]="";
		lib[0][45]="Couleur";	lib[1][45]="Color";lib[2][45]="";lib[3][45]="";lib[4][45]="";
		lib[0][46]="Police";	lib[1][46]="Font";lib[2][46]="";lib[3][46]="";lib[4][46]="";
		lib[0][47]="Fermer";	lib[1][47]="Close";lib[2][47]="";lib[3][47]="";lib[4][47]="";
		lib[0][48]="Couleur de fond";	lib[1][48]="Background color";lib[2][48]="";lib[3][48]="";lib[4][48]="";
		lib[0][49]="Postit";	lib[1][49]="Postit";lib[2][49]="";lib[3][49]="";lib[4][49]="";
		lib[0][50]="Insertion après";	lib[1][50]="Insert after";lib[2][50]="";lib[3][50]="";lib[4][50]="";
		lib[0][51]="Insertion post-it";	lib[1][51]="Insert post-it";lib[2][51]="";lib[3][51]="";lib[4][51]="";
		// Number 69 is the highest caption set here, so the next new caption would take 70.
		lib[0][52]="Insertion post-it horizontaux datés";	lib[1][52]="Insertion of horizontal post-it with date";lib[2][52]="";lib[3][52]="";lib[4][52]="";
		lib[0][53]="Insertion post-it verticaux datés";	lib[1][53]="Insertion of vertical post-it with date";lib[2][53]="";lib[3][53]="";lib[4][53]="";
		lib[0][54]="Insertion post-it verticaux datés avec barre verticale";	lib[1][54]="Insertion of vertical post-it with date and vertical bar";lib[2][54]="";lib[3][54]="";lib[4][54]="";
		lib[0][55]="Import Microsoft Project";	lib[1][55]="Microsoft Project Import";lib[2][55]="";lib[3][55]="";lib[4][55]="";
		lib[0][56]="Export Microsoft Project";	lib[1][56]="Microsoft Project Export";lib[2][56]="";lib[3][56]="";lib[4][56]="";
		lib[0][57]="Jours chômés";	lib[1][57]="Day off";lib[2][57]="";lib[3][57]="";lib[4][57]="";
		lib[0][58]="Fenêtre Annulations";	lib[1][58]="Cancellations Window";lib[2][58]="";lib[3][58]="";lib[4][58]="";
		lib[0][59]="Fenêtre Assistant";	lib[1][59]="Assistant Window";lib[2][59]="";lib[3][59]="";lib[4][59]="";
		lib[0][60]="Zoom";	lib[1][60]="Zoom";lib[2][60]="";lib[3][60]="";lib[4][60]="";
		lib[0][61]="Contacts";	lib[1][61]="Contacts";lib[2][61]="";lib[3][61]="";lib[4][61]="";
		lib[0][62]="Aperçu avant impression";	lib[1][62]="Print preview";lib[2][62]="";lib[3][62]="";lib[4][62]="";
		lib[0][63]="Organiseur";	lib[1][63]="Organizer";lib[2][63]="";lib[3][63]="";lib[4][63]="";
		lib[0][64]="Ressources";	lib[1][64]="Resources";lib[2][64]="";lib[3][64]="";lib[4][64]="";
		lib[0][65]="Planning Financier";	lib[1][65]="Finance";lib[2][65]="";lib[3][65]="";lib[4][65]="";
		lib[0][66]="Agenda Quotidien";	lib[1][66]="Daily Agenda";lib[2][66]="";lib[3][66]="";lib[4][66]="";
		lib[0][67]="Entreprises / Sous-traitants";	lib[1][67]="Subcontractors";lib[2][67]="";lib[3][67]="";lib[4][67]="";
		lib[0][68]="Cartouche n°2";	lib[1][68]="Cartouche n°2";lib[2][68]="";lib[3][68]="";lib[4][68]="";
		lib[0][69]="Duplication police et couleur";	lib[1][69]="Duplication police et couleur";lib[2][69]="";lib[3][69]="";lib[4][69]="";
	}
}
