/*
 * Shows a dialog with three buttons that set the planning type (1 chantier, 2 architecture, 3
 * autre) and seed the shared task tables with a matching starter list. Each button's action
 * listener calls chantier(), architecture() or autre(). Each of these stores the type in
 * Fenmeren.typePlanning and calls creeFichierTaches to delete the old Taches file and refill
 * CadrePrincipal.taTab and taTabG. It then sets Fenmeren.fichierExisteTaches, hides the dialog,
 * calls MessageDeFin.enregistreTaches() and disposes. A resize listener added by the no-argument
 * constructor rescales the panel and every font to the dialog's width.
 */
package fenmeren;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class DialogueChoixTypesPlannings extends JDialog {

	private static final long serialVersionUID = 7294680527916049070L;
	JPanel panel1 = new JPanel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JButton jBtnChantier = new JButton();
	JButton jBtnArchitecture = new JButton();
	JButton jBtnAutre = new JButton();
    
	/**
	 * DISPOSE_ON_CLOSE is set before the components are built. Any exception from jbInit is only
	 * printed, so the dialog can still be shown with whatever was built up to that point.
	 */
	public DialogueChoixTypesPlannings(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			jbInit();// lancer l'exe de la fonction alors appelée			
		} catch (Exception e) {
			e.printStackTrace();
			}
		}

	/**
	 * Uses the shared owner Frame and passes modal false, but jbInit then turns modality on
	 * anyway. Only this constructor installs the resize listener, so dialogs built with the
	 * three-argument form keep their initial fonts.
	 */
	public DialogueChoixTypesPlannings() {
		this((Frame) null, "Choix du type de planning", false);
		this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) { 
            		// The panel takes 85% of the dialog in each direction. Because the content
            		// pane has no layout manager, nothing else resizes it.
            		double hauteur = DialogueChoixTypesPlannings.this.getSize().getHeight()*0.85;
    				double largeur = DialogueChoixTypesPlannings.this.getSize().getWidth()*0.85;
    				panel1.setSize((int) largeur,(int) hauteur);
    				// Changer la police pour l'adapter à cette résolution par rapport à ma résolution de travail qui est 534 en longueur du dialogue)
    				double dPolice = largeur * 14/ (double) 534;
                	// Example: a dialog 800 wide gives largeur 680, and 680*14/534 ≈ 17.8, which
                	// truncates to 17 points; any result under 12 is replaced by 14.
                	int iPolice = (int) dPolice;
                	// eviter une valeur trop petite
                	if (iPolice < 12)
                		iPolice = 14;
                	int iNewLrgeur = (int) (largeur * 70/100);
                	int iNewHauteur = (iPolice * 25 * 1/12);
    				// The same size goes to both labels and all three buttons, so they scale
    				// together.
    				jLabel2.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
                    jLabel3.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
                    jBtnChantier.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
                    jBtnArchitecture.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
                    jBtnAutre.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
            }
        });
    }
	
	/**
	 * Builds a single-column grid with the prompt label in row 0, the note label in row 1, then
	 * the Chantier, Architecture and Autre buttons in rows 2 to 4. Each cell fills its area, and
	 * every row but the last keeps a 5-pixel bottom gap.
	 */
	private void jbInit() throws Exception {
	    // With a null layout, panel1 shows only through the explicit bounds set at the end of this
	    // method and the resize listener.
	    getContentPane().setLayout(null);
	    // Forces modality whatever the constructor received.
	    this.setModal(true);
    
	    getContentPane().add(panel1);
		GridBagLayout gbl_panel1 = new GridBagLayout();
		// Declares one column at least 422 pixels wide and five rows at least 15 high, one row per
		// component.
		gbl_panel1.columnWidths = new int[]{422};
		gbl_panel1.rowHeights = new int[]{15, 15, 15, 15, 15};
		gbl_panel1.columnWeights = new double[]{0.0};
		gbl_panel1.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0};
		panel1.setLayout(gbl_panel1);
		
		jLabel2.setText("Choisissez le type de planning que vous souhaitez réaliser :");
		GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
		gbc_jLabel2.fill = GridBagConstraints.BOTH;
		gbc_jLabel2.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel2.gridx = 0;
		gbc_jLabel2.gridy = 0;
		gbc_jLabel2.weightx = 0.8;
		gbc_jLabel2.weighty = 0.1;
		panel1.add(jLabel2, gbc_jLabel2);
		
		jBtnAutre.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				autre();
			}
		});
		jBtnAutre.setText(	"Tout autre planning pour toute Profession");
		
		jBtnAutre.addMouseListener(new DialogueChoixTypesPlannings_jBtnAutre_mouseAdapter(this));
		
		jBtnChantier.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chantier();
			}
		});
		jBtnChantier.setActionCommand("Plannings de Chantier (Terrassement, Gros oeuvre, ...) ");
		jBtnChantier.setText("Plannings de Chantier (Terrassement, Gros oeuvre, ...) ");
		jBtnChantier.addMouseListener(new DialogueChoixTypesPlannings_jBtnChantier_mouseAdapter(this));
		
		jLabel3.setText("(Vous pourrez en changer par la suite)");
		GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
		gbc_jLabel3.fill = GridBagConstraints.BOTH;
		gbc_jLabel3.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel3.gridx = 0;
		gbc_jLabel3.gridy = 1;
		gbc_jLabel3.weightx = 0.8;
		gbc_jLabel3.weighty = 0.1;
		panel1.add(jLabel3, gbc_jLabel3);
		GridBagConstraints gbc_jBtnChantier = new GridBagConstraints();
		gbc_jBtnChantier.fill = GridBagConstraints.BOTH;
		gbc_jBtnChantier.insets = new Insets(0, 0, 5, 0);
		gbc_jBtnChantier.gridx = 0;
		gbc_jBtnChantier.gridy = 2;
		gbc_jBtnChantier.weightx = 0.8;
		gbc_jBtnChantier.weighty = 0.1;
		panel1.add(jBtnChantier, gbc_jBtnChantier);
		
		jBtnArchitecture.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				architecture();
			}
		});
		jBtnArchitecture.setText("Plannings d'Architecture (Esquisse, APS, APD, ...)");
		jBtnArchitecture.addMouseListener(new DialogueChoixTypesPlannings_jBtnArchitecture_mouseAdapter(this));
		
		GridBagConstraints gbc_jBtnArchitecture = new GridBagConstraints();
		gbc_jBtnArchitecture.fill = GridBagConstraints.BOTH;
		gbc_jBtnArchitecture.insets = new Insets(0, 0, 5, 0);
		gbc_jBtnArchitecture.gridx = 0;
		gbc_jBtnArchitecture.gridy = 3;
		gbc_jBtnArchitecture.weightx = 0.8;
		gbc_jBtnArchitecture.weighty = 0.1;
		panel1.add(jBtnArchitecture, gbc_jBtnArchitecture);
		GridBagConstraints gbc_jBtnAutre = new GridBagConstraints();
		gbc_jBtnAutre.fill = GridBagConstraints.BOTH;
		gbc_jBtnAutre.gridx = 0;
		gbc_jBtnAutre.gridy = 4;
		gbc_jBtnAutre.weightx = 0.8;
		gbc_jBtnAutre.weighty = 0.1;
		panel1.add(jBtnAutre, gbc_jBtnAutre);
		// Starts at 490 by 207 until a resize event rescales the panel to 85% of the dialog.
		panel1.setBounds(new Rectangle(0, 0, 490, 207));
	}
	


	//type=1 -> planning de chantier ; 2 -> d'architecture ; 3 -> autre
	public void creeFichierTaches(int type) {
		int nbTaches=-1;	// aucune tâche créée si le type est inconnu
		
//créer le fichier des tâches globales pour gérer le menu Tâches ouvert tout de suite ! Le fichier est créé par enregistreTaches();
		// Supprimer s'il existe déjà celui-ci
		File fichierj = new File( Start.javaHome+ "Taches");
		// The previous Taches file under Start.javaHome is removed before the tables are rebuilt.
		if (fichierj.exists()){
			fichierj.delete();
		}
		// Both counts are reset before refilling, so a second call replaces the lists instead of
		// appending to them. For a type other than 1 to 3, the counts stay at 0.
		CadrePrincipal.taTab[0].nbTa = 0;
		CadrePrincipal.taTabG[0].nbTa = 0;
		
//	Liste des taches standards
		String [] sTaches = new String[100];
		
		// Only the first nbTaches slots of the 100-slot array are filled; the loop below stops at
		// nbTaches, so the null slots are never read.
		switch (type) {
        case 1 :
			sTaches[0] = "Voirie et Réseau";
			sTaches[1] = "Terrassement";
			sTaches[2] = "Fondation";
			sTaches[3] = "Gros Oeuvre";
			sTaches[4] = "Démolition";
			sTaches[5] = "Charpente Couverture";
			sTaches[6] = "Etancheité";
			sTaches[7] = "Menuiseries extérieures";
			sTaches[8] = "Serrurerie";
			sTaches[9] = "Menuiseries intérieures";
			sTaches[10] = "Platrerie";
			sTaches[11] = "Carrelage";
			sTaches[12] = "Peinture";
			sTaches[13] = "Sols souples";
			sTaches[14] = "Electricité";
			sTaches[15] = "Plomberie";
			sTaches[16] = "Chauffage";
			sTaches[17] = "VMC";
			sTaches[18] = "Ascenseur";
			sTaches[19] = "Espaces verts";
			sTaches[20] = "Assainissement";
			sTaches[21] = "Voirie";
			sTaches[22] = "Levée de réserve";
			nbTaches = 23;
			break;
        
		case 2 :
        	sTaches[0] = "ESQUISSE";
        	sTaches[1] = "DIAG";
			sTaches[2] = "A.P.S.";
			sTaches[3] = "A.P.D.";
        	sTaches[4] = "PROJET";
			sTaches[5] = "EXE";
        	sTaches[6] = "A.C.T.";
			sTaches[7] = "VISA";
        	sTaches[8] = "D.E.T.";
			sTaches[9] = "A.O.R";
        	sTaches[10] = "O.P.C.";
        	sTaches[11] = "O.A.D.";
        	sTaches[12] = "PRE";
        	sTaches[13] = "D.P.C.";
        	sTaches[14] = "P.C.G.";
        	sTaches[15] = "D.C.E.";
        	sTaches[16] = "M.D.T.";
        	sTaches[17] = "D.O.E.";
        	sTaches[18] = "REL";
        	sTaches[19] = "D.P.D.";
        	sTaches[20] = "D.Q.O.";
        	sTaches[21] = "SYN";
			nbTaches = 22;
			break;
        
		case 3 :
			sTaches[0] = "Tache 1";
			sTaches[1] = "Tache 2";
			sTaches[2] = "Tache 3";
			nbTaches = 3;
			break;
        }

		int n;
		// Example for type 3: after the loop, taTab[0..2] and taTabG[0..2] hold Tache 1 to 3, and
		// slot 0 of each table reports nbTa = 3.
		for (int i=0;i<nbTaches;i++){
			tache taProvisoire= new tache();
			taProvisoire.code = "";
			taProvisoire.abreviation = sTaches[i];
			taProvisoire.denomination = sTaches[i];
			
			// A second, separate object goes into taTabG, so the two tables never share a tache
			// instance.
			tache taProvisoire2= new tache();
			taProvisoire2.code = "";
			taProvisoire2.abreviation = sTaches[i];
			taProvisoire2.denomination = sTaches[i];
			//ajouter à la liste des taches
			n=CadrePrincipal.taTab[0].nbTa;
			CadrePrincipal.taTab[n] = taProvisoire; 
			CadrePrincipal.taTab[0].nbTa = n+1;
			n=CadrePrincipal.taTabG[0].nbTa;
			CadrePrincipal.taTabG[n] = taProvisoire2; 
			CadrePrincipal.taTabG[0].nbTa = n+1;// le 1°element contient le nbre
		}
	}
	
	/**
	 * The type is stored first because creeFichierTaches is given it, and the tables are filled
	 * before enregistreTaches is called. The dialog is hidden before saving.
	 */
	public void chantier() {
		Fenmeren.typePlanning = 1;
		//Allons inscrire maintenant les taches :
		creeFichierTaches(Fenmeren.typePlanning);
		Fenmeren.fichierExisteTaches = true;
        setVisible(false);
		MessageDeFin.enregistreTaches();
		dispose();
		dispose();
	}

	/**
	 * Invoked on every mouse click by the Chantier mouse adapter; the choice itself is made
	 * through the action listener that calls chantier().
	 */
	public void jBtnChantier_mouseClicked(MouseEvent e) {
	}
	
	/**
	 * Same sequence as chantier() with type 2, seeding the 22 architecture entries.
	 */
	public void architecture() {
		Fenmeren.typePlanning = 2;
		//Allons inscrire maintenant les taches :
		creeFichierTaches(Fenmeren.typePlanning);
		// Fichier existe Taches
		Fenmeren.fichierExisteTaches = true;
        setVisible(false);
		MessageDeFin.enregistreTaches();
		dispose();
		dispose();
	}

	public void jBtnArchitecture_mouseClicked(MouseEvent e) {
	}
	
	/**
	 * Same sequence with type 3, which seeds only the three placeholder tasks Tache 1 to 3.
	 */
	public void autre() {
		Fenmeren.typePlanning = 3;
		//Allons inscrire maintenant les taches :
		creeFichierTaches(Fenmeren.typePlanning);
		Fenmeren.fichierExisteTaches = true;
        setVisible(false);
		MessageDeFin.enregistreTaches();
		dispose();
		dispose();
	}
	
	public void jBtnAutre_mouseClicked(MouseEvent e) {
	}
    }
