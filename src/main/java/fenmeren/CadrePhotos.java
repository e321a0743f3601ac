/*
 * Shows a Swing window for picking a JPEG photo, previewing it, and setting its horizontal
 * position, vertical position and width. Slider moves, and pointer moves over the content pane,
 * copy slider values into the three text fields. enregistre then parses those fields and writes a
 * photo record into a shared static slot, chosen by the hidden label jLblType, and the planning
 * panel is repainted. Before the first write of each window, one undo step is recorded.
 * affichePhoto loads the image into jPanelFond, scaled to a 339-pixel-wide box, and panelPhoto
 * attaches that panel inside the preview area. Valider saves once more and closes the window;
 * Annuler only closes it.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

public class CadrePhotos extends JFrame {

	private static final long serialVersionUID = -6835019607233390096L;
	/**
	 * Holds null until a caller or one of the methods below sets it. enregistre copies whatever it
	 * holds into the photo record, null or "" included.
	 */
	String cheminPhoto;
	/**
	 * Each new CadrePhotos starts at false, so each window records at most one undo step, however
	 * many slider moves follow.
	 */
	private boolean annulationEnregistree = false;

	// The undo step is taken once, before the first write of this window (a slider, a mouse move
	// or Valider), so undoing restores the photo as it was when the window opened.
	private void enregistreAvantModif() {
		if (CadrePrincipal.annulations && !annulationEnregistree) {
			CadrePrincipal.enregistreAnnulation("Photo"); //$NON-NLS-1$
			annulationEnregistree = true;
		}
	}
	JFileChooser jFileChooser1 = new JFileChooser();
	/**
	 * Built during field initialization, when cheminPhoto is still null because it has no
	 * initializer. The real picture is passed in later through afficheImage in affichePhoto.
	 */
	JPanelImage jPanelFond = new JPanelImage(cheminPhoto, 2);

    public CadrePhotos() {
        // One pointer move over the content pane runs all three slider handlers. Each handler
        // calls enregistre and repaints the planning, so a single move saves three times.
        getContentPane().addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                positionX();
                positionY();
                largeurPhoto();
			}
        });
        this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
            // The computed height is discarded; only the width drives the font size.
            double largeur = CadrePhotos.this.getSize().getWidth();
            CadrePhotos.this.getSize().getHeight();
        	// The three steps add up to width*12/900 + 1. For a width of 900 that is 13, raised to
        	// 14; for 1200 it is 17; for 1500 it is 21, capped at 18. The font grows with the
        	// window only between widths of about 975 and 1350.
        	double dPolice = largeur*12/900;
        	dPolice = dPolice-12;
        	dPolice = dPolice + 13;
        	
        	int iPolice = (int)dPolice;
        	if (iPolice < 14)
        		iPolice = 14;
        	if (iPolice > 18)
        		iPolice = 18;
            // UIManager defaults are global, so every option pane the application opens after a
            // resize uses this font, not only dialogs from this window.
            UIManager.put("OptionPane.messageFont", new Font("Times New Roman", 0, iPolice)); //$NON-NLS-1$
            UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", 0, iPolice)); //$NON-NLS-1$
            UIManager.put("OptionPane.font", new Font("Times New Roman", 0, iPolice)); //$NON-NLS-1$
             jLblPosX.setFont(new Font("Times New Roman", 0, iPolice));
             jTextFieldPositionX.setFont(new Font("Times New Roman", 0, iPolice));
             jLblPosY.setFont(new Font("Times New Roman", 0, iPolice));
             jTextFieldPositionY.setFont(new Font("Times New Roman", 0, iPolice));
             jLblLargeurPhoto.setFont(new Font("Times New Roman", 0, iPolice));
             jTextFieldLargeurPhoto.setFont(new Font("Times New Roman", 0, iPolice));
             jBtnSelectionPhoto.setFont(new Font("Times New Roman", 0, iPolice));
             jBrnSuppressionPhoto.setFont(new Font("Times New Roman", 0, iPolice));
             jBtnValider.setFont(new Font("Times New Roman", 0, iPolice));
             jBtnAnnuler.setFont(new Font("Times New Roman", 0, iPolice));
             }

        });

        // If jbInit throws, the trace is printed and the frame is still built, with whatever
        // components had already been added.
        try {
            jbInit();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }


    private void jbInit() throws Exception {
        this.addWindowListener(new CadrePhotos_this_windowAdapter(this));
        // With a null layout, the preview's child jPanelFond is placed only by the setBounds call
        // in affichePhoto.
        jPPhoto.setLayout(null);
        jPPhoto.setBounds(new Rectangle(9, 9, 339, 290));
        this.addMouseMotionListener(new CadrePhotos_this_mouseMotionAdapter(this));
        GridBagLayout gridBagLayout = new GridBagLayout();
        // All layout-level weights are zero, so stretching follows the weightx and weighty set on
        // each component's constraints. For example, the preview's 0.7 weighty takes most of the
        // extra height.
        gridBagLayout.columnWidths = new int[]{52, 126, 112, 157, 2, 60, 47, 0, 0};
        gridBagLayout.rowHeights = new int[]{21, 19, 19, 18, 19, 18, 19, 21, 21, 23, 0, 0};
        gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        getContentPane().setLayout(gridBagLayout);
        // Sliders keep JSlider's default minimum of 0, so horizontal and vertical positions range
        // from 0 to 800.
        jSliderPositionX.setMaximum(800);
        jSliderPositionX.addMouseListener(new CadrePhotos_jSliderPositionX_mouseAdapter(this));
        jSliderPositionX.addMouseMotionListener(new CadrePhotos_jSliderPositionX_mouseMotionAdapter(this));
        jSliderPositionX.addKeyListener(new CadrePhotos_jSliderPositionX_keyAdapter(this));
        
        GridBagConstraints gbc_jLblNum = new GridBagConstraints();
        gbc_jLblNum.weighty = 0.1;
        gbc_jLblNum.fill = GridBagConstraints.BOTH;
        gbc_jLblNum.insets = new Insets(0, 0, 5, 5);
        gbc_jLblNum.gridx = 0;
        gbc_jLblNum.gridy = 0;
        getContentPane().add(jLblNum, gbc_jLblNum);

        jLblType.setForeground(Color.black);
        jLblType.setHorizontalAlignment(SwingConstants.RIGHT);
        GridBagConstraints gbc_jLblType = new GridBagConstraints();
        gbc_jLblType.weighty = 0.1;
        gbc_jLblType.fill = GridBagConstraints.BOTH;
        gbc_jLblType.insets = new Insets(0, 0, 5, 5);
        gbc_jLblType.gridx = 6;
        gbc_jLblType.gridy = 0;
        getContentPane().add(jLblType, gbc_jLblType);
        // The label's text routes enregistre: "P", "O" or "T". Any other text saves nothing except
        // the modified flag.
        jLblType.setVisible(false);//valeur P,O,T


        // Starts with the Fenmeren.npd font at size 12; the resize listener later replaces it with
        // Times New Roman at 14 to 18.
        jLblPosX.setFont(new Font(Fenmeren.npd, 0, 12));
        jLblPosX.setText("Position horizontale :"); //$NON-NLS-1$
        GridBagConstraints gbc_jLblPosX = new GridBagConstraints();
        gbc_jLblPosX.weightx = 0.2;
        gbc_jLblPosX.weighty = 0.1;
        gbc_jLblPosX.anchor = GridBagConstraints.EAST;
        gbc_jLblPosX.fill = GridBagConstraints.VERTICAL;
        gbc_jLblPosX.insets = new Insets(0, 0, 5, 5);
        gbc_jLblPosX.gridx = 3;
        gbc_jLblPosX.gridy = 1;
        getContentPane().add(jLblPosX, gbc_jLblPosX);
        GridBagConstraints gbc_jTextFieldPositionX = new GridBagConstraints();
        gbc_jTextFieldPositionX.weightx = 0.3;
        gbc_jTextFieldPositionX.weighty = 0.1;
        gbc_jTextFieldPositionX.fill = GridBagConstraints.BOTH;
        gbc_jTextFieldPositionX.insets = new Insets(0, 0, 5, 5);
        gbc_jTextFieldPositionX.gridwidth = 3;
        gbc_jTextFieldPositionX.gridx = 4;
        gbc_jTextFieldPositionX.gridy = 1;
        getContentPane().add(jTextFieldPositionX, gbc_jTextFieldPositionX);
        GridBagConstraints gbc_jSliderPositionX = new GridBagConstraints();
        gbc_jSliderPositionX.weighty = 0.1;
        gbc_jSliderPositionX.fill = GridBagConstraints.BOTH;
        gbc_jSliderPositionX.insets = new Insets(0, 0, 5, 5);
        gbc_jSliderPositionX.gridwidth = 3;
        gbc_jSliderPositionX.gridx = 4;
        gbc_jSliderPositionX.gridy = 2;
        getContentPane().add(jSliderPositionX, gbc_jSliderPositionX);


        jLblPosY.setFont(new Font(Fenmeren.npd, 0, 12));
        jLblPosY.setText("Position verticale :"); //$NON-NLS-1$
        GridBagConstraints gbc_jLblPosY = new GridBagConstraints();
        gbc_jLblPosY.weighty = 0.1;
        gbc_jLblPosY.anchor = GridBagConstraints.EAST;
        gbc_jLblPosY.fill = GridBagConstraints.VERTICAL;
        gbc_jLblPosY.insets = new Insets(0, 0, 5, 5);
        gbc_jLblPosY.gridx = 3;
        gbc_jLblPosY.gridy = 3;
        getContentPane().add(jLblPosY, gbc_jLblPosY);
        GridBagConstraints gbc_jTextFieldPositionY = new GridBagConstraints();
        gbc_jTextFieldPositionY.weighty = 0.1;
        gbc_jTextFieldPositionY.fill = GridBagConstraints.BOTH;
        gbc_jTextFieldPositionY.insets = new Insets(0, 0, 5, 5);
        gbc_jTextFieldPositionY.gridwidth = 3;
        gbc_jTextFieldPositionY.gridx = 4;
        gbc_jTextFieldPositionY.gridy = 3;
        getContentPane().add(jTextFieldPositionY, gbc_jTextFieldPositionY);
        jSliderPositionY.setMaximum(800);
        jSliderPositionY.addMouseListener(new CadrePhotos_jSliderPositionY_mouseAdapter(this));
        jSliderPositionY.addMouseMotionListener(new CadrePhotos_jSliderPositionY_mouseMotionAdapter(this));
        jSliderPositionY.addKeyListener(new CadrePhotos_jSliderPositionY_keyAdapter(this));
        GridBagConstraints gbc_jSliderPositionY = new GridBagConstraints();
        gbc_jSliderPositionY.weighty = 0.1;
        gbc_jSliderPositionY.fill = GridBagConstraints.BOTH;
        gbc_jSliderPositionY.insets = new Insets(0, 0, 5, 5);
        gbc_jSliderPositionY.gridwidth = 3;
        gbc_jSliderPositionY.gridx = 4;
        gbc_jSliderPositionY.gridy = 4;
        getContentPane().add(jSliderPositionY, gbc_jSliderPositionY);

        jLblLargeurPhoto.setFont(new Font(Fenmeren.npd, 0, 12));
        jLblLargeurPhoto.setText("Largeur Photo :"); //$NON-NLS-1$
        GridBagConstraints gbc_jLblLargeurPhoto = new GridBagConstraints();
        gbc_jLblLargeurPhoto.weighty = 0.1;
        gbc_jLblLargeurPhoto.anchor = GridBagConstraints.EAST;
        gbc_jLblLargeurPhoto.fill = GridBagConstraints.VERTICAL;
        gbc_jLblLargeurPhoto.insets = new Insets(0, 0, 5, 5);
        gbc_jLblLargeurPhoto.gridx = 3;
        gbc_jLblLargeurPhoto.gridy = 5;
        getContentPane().add(jLblLargeurPhoto, gbc_jLblLargeurPhoto);
        GridBagConstraints gbc_jTextFieldLargeurPhoto = new GridBagConstraints();
        gbc_jTextFieldLargeurPhoto.weighty = 0.1;
        gbc_jTextFieldLargeurPhoto.fill = GridBagConstraints.BOTH;
        gbc_jTextFieldLargeurPhoto.insets = new Insets(0, 0, 5, 5);
        gbc_jTextFieldLargeurPhoto.gridwidth = 3;
        gbc_jTextFieldLargeurPhoto.gridx = 4;
        gbc_jTextFieldLargeurPhoto.gridy = 5;
        getContentPane().add(jTextFieldLargeurPhoto, gbc_jTextFieldLargeurPhoto);
        jBtnSelectionPhoto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boutonSelectionPhoto();
            }
        });
        jBtnSelectionPhoto.setFont(new Font(Fenmeren.npd, 0, 12));
        jBtnSelectionPhoto.setText("Insertion Photographie"); //$NON-NLS-1$
        jBtnSelectionPhoto.addMouseListener(new CadrePhotos_jBtnSelectionPhoto_mouseAdapter(this));
        // The width slider runs from 0 to 400. A 0 from it reaches enregistre as the text "0",
        // which is then stored as 100.
        jSliderLargeurPhoto.setMaximum(400);
        jSliderLargeurPhoto.addMouseListener(new CadrePhotos_jSliderLargeurPhoto_mouseAdapter(this));
        jSliderLargeurPhoto.addMouseMotionListener(new CadrePhotos_jSliderLargeurPhoto_mouseMotionAdapter(this));
        jSliderLargeurPhoto.addKeyListener(new CadrePhotos_jSliderLargeurPhoto_keyAdapter(this));
        GridBagConstraints gbc_jSliderLargeurPhoto = new GridBagConstraints();
        gbc_jSliderLargeurPhoto.weighty = 0.1;
        gbc_jSliderLargeurPhoto.fill = GridBagConstraints.BOTH;
        gbc_jSliderLargeurPhoto.insets = new Insets(0, 0, 5, 5);
        gbc_jSliderLargeurPhoto.gridwidth = 3;
        gbc_jSliderLargeurPhoto.gridx = 4;
        gbc_jSliderLargeurPhoto.gridy = 6;
        getContentPane().add(jSliderLargeurPhoto, gbc_jSliderLargeurPhoto);
        GridBagConstraints gbc_jBtnSelectionPhoto = new GridBagConstraints();
        gbc_jBtnSelectionPhoto.weightx = 0.45;
        gbc_jBtnSelectionPhoto.weighty = 0.1;
        gbc_jBtnSelectionPhoto.anchor = GridBagConstraints.EAST;
        gbc_jBtnSelectionPhoto.fill = GridBagConstraints.VERTICAL;
        gbc_jBtnSelectionPhoto.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnSelectionPhoto.gridwidth = 4;
        gbc_jBtnSelectionPhoto.gridx = 3;
        gbc_jBtnSelectionPhoto.gridy = 7;
        getContentPane().add(jBtnSelectionPhoto, gbc_jBtnSelectionPhoto);
        jBrnSuppressionPhoto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boutonSuppressionPhoto();
            }
        });
        jBrnSuppressionPhoto.setFont(new Font(Fenmeren.npd, 0, 12));
        jBrnSuppressionPhoto.setText("Suppression Photographie"); //$NON-NLS-1$
        jBrnSuppressionPhoto.addMouseMotionListener(new CadrePhotos_jBrnSuppressionPhoto_mouseMotionAdapter(this));
        jBrnSuppressionPhoto.addMouseListener(new CadrePhotos_jBrnSuppressionPhoto_mouseAdapter(this));
        GridBagConstraints gbc_jBrnSuppressionPhoto = new GridBagConstraints();
        gbc_jBrnSuppressionPhoto.weighty = 0.1;
        gbc_jBrnSuppressionPhoto.anchor = GridBagConstraints.EAST;
        gbc_jBrnSuppressionPhoto.fill = GridBagConstraints.VERTICAL;
        gbc_jBrnSuppressionPhoto.insets = new Insets(0, 0, 5, 5);
        gbc_jBrnSuppressionPhoto.gridwidth = 4;
        gbc_jBrnSuppressionPhoto.gridx = 3;
        gbc_jBrnSuppressionPhoto.gridy = 8;
        getContentPane().add(jBrnSuppressionPhoto, gbc_jBrnSuppressionPhoto);
        jBtnAnnuler.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        jBtnAnnuler.setFont(new Font(Fenmeren.npd, 0, 12));
        jBtnAnnuler.setText("Annuler"); //$NON-NLS-1$
        jBtnAnnuler.addMouseListener(new CadrePhotos_jBtnAnnuler_mouseAdapter(this));
        jBtnValider.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boutonValider();
            }
        });
        jBtnValider.setFont(new Font(Fenmeren.npd, 0, 12));
        jBtnValider.setText("Valider"); //$NON-NLS-1$
        jBtnValider.addMouseListener(new CadrePhotos_jBtnValider_mouseAdapter(this));
        GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
        gbc_jBtnValider.weighty = 0.1;
        gbc_jBtnValider.fill = GridBagConstraints.BOTH;
        gbc_jBtnValider.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnValider.gridx = 2;
        gbc_jBtnValider.gridy = 9;
        getContentPane().add(jBtnValider, gbc_jBtnValider);
        GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
        gbc_jBtnAnnuler.weighty = 0.1;
        gbc_jBtnAnnuler.anchor = GridBagConstraints.WEST;
        gbc_jBtnAnnuler.fill = GridBagConstraints.VERTICAL;
        gbc_jBtnAnnuler.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnAnnuler.gridx = 3;
        gbc_jBtnAnnuler.gridy = 9;
        getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);
        // The preview spans columns 1 and 2 and rows 1 to 7, to the left of the controls in
        // columns 3 to 6.
        GridBagConstraints gbc_jPPhoto = new GridBagConstraints();
        gbc_jPPhoto.weightx = 0.3;
        gbc_jPPhoto.weighty = 0.7;
        gbc_jPPhoto.fill = GridBagConstraints.BOTH;
        gbc_jPPhoto.insets = new Insets(0, 0, 0, 5);
        gbc_jPPhoto.gridx = 1;
        gbc_jPPhoto.gridy = 1;
        gbc_jPPhoto.gridwidth = 2;
        gbc_jPPhoto.gridheight = 7;
        getContentPane().add(jPPhoto, gbc_jPPhoto);
        // Plain string concatenation, so Start.javaHome must end with a path separator for the
        // icon to be found.
        Image icone = Toolkit.getDefaultToolkit().getImage (Start.javaHome + "fab1.png"); //$NON-NLS-1$
        setIconImage(icone);
    }
    JButton jBtnValider = new JButton();
    JButton jBtnAnnuler = new JButton();
    JLabel jLblPosX = new JLabel();
    JTextField jTextFieldPositionX = new JTextField();
    JLabel jLblPosY = new JLabel();
    JTextField jTextFieldPositionY = new JTextField();
    JLabel jLblLargeurPhoto = new JLabel();
    JTextField jTextFieldLargeurPhoto = new JTextField();
	JButton jBtnSelectionPhoto = new JButton();
	JButton jBrnSuppressionPhoto = new JButton();
	JSlider jSliderPositionX = new JSlider();
	JSlider jSliderPositionY = new JSlider();
	JSlider jSliderLargeurPhoto = new JSlider();
    JLabel jLblType = new JLabel();
    JLabel jLblNum = new JLabel();
    panelPhoto jPPhoto = new panelPhoto();

    /**
     * Reads the text fields, not the sliders, so values typed by hand are saved too. A slider move
     * overwrites only its own field.
     */
    void enregistre() {
		enregistreAvantModif();
		int largeur = 0;
		try {
		   largeur = Integer.parseInt(jTextFieldLargeurPhoto.getText());
		}
		catch (NumberFormatException nfe) {
			largeur = 0;
		}
		// An empty or non-numeric width parses as 0 and is then stored as 100. For example, "abc"
		// becomes 0 and then 100. Bad position text simply stays 0.
		if (largeur == 0) largeur = 100;
		int positionX = 0;
		try {
		   positionX = Integer.parseInt(jTextFieldPositionX.getText());
		}
		catch (NumberFormatException nfe) {
			positionX = 0;
		}
		int positionY = 0;
		try {
		   positionY = Integer.parseInt(jTextFieldPositionY.getText());
		}
		catch (NumberFormatException nfe) {
			positionY = 0;
		}

		// compareTo returning 0 here means the label text equals "P" exactly. This branch updates
		// the existing phTab[0] entry in place.
		if (jLblType.getText().compareTo("P") == 0) { //photo du planning //$NON-NLS-1$
			CadrePrincipal.phTab[0].largeur = largeur;
			CadrePrincipal.phTab[0].positionX = positionX;
			CadrePrincipal.phTab[0].positionY = positionY;
			CadrePrincipal.phTab[0].cheminFichier = cheminPhoto;
			CadrePrincipal.phTab[0].nbPhotos = 1;
		}
		// A fresh record is built on each call and is stored only by the "O" and "T" branches.
		// Every save therefore replaces the earlier object there instead of changing it.
		ClassPhotoTableau ph = new ClassPhotoTableau();
		ph.largeur = largeur;
		ph.positionX = positionX;
		ph.positionY = positionY;
		ph.cheminFichier = cheminPhoto;
		ph.nbPhotos = 1;
		if (jLblType.getText().compareTo("O") == 0) { //photo de l'operation //$NON-NLS-1$
			// jLblNum holds a 1-based operation number: "3" selects opTab[2].
			int numOperation = Integer.parseInt(jLblNum.getText());
			numOperation--;
			CadrePrincipal.opTab[numOperation].photo = ph;
		}

		if (jLblType.getText().compareTo("T") == 0) { //photo de la tache //$NON-NLS-1$
			CadreOperationTaches.ph = ph;
		}

		// Set on every call, even when no type label matched.
		CadrePrincipal.modif = true;

	}

    public void boutonValider() {
		// enregistre takes the undo snapshot before its first write, here or at an earlier slider
		// move, so that undoing restores the state from before this edit.
		enregistre();
		dispose();
	}

    public void jBtnValider_mouseClicked(MouseEvent e) {
	}
    public void jBtnAnnuler_mouseClicked(MouseEvent e) {
    	dispose();
	}

	void affichePhoto(String cheminPhoto2) {
		// A null or empty path does nothing, which leaves the preview as it was.
		if ((cheminPhoto2 != null) && (cheminPhoto2.compareTo("") != 0)) {//$NON-NLS-1$
	  		double hauteurV;
			int hauteurE;
	  		// Matches the 339-pixel width the preview panel is given in jbInit.
	  		int largeurChoisie = 339;
	  		int positionX=0;
	  		int positionY=0;

		    ImageObserver io = null;
		    Image image = new ImageIcon(cheminPhoto2).getImage();

		    double largeur = image.getWidth(io);
		    double hauteur = image.getHeight(io);
		    boolean tailleOk=false;
		    // ImageIcon waits for the image to load; getWidth/getHeight return -1 if it could not
		    // be read, and nothing is placed until both are known.
		    if ((hauteur != -1) && (largeur != -1)) {
		   	   tailleOk=true;
		    }
	  		// Width over height. A 1600x1200 image gives 1.333, so hauteurE = (int)(339/1.333) =
	  		// 254, and the box becomes 339x254 at (0,0).
	  		double facteur = largeur/hauteur;
			jPanelFond.setOpaque(false);
	   		hauteurV = (int)(largeurChoisie/facteur);
	   		hauteurE = (int)hauteurV;
	   		if (tailleOk) {
				// The panel is handed the empty path, then resized, then handed the new file.
				// boutonSuppressionPhoto uses the same empty-path call.
				jPanelFond.afficheImage("", 2); //$NON-NLS-1$
				jPanelFond.setBounds(new Rectangle (positionX, positionY, largeurChoisie, hauteurE));
				jPanelFond.afficheImage(cheminPhoto2, 2);
				// Only a readable image updates cheminPhoto here.
				cheminPhoto = cheminPhoto2;
				// panelPhoto ignores its Graphics argument, so this call only attaches jPanelFond
				// to the preview.
				jPPhoto.paintComponent(jPPhoto.getGraphics());
			}
		}
	}
	/**
	 * Draws nothing itself; each paint call adds jPanelFond as its child again, so the loaded
	 * picture stays inside the preview.
	 */
	class panelPhoto extends JPanel {
		public void paintComponent(Graphics comp) {
		   add(jPanelFond);
		}
	}
    public void this_windowActivated(WindowEvent e) {
   	// e is never read, which is why other methods here call this with null.
   	CadrePrincipal.fenetreDesactivee=true;
   	  	// An empty path still gets through this check, but affichePhoto then returns at once, and
   	  	// only the attach step runs.
   	  	if (cheminPhoto != null) {
   	  		affichePhoto(cheminPhoto);
   	  		jPPhoto.paintComponent(jPPhoto.getGraphics());
   	  	}
    }

	public void boutonSelectionPhoto() {
	    // Accepts names ending in .jpg in any letter case, such as IMG.JPG, plus directories so
	    // the user can browse.
	    jFileChooser1.setFileFilter(new FileFilter() {
	        public boolean accept(File f) {
	            String name = f.getName().toLowerCase();
			    if (name.endsWith(".jpg") || f.isDirectory()) { //$NON-NLS-1$
			     return true;
			    }
			    return false;
			   }
	        public String getDescription() {
	            return "fichiers jpeg"; //$NON-NLS-1$
	        }
	    });

	    new File("."); //$NON-NLS-1$
	    String nomF = Start.javaUserPath;
	    // Drops the last character of Start.javaUserPath before using it as the starting folder; a
	    // value like dir/ opens dir.
	    nomF = nomF.substring(0,nomF.length()-1);
	    File f2 = new File(nomF);
	    jFileChooser1.setCurrentDirectory(f2);
	    if (jFileChooser1.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
	    	jBrnSuppressionPhoto_mouseClicked(null);
	    	String cheminComplet = jFileChooser1.getSelectedFile().getPath();
	    	// Set before loading, so the path is kept even if the file then fails to load.
	    	cheminPhoto = cheminComplet;
  	  		// affichePhoto waits for the image to load, so the first call already shows it.
  	  		affichePhoto(cheminPhoto);
  	  		affichePhoto(cheminPhoto);
  	  		// Runs the load and the attach once more through the window-activation path.
  	  		this_windowActivated(null);
		}
	}
	public void jBtnSelectionPhoto_mouseClicked(MouseEvent e) {
	}
	public void boutonSuppressionPhoto() {
		// Nothing is saved here. The empty path reaches the planning only through enregistre, at
		// the next slider move or at Valider.
		cheminPhoto = ""; //$NON-NLS-1$
			affichePhoto(cheminPhoto);
		jPanelFond.afficheImage("", 2); //$NON-NLS-1$
  	  this_windowActivated(null);
  	  repaint();
	}
	public void jBrnSuppressionPhoto_mouseClicked(MouseEvent e) {
	}
	public void jBrnSuppressionPhoto_mouseDragged(MouseEvent e) {
	}
    void positionX() {
		// Ranges from 0 to 800. The value goes through the text field so that enregistre, which
		// reads only the fields, picks it up.
		int x = jSliderPositionX.getValue();
		jTextFieldPositionX.setText(String.valueOf(x));
		// Every slider change is saved and the planning is repainted at once, so the effect shows
		// live. Annuler only closes the frame; the undo step taken before the first change
		// restores the photo as it was.
		enregistre();
		CadrePrincipal.jPanelPlanning.repaint();

    }
    void positionY() {
		int y = jSliderPositionY.getValue();
		jTextFieldPositionY.setText(String.valueOf(y));
		enregistre();
		CadrePrincipal.jPanelPlanning.repaint();
    }
    void largeurPhoto() {
		// Ranges from 0 to 400; a 0 is stored as 100 by enregistre.
		int lp = jSliderLargeurPhoto.getValue();
		jTextFieldLargeurPhoto.setText(String.valueOf(lp));
		enregistre();
		CadrePrincipal.jPanelPlanning.repaint();

    }
    /**
     * Key presses, pointer moves and button releases on each slider all run the same handler, and
     * each call repeats the full save and repaint.
     */
    public void jSliderPositionX_keyPressed(KeyEvent e) {
    	positionX();
    }
	public void jSliderPositionX_mouseMoved(MouseEvent e) {
    	positionX();
	}
    public void jSliderPositionX_mouseReleased(MouseEvent e) {
    	positionX();
	}
    public void jSliderPositionY_keyPressed(KeyEvent e) {
    	positionY();
    }
	public void jSliderPositionY_mouseMoved(MouseEvent e) {
    	positionY();
	}
    public void jSliderPositionY_mouseReleased(MouseEvent e) {
    	positionY();
	}
    public void jSliderLargeurPhoto_keyPressed(KeyEvent e) {
    	largeurPhoto();
    }
	public void jSliderLargeurPhoto_mouseMoved(MouseEvent e) {
    	largeurPhoto();
	}
    public void jSliderLargeurPhoto_mouseReleased(MouseEvent e) {
    	largeurPhoto();
	}

	/**
	 * Reloads the image from disk on every pointer move over the frame, since affichePhoto builds
	 * a new ImageIcon on each call.
	 */
	public void this_mouseMoved(MouseEvent e) {
	  	if (cheminPhoto != null) {
	  		affichePhoto(cheminPhoto);
	  		jPPhoto.paintComponent(jPPhoto.getGraphics());
	  	}
	}
}
