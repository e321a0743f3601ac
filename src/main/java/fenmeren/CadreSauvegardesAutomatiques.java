/*
 * Builds a window that sets the automatic-save interval and lists the files in the temp folder
 * under Start.javaHome, so the user can reload one as the current planning. jbInit lays out the
 * components, fills the interval field from CadrePrincipal.pr and calls afficheListeSauvegarde,
 * which fills two parallel list models: a visible one with name and modification time, and a
 * hidden one with bare file names. A click on the visible list uses the selected index to read the
 * bare name from the hidden list and reads that file into the open planning, which becomes
 * modified (the open file's name stays). Fermer
 * writes the interval back to CadrePrincipal.pr before disposing the window.
 */
package fenmeren;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class CadreSauvegardesAutomatiques extends JFrame {
	
	////////////////////////////////////////////////////////////////////////////
	//                                                                        //
	//      Cette classe affiche le cadre des sauvegardes automatiques.       //
	//                                                                        //
	////////////////////////////////////////////////////////////////////////////

	private static final long serialVersionUID = 8616677989389932983L;


	/**
	 * The resize listener is registered before jbInit runs, but it only touches the component
	 * fields, which their initializers create before this constructor body starts, so an early
	 * resize event finds them ready.
	 */
	public CadreSauvegardesAutomatiques()
	{
		                                                 // redimensionnement de la fenêtre :
		this.addComponentListener(new ComponentAdapter() {public void componentResized(ComponentEvent e) {
			   // Only the width drives the font size; the height is read but does not enter the
			   // calculation.
			   double hauteur=getSize().getHeight();    // (nouvelle) hauteur de la fenêtre
			   double largeur = getSize().getWidth();   // (nouvelle) largeur de la fenêtre
			   
			   //  Taille de la police selon la largeur :
			   double dPolice=largeur*14/628;   
			   // The size scales linearly from 14 points at a width of 628 pixels, so a width of
			   // 1256 gives 28; the fraction is dropped by the cast.
			   int iPolice = (int)dPolice;
			   if (iPolice<12) iPolice = 14;
			   
			   //  Faire le réglage :
			   jLabel4.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN,iPolice));
			   jTextFieldMin.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN,iPolice));
			   jLabel1.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN,iPolice));
			   jLabel2.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN,iPolice));
			   jLabel3.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN,iPolice));
			   jList2.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN,iPolice));
			   jList1.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN,iPolice));
			   jBtnFermer.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN,iPolice));
		      } });
		
		// An exception from jbInit is only printed, so the frame is still returned, possibly with
		// part of its layout or list missing.
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Places every component on a GridBagLayout, with row 0 holding the interval, rows 1 and 2 the
	 * help text, row 3 the scrolling list, row 4 the hidden list and row 6 the Fermer button, then
	 * fills the list of saves.
	 */
	private void jbInit() throws Exception {
		
		
		/////////////////////////////////////////////
		// Définition du layout de la fenêtre :    //
		/////////////////////////////////////////////
		 GridBagLayout gridBagLayout = new GridBagLayout();
		 // Minimum column and row sizes in pixels; the weights set on each component's constraints
		 // share out any extra space.
		 gridBagLayout.columnWidths = new int[]{220, 20, 20, 100};
		 gridBagLayout.rowHeights = new int[]{17, 32, 32, 300, 0, 17, 0, 0};
		 gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0};
		 gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		 getContentPane().setLayout(gridBagLayout);

		//////////////////////////////////////////////////////////
		// Définitions des différents composants du cadre.      //
		//////////////////////////////////////////////////////////

		jLabel4.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN, 11));
		jLabel4.setText(" Sauvegarde automatique toutes les ");
		GridBagConstraints gbc_jLabel4 = new GridBagConstraints();
		gbc_jLabel4.fill = GridBagConstraints.BOTH;
		gbc_jLabel4.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel4.gridx = 0;
		gbc_jLabel4.gridy = 0;
		gbc_jLabel4.weightx = 0.6;
		gbc_jLabel4.weighty = 0.1;
		getContentPane().add(jLabel4, gbc_jLabel4);
	
        jTextFieldMin.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN, 11));
        GridBagConstraints gbc_jTextFieldMin = new GridBagConstraints();
        gbc_jTextFieldMin.gridwidth = 2;
        gbc_jTextFieldMin.fill = GridBagConstraints.BOTH;
        gbc_jTextFieldMin.insets = new Insets(0, 0, 5, 5);
        gbc_jTextFieldMin.gridx = 1;
        gbc_jTextFieldMin.gridy = 0;
        gbc_jTextFieldMin.weightx = 0.1;
        gbc_jTextFieldMin.weighty = 0.1;
        getContentPane().add(jTextFieldMin, gbc_jTextFieldMin);
        jTextFieldMin.setText("10");
       // Shows the interval currently stored in CadrePrincipal.pr, so reopening the window
       // displays the last value saved by boutonFermeture.
       jTextFieldMin.setText(String.valueOf(CadrePrincipal.pr.minSauvegardeAutomatique));

		jLabel1.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN, 11));
		jLabel1.setText("minutes.");
		GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
		gbc_jLabel1.fill = GridBagConstraints.BOTH;
		gbc_jLabel1.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel1.gridx = 3;
		gbc_jLabel1.gridy = 0;
		gbc_jLabel1.weightx = 0.3;
		gbc_jLabel1.weighty = 0.1;
		getContentPane().add(jLabel1, gbc_jLabel1);

		jLabel2.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN, 11));
		jLabel2.setText("Anciennes sauvegardes  disponibles :");
		GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
		gbc_jLabel2.anchor = GridBagConstraints.NORTH;
		gbc_jLabel2.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel2.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel2.gridwidth = 3;
		gbc_jLabel2.gridx = 0;
		gbc_jLabel2.gridy = 1;
		gbc_jLabel2.weighty = 0.1;
		getContentPane().add(jLabel2, gbc_jLabel2);

		jLabel3.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN, 11));
		jLabel3.setText("(Cliquez sur une sauvegarde ci-dessous pour remplacer votre planning actuel).");
		GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
		gbc_jLabel3.anchor = GridBagConstraints.SOUTH;
		gbc_jLabel3.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel3.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel3.gridwidth = 3;
		gbc_jLabel3.gridx = 0;
		gbc_jLabel3.gridy = 2;
		gbc_jLabel3.weighty = 0.1;
		getContentPane().add(jLabel3, gbc_jLabel3);

		GridBagConstraints gbc_jScrollPane1 = new GridBagConstraints();
		gbc_jScrollPane1.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane1.insets = new Insets(0, 0, 5, 0);
		gbc_jScrollPane1.gridwidth = 4;
		gbc_jScrollPane1.gridx = 0;
		gbc_jScrollPane1.gridy = 3;
		gbc_jScrollPane1.weighty = 0.6;
		getContentPane().add(jScrollPane1, gbc_jScrollPane1);
		// The list is placed inside the scroll pane, so a long list of saves scrolls within row 3
		// instead of growing the window.
		jScrollPane1.setViewportView(jList1);

		jList1.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN, 11));
		// Clicks on the visible list are forwarded through the adapter to jList1_mouseClicked.
		jList1.addMouseListener(new CadreSauvegardesAutomatiques_jList1_mouseAdapter(this));

		// Ajout de l'écouteur sur le bouton Fermer :
		jBtnFermer.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {boutonFermeture();}});
		jBtnFermer.setFont(new java.awt.Font("Times New Roman",     Font.PLAIN, 11));
		jBtnFermer.setText("Fermer");

		jBtnFermer.addMouseListener(new CadreSauvegardesAutomatiques_jBtnFermer_mouseAdapter(this));
		// Liste cachée contenant les noms des fichiers :
		GridBagConstraints gbc_jList2 = new GridBagConstraints();
		gbc_jList2.gridwidth = 3;
		gbc_jList2.insets = new Insets(0, 0, 5, 5);
		gbc_jList2.gridx = 0;
		gbc_jList2.gridy = 4;
		getContentPane().add(jList2, gbc_jList2);
		// This list is added to the layout but hidden; it holds only bare file names, in the same
		// order as jList1, so an index selected in jList1 finds its file name here.
		jList2.setVisible(false);
		GridBagConstraints gbc_jBtnFermer = new GridBagConstraints();
		gbc_jBtnFermer.fill = GridBagConstraints.VERTICAL;
		gbc_jBtnFermer.gridwidth = 4;
		gbc_jBtnFermer.gridx = 0;
		gbc_jBtnFermer.gridy = 6;
		gbc_jBtnFermer.weighty = 0.1;
		getContentPane().add(jBtnFermer, gbc_jBtnFermer);
		
		Image icone;
		icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
		// Start.javaHome is joined directly to the file name with no separator added, the same way
		// the temp folder path is built below.
		setIconImage(icone);
		
		// Affiche la liste des sauvegardes :
		afficheListeSauvegarde();
		
	}// fin jbInit.

	
	/*************************************
	 *        Composants du cadre.       *
	********************************************************************/

	JLabel jLabel1 = new JLabel();
	JTextField jTextFieldMin = new JTextField();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	/**
	 * Visible list of saves, each entry a file name followed by its modification day and time.
	 */
	JList jList1 = new JList();
	JButton jBtnFermer = new JButton();
	/**
	 * Hidden list of bare file names, index-aligned with jList1.
	 */
	JList jList2 = new JList();
	JScrollPane jScrollPane1 = new JScrollPane();
	JLabel jLabel2 = new JLabel();

	
	/**********************************************
	 *       Méthodes appelées par les boutons.   *
	********************************************************************/



	/*******************************************
	 * Méthode appelée par le bouton fermer.   *
	***************************************************************************/
	// Fermeture de la fenêtre :
	public void boutonFermeture() {

		///////////////////////////////////////
		// D'abord mémorisation des valeurs. //
		///////////////////////////////////////
		CadrePrincipal.pr.minSauvegardeAutomatique=Integer.parseInt(jTextFieldMin.getText());
		
		// This is reached only after the field text has parsed as an integer; text such as "10
		// min" throws NumberFormatException first, so neither this flag nor dispose is reached and
		// the window stays open.
		CadrePrincipal.modif=true;
				
		dispose();
	}


	/*****************************************************
	 *  Lors d'un clic sur le bouton Fermer.             *
	********************************************************************/
	public void jBtnFermer_mouseClicked(MouseEvent e) {
    
	}


	/*************************************************************************************
	 *     Affiche la liste des anciennes sauvegardes pour remplacement du planning      *
	****************************************************************************************/
	// Cette fonction affiche la liste des sauvegardes sous /temp/ :

	public void afficheListeSauvegarde() {

		// Saves are read from the folder "temp" directly under Start.javaHome.
		File repertoire = new File( Start.javaHome+"temp");          // Déclarer le répertoire.
		// Both models are filled in the single order returned by listFiles, so the two lists
		// always stay aligned even though that order is not sorted.
		File liste[] = repertoire.listFiles();   // Lister les fichiers du répertoire.
		// A missing or unreadable folder gives an empty list instead of a NullPointerException in
		// the loop.
		if (liste == null) liste = new File[0];  // Répertoire absent ou illisible.
		
		DefaultListModel modele1 = new DefaultListModel();     // Ce listModel permet de mettre le nom et la date des fichiers.
		DefaultListModel modele2 = new DefaultListModel();     // Ce listModel permet de mettre le nom des fichiers.

		// Each pass adds exactly one element to each model, which keeps index k identical in both
		// lists.
		for (int k = 0; k < liste.length; k++) {
			
			String elementListe=liste[k].getName();               // Récupère le nom du fichier.

			modele2.addElement(elementListe);    // Ajoute l'élément au listModel des fichiers.
			
			Date dateFichier = new Date(liste[k].lastModified());
			
			
			// format de l'heure : H:mm:ss
			String format = "H:mm:ss";
			// The pattern does not pad the hour, so 9 h 5 min 7 s prints as 9:05:07.
			SimpleDateFormat formater = new SimpleDateFormat(format);
			DateFormat mesDates = DateFormat.getDateInstance(DateFormat.SHORT,Locale.FRANCE);
			Calendar cal1 = Calendar.getInstance();
			int jour,mois,Annee,heure,minute,seconde;
		    String sJour,sMois;
			
			cal1.setTime(dateFichier);
			
			cal1.set(Calendar.HOUR_OF_DAY, 0);
			cal1.set(Calendar.MINUTE, 0);
			cal1.set(Calendar.SECOND, 0);
			cal1.set(Calendar.MILLISECOND, 0);

			jour =cal1.get(Calendar.DAY_OF_MONTH);
			mois=cal1.get(Calendar.MONTH);
			// Calendar months count from 0, so 1 is added to get the usual month number.
			mois=mois+1;
			Annee=cal1.get(Calendar.YEAR);
			heure=cal1.get(Calendar.HOUR);
			minute=cal1.get(Calendar.MINUTE);
			seconde=cal1.get(Calendar.SECOND);
			sJour="";
			sMois="";
			// Day and month are padded to two digits, so day 5 becomes "05" and month index 2
			// becomes "03".
			if ( jour < 10 ) {sJour="0"+String.valueOf(jour);} else {sJour=String.valueOf(jour);}
			if ( mois < 10 ) {sMois="0"+String.valueOf(mois);} else {sMois=String.valueOf(mois);} 

			
			// The time is formatted from the unaltered dateFichier, so it shows the real
			// modification time; an entry reads like "05/03/<year> - 9:05:07" after the file name.
			String sDate=sJour+"/"+sMois+"/"+String.valueOf(Annee) + " - "+formater.format(dateFichier);
			Date date = dateFichier;

			// et nous ajoutons le nom et la date :
			elementListe=elementListe+"   "+sDate;
			
			modele1.addElement(elementListe);    // Ajoute l'élément au listModel affiché.

		}// fin de la boucle de parcours.

		// Both models are replaced as a whole, so calling this method again rebuilds the lists
		// rather than appending to them.
		jList1.setModel(modele1);       // assigne le listModel contenant le nom et la date de chaque fichier.
		jList2.setModel(modele2);       // assigne le listModel contenant les noms des fichiers.
	}


	
	/*******************************************************************
	 *  Lors d'un clic sur un fichier on charge le planning à revenir. *
	 ********************************************************************/
	public void jList1_mouseClicked(MouseEvent e) {
		
		// getSelectedIndex returns -1 when the click leaves nothing selected, for example a click
		// below the last entry.
		int index=jList1.getSelectedIndex();
		if (index < 0) return;           // Aucun élément sélectionné.
							
		//////////////////////////////////////////////////////////////////
		// Construction du nom du fichier puis chargement.              //
		//////////////////////////////////////////////////////////////////

		String nomFichierAnnulation = "";
		// The path separator depends on Fenmeren.systemType: "\\" on Windows, "/" elsewhere.
		if(Fenmeren.systemType.compareTo("W") == 0)		
			nomFichierAnnulation = Start.javaHome + "temp\\" + jList2.getModel().getElementAt(index).toString();
		
        if(Fenmeren.systemType.compareTo("W") != 0)		
			nomFichierAnnulation = Start.javaHome + "temp/" + jList2.getModel().getElementAt(index).toString();

		try{
		   // A save that cannot be read is reported to the user in a message, and the panel is
		   // still repainted below. The save comes back into the open
		   // planning, as a change not yet saved (like an undo step).
		   if (CadrePrincipal.lectureFichier(nomFichierAnnulation)) CadrePrincipal.modif = true;
		   else JOptionPane.showMessageDialog(this, "Impossible de charger la sauvegarde.", "Erreur", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception excep) {
			JOptionPane.showMessageDialog(this, "Impossible de charger la sauvegarde : " + excep.getMessage(), "Erreur", JOptionPane.ERROR_MESSAGE);
		}
		
        // Dessiner tout of course :
		CadrePrincipal.jPanelPlanning.repaint();
	}
	
}
