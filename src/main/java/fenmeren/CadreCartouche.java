/*
 * Provides a window for editing one of two title blocks, CadrePrincipal.ca or CadrePrincipal.ca2,
 * chosen by iNoCartouche (1 or 2): six text lines, a frame flag, a colour, a font and a horizontal
 * and vertical offset. Most edits stay in the Swing fields until validation() copies them into the
 * selected block and sets CadrePrincipal.modif. The two sliders are the exception: on release they
 * write their offset, commit all fields and repaint the planning panel at once. The window can
 * also load or save the block as a serialized .car file, pre-fill the lines from a stored contact
 * list, or empty the block after confirmation. Valider and Supprimer first record an undo entry
 * when CadrePrincipal.annulations is on, so the values saved are the ones from before the change.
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

//--------------------------- modification pour le cartouche
public class CadreCartouche extends JFrame {
	private static final long serialVersionUID = 801649967959090357L;
	/**
	 * Selects the block that validation, the sliders and the file menu read and write: 1 means
	 * CadrePrincipal.ca and 2 means ca2. With any other value, validation writes no block fields
	 * but still sets CadrePrincipal.modif.
	 */
	int iNoCartouche ; 	
	//	contacts
	ClassContacts[] con = new ClassContacts[1000];
	
	/**
	 * The colour picked in couleur() and the font that validation() stores. validation() copies
	 * newColor into the block as it is, so a colour never picked in this window is stored as null.
	 * newFont receives a default on the first validation and keeps it afterwards.
	 */
	Color newColor = null;
	Font newFont = null;

	//Construct the frame
	public CadreCartouche() {
		// If jbInit throws, the trace is printed and the frame is still built, without the
		// components that had not yet been set up.
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	//Component initialization
	private void jbInit() throws Exception  {
		// With a null layout, every component keeps the fixed Rectangle bounds set below and does
		// not move when the window is resized.
		getContentPane().setLayout(null);
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
		setIconImage(icone);
		this.setJMenuBar(jMenuBar1);
		//	-----------------------------------
		this.addWindowListener(new CadreCartouche_this_windowAdapter(this));
		// Each button gets an ActionListener that does the real work and also a mouse adapter.
		// Most of the *_mouseClicked hooks further down are empty, so the action listeners carry
		// the behaviour.
		jBtnValider.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				valider();
			}});
		jBtnValider.setBounds(new Rectangle(123, 240, 116, 19));
		jBtnValider.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnValider.setText("Valider");
		jBtnValider.addMouseListener(new CadreCartouche_jBtnValider_mouseAdapter(this));
		jBtnAnnuler.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				dispose();
			}});
		jBtnAnnuler.setBounds(new Rectangle(242, 240, 116, 19));
		jBtnAnnuler.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.addMouseListener(new CadreCartouche_jBtnAnnuler_mouseAdapter(this));
		jLblTitrePlanning.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblTitrePlanning.setText("Cartouche :");
		jLblTitrePlanning.setBounds(new Rectangle(18, 12, 245, 18));
		jTextFieldChaine1.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jTextFieldChaine1.setBounds(new Rectangle(18, 32, 461, 20));
		jTextFieldChaine1.addKeyListener(new CadreCartouche_jTextFieldChaine1_keyAdapter(this));
		jBtnCouleur.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				couleur();
			}});
		jBtnCouleur.setBounds(new Rectangle(367, 200, 110, 20));
		jBtnCouleur.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnCouleur.setText("Couleur");
		jBtnCouleur.addMouseListener(new CadreCartouche_jBtnCouleur_mouseAdapter(this));
		jBtnPolice.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				police();
			}});
		jBtnPolice.setBounds(new Rectangle(367, 171, 111, 20));
		jBtnPolice.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnPolice.setText("Police");
		jBtnPolice.addMouseListener(new CadreCartouche_jBtnPolice_mouseAdapter(this));
		jCheckBoxCadre.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jCheckBoxCadre.setText("Cadre");
		jCheckBoxCadre.setBounds(new Rectangle(17, 231, 103, 17));
		jLblX.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblX.setText("Décalage horizontal :");
		jLblX.setBounds(new Rectangle(17, 172, 122, 19));
		jTextFieldPosX.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jTextFieldPosX.setBounds(new Rectangle(140, 172, 54, 19));
		jLblY.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblY.setText("Décalage vertical :");
		jLblY.setBounds(new Rectangle(17, 201, 118, 19));
		jTextFieldPosY.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jTextFieldPosY.setBounds(new Rectangle(140, 201, 54, 19));
		jTextFieldChaine2.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jTextFieldChaine2.setBounds(new Rectangle(18, 54, 461, 20));
		jTextFieldChaine2.addKeyListener(new CadreCartouche_jTextFieldChaine2_keyAdapter(this));
		jTextFieldChaine3.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jTextFieldChaine3.setBounds(new Rectangle(18, 77, 461, 20));
		jTextFieldChaine3.addKeyListener(new CadreCartouche_jTextFieldChaine3_keyAdapter(this));
		jTextFieldChaine4.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jTextFieldChaine4.setBounds(new Rectangle(18, 99, 461, 20));
		jTextFieldChaine4.addKeyListener(new CadreCartouche_jTextFieldChaine4_keyAdapter(this));
		jTextFieldChaine5.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jTextFieldChaine5.setBounds(new Rectangle(18, 122, 461, 20));
		jTextFieldChaine5.addKeyListener(new CadreCartouche_jTextFieldChaine5_keyAdapter(this));
		jTextFieldChaine6.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jTextFieldChaine6.setBounds(new Rectangle(18, 144, 461, 20));
		// The X slider keeps JSlider's default minimum of 0, so the horizontal offset it produces
		// ranges from 0 to 800.
		jSliderPositionX.setMaximum(800);
		jSliderPositionX.setBounds(new Rectangle(223, 173, 117, 17));
		jSliderPositionX.addMouseListener(new CadreCartouche_jSliderPositionX_mouseAdapter(this));
		jSliderPositionX.addMouseMotionListener(new CadreCartouche_jSliderPositionX_mouseMotionAdapter(this));
		jSliderPositionX.addKeyListener(new CadreCartouche_jSliderPositionX_keyAdapter(this));
		// The Y range is -800..800 with a start value of 400. positionY negates the value, so a
		// slider set at 400 writes an offset of -400.
		jSliderPositionY.setMaximum(800);
		jSliderPositionY.setMinimum(-800);
		jSliderPositionY.setBounds(new Rectangle(223, 202, 117, 17));
		jSliderPositionY.setValue(400);
		jSliderPositionY.addMouseListener(new CadreCartouche_jSliderPositionY_mouseAdapter(this));
		jSliderPositionY.addMouseMotionListener(new CadreCartouche_jSliderPositionY_mouseMotionAdapter(this));
		jSliderPositionY.addKeyListener(new CadreCartouche_jSliderPositionY_keyAdapter(this));
		jMenuFichierCartouche.setText("Fichier cartouche");
		jMenuItemouvrirFichierCartouche.setText("Ouvrir fichier cartouche");
		jMenuItemouvrirFichierCartouche.addActionListener(new CadreCartouche_jMenuItemouvrirFichierCartouche_actionAdapter(this));
		jMenuItemEregistrerFichierCartouche.setText("Enregistrer fichier cartouche");
		// The save item is wired through an adapter named jMenuItem1; the open item uses its own
		// named adapter.
		jMenuItemEregistrerFichierCartouche.addActionListener(new CadreCartouche_jMenuItem1_actionAdapter(this));
		// The same chooser instance is placed in the content pane and is also used for the open
		// and save dialogs. Its starting directory is reset before each use.
		jFileChooser1.setBounds(new Rectangle(181, 307, 583, 365));
		jComboBoxContacts.setToolTipText("Liste des contacts");
		jComboBoxContacts.setBounds(new Rectangle(236, 12, 243, 20));
		jComboBoxContacts.addActionListener(new CadreCartouche_jComboBoxContacts_actionAdapter(this));
		jBtnSuppression.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				suppression();
			}});		jBtnSuppression.setBounds(new Rectangle(361, 240, 116, 19));
		jBtnSuppression.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnSuppression.setText("Supprimer");
		jBtnSuppression.addMouseListener(new CadreCartouche_jBtnSuppression_mouseAdapter(this));
		getContentPane().add(jLblTitrePlanning);
		getContentPane().add(jTextFieldChaine1);
		getContentPane().add(jTextFieldChaine2);
		getContentPane().add(jTextFieldChaine3);
		getContentPane().add(jTextFieldChaine4);
		getContentPane().add(jTextFieldChaine5);
		getContentPane().add(jLblX);
		getContentPane().add(jTextFieldPosX);
		getContentPane().add(jLblY);
		getContentPane().add(jTextFieldPosY);
		getContentPane().add(jCheckBoxCadre);
		getContentPane().add(jTextFieldChaine6);
		getContentPane().add(jBtnPolice);
		getContentPane().add(jBtnCouleur);
		getContentPane().add(jSliderPositionX);
		getContentPane().add(jSliderPositionY);
		getContentPane().add(jFileChooser1);
		getContentPane().add(jComboBoxContacts);
		getContentPane().add(jBtnSuppression);
		getContentPane().add(jBtnValider);
		getContentPane().add(jBtnAnnuler);
		jMenuBar1.add(jMenuFichierCartouche);
		jMenuFichierCartouche.add(jMenuItemouvrirFichierCartouche);
		jMenuFichierCartouche.add(jMenuItemEregistrerFichierCartouche);
	}

	JButton jBtnValider = new JButton();
	JButton jBtnAnnuler = new JButton();
	JLabel jLblTitrePlanning = new JLabel();
	JTextField jTextFieldChaine1 = new JTextField();
	JButton jBtnCouleur = new JButton();
	JButton jBtnPolice = new JButton();
	JCheckBox jCheckBoxCadre = new JCheckBox();
	JLabel jLblX = new JLabel();
	JTextField jTextFieldPosX = new JTextField();
	JLabel jLblY = new JLabel();
	JTextField jTextFieldPosY = new JTextField();
	JTextField jTextFieldChaine2 = new JTextField();
	JTextField jTextFieldChaine3 = new JTextField();
	JTextField jTextFieldChaine4 = new JTextField();
	JTextField jTextFieldChaine5 = new JTextField();
	JTextField jTextFieldChaine6 = new JTextField();
	JSlider jSliderPositionX = new JSlider();
	JSlider jSliderPositionY = new JSlider();
	JMenuBar jMenuBar1 = new JMenuBar();
	JMenu jMenuFichierCartouche = new JMenu();
	JMenuItem jMenuItemouvrirFichierCartouche = new JMenuItem();
	JMenuItem jMenuItemEregistrerFichierCartouche = new JMenuItem();
	JFileChooser jFileChooser1 = new JFileChooser();
	JComboBox jComboBoxContacts = new JComboBox();
	JButton jBtnSuppression = new JButton();

	/**
	 * The undo entry must be recorded before validation() overwrites the block, so that undo
	 * brings back the values from before this edit. The window is then closed.
	 */
	public void valider() {
		if (iNoCartouche==1 && CadrePrincipal.annulations){
			CadrePrincipal.enregistreAnnulation("cartouche 1"); // sauvegarde les valeurs dans les cartouches 
		}	
		if (iNoCartouche==2 && CadrePrincipal.annulations){
			CadrePrincipal.enregistreAnnulation("cartouche 2"); // sauvegarde les valeurs dans les cartouches 
		}			
		validation();
		dispose();
	}

	/**
	 * Clicks on Valider are handled by the ActionListener added in jbInit; this hook does nothing.
	 */
	public void jBtnValider_mouseClicked(MouseEvent e) {
	}

	/**
	 * Disposes the window, as the ActionListener added in jbInit also does for the same click.
	 */
	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		dispose();
	}
	/**
	 * Opens the font dialog centred over this window. Its height is at least 430 and its width
	 * keeps a 540:430 ratio: a window 300 high gives 430 by 540, and one 500 high gives 500 by
	 * 627, the fraction being dropped by the int cast.
	 */
	public void police(){
		CadrePolice dlg = new CadrePolice();
		double dLargeur = this.getWidth();
		double dHauteur = this.getHeight();
		if (dHauteur<430)dHauteur=430;
		dLargeur=dHauteur*540/430;
		dlg.setSize((int)(dLargeur),(int)dHauteur);
		Dimension dlgSize = dlg.getSize();
		Dimension frmSize = CadreCartouche.this.getSize();
		Point loc = CadreCartouche.this.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setTitle("Choix de la police");
		// When the stored block already has a font, its size (as text), font name and style are
		// copied into the dialog before it is shown.
		dlg.jLblTypePolice.setText("4");
		if (CadrePrincipal.ca.police!=null){
		    int iTaille = CadrePrincipal.ca.police.getSize();     	  
		    String sTaille = String.valueOf(iTaille);
		    dlg.jTextTaille.setText(sTaille);
		    String sNomPolice = CadrePrincipal.ca.police.getFontName();
		    dlg.jLblPolice.setText(sNomPolice);
		    // gestion du style
		    int iStylePolice = CadrePrincipal.ca.police.getStyle();
		    dlg.StylePolice=iStylePolice;
		}


		dlg.setVisible(true);

	}

	public void jBtnPolice_mouseClicked(MouseEvent e) {
	}	
	/**
	 * Shows the standard colour dialog, starting from the colour stored in CadrePrincipal.ca. The
	 * chosen colour is then applied to the six text fields and the Couleur button as a preview; it
	 * reaches the block only on validation.
	 */
	public void couleur(){
		JLabel label = new JLabel("Hello, World", SwingConstants.CENTER);
		label.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
		label.setSize(label.getPreferredSize());

		// Create the color chooser
		final JColorChooser colorChooser;
		colorChooser = new JColorChooser(Color.red);
		colorChooser.setPreviewPanel(label);	
		// showDialog returns null when cancelled, and newColor then keeps the current colour; the
		// chooser and label built above are not shown.
		Color choix=JColorChooser.showDialog(CadreCartouche.this,"Choix de la couleur du cartouche",CadrePrincipal.ca.couleur);
		if (choix!=null) newColor=choix;
		jTextFieldChaine1.setForeground(newColor);
		jTextFieldChaine2.setForeground(newColor);
		jTextFieldChaine3.setForeground(newColor);
		jTextFieldChaine4.setForeground(newColor);
		jTextFieldChaine5.setForeground(newColor);
		jTextFieldChaine6.setForeground(newColor);
		jBtnCouleur.setForeground(newColor);
	}
	public void jBtnCouleur_mouseClicked(MouseEvent e) {
	}
	/**
	 * Copies every field of the window into the block chosen by iNoCartouche. The offsets are
	 * converted from the position text fields with CadrePrincipal.texteEnDouble. The sliders,
	 * Valider, Supprimer and saving all go through this method.
	 */
	void validation(){    
		// police par défaut si aucune police n'a été sélectionnée
		if (newFont==null ){
			String sTaille = "9"; 
			String sPolice = Fenmeren.npd;
			int taille = Integer.parseInt(sTaille);
			Font f = new Font(sPolice,0,taille);
			newFont=f;
		}
		if (iNoCartouche==1){
			// récupères les valeurs des champs de textre dans les catouches
			CadrePrincipal.ca.chaine1=jTextFieldChaine1.getText();
			CadrePrincipal.ca.chaine2=jTextFieldChaine2.getText();
			CadrePrincipal.ca.chaine3=jTextFieldChaine3.getText();
			CadrePrincipal.ca.chaine4=jTextFieldChaine4.getText();
			CadrePrincipal.ca.chaine5=jTextFieldChaine5.getText();
			CadrePrincipal.ca.chaine6=jTextFieldChaine6.getText();
			CadrePrincipal.ca.cadre=jCheckBoxCadre.isSelected();
			CadrePrincipal.ca.couleur=newColor;
			CadrePrincipal.ca.police=newFont;
			CadrePrincipal.ca.posX=CadrePrincipal.texteEnDouble(jTextFieldPosX.getText());
			CadrePrincipal.ca.posY=CadrePrincipal.texteEnDouble(jTextFieldPosY.getText());
		}
		if (iNoCartouche==2){
			// récupères les valeurs des champs de textre dans le catouches
			CadrePrincipal.ca2.chaine1=jTextFieldChaine1.getText();
			CadrePrincipal.ca2.chaine2=jTextFieldChaine2.getText();
			CadrePrincipal.ca2.chaine3=jTextFieldChaine3.getText();
			CadrePrincipal.ca2.chaine4=jTextFieldChaine4.getText();
			CadrePrincipal.ca2.chaine5=jTextFieldChaine5.getText();
			CadrePrincipal.ca2.chaine6=jTextFieldChaine6.getText();
			CadrePrincipal.ca2.cadre=jCheckBoxCadre.isSelected();
			CadrePrincipal.ca2.couleur=newColor;
			CadrePrincipal.ca2.police=newFont;
			CadrePrincipal.ca2.posX=CadrePrincipal.texteEnDouble(jTextFieldPosX.getText());
			CadrePrincipal.ca2.posY=CadrePrincipal.texteEnDouble(jTextFieldPosY.getText());
		}
		

	   // Raised every time, even when iNoCartouche matches neither block.
	   CadrePrincipal.modif=true;     
	}
	/**
	 * Shows the slider value in the X text field, sets posX from that text, then runs
	 * validation(). validation() commits all the other fields too and sets posX again from the
	 * same text. The planning panel is repainted so the move appears while the window is still
	 * open.
	 */
	void positionX(){    
		int x = jSliderPositionX.getValue();
		jTextFieldPosX.setText(String.valueOf(x));		
		if (iNoCartouche==1)CadrePrincipal.ca.posX=CadrePrincipal.texteEnDouble(jTextFieldPosX.getText());
		if (iNoCartouche==2)CadrePrincipal.ca2.posX=CadrePrincipal.texteEnDouble(jTextFieldPosX.getText());
		validation();
		CadrePrincipal.jPanelPlanning.repaint();

	}    	
	/**
	 * The slider value times signe becomes the vertical offset. Both Y callers pass -1, so a
	 * slider value of 250 gives posY -250. As with X, validation() commits every field before the
	 * repaint.
	 */
	void positionY(int signe){    		
		int y = signe*jSliderPositionY.getValue();
		jTextFieldPosY.setText(String.valueOf(y));	
		if (iNoCartouche==1)CadrePrincipal.ca.posY=CadrePrincipal.texteEnDouble(jTextFieldPosY.getText());
		if (iNoCartouche==2)CadrePrincipal.ca2.posY=CadrePrincipal.texteEnDouble(jTextFieldPosY.getText());
		validation();
		CadrePrincipal.jPanelPlanning.repaint();

	}    
	public void jSliderPositionX_keyPressed(KeyEvent e) {
	}

	public void jSliderPositionX_mouseMoved(MouseEvent e) {
	}

	/**
	 * Offsets are applied when the mouse is released after a drag or click, not continuously while
	 * dragging.
	 */
	public void jSliderPositionX_mouseReleased(MouseEvent e) {
		positionX();
	}

	public void jSliderPositionY_keyPressed(KeyEvent e) {
	}

	// A mere hover writes nothing, as over the X slider; a drag is applied on release.
	public void jSliderPositionY_mouseMoved(MouseEvent e) {
	}

	public void jSliderPositionY_mouseReleased(MouseEvent e) {
		positionY(-1);
	}

	/**
	 * Arrow-key moves on the slider are applied when the key is released.
	 */
	public void jSliderPositionX_keyReleased(KeyEvent e) {
 		positionX();
	}

	public void jSliderPositionY_keyReleased(KeyEvent e) {
 		positionY(-1);
	}
	/**
	 * Loads a serialized block from a .car file into the slot chosen by iNoCartouche. The filter
	 * also accepts directories so the user can browse; the suffix test is case-insensitive.
	 */
	public void jMenuItemouvrirFichierCartouche_actionPerformed(ActionEvent e) {		
		  jFileChooser1.setFileFilter(new javax.swing.filechooser.FileFilter() {
		    @Override
			public boolean accept(File f) {
		      String name = f.getName().toLowerCase();
		      if(name.endsWith(".car") ||  f.isDirectory()) return true;
		      else return false;
		    }
		    @Override
			public String getDescription() {return "fichiers cartouche .car";}
		  });
		  File f = new File(".");
		  String nomF = Start.javaUserPath;
		  // Drops the last character of Start.javaUserPath before using it as the starting
		  // directory.
		  nomF = nomF.substring(0,nomF.length()-1);
		  f = new File(nomF);
		  jFileChooser1.setCurrentDirectory(f);
		  // Cancelling or closing the dialog leaves the block unchanged.
		  if(jFileChooser1.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
		  // There was a file selected try to load it.
		  int noErreur = 0; // flag qui vaudra 1 en cas d 'incident
		  String fn = "";
		  String dir = jFileChooser1.getSelectedFile().getPath();  	  
		  String fichier =jFileChooser1.getSelectedFile().getName();
		  // fn is empty, so nf2 is simply the full path of the selected file.
		  String nf2 = dir+fn;
		  // Any failure to open, read, filter or cast is silently ignored and leaves the slot as
		  // it was. afficheContenuCartouche runs in every case after a file was chosen.
		  try (FileInputStream f2= new FileInputStream(nf2)) { 
		      ObjectInputStream o2= ouvreFluxObjets(f2);
				if (iNoCartouche==1)CadrePrincipal.ca=(ClassCartouche) o2.readObject();
				if (iNoCartouche==2)CadrePrincipal.ca2=(ClassCartouche) o2.readObject();
		      o2.close();
		  } catch (java.lang.Exception excep) {
		  }
		  
		  CadrePrincipal.afficheContenuCartouche(iNoCartouche);
	}

	/**
	 * validation() runs first, so the file holds what is on screen and not the last committed
	 * state.
	 */
	public void jMenuItemEregistrerFichierCartouche_actionPerformed(ActionEvent e) {
		validation(); 		
		  jFileChooser1.setFileFilter(new javax.swing.filechooser.FileFilter() {
		    @Override
			public boolean accept(File f) {
		      String name = f.getName().toLowerCase();
		      if(name.endsWith(".car") ||  f.isDirectory()) return true;
		      else return false;
		    }
		    @Override
			public String getDescription() {return "fichiers cartouche .car";}
		  });
		  File f = new File(".");
		  String nomF = Start.javaUserPath;
		  nomF = nomF.substring(0,nomF.length()-1);
		  f = new File(nomF);
		  jFileChooser1.setCurrentDirectory(f);		  
		  if(jFileChooser1.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
		  // There was a file selected try to save it.
		  int noErreur = 0;
		  jFileChooser1.getSelectedFile().getName();  	  
		  String dir = jFileChooser1.getSelectedFile().getPath();
		  String nf2 = dir;
		  int l = nf2.length();
		  // Adds ".car" when the last four characters differ from it exactly: "plan.txt" becomes
		  // "plan.txt.car", "a.car" is kept, and "a.CAR" becomes "a.CAR.car". A path of four
		  // characters or fewer is used as typed.
		  if (l>4){
			int l2 = l-4;
			String extension = nf2.substring(l2);
			if (extension.compareTo(".car")!=0)nf2 =  dir+".car";
		  }
		  // Only IOException is reported to the user. The message shows the path that was
		  // attempted.
		  try (FileOutputStream f2= new FileOutputStream(nf2)) { 
		      ObjectOutputStream o2= new ObjectOutputStream(f2);
		      if (iNoCartouche==1)o2.writeObject(CadrePrincipal.ca);
				if (iNoCartouche==2)o2.writeObject(CadrePrincipal.ca2);
		      o2.close();
		  } catch (IOException excep) {
		    noErreur = 1;
		  }
		  if (noErreur == 1)
			  JOptionPane.showMessageDialog(this, "Le cartouche n'a pas pu être enregistré :\n" + nf2, "Attention !",
					  JOptionPane.INFORMATION_MESSAGE);

	}
	// flux d'objets limité aux classes du programme et de la plate-forme
	private static ObjectInputStream ouvreFluxObjets(FileInputStream f) throws IOException {
		ObjectInputStream o = new ObjectInputStream(f);
		// In the filter pattern, "pkg.*" admits the classes of that one package, "java.awt.**"
		// also admits its subpackages, and the final "!*" rejects every other class. For arrays
		// the element type is checked, so ClassContacts[] passes through fenmeren.*.
		o.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
				"fenmeren.*;java.lang.*;java.util.*;java.text.*;java.awt.**;!*"));
		return o;
	}
	//	------------------  les contacts------------------------------
    public void litContacts() {
		// A missing or unreadable file is ignored, and con keeps its previous contents: the
		// initial 1000 empty slots or the last array loaded.
		try (FileInputStream f= new FileInputStream(Start.javaHome+"Contacts")) { 
		      ObjectInputStream o= ouvreFluxObjets(f);			
		      con = (ClassContacts[]) o.readObject();
		      o.close();		    
		} catch (java.lang.Exception excep) {
		}
      	DefaultComboBoxModel listModel2 = new DefaultComboBoxModel();
   	    int nbContacts=-1;
   	    // The count is taken from the first element only. When that element is null, the
   	    // NullPointerException leaves -1: the combo keeps its old model and is made non-editable.
   	    try{
   	    	nbContacts=con[0].nbContacts;
   	    }catch (NullPointerException e){}
   	    if (nbContacts!=-1){
	      	  for (int i=0;i<nbContacts;i++){
	      		  listModel2.addElement(con[i].Nom+" - "+con[i].Societe);
	      	  }
	        	jComboBoxContacts.setModel(listModel2);
   	    }
   	    if (nbContacts==-1){
   	    	jComboBoxContacts.setEditable(false);
   	    }else{
   	    	jComboBoxContacts.setEditable(true);
   	    }
   		
   	}    	

	/**
	 * Runs each time the window gains focus, so contacts edited elsewhere appear when the user
	 * comes back to it.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee=true;
		litContacts();
	}

	/**
	 * Fills the six lines from the contact at the selected index, which matches con because the
	 * model was built in array order. The index is -1 when nothing in the list is selected, and
	 * then nothing changes. String concatenation writes a null field as "null".
	 */
	public void jComboBoxContacts_actionPerformed(ActionEvent e) {
		int selection = jComboBoxContacts.getSelectedIndex();
		if (selection!=-1){			
			jTextFieldChaine1.setText(con[selection].Nom+" "+con[selection].Prenom);
			jTextFieldChaine2.setText(con[selection].Societe);
			jTextFieldChaine3.setText(con[selection].Adresse);					
			jTextFieldChaine4.setText(con[selection].CpltAdresse);					
			jTextFieldChaine5.setText(con[selection].CP+" "+con[selection].Ville);					
			jTextFieldChaine6.setText("Tél. : "+con[selection].Telephone+" - Fax : "+con[selection].Telecopie);					

		}
	}

	public void jTextFieldChaine1_keyPressed(KeyEvent e) {
		// touche entree 		
		if (e.getKeyCode()==KeyEvent.VK_ENTER){
			jTextFieldChaine2.setFocusable(true);
			jTextFieldChaine2.requestFocus();
		}
	}

	public void jTextFieldChaine2_keyPressed(KeyEvent e) {
		// touche entree 		
		if (e.getKeyCode()==KeyEvent.VK_ENTER){
			jTextFieldChaine3.setFocusable(true);
			jTextFieldChaine3.requestFocus();
		}		
	}

	public void jTextFieldChaine3_keyPressed(KeyEvent e) {
		// touche entree 		
		if (e.getKeyCode()==KeyEvent.VK_ENTER){
			jTextFieldChaine4.setFocusable(true);
			jTextFieldChaine4.requestFocus();
		}		
	}

	public void jTextFieldChaine4_keyPressed(KeyEvent e) {
		// touche entree 		
		if (e.getKeyCode()==KeyEvent.VK_ENTER){
			jTextFieldChaine5.setFocusable(true);
			jTextFieldChaine5.requestFocus();
		}		
	}

	public void jTextFieldChaine5_keyPressed(KeyEvent e) {
		// touche entree 		
		if (e.getKeyCode()==KeyEvent.VK_ENTER){
			jTextFieldChaine6.setFocusable(true);
			jTextFieldChaine6.requestFocus();
		}		
	}
	/**
	 * After a Yes, the undo entry is taken first. Then the six lines are cleared and validation()
	 * stores them, so the block remains with empty text while its colour, font, offsets and frame
	 * flag stay as they are. The dialogs have no parent, so they are centred on the screen.
	 */
	public void suppression(){    		
		
		int reponse = JOptionPane.showConfirmDialog(null,
					    "Etes-vous sûr(e) de vouloir supprimer le cartouche n° "
					    +String.valueOf(iNoCartouche)+" ?",
					    "Attention : suppression",JOptionPane.YES_NO_OPTION);
		if (reponse==JOptionPane.YES_OPTION){
			if (iNoCartouche==1 && CadrePrincipal.annulations){
				CadrePrincipal.enregistreAnnulation("cartouche 1"); // sauvegarde les valeurs dans les cartouches 
			}	
			if (iNoCartouche==2 && CadrePrincipal.annulations){
				CadrePrincipal.enregistreAnnulation("cartouche 2"); // sauvegarde les valeurs dans les cartouches 
			}				
			jTextFieldChaine1.setText("");
			jTextFieldChaine2.setText("");
			jTextFieldChaine3.setText("");
			jTextFieldChaine4.setText("");
			jTextFieldChaine5.setText("");
			jTextFieldChaine6.setText("");
			validation();
			dispose();
		}else {
			JOptionPane.showMessageDialog(null,"La suppression a été abandonnée...","Attention !",JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Clicks on Supprimer are handled by the ActionListener added in jbInit; this hook does
	 * nothing.
	 */
	public void jBtnSuppression_mouseClicked(MouseEvent e) {
	}
}
//--------------------------- fin modification pour le cartouche
