/*
 * Shows a French welcome window on first use: a column of labels explaining how to start a
 * planning, a hidden "do not show again" check box and a close button, all placed on a
 * GridBagLayout. Each resize computes one font size from the frame width and applies it to every
 * label and control. The static flag CadrePrincipal.bFenetreAssistantOuverte is set true at the
 * end of setup and on each activation, and set false on title-bar close or on validation. The
 * first call to this_windowActivated starts a 100 ms one-shot timer that bumps the size fields and
 * runs the activation handler a second time.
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

public class CadreAssistant extends JFrame {

	private static final long serialVersionUID = 3053960233408517310L;
	/**
	 * Starting size, where the text shows whole at its largest font (22 points from 978 pixels
	 * wide), grown by one pixel on each axis by the first timer tick. The local largeur
	 * inside redimensionnement() hides this field.
	 */
	int largeur=1180;
    /**
     * Starting height paired with largeur; the timer tick adds one to it.
     */
    int hauteur=600;
    /**
     * True until the first this_windowActivated call creates the timer, so later activations,
     * including the one the timer itself triggers, start no new timer.
     */
    boolean premierDemarrage=true;

    public CadreAssistant() {

        // Registered before jbInit so any resize, including the first one when the frame is shown,
        // rescales the fonts; the labels it touches are field initialisers and so already exist
        // when this constructor body runs.
        addComponentListener(new ComponentAdapter(){
            public void componentResized(ComponentEvent arg0){
            redimensionnement();
            }        	
        });
        
        try {
        	// The frame ignores the title-bar close by itself; the listener below only clears the
        	// shared flag and does not dispose the frame, unlike valider, which disposes it.
        	setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            addWindowListener(new WindowAdapter() {
    	        public void windowClosing(WindowEvent e) {CadrePrincipal.bFenetreAssistantOuverte=false;}
    	    });

            // Any exception from the layout setup is printed and swallowed, so construction still
            // completes; if jbInit fails before its last line, the shared open flag it sets there
            // stays unset.
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void redimensionnement()
    {
    getSize().getHeight();
    double largeur=getSize().getWidth();
    double dPolice;

    // Font size follows the window width, bounded between 14 and 22
    dPolice=largeur*12/533;
    // Truncation comes first, then clamping: a width of 800 gives 800*12/533 = 18.01, so 18
    // points; 500 gives 11.26, raised to 14; 1180 gives 26.57, capped at 22.
    int iPolice=(int)dPolice;
    if (iPolice<14) iPolice=14;
    if (iPolice>22) iPolice=22;
    int iNewLrgeur=(int)(largeur*70/100);
    int iNewHauteur=iPolice*25*1/12;

    // Style 0 is Font.PLAIN, so the two bold headings set in jbInit turn plain from the first
    // resize on. The same size goes to every label, the check box and the button so the text
    // scales as one block.
    jLabel1.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
    jLabel5.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
    jLabel2.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    jLabel3.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    jLabel6.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    lblPuisAjoutezDirectement.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
    lblCommeVousLe.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    lblTousLeslments.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    lblDirectementParUn.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    lblVousPouvezAussi.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    lblPouvez.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    jLabel7.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    jLabel8.setFont(new java.awt.Font("Times New Roman", 0, iPolice));    
    jLabel4.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
    jCheckBox1.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
    jBtnValider.setFont(new java.awt.Font("Times New Roman", 0, iPolice));

}
        
    /**
     * Each label gets a fixed text, a 12-point font and constraints in column 1 spanning two
     * columns, one label per row on rows 0, 1 and 4 to 15, with rows 2 and 3 left empty as
     * spacing.
     */
    private void jbInit() throws Exception {
        // This adapter is a second window listener on the frame, alongside the closing listener
        // added in the constructor.
        this.addWindowListener(
            new CadreAssistant_this_windowAdapter(this));
        GridBagLayout gridBagLayout = new GridBagLayout();
        // The labels sit in columns 1 and 2 (84 + 316 pixels minimum). The tiny weight on the last
        // column takes all extra width, keeping the content at the left, while all-zero row
        // weights leave extra height split above and below the grid.
        gridBagLayout.columnWidths = new int[]{90, 84, 316, 100, 100};
        // Nineteen rows: 0 and 1 are headings, 2 and 3 stay empty at 14 pixels, 16 holds the check
        // box, 17 is an empty 23-pixel gap and 18 the button.
        gridBagLayout.rowHeights = new int[]{0, 0, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 23, 23, 0};
        gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
        getContentPane().setLayout(gridBagLayout);

        // Style 1 is Font.BOLD, used only for the two heading rows.
        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 12));
        jLabel1.setText("Bienvenue dans Fenmeren !");
        GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
        gbc_jLabel1.gridwidth = 2;
        gbc_jLabel1.anchor = GridBagConstraints.NORTHWEST;
        gbc_jLabel1.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel1.gridx = 1;
        gbc_jLabel1.gridy = 0;
        this.getContentPane().add(jLabel1, gbc_jLabel1);

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 12));
        jLabel5.setText("Pour prendre en main facilement votre premier planning :");
        GridBagConstraints gbc_jLabel5 = new GridBagConstraints();
        gbc_jLabel5.gridwidth = 2;
        gbc_jLabel5.anchor = GridBagConstraints.NORTHWEST;
        gbc_jLabel5.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel5.gridx = 1;
        gbc_jLabel5.gridy = 1;
        this.getContentPane().add(jLabel5, gbc_jLabel5);
        GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
        gbc_jLabel2.anchor = GridBagConstraints.NORTHWEST;
        gbc_jLabel2.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel2.gridwidth = 2;
        gbc_jLabel2.gridx = 1;
        gbc_jLabel2.gridy = 4;
        this.getContentPane().add(jLabel2, gbc_jLabel2);
        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel2.setText("Après avoir cliqué sur \"Cliquez ici pour commencer\", votre premier planning est créé automatiquement.");

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel3.setText("Vous pouvez alors modifier les deux lignes créées, directement dans la table à gauche.");
        GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
        gbc_jLabel3.anchor = GridBagConstraints.NORTHWEST;
        gbc_jLabel3.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel3.gridwidth = 2;
        gbc_jLabel3.gridx = 1;
        gbc_jLabel3.gridy = 5;
        this.getContentPane().add(jLabel3, gbc_jLabel3);

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel6.setText("Modifiez les noms et les dates à votre convenance et validez avec la touche Entrée,");
        GridBagConstraints gbc_jLabel6 = new GridBagConstraints();
        gbc_jLabel6.anchor = GridBagConstraints.NORTHWEST;
        gbc_jLabel6.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel6.gridwidth = 2;
        gbc_jLabel6.gridx = 1;
        gbc_jLabel6.gridy = 6;
        this.getContentPane().add(jLabel6, gbc_jLabel6);

        lblPuisAjoutezDirectement.setText("puis ajoutez simplement des tâches sur les lignes suivantes de la table,");
        lblPuisAjoutezDirectement.setFont(new java.awt.Font("Times New Roman", 0, 12));
        GridBagConstraints gbc_lblPuisAjoutezDirectement = new GridBagConstraints();
        gbc_lblPuisAjoutezDirectement.anchor = GridBagConstraints.NORTH;
        gbc_lblPuisAjoutezDirectement.fill = GridBagConstraints.HORIZONTAL;
        gbc_lblPuisAjoutezDirectement.insets = new Insets(0, 0, 5, 5);
        gbc_lblPuisAjoutezDirectement.gridwidth = 2;
        gbc_lblPuisAjoutezDirectement.gridx = 1;
        gbc_lblPuisAjoutezDirectement.gridy = 7;
        getContentPane().add(lblPuisAjoutezDirectement, gbc_lblPuisAjoutezDirectement);

        lblCommeVousLe.setText("comme vous le feriez dans Microsoft Excel.");
        lblCommeVousLe.setFont(new java.awt.Font("Times New Roman", 0, 12));
        GridBagConstraints gbc_lblCommeVousLe = new GridBagConstraints();
        gbc_lblCommeVousLe.anchor = GridBagConstraints.NORTH;
        gbc_lblCommeVousLe.fill = GridBagConstraints.HORIZONTAL;
        gbc_lblCommeVousLe.insets = new Insets(0, 0, 5, 5);
        gbc_lblCommeVousLe.gridwidth = 2;
        gbc_lblCommeVousLe.gridx = 1;
        gbc_lblCommeVousLe.gridy = 8;
        getContentPane().add(lblCommeVousLe, gbc_lblCommeVousLe);

        lblTousLeslments.setText("Tous les éléments du planning sont également modifiables et personnalisables");
        lblTousLeslments.setFont(new java.awt.Font("Times New Roman", 0, 12));
        GridBagConstraints gbc_lblTousLeslments = new GridBagConstraints();
        gbc_lblTousLeslments.anchor = GridBagConstraints.NORTH;
        gbc_lblTousLeslments.fill = GridBagConstraints.HORIZONTAL;
        gbc_lblTousLeslments.insets = new Insets(0, 0, 5, 5);
        gbc_lblTousLeslments.gridwidth = 2;
        gbc_lblTousLeslments.gridx = 1;
        gbc_lblTousLeslments.gridy = 9;
        getContentPane().add(lblTousLeslments, gbc_lblTousLeslments);

        lblDirectementParUn.setText("directement par un clic-droit de souris sur le planning graphique à droite.");
        lblDirectementParUn.setFont(new java.awt.Font("Times New Roman", 0, 12));
        GridBagConstraints gbc_lblDirectementParUn = new GridBagConstraints();
        gbc_lblDirectementParUn.anchor = GridBagConstraints.NORTH;
        gbc_lblDirectementParUn.fill = GridBagConstraints.HORIZONTAL;
        gbc_lblDirectementParUn.insets = new Insets(0, 0, 5, 5);
        gbc_lblDirectementParUn.gridwidth = 2;
        gbc_lblDirectementParUn.gridx = 1;
        gbc_lblDirectementParUn.gridy = 10;
        getContentPane().add(lblDirectementParUn, gbc_lblDirectementParUn);

        lblVousPouvezAussi.setText("Vous pouvez aussi ajouter et dupliquer des tâches par un clic-droit sur le rectangle de chaque tâche.");
        lblVousPouvezAussi.setFont(new java.awt.Font("Times New Roman", 0, 12));
        GridBagConstraints gbc_lblVousPouvezAussi = new GridBagConstraints();
        gbc_lblVousPouvezAussi.anchor = GridBagConstraints.NORTH;
        gbc_lblVousPouvezAussi.fill = GridBagConstraints.HORIZONTAL;
        gbc_lblVousPouvezAussi.insets = new Insets(0, 0, 5, 5);
        gbc_lblVousPouvezAussi.gridwidth = 2;
        gbc_lblVousPouvezAussi.gridx = 1;
        gbc_lblVousPouvezAussi.gridy = 11;
        getContentPane().add(lblVousPouvezAussi, gbc_lblVousPouvezAussi);

        lblPouvez.setText("Les plannings créés sont 100% personnalisables (Polices, couleurs, chaînages, avancements, ...)");
        lblPouvez.setFont(new java.awt.Font("Times New Roman", 0, 12));
        GridBagConstraints gbc_lblPouvez = new GridBagConstraints();
        gbc_lblPouvez.anchor = GridBagConstraints.NORTHWEST;
        gbc_lblPouvez.insets = new Insets(0, 0, 5, 5);
        gbc_lblPouvez.gridwidth = 2;
        gbc_lblPouvez.gridx = 1;
        gbc_lblPouvez.gridy = 12;
        getContentPane().add(lblPouvez, gbc_lblPouvez);

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel7.setText("L'équipe de Acme Conseil est disponible pour vous accompagner lors de la création");
        GridBagConstraints gbc_jLabel7 = new GridBagConstraints();
        gbc_jLabel7.anchor = GridBagConstraints.NORTHWEST;
        gbc_jLabel7.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel7.gridwidth = 2;
        gbc_jLabel7.gridx = 1;
        gbc_jLabel7.gridy = 13;
        this.getContentPane().add(jLabel7, gbc_jLabel7);

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel8.setText("de vos premiers plannings : n'hésitez pas à nous contacter au 01 99 00 12 34");
        GridBagConstraints gbc_jLabel8 = new GridBagConstraints();
        gbc_jLabel8.anchor = GridBagConstraints.NORTHWEST;
        gbc_jLabel8.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel8.gridwidth = 2;
        gbc_jLabel8.gridx = 1;
        gbc_jLabel8.gridy = 14;
        this.getContentPane().add(jLabel8, gbc_jLabel8);

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel4.setText("ou au 06 39 98 56 78 afin d'être immédiatement opérationnel(le).");
        GridBagConstraints gbc_jLabel4 = new GridBagConstraints();
        gbc_jLabel4.anchor = GridBagConstraints.NORTHWEST;
        gbc_jLabel4.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel4.gridwidth = 2;
        gbc_jLabel4.gridx = 1;
        gbc_jLabel4.gridy = 15;
        this.getContentPane().add(jLabel4, gbc_jLabel4);

        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jCheckBox1.setText("Ne plus afficher cette fenêtre");
        GridBagConstraints gbc_jCheckBox1 = new GridBagConstraints();
        gbc_jCheckBox1.gridwidth = 2;
        gbc_jCheckBox1.anchor = GridBagConstraints.WEST;
        gbc_jCheckBox1.fill = GridBagConstraints.VERTICAL;
        gbc_jCheckBox1.insets = new Insets(0, 0, 5, 5);
        gbc_jCheckBox1.gridx = 1;
        gbc_jCheckBox1.gridy = 16;
        getContentPane().add(jCheckBox1, gbc_jCheckBox1);
        // Hidden at setup, so the user cannot tick it and valider finds it selected only if code
        // selects it.
        jCheckBox1.setVisible(false);

        jBtnValider.setFont(new java.awt.Font("Times New Roman", 0, 12));
        // Button presses reach valider through the action adapter and jBtnValider_actionPerformed;
        // the mouse adapter routes clicks to jBtnValider_mouseClicked.
        jBtnValider.addActionListener(new CadreAssistant_jBtnValider_actionAdapter(this));
        jBtnValider.addMouseListener(new CadreAssistant_jBtnValider_mouseAdapter(this));
        jBtnValider.setText("Fermer");
        GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
        gbc_jBtnValider.gridwidth = 2;
        gbc_jBtnValider.insets = new Insets(0, 0, 0, 5);
        gbc_jBtnValider.fill = GridBagConstraints.VERTICAL;
        gbc_jBtnValider.gridx = 1;
        gbc_jBtnValider.gridy = 18;
        this.getContentPane().add(jBtnValider, gbc_jBtnValider);

        // The path is a plain concatenation, so Start.javaHome must end with a separator.
        // Toolkit.getImage loads lazily and raises no error for a missing file; the frame then
        // keeps its default icon.
        Image icone= Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
        this.setIconImage(icone);

        // Set last, so the shared flag reports the window open only once setup has finished
        // without an exception.
        CadrePrincipal.bFenetreAssistantOuverte=true;
    }

    JLabel lblPouvez=new JLabel();
    JLabel lblVousPouvezAussi=new JLabel();
    JLabel lblDirectementParUn=new JLabel();
    JLabel lblTousLeslments=new JLabel();
    JLabel lblPuisAjoutezDirectement=new JLabel();
    JLabel lblCommeVousLe=new JLabel();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JButton jBtnValider = new JButton();
    JCheckBox jCheckBox1 = new JCheckBox();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7=new JLabel();
    JLabel jLabel8=new JLabel();

    /**
     * Assigned in this_windowActivated before start, so the tick's listener can stop it through
     * this field.
     */
    Timer timer;

    /**
     * The listener stops the timer through the field rather than the returned object, so the
     * caller must store the result in timer before the first tick.
     */
    public Timer createTimer() {
                ActionListener action = new ActionListener() 
                {
                    public void actionPerformed(ActionEvent event) 
                    {
        				// Bumps the stored size by one pixel each way, then reruns the activation
        				// handler; passing null works because the handler never reads its event.
        				largeur+=1;
                        hauteur+=1;
                        this_windowActivated(null);
                        // Swing timers repeat by default; stopping inside the first tick turns
                        // this into a single call about 100 ms after start.
                        timer.stop();
                    }
                };
                return new Timer(100,action);
    }

    /**
     * If the box is selected, a marker file named NoAssistant is created under Start.javaHome; an
     * existing file only makes createNewFile return false, and an IOException is ignored, so a
     * failed write does not stop the close. The shared flag is cleared before dispose.
     */
    public void valider()
    {
        if (jCheckBox1.isSelected())
            {
            java.io.File fichier=new java.io.File(Start.javaHome+"NoAssistant");
            try {fichier.createNewFile();} catch (IOException e) {}
            }
        CadrePrincipal.bFenetreAssistantOuverte=false;
        this.dispose();
    }

    public void jBtnValider_mouseClicked(MouseEvent e) {

    }

    /**
     * Fires for mouse clicks and keyboard activation of the button alike.
     */
    public void jBtnValider_actionPerformed(ActionEvent e) {
        valider();
    }

    /**
     * Marks the window open, sets CadrePrincipal.fenetreDesactivee, repaints and shows the frame;
     * show() is the older form of setVisible(true).
     */
    public void this_windowActivated(WindowEvent e) {
        CadrePrincipal.bFenetreAssistantOuverte=true;
        CadrePrincipal.fenetreDesactivee=true;
        this.repaint();
        CadrePrincipal.fenetreDesactivee=true;
        this.show();
        CadrePrincipal.fenetreDesactivee=true;
        CadrePrincipal.fenetreDesactivee=true;
        // Only the first call creates the timer; the tick calls this method again, and by then the
        // flag is false, so the chain stops after one extra run.
        if (premierDemarrage)
            {
            timer=createTimer();
            timer.start();
            premierDemarrage=false;
            }
    }
}
