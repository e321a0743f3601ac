/*
 * Edits the title drawn on the planning panel through static state shared with CadrePrincipal: its
 * text, frame flag, colour, font, horizontal and vertical offsets and top position. Each slider
 * move takes an undo snapshot at most once per window and writes the slider value into its text
 * field. It then calls validation(), which copies every control into CadrePrincipal.tiPl and marks
 * the document modified, and finally repaints CadrePrincipal.jPanelPlanning. Valider runs the same
 * snapshot and validation before closing, while Annuler only closes, so values already written by
 * slider moves stay in tiPl. Police and Couleur open a font dialog and a colour dialog, and
 * resizing the window rescales every control's font.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class CadreTitrePlanning extends JFrame
{
   private static final long serialVersionUID = -7168038548471271405L;
   /**
    * Colour confirmed in boutonCouleur; it stays null until then, and validation() copies it into
    * tiPl.couleur whatever its value.
    */
   Color newColor = null;
   /**
    * Font that validation() stores in tiPl.police; within this class it is only assigned by
    * validation()'s default branch, and once set it is reused on later calls.
    */
   Font newFont = null; 
   /**
    * Set after the first undo snapshot, so a burst of slider events in the same window records
    * only one undo step; each new window starts again at false.
    */
   private boolean annulationEnregistree = false;

   /**
    * Records an undo snapshot labelled "titre" only when CadrePrincipal.annulations is on and this
    * window has not taken one yet; it must run before tiPl is written so the snapshot holds the
    * earlier title.
    */
   private void enregistreAvantModif()
   {
	   if(CadrePrincipal.annulations && !annulationEnregistree)
	   {
		   CadrePrincipal.enregistreAnnulation("titre");
		   annulationEnregistree = true;
	   }
   }

   public CadreTitrePlanning() {
     // Rescales all fonts whenever the frame is resized, including its first sizing, and so
     // replaces the size-12 fonts set in jbInit.
     this.addComponentListener(new ComponentAdapter() {
       public void componentResized(ComponentEvent e) {
		   double largeur = getSize().getWidth();
		   double hauteur = getSize().getHeight();
		   // Taille de police proportionnelle à la largeur, bornée entre 14 et 19
		   double dPolice = 12.0f*largeur/630f;
		   // Net effect is 12·width/630 + 1, truncated: width 630 gives 13, raised to 14; width
		   // 756 gives 15.4, so 15; any width from about 945 hits the 19 cap, and widths below
		   // about 683 stay at 14.
		   dPolice = dPolice - 12f + 13f;
		   int iPolice = (int ) dPolice ;
		   if(iPolice < 14){iPolice = 14 ;}
		   if(iPolice > 19){iPolice = 19 ;}		 

		   // These UIManager keys are global, so every option pane shown afterwards anywhere in
		   // the program uses this size.
		   UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
		   UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
		   UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));
		   
		   jLblTitrePlanning.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jTextFieldTitrePlanning.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jLblX.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jTextFieldPosX.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jBtnPolice.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jLblY.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jTextFieldPosY.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jBtnCouleur.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jCheckBoxCadre.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jLblPosYPlanning.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jTextFieldPositionPlanning.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		   jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));			 
		   jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
      }
     });

     
     // Moving the mouse over the window's background repaints the planning panel so it shows tiPl
     // as it currently stands.
     getContentPane().addMouseMotionListener(new MouseMotionAdapter() {
       public void mouseMoved(MouseEvent e) {
         CadrePrincipal.jPanelPlanning.repaint ();
       }
     });
     
     
    // If jbInit throws, the stack trace is printed and the frame keeps only the components added
    // before the failure.
    try   {    jbInit();  }
    catch(Exception exception)   {   exception.printStackTrace();   }
   }   // Constructeur
   
   
  // Composants
   JButton jBtnValider = new JButton();
   JButton jBtnAnnuler = new JButton();
   JLabel jLblTitrePlanning = new JLabel();
   JTextField jTextFieldTitrePlanning = new JTextField();
   JButton jBtnCouleur = new JButton();
   JButton jBtnPolice = new JButton();
   JCheckBox jCheckBoxCadre = new JCheckBox();
   JLabel jLblX = new JLabel();
   JTextField jTextFieldPosX = new JTextField();
   JLabel jLblY = new JLabel();
   JTextField jTextFieldPosY = new JTextField();
   JLabel jLblPosYPlanning = new JLabel();
   JTextField jTextFieldPositionPlanning = new JTextField();
   /**
    * Range 0 to 2000, with the minimum left at its default; positionX copies the value into posX
    * unchanged.
    */
   JSlider jSliderPositionX = new JSlider();
   /**
    * Range -300 to 800, starting at 13; positionY negates the value, so the stored offset runs
    * from -800 to 300.
    */
   JSlider jSliderPositionY = new JSlider();
   /**
    * Range 0 to 500 for the planning's top position.
    */
   JSlider jSliderPositionH = new JSlider();
   
   /**
    * Reads all the controls plus newColor and newFont and overwrites every listed field of tiPl.
    * It is called by Valider and after each slider move, so a slider event also commits the
    * current text, frame flag and colour.
    */
   void validation()
   {
	  // With no font chosen yet, a plain size-9 font in Fenmeren.npd is stored, so tiPl.police is
	  // never left null after validation.
	  if (newFont == null)
      {
         String sTaille;
         String sPolice ;
         
         {              // Police par défaut
            sTaille = "9" ;
            sPolice = Fenmeren.npd ;
         }
         
         // Parsing the fixed "9" always yields 9, so this branch cannot throw.
         int taille = Integer.parseInt(sTaille);
         Font f = new Font(sPolice, Font.PLAIN, taille);
         newFont = f;
      }

	   // Every field is copied into tiPl on each call. An unchosen colour keeps the title's own, and
	   // posHaut, posX and posY depend on how texteEnDouble handles empty or non-numeric text.
	   CadrePrincipal. tiPl.titre = jTextFieldTitrePlanning.getText () ; 
	   CadrePrincipal. tiPl.cadre = jCheckBoxCadre.isSelected () ;
	   CadrePrincipal. tiPl.couleur = newColor ;
	   CadrePrincipal. tiPl.police = newFont ;
	   CadrePrincipal. tiPl.posHaut =   CadrePrincipal.texteEnDouble(jTextFieldPositionPlanning.getText ())  ;
	   CadrePrincipal. tiPl.posX =  CadrePrincipal.texteEnDouble(jTextFieldPosX.getText ())  ;
	   CadrePrincipal. tiPl.posY =  CadrePrincipal.texteEnDouble(jTextFieldPosY.getText ()) ;
	   // Flags the document as changed on every call, including each slider move.
	   CadrePrincipal.modif = true ;
   }    // void validation()
   
   
   public void boutonValider() 
   {
	   // The undo snapshot is taken before the first write into tiPl (a slider move or validation()),
	   // so the step restores the previous title. This runs only when undo is enabled.
	   enregistreAvantModif();
	   // Closes right after writing; unlike the slider paths, no repaint of jPanelPlanning follows
	   // here.
	   validation(); dispose(); 
   }
   
   
   
   /**
    * Clicks are handled by the ActionListener added in jbInit, which calls boutonValider; this
    * hook, reached through the mouse adapter, does nothing.
    */
   public void jBtnValider_mouseClicked(MouseEvent e) {	   }
   
   /**
    * Reached through CadreTitrePlanning_jBtnAnnuler_mouseAdapter; the button's ActionListener also
    * calls dispose, so one click reaches dispose by both paths.
    */
   public void jBtnAnnuler_mouseClicked(MouseEvent e) {  dispose ();	  }
   
   void positionX()
   {
     enregistreAvantModif();
     int x = jSliderPositionX.getValue();
     // The text field must be filled before validation(), because validation() rereads posX from
     // this field; otherwise the old text would overwrite the slider value.
     jTextFieldPosX.setText(String.valueOf ( x ) );
     // The integer written here is written again as a double by validation() from the same text.
     CadrePrincipal.tiPl.posX = Integer.parseInt(jTextFieldPosX.getText());
     validation () ;  
     
     CadrePrincipal.jPanelPlanning.repaint (); 
   }   // void positionX ()

   
   void positionY (int signe)
   {
	  enregistreAvantModif();
	  // All three Y handlers pass -1, so a slider value of 200 becomes a posY of -200 and the
	  // initial 13 becomes -13.
	  int y = signe * 	jSliderPositionY.getValue();
	  jTextFieldPosY.setText(String.valueOf(y));
	  CadrePrincipal.tiPl.posY = Integer.parseInt(jTextFieldPosY.getText());
	  validation () ; CadrePrincipal.jPanelPlanning.repaint (); 
   }   // void positionY ()

   void positionH()
   {
     enregistreAvantModif();
     int h = jSliderPositionH.getValue();
     jTextFieldPositionPlanning.setText(String.valueOf ( h ) );
     // Written here and again by validation() from the same text, so both writes give the same
     // value.
     CadrePrincipal.tiPl.posHaut =  CadrePrincipal.texteEnDouble(jTextFieldPositionPlanning.getText()) ;
     validation () ;  CadrePrincipal.jPanelPlanning.repaint (); 
   }   // void positionH ()

   
   public void boutonPolice()
   {
     CadrePolice dlg = new CadrePolice();
     
     double dLargeur = this.getWidth ();
     double dHauteur = this.getHeight ();
     if(dHauteur < 430)     {  dHauteur = 430;    }
     // Width follows the clamped height at a 540:430 ratio: a 300-pixel-high frame gives a 540 ×
     // 430 dialog, and a 516-pixel one gives 648 × 516.
     dLargeur = dHauteur * 540/430 ;
     dlg.setSize ( (int) dLargeur ,  (int) dHauteur);

     Dimension dlgSize = dlg.getSize();
     Dimension frmSize = getSize();
     Point loc = getLocation();
     // Centres the dialog on this frame; when the dialog is larger, the offset is negative and the
     // dialog extends past the frame's top-left corner.
     dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

     dlg.setTitle ("Choix de la police") ;
     
     dlg.jLblTypePolice.setText("3");
     
     // Size, font name and style are prefilled only when the title already has a font; otherwise
     // the dialog keeps its own defaults.
     if( CadrePrincipal.tiPl.police != null )
	  {
    	  int iTaille = CadrePrincipal.tiPl.police.getSize ();
          String sTaille = String.valueOf (iTaille);
          dlg.jTextTaille.setText(sTaille);
          
          String sNomPolice = CadrePrincipal.tiPl.police.getFontName  ();
          int iStylePolice =  CadrePrincipal.tiPl.police.getStyle ();
          dlg.StylePolice = iStylePolice ;
          dlg.jLblPolice.setText(sNomPolice);
	  }
     

     dlg.setVisible(true);
     CadrePrincipal.jPanelPlanning.repaint ();
   }   // public void boutonPolice()
   public void jBtnPolice_mouseClicked (MouseEvent e)
   {	   }
   
   
   public void boutonCouleur()
   {
	   JLabel label = new JLabel("Hello, World", JLabel.CENTER ) ;
	   label.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
	   label.setSize(label.getPreferredSize ());
	   JColorChooser colorChooser = new JColorChooser(Color.RED);
	   colorChooser.setPreviewPanel(label);
	   
	   // Returns null when the dialog is cancelled; the previous colour is then kept.
	   Color choix = JColorChooser.showDialog(this,	"Choix de la couleur du titre de planning",   CadrePrincipal.tiPl.couleur) ;
	   if (choix == null) return;
	   newColor = choix;

	   // Previews the chosen colour on the title field and the button; tiPl.couleur changes only
	   // at the next validation(), from Valider or a slider move.
	   jTextFieldTitrePlanning.setForeground (newColor);
	   jBtnCouleur.setForeground (newColor);
   }
   public void jBtnCouleur_mouseClicked(MouseEvent e) {	   }

   
   /**
    * mouseMoved fires when the pointer moves over the slider with no button pressed, so merely
    * hovering reapplies the current value and can take the undo snapshot.
    */
   public void jSliderPositionX_keyPressed(KeyEvent e) { positionX (); }
   public void jSliderPositionX_mouseMoved(MouseEvent e) {	 positionX (); }
   public void jSliderPositionX_mouseReleased(MouseEvent e) {  positionX (); }
   
   /**
    * The -1 makes positionY store the slider value as a negative offset.
    */
   public void jSliderPositionY_keyPressed(KeyEvent e) {  positionY (-1); }
   public void jSliderPositionY_mouseMoved(MouseEvent e) {   positionY (-1); }
   public void jSliderPositionY_mouseReleased(MouseEvent e){	  positionY (-1); }
   
   public void jSliderPositionH_keyPressed(KeyEvent e) {   positionH (); }
   public void jSliderPositionH_mouseMoved(MouseEvent e) {    positionH (); }
   public void jSliderPositionH_mouseReleased(MouseEvent e) { 	positionH (); }

   /**
    * Sets CadrePrincipal.fenetreDesactivee to true each time this window is activated.
    */
   public void this_windowActivated(WindowEvent e)
   {CadrePrincipal.fenetreDesactivee = true; }

   
   private void jbInit () throws Exception
   {
	   // The icon path is Start.javaHome followed directly by the file name, with no separator
	   // added.
	   Image icone = Toolkit.getDefaultToolkit().getImage(  Start.javaHome + "fab1.png" ) ;
	   this.setIconImage(icone) ;

	   this.addWindowListener(new CadreTitrePlanning_this_windowAdapter(this));
	   
	   
	   GridBagLayout gridBagLayout = new GridBagLayout ();
	   {
		  // Only the first five of nine columns get a width, and the rest are 0; column 0 holds no
		  // component, so its 50 pixels act as a left margin.
		  int[] columnWidths = new int[9] ;
		  columnWidths[0] = 50 ;
		  columnWidths[1] = 54 ;
		  columnWidths[2] = 49 ;
		  columnWidths[3] = 94 ;
		  columnWidths[4] = 112 ;
		  gridBagLayout.columnWidths = columnWidths;
	   }
	   {
		   // Eight of eleven rows get heights; rows 0 and 7 hold no component and give spacing
		   // above the title label and above the buttons.
		   int[] rowHeights = new int[11] ;
		   rowHeights[0] = 18 ;
		   rowHeights[1] = 20 ;
		   rowHeights[2] = 20 ;
		   rowHeights[3] = 20 ;
		   rowHeights[4] = 17 ;
		   rowHeights[5] = 20 ;
		   rowHeights[6] = 35 ;
		   rowHeights[7] = 20 ;
		   gridBagLayout.rowHeights = rowHeights;
	   }
	   // Double.MIN_VALUE as the last column and row weight lets the trailing cell take any
	   // leftover space.
	   gridBagLayout.columnWeights = new double[] { 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, Double.MIN_VALUE };

	   { double[] rowWeights = new double[11];
		   rowWeights[0] = 0.0D ;
		   rowWeights[1] = 0.0D ;
		   rowWeights[2] = 0.0D ;
		   rowWeights[3] = 0.0D ;
		   rowWeights[4] = 0.0D ;
		   rowWeights[5] = 0.0D ;
		   rowWeights[6] = 0.0D ;
		   rowWeights[7] = 0.0D ;
		   rowWeights[8] = 0.0D ;
		   rowWeights[9] = 0.0D ;
		   rowWeights[10] = Double.MIN_VALUE ;
		   gridBagLayout.rowWeights = rowWeights;
	   }
	   
	   getContentPane().setLayout(gridBagLayout);

	   jBtnValider.addActionListener(new ActionListener() {
		   @Override
		   public void actionPerformed (  ActionEvent  e) { boutonValider (); }  });
	   // Starting size-12 fonts; the resize listener replaces them with Times New Roman.
	   jBtnValider.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   jBtnValider.setText("Valider");
	   jBtnValider.addMouseListener(new CadreTitrePlanning_jBtnValider_mouseAdapter(this));

	   // Repaints the planning panel on each key press; the title text itself reaches tiPl only
	   // through validation().
	   jTextFieldTitrePlanning.addKeyListener(new KeyAdapter() {
		   @Override
		   public void keyPressed(KeyEvent  e) {  	CadrePrincipal.jPanelPlanning.repaint (); } }); 
	   jLblTitrePlanning.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   jLblTitrePlanning.setText("Libellé du titre :");

	   GridBagConstraints gbc_jLblTitrePlanning = new GridBagConstraints();
	   gbc_jLblTitrePlanning.weighty = 0.1D;
	   gbc_jLblTitrePlanning.fill = GridBagConstraints.BOTH; 
	   gbc_jLblTitrePlanning.insets = new Insets(0, 0, 5, 5);
	   gbc_jLblTitrePlanning.gridwidth = 2;
	   gbc_jLblTitrePlanning.gridx = 1;
	   gbc_jLblTitrePlanning.gridy = 1;
	   getContentPane().add(jLblTitrePlanning, gbc_jLblTitrePlanning);
	   
	   jTextFieldTitrePlanning.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   GridBagConstraints gbc_jTextFieldTitre = new GridBagConstraints();
	   gbc_jTextFieldTitre.weighty = 0.1D;
	   gbc_jTextFieldTitre.fill = GridBagConstraints.BOTH;
	   gbc_jTextFieldTitre.insets = new Insets(0, 0, 5, 5);
	   // Spans columns 1 to 5, the full width used by the rows below.
	   gbc_jTextFieldTitre.gridwidth = 5;
	   
	   
	   gbc_jTextFieldTitre.gridx = 1;
	   gbc_jTextFieldTitre.gridy = 2;
	   getContentPane().add(jTextFieldTitrePlanning, gbc_jTextFieldTitre);
	   
	   jLblX.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   jLblX.setText("Décalage horizontal :");
	   GridBagConstraints gbc_jLblX = new GridBagConstraints();
	   gbc_jLblX.weightx = 0.3D;
	   gbc_jLblX.weighty = 0.1D;
	   gbc_jLblX.anchor = GridBagConstraints.WEST;   // alignement à gauche
	   gbc_jLblX.fill = GridBagConstraints.VERTICAL;
	   gbc_jLblX.insets = new Insets(0, 0, 5, 5);
	   gbc_jLblX.gridx = 1;
	   gbc_jLblX.gridy = 3;
	   getContentPane().add(jLblX, gbc_jLblX);
	   
	   jTextFieldPosX.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   GridBagConstraints gbc_jTextFieldTitre3 = new GridBagConstraints();
	   gbc_jTextFieldTitre3.weightx = 0.15D;
	   gbc_jTextFieldTitre3.weighty = 0.1D;
	   gbc_jTextFieldTitre3.fill = GridBagConstraints.BOTH;
	   gbc_jTextFieldTitre3.insets = new Insets(0, 0, 5, 5);
	   gbc_jTextFieldTitre3.gridx = 2;
	   gbc_jTextFieldTitre3.gridy = 3;
	   getContentPane().add(jTextFieldPosX, gbc_jTextFieldTitre3);

	
	   jSliderPositionX.setMaximum(2000);
	   jSliderPositionX.addMouseListener(new CadreTitrePlanning_jSliderPositionX_mouseAdapter(this));
	   jSliderPositionX.addMouseMotionListener(new CadreTitrePlanning_jSliderPositionX_mouseMotionAdapter(this));
	   jSliderPositionX.addKeyListener(new CadreTitrePlanning_jSliderPositionX_keyAdapter(this));

	   GridBagConstraints gbc_jSliderPositionX = new GridBagConstraints();
	   gbc_jSliderPositionX.weightx = 0.5D;
	   gbc_jSliderPositionX.weighty = 0.1D;
	   gbc_jSliderPositionX.fill = GridBagConstraints.BOTH;
	   gbc_jSliderPositionX.insets = new Insets(0, 0, 5, 5);
	   // Columns 3 and 4 hold the slider, leaving column 5 for the Police button; the Y and H
	   // sliders use the same span.
	   gbc_jSliderPositionX.gridwidth = 2;
	   gbc_jSliderPositionX.gridx = 3;
	   gbc_jSliderPositionX.gridy = 3;

	   getContentPane().add(jSliderPositionX, gbc_jSliderPositionX);
	   
	   
	   jBtnPolice.addActionListener(new ActionListener() {
		   @Override
		   public void actionPerformed(ActionEvent e) { boutonPolice(); } });
	   jBtnPolice.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   jBtnPolice.setText("Police");
	   jBtnPolice.addMouseListener(new CadreTitrePlanning_jBtnPolice_mouseAdapter(this));

	   GridBagConstraints gbc_jBtnPolice = new GridBagConstraints();
	   gbc_jBtnPolice.weightx = 0.15D;
	   gbc_jBtnPolice.weighty = 0.1D;
	   gbc_jBtnPolice.fill = GridBagConstraints.BOTH;
	   gbc_jBtnPolice.insets = new Insets(0, 0, 5, 5);
	   gbc_jBtnPolice.gridx = 5;
	   gbc_jBtnPolice.gridy = 3;
	   
	   getContentPane().add(jBtnPolice, gbc_jBtnPolice);
	   
	   jLblY.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   jLblY.setText("Décalage vertical :");
	   GridBagConstraints gbc_jLblY = new GridBagConstraints();
	   gbc_jLblY.weighty = 0.1D;
	   gbc_jLblY.fill = GridBagConstraints.BOTH;
	   gbc_jLblY.insets = new Insets(0, 0, 5, 5);
	   gbc_jLblY.gridx = 1;
	   gbc_jLblY.gridy = 4;
	   getContentPane().add(jLblY, gbc_jLblY);


	   jTextFieldPosY.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   GridBagConstraints gbc_jTextFieldPosY = new GridBagConstraints();
	   gbc_jTextFieldPosY.weighty = 0.1D;
	   gbc_jTextFieldPosY.fill = GridBagConstraints.BOTH;
	   gbc_jTextFieldPosY.insets = new Insets(0, 0, 5, 5);
	   gbc_jTextFieldPosY.gridx = 2;
	   gbc_jTextFieldPosY.gridy = 4;
	   getContentPane().add(jTextFieldPosY, gbc_jTextFieldPosY);

	   jSliderPositionY.setMaximum(800);
	   jSliderPositionY.setMinimum(-300);
	   jSliderPositionY.setValue(13);

	   jSliderPositionY.addMouseListener(new CadreTitrePlanning_jSliderPositionY_mouseAdapter(this));
	   jSliderPositionY.addMouseMotionListener(new CadreTitrePlanning_jSliderPositionY_mouseMotionAdapter(this));
	   jSliderPositionY.addKeyListener(new CadreTitrePlanning_jSliderPositionY_keyAdapter(this));

	   GridBagConstraints gbc_jSliderPositionY = new GridBagConstraints();
	   gbc_jSliderPositionY.weighty = 0.1D;
	   gbc_jSliderPositionY.fill = GridBagConstraints.BOTH;
	   gbc_jSliderPositionY.insets = new Insets(0, 0, 5, 5);
	   gbc_jSliderPositionY.gridwidth = 2;
	   gbc_jSliderPositionY.gridx = 3;
	   gbc_jSliderPositionY.gridy = 4;
	   getContentPane().add(jSliderPositionY, gbc_jSliderPositionY);
	   
	   jBtnCouleur.addActionListener(new ActionListener()  {
		   @Override
		   public void actionPerformed(ActionEvent e) {	boutonCouleur();  }  });
	   jBtnCouleur.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   jBtnCouleur.setText("Couleur");
	   jBtnCouleur.addMouseListener(new CadreTitrePlanning_jBtnCouleur_mouseAdapter(this));

	   GridBagConstraints gbc_jBtnCouleur = new GridBagConstraints();
	   gbc_jBtnCouleur.weighty = 0.1D;
	   gbc_jBtnCouleur.fill = GridBagConstraints.BOTH;
	   gbc_jBtnCouleur.insets = new Insets(0, 0, 5, 5);
	   gbc_jBtnCouleur.gridx = 5;
	   gbc_jBtnCouleur.gridy = 4;
	   getContentPane().add(jBtnCouleur, gbc_jBtnCouleur);

	   jCheckBoxCadre.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   jCheckBoxCadre.setText("Cadre");
	   GridBagConstraints gbc_jCheckBoxCadre = new GridBagConstraints();
	   gbc_jCheckBoxCadre.weighty = 0.1D;
	   gbc_jCheckBoxCadre.fill = GridBagConstraints.BOTH;
	   gbc_jCheckBoxCadre.insets = new Insets(0, 0, 5, 5);
	   gbc_jCheckBoxCadre.gridx = 1;
	   gbc_jCheckBoxCadre.gridy = 5;
	   getContentPane().add(jCheckBoxCadre, gbc_jCheckBoxCadre);
	   
	   jLblPosYPlanning.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   jLblPosYPlanning.setText("Position haute planning :");
	   GridBagConstraints gbc_jLblH = new GridBagConstraints();
	   gbc_jLblH.weighty = 0.1D;
	   gbc_jLblH.fill = GridBagConstraints.BOTH;
	   gbc_jLblH.insets = new Insets(0, 0, 5, 5);
	   gbc_jLblH.gridx = 1;
	   gbc_jLblH.gridy = 6;
	   getContentPane().add(jLblPosYPlanning, gbc_jLblH);
	   
	   
	   jTextFieldPositionPlanning.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   GridBagConstraints gbc_jTextFieldPositionPlanning = new GridBagConstraints();
	   gbc_jTextFieldPositionPlanning.weighty = 0.1D;
	   gbc_jTextFieldPositionPlanning.fill = GridBagConstraints.BOTH;
	   gbc_jTextFieldPositionPlanning.insets = new Insets(0, 0, 5, 5);
	   gbc_jTextFieldPositionPlanning.gridx = 2;
	   gbc_jTextFieldPositionPlanning.gridy = 6;
	   getContentPane().add(jTextFieldPositionPlanning, gbc_jTextFieldPositionPlanning);


	   jSliderPositionH.setMaximum(500);

	   jSliderPositionH.addMouseListener(new CadreTitrePlanning_jSliderPositionH_mouseAdapter(this));
	   jSliderPositionH.addMouseMotionListener(new CadreTitrePlanning_jSliderPositionH_mouseMotionAdapter(this));
	   jSliderPositionH.addKeyListener(new CadreTitrePlanning_jSliderPositionH_keyAdapter(this));

	   GridBagConstraints gbc_jSliderPositionH = new GridBagConstraints();
	   gbc_jSliderPositionH.weighty = 0.1D;
	   gbc_jSliderPositionH.fill = GridBagConstraints.BOTH;
	   gbc_jSliderPositionH.insets = new Insets(0, 0, 5, 5);
	   gbc_jSliderPositionH.gridwidth = 2;
	   gbc_jSliderPositionH.gridx = 3;
	   gbc_jSliderPositionH.gridy = 6;
	   getContentPane().add(jSliderPositionH, gbc_jSliderPositionH);

	   
	   
	   GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
	   gbc_jBtnValider.weighty = 0.1D;
	   gbc_jBtnValider.fill = GridBagConstraints.BOTH;
	   gbc_jBtnValider.insets = new Insets(0, 0, 5, 5);
	   gbc_jBtnValider.gridwidth = 2;
	   gbc_jBtnValider.gridx = 1;
	   // Row 8 leaves row 7 empty as a gap above the Valider and Annuler buttons.
	   gbc_jBtnValider.gridy = 8;
	   getContentPane().add(jBtnValider, gbc_jBtnValider);
	   jBtnAnnuler.addActionListener(new ActionListener() {
		   @Override
		   public void actionPerformed(ActionEvent e) { dispose(); }   });
	   
	   jBtnAnnuler.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
	   jBtnAnnuler.setText("Annuler");
	   jBtnAnnuler.addMouseListener(new CadreTitrePlanning_jBtnAnnuler_mouseAdapter(this));
	   GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
	   gbc_jBtnAnnuler.weighty = 0.1D;
	   gbc_jBtnAnnuler.fill = GridBagConstraints.BOTH;
	   gbc_jBtnAnnuler.insets = new Insets(0, 0, 5, 5);
	   gbc_jBtnAnnuler.gridx = 3;
	   gbc_jBtnAnnuler.gridy = 8;
	   getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);

   }  // void jbInit()

}
