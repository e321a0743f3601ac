/*
 * A font-picking dialog: the user picks a font from the fonts installed in the local graphics
 * environment, a style from four entries and a size from the 7–47 combo or typed in. Each list
 * click, size keystroke or combo change runs validePolice, which restyles the preview label and
 * keeps the chosen index in numPoliceChoisie and the style bits in StylePolice. On activation the
 * dialog reselects the font named by the preview label and fills the size choices. Validating
 * stores the Font in a static field of another window, chosen by the code in the hidden
 * jLblTypePolice label, then closes.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class CadrePolice extends JFrame {
    private static final long serialVersionUID = -979322947355868744L;
    /**
     * Every installed font, loaded once in jbInit. The list models are built from it in array
     * order, so a list index is also an index into this array.
     */
    Font[] listOfFonts;
    /**
     * Guard so listOfFonts is fetched only once for this instance, even if jbInit runs again.
     */
    boolean policesListees = false;
    /**
     * Index of the chosen font in listOfFonts, or -1 when none is chosen; in that case the name is
     * taken from the preview label text or from Fenmeren.npd.
     */
    int numPoliceChoisie = -1;
    /**
     * Font style bits (PLAIN, BOLD, ITALIC or BOLD|ITALIC) written by valideStyle and read when
     * the preview and the final font are built.
     */
    int StylePolice = 0;

    //Construct the frame
    public CadrePolice() {
    	// Registered before jbInit, but the component fields are already set by their
    	// initializers, because those run before the constructor body.
    	addComponentListener(new ComponentAdapter() {
    		@Override
    		public void componentResized(ComponentEvent arg0) {
    			// Font size follows the window width, bounded between 14 and 22
    			double taillePolice = getSize().getWidth();
    			// Adding 13 after subtracting 12 leaves width*12/551 + 1. For example, a width of
    			// 900 gives 19.6 + 1 = 20.6, which truncates to 20; a width of 551 gives 13, which
    			// is raised to 14; a width of 1100 gives 24, which is cut to 22.
    			double dPolice = taillePolice * 12. / 551. ;
    			dPolice = dPolice - 12.;
    			dPolice = dPolice + 13.;
    			int iPolice = (int)dPolice;
    			if (iPolice < 14) iPolice = 14;
    			if (iPolice > 22) iPolice = 22;
    			
    			int iPoliceMsg = iPolice;
    			// Sets the fonts of later option-pane dialogs across the whole application, not
    			// only this frame's widgets.
    			UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN,
    					iPoliceMsg));
				UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN,
						iPoliceMsg));
				UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN,
						iPoliceMsg));
    			
				jListPolices.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLblTaille.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTextTaille.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jCmbTaillePolice.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabel1.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jListStyle.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabel2.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLblPolice.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
    		}
    	});
        try {
            // If jbInit throws, the trace is printed and the frame stays only partly built.
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        // The window listener's activation event does the per-display setup in
        // this_windowActivated.
        addWindowListener(new CadrePolice_this_windowAdapter(this));
        GridBagLayout gridBagLayout = new GridBagLayout();
        // Seven columns and seven rows; the font list spans columns 2–4 and rows 1–4, and the
        // right-hand panels are stacked in column 5.
        gridBagLayout.columnWidths = new int[] {0, 42, 3, 116, 92, 240, 15};
        gridBagLayout.rowHeights = new int[] {0, 23, 43, 88, 140, 20, 15};
        gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        getContentPane().setLayout(gridBagLayout);
        
        GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
        gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
        gbc_lblNewLabel.gridx = 1;
        gbc_lblNewLabel.gridy = 0;
        // Blank spacer labels like this one fill otherwise empty cells so that the grid keeps its
        // first row and column.
        getContentPane().add(lblNewLabel, gbc_lblNewLabel);
        // jLblTypePolice is hidden and only carries a target code as text; boutonValider reads it
        // to decide where the chosen font goes.
        jLblTypePolice.setText("jLblTypePolice");
        GridBagConstraints gbc_jLblTypePolice = new GridBagConstraints();
        gbc_jLblTypePolice.fill = GridBagConstraints.BOTH;
        gbc_jLblTypePolice.insets = new Insets(0, 0, 5, 5);
        gbc_jLblTypePolice.gridx = 1;
        gbc_jLblTypePolice.gridy = 1;
        getContentPane().add(jLblTypePolice, gbc_jLblTypePolice);
        jLblTypePolice.setVisible(false);
        // A click on a font name refreshes the preview through validePolice.
        jListPolices.addMouseListener(new CadrePolice_jListPolices_mouseAdapter(this));
        jListPolices.setFont(new java.awt.Font("Times New Roman", 0, 11));
        GridBagConstraints gbc_jScrollPanePolice = new GridBagConstraints();
        gbc_jScrollPanePolice.weightx = 0.45;
        gbc_jScrollPanePolice.weighty = 0.95;
        gbc_jScrollPanePolice.fill = GridBagConstraints.BOTH;
        gbc_jScrollPanePolice.insets = new Insets(0, 0, 5, 5);
        gbc_jScrollPanePolice.gridheight = 4;
        gbc_jScrollPanePolice.gridwidth = 3;
        gbc_jScrollPanePolice.gridx = 2;
        gbc_jScrollPanePolice.gridy = 1;
        getContentPane().add(jScrollPanePolice, gbc_jScrollPanePolice);
        jScrollPanePolice.setViewportView(jListPolices);
        jPanel1.setBorder(BorderFactory.createRaisedBevelBorder());
        GridBagConstraints gbc_jPanel1 = new GridBagConstraints();
        gbc_jPanel1.weightx = 0.45;
        gbc_jPanel1.weighty = 0.32;
        gbc_jPanel1.fill = GridBagConstraints.BOTH;
        gbc_jPanel1.insets = new Insets(0, 0, 5, 0);
        gbc_jPanel1.gridheight = 2;
        gbc_jPanel1.gridx = 5;
        gbc_jPanel1.gridy = 1;
        getContentPane().add(jPanel1, gbc_jPanel1);
        GridBagLayout gbl_jPanel1 = new GridBagLayout();
        gbl_jPanel1.columnWidths = new int[] {118, 73, 0};
        gbl_jPanel1.rowHeights = new int[] {0, 19, 18, 0};
        gbl_jPanel1.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
        gbl_jPanel1.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
        jPanel1.setLayout(gbl_jPanel1);
        jTextTaille.setFont(new java.awt.Font("Times New Roman", 0, 11));
        jTextTaille.setText("jTextTaille");
        // Key presses and releases in the size field both rerun validePolice, so the preview
        // follows the typed size.
        jTextTaille.addKeyListener(new CadrePolice_jTextTaille_keyAdapter(this));
        GridBagConstraints gbc_label = new GridBagConstraints();
        gbc_label.insets = new Insets(0, 0, 5, 5);
        gbc_label.gridx = 0;
        gbc_label.gridy = 0;
        jPanel1.add(label, gbc_label);
        jLblTaille.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
        jLblTaille.setText("Taille :");
        GridBagConstraints gbc_jLblTaille = new GridBagConstraints();
        gbc_jLblTaille.fill = GridBagConstraints.BOTH;
        gbc_jLblTaille.insets = new Insets(0, 0, 5, 5);
        gbc_jLblTaille.gridx = 0;
        gbc_jLblTaille.gridy = 1;
        jPanel1.add(jLblTaille, gbc_jLblTaille);
        GridBagConstraints gbc_jTextTaille = new GridBagConstraints();
        gbc_jTextTaille.fill = GridBagConstraints.HORIZONTAL;
        gbc_jTextTaille.insets = new Insets(0, 0, 5, 0);
        gbc_jTextTaille.gridx = 1;
        gbc_jTextTaille.gridy = 1;
        jPanel1.add(jTextTaille, gbc_jTextTaille);
        // A combo choice copies the size into jTextTaille; the text field, not the combo, is the
        // value that validation reads.
        jCmbTaillePolice.addActionListener(new CadrePolice_jCmbTaillePolice_actionAdapter(this));
        jCmbTaillePolice.setFont(new java.awt.Font("Times New Roman", 0, 11));
        GridBagConstraints gbc_jCmbTaillePolice = new GridBagConstraints();
        gbc_jCmbTaillePolice.fill = GridBagConstraints.HORIZONTAL;
        gbc_jCmbTaillePolice.gridx = 1;
        gbc_jCmbTaillePolice.gridy = 2;
        jPanel1.add(jCmbTaillePolice, gbc_jCmbTaillePolice);
        // jLblNum is hidden as well. For target codes 5 to 8 its text is parsed as a row index, so
        // it must then hold a decimal integer inside the target array.
        jLblNum.setText("jLblNum");
        GridBagConstraints gbc_jLblNum = new GridBagConstraints();
        gbc_jLblNum.anchor = GridBagConstraints.NORTH;
        gbc_jLblNum.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLblNum.insets = new Insets(0, 0, 5, 5);
        gbc_jLblNum.gridwidth = 2;
        gbc_jLblNum.gridx = 1;
        gbc_jLblNum.gridy = 2;
        getContentPane().add(jLblNum, gbc_jLblNum);
        jLblNum.setVisible(false);
        jPanel2.setBorder(BorderFactory.createRaisedBevelBorder());
        GridBagLayout gbl_jPanel2 = new GridBagLayout();
        gbl_jPanel2.columnWidths = new int[] {94, 47, 73, 0};
        gbl_jPanel2.rowHeights = new int[] {70, 0};
        gbl_jPanel2.columnWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
        gbl_jPanel2.rowWeights = new double[]{0.0, Double.MIN_VALUE};
        jPanel2.setLayout(gbl_jPanel2);
        jListStyle.setFont(new java.awt.Font("Times New Roman", 0, 11));
        jListStyle.setBorder(BorderFactory.createLineBorder(Color.black));
        jListStyle.addMouseListener(new CadrePolice_jListStyle_mouseAdapter(this));
        GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
        gbc_lblNewLabel_1.insets = new Insets(0, 0, 5, 5);
        gbc_lblNewLabel_1.gridx = 0;
        gbc_lblNewLabel_1.gridy = 3;
        getContentPane().add(lblNewLabel_1, gbc_lblNewLabel_1);
        jLabel1.setFont(new java.awt.Font("", 0, 12));
        jLabel1.setText("Style :");
        GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
        gbc_jLabel1.anchor = GridBagConstraints.NORTH;
        gbc_jLabel1.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel1.insets = new Insets(0, 0, 0, 5);
        gbc_jLabel1.gridx = 0;
        gbc_jLabel1.gridy = 0;
        jPanel2.add(jLabel1, gbc_jLabel1);
        GridBagConstraints gbc_jListStyle = new GridBagConstraints();
        gbc_jListStyle.fill = GridBagConstraints.BOTH;
        gbc_jListStyle.gridx = 2;
        gbc_jListStyle.gridy = 0;
        jPanel2.add(jListStyle, gbc_jListStyle);
        GridBagConstraints gbc_jPanel2 = new GridBagConstraints();
        gbc_jPanel2.weighty = 0.32;
        gbc_jPanel2.fill = GridBagConstraints.BOTH;
        gbc_jPanel2.insets = new Insets(0, 0, 5, 0);
        gbc_jPanel2.gridx = 5;
        gbc_jPanel2.gridy = 3;
        getContentPane().add(jPanel2, gbc_jPanel2);
        jPanel3.setBorder(BorderFactory.createRaisedBevelBorder());
        GridBagConstraints gbc_jPanel3 = new GridBagConstraints();
        gbc_jPanel3.weighty = 0.32;
        gbc_jPanel3.fill = GridBagConstraints.BOTH;
        gbc_jPanel3.insets = new Insets(0, 0, 5, 0);
        gbc_jPanel3.gridx = 5;
        gbc_jPanel3.gridy = 4;
        getContentPane().add(jPanel3, gbc_jPanel3);
        GridBagLayout gbl_jPanel3 = new GridBagLayout();
        gbl_jPanel3.columnWidths = new int[] {216, 0};
        gbl_jPanel3.rowHeights = new int[] {16, 26, 0};
        gbl_jPanel3.columnWeights = new double[]{0.0, Double.MIN_VALUE};
        gbl_jPanel3.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
        jPanel3.setLayout(gbl_jPanel3);
        jList1.setBorder(BorderFactory.createLineBorder(Color.black));
        GridBagConstraints gbc_jList1 = new GridBagConstraints();
        gbc_jList1.insets = new Insets(0, 0, 5, 0);
        gbc_jList1.gridx = 0;
        gbc_jList1.gridy = 0;
        jPanel3.add(jList1, gbc_jList1);
        jLabel2.setFont(new java.awt.Font("", 0, 12));
        jLabel2.setText("Aperçu :");
        GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
        gbc_jLabel2.weightx = 1.0;
        gbc_jLabel2.fill = GridBagConstraints.BOTH;
        gbc_jLabel2.anchor = GridBagConstraints.NORTHWEST;
        gbc_jLabel2.insets = new Insets(0, 0, 5, 0);
        gbc_jLabel2.gridx = 0;
        gbc_jLabel2.gridy = 0;
        jPanel3.add(jLabel2, gbc_jLabel2);
        jLblPolice.setFont(new java.awt.Font("Times New Roman", 0, 11));
        jLblPolice.setText("jLblPolice");
        GridBagConstraints gbc_jLblPolice = new GridBagConstraints();
        gbc_jLblPolice.fill = GridBagConstraints.BOTH;
        gbc_jLblPolice.gridx = 0;
        gbc_jLblPolice.gridy = 1;
        jPanel3.add(jLblPolice, gbc_jLblPolice);
        // The window icon is loaded from a path built by concatenating Start.javaHome with the
        // file name.
        Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
        setIconImage(icone);

        // The order of these four entries must match the case indexes 0 to 3 in valideStyle.
        DefaultListModel listModelStyle = new DefaultListModel();        
        listModelStyle.addElement("Normal");
        listModelStyle.addElement("Gras");
        listModelStyle.addElement("Italique");
        listModelStyle.addElement("Gras Italique");
        
        if (!policesListees) {
            listOfFonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
            policesListees = true;
        }

        DefaultListModel listModel;
        listModel = new DefaultListModel();
		// Names come from getFontName, in listOfFonts order, which keeps the list index and the
		// array index in step.
		for (int i = 0; i < listOfFonts.length; i++) {
			listModel.addElement(listOfFonts[i].getFontName());
		}
		jListPolices.setModel(listModel);
   		jListStyle.setModel(listModelStyle);
		
		// Cancel closes without writing any target font and without marking CadrePrincipal as
		// modified.
		jBtnAnnuler.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		jBtnAnnuler.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.addMouseListener(new CadrePolice_jBtnAnnuler_mouseAdapter(this));
		jBtnValider.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnValider.setText("Valider");
		jBtnValider.addMouseListener(new CadrePolice_jBtnValider_mouseAdapter(this));
		// The action listener performs the validation; the mouse listener added above it leads to
		// an empty handler.
		jBtnValider.addActionListener(new CadrePolice_jBtnValider_actionAdapter(this));
		GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
		gbc_jBtnValider.insets = new Insets(0, 0, 0, 5);
		gbc_jBtnValider.weighty = 0.05;
		gbc_jBtnValider.fill = GridBagConstraints.VERTICAL;
		gbc_jBtnValider.gridx = 3;
		gbc_jBtnValider.gridy = 5;
		getContentPane().add(jBtnValider, gbc_jBtnValider);
		GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
		gbc_jBtnAnnuler.weighty = 0.05;
		gbc_jBtnAnnuler.fill = GridBagConstraints.VERTICAL;
		gbc_jBtnAnnuler.gridx = 5;
		gbc_jBtnAnnuler.gridy = 5;
		getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);
	}

    /**
     * Component fields are created by their initializers, before the constructor body runs, which
     * is why the resize listener can refer to them.
     */
    JList jListPolices = new JList();
    JLabel jLblPolice = new JLabel();
    JTextField jTextTaille = new JTextField();
    JLabel jLblTaille = new JLabel();
    JButton jBtnValider = new JButton();
    JButton jBtnAnnuler = new JButton();
    JScrollPane jScrollPanePolice = new JScrollPane();
    JLabel jLblTypePolice = new JLabel();
    JLabel jLblNum = new JLabel();
    JComboBox jCmbTaillePolice = new JComboBox();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JList jListStyle = new JList();
    JPanel jPanel3 = new JPanel();
    JLabel jLabel2 = new JLabel();
    JList jList1 = new JList();
    private final JLabel label = new JLabel("New label");
    private final JLabel lblNewLabel = new JLabel(" ");
    private final JLabel lblNewLabel_1 = new JLabel(" ");
    
    /**
     * Runs each time the window is activated: it sets CadrePrincipal.fenetreDesactivee, gives
     * placeholder or empty fields defaults, reselects the font matching the preview label and
     * rebuilds the size combo.
     */
    public void this_windowActivated(WindowEvent e) {
        CadrePrincipal.fenetreDesactivee = true;

        DefaultListModel listModel;
        // This rebuilds the same name sequence as jListPolices' model, so the index i found below
        // is valid for both jListPolices and listOfFonts.
        listModel = new DefaultListModel();
        
		for (int i = 0; i < listOfFonts.length; i++) {
			listModel.addElement(listOfFonts[i].getFontName());
		}
		// An empty size or the initial placeholder text becomes the default size 9.
		if (jTextTaille.getText().compareTo("") == 0 || jTextTaille.getText().compareTo("jTextTaille") == 0)
		    jTextTaille.setText("9");
		
		// The initial placeholder text counts as no font, so the search below is skipped.
		if (jLblPolice.getText().compareTo("jLblPolice") == 0) {
		    jLblPolice.setText("");
		}
		
		
		if (jLblPolice.getText().compareTo("") != 0) {
		    for (int i=0; i < listModel.getSize(); i++) {
		        String sElement = (String) listModel.elementAt(i);
		        // The comparison ignores case, and the loop does not stop at a match, so if
		        // several names match, the last one stays selected and ends up in
		        // numPoliceChoisie.
		        if (sElement.toUpperCase().compareTo(jLblPolice.getText().toUpperCase()) == 0) {
		            jListPolices.setSelectedIndex(i);
		            jListPolices.ensureIndexIsVisible(i);
		            numPoliceChoisie = i;
		        }
		    }
		}
		
	    DefaultComboBoxModel listModelCmb = new DefaultComboBoxModel();
	    // Sizes 7 through 47, which is 41 entries, stored as strings so that they can match the
	    // text of jTextTaille.
	    for (int i=7; i<48; i++) {
	       String s = String.valueOf(i);
	       listModelCmb.addElement(s);
	    }
		jCmbTaillePolice.setModel(listModelCmb);
		String sTaille = jTextTaille.getText();
		// The current size text is selected by string equality; the combo's action listener can
		// then copy the value back into jTextTaille and refresh the preview.
		jCmbTaillePolice.setSelectedItem(sTaille);
	}
    
    public void jBtnValider_actionPerformed(ActionEvent e) {
        boutonValider();
    }
        
    /**
     * Builds the final font from the current choices and hands it to the window chosen by the code
     * in jLblTypePolice; then it marks CadrePrincipal as modified and closes.
     */
    public void boutonValider() {
        valideStyle();
        // validePolice refreshes numPoliceChoisie from the list selection, so the index used below
        // reflects the current click state.
        validePolice();
        String sTaille = jTextTaille.getText();
        String sPolice = jLblPolice.getText();

        if (sTaille.compareTo("") == 0)
            sTaille = "9";
       
        // A null label text is treated like an empty one, and both fall back to Fenmeren.npd.
        try {
        	if (sPolice.compareTo("") == 0)
        		sPolice = Fenmeren.npd;
        }
        catch(java.lang.NullPointerException npe) {
       		sPolice = Fenmeren.npd;
       	}
        // On parse la chaîne contenant la taille de la police en entier :
        int taille;
        try {
            taille = Integer.parseInt(sTaille);
        } catch (NumberFormatException nfe) {
            // A size that is not numeric, such as "12a", returns here, so no target is written,
            // modif stays unchanged and the dialog stays open.
            return;
        }
        Font f;
        // A selected list entry takes priority over the label text or the Fenmeren.npd fallback.
        if (numPoliceChoisie != -1)
            sPolice = listOfFonts[numPoliceChoisie].getFontName();
        f = new Font(sPolice, StylePolice, taille);

        // Each code is tested separately; the label text equals one string at most, so at most one
        // branch runs. An unknown or empty code writes nothing, but the dialog still sets modif
        // and closes.
        if (jLblTypePolice.getText().compareTo("1") == 0) {
            CadreOperations.newFont = f;

		}
        if (jLblTypePolice.getText().compareTo("2") == 0) {
            CadreOperationTaches.newFont = f;
        }
		if (jLblTypePolice.getText().compareTo("3") == 0) {
		    CadrePrincipal.dlgTiPl.newFont = f;
		}
		if (jLblTypePolice.getText().compareTo("4") == 0) {
		    CadrePrincipal.dlgCa.newFont = f;
		}
		if (jLblTypePolice.getText().compareTo("5") == 0) {
		    // Codes 5 to 8 write into an array slot whose row comes from jLblNum, for example "3"
		    // writes element 3.
		    int ligne = Integer.parseInt(jLblNum.getText());
		    CadrePrincipal.opTab[ligne].police = f;
		}
		if (jLblTypePolice.getText().compareTo("6") == 0) {
	           int ligne = Integer.parseInt(jLblNum.getText());
	           CadreOperations.dixPolicesProvi[ligne] = f;
	    }
		if (jLblTypePolice.getText().compareTo("7") == 0) {
	           int ligne = Integer.parseInt(jLblNum.getText());
	           CadreOperationTaches.dixPolicesProvi[ligne] = f;
	    }
		if (jLblTypePolice.getText().compareTo("8") == 0) {
	           int ligne = Integer.parseInt(jLblNum.getText());
	           CadreOperations.dixPolicesProvi[ligne] = f;
	    }
		if (jLblTypePolice.getText().compareTo("9") == 0) {
	           CadrePreferencesReglette.policeIntituleHaut = f;
	    }
		if (jLblTypePolice.getText().compareTo("10") == 0) {
	           CadrePreferencesReglette.policeIntituleBas = f;
	    }
		if (jLblTypePolice.getText().compareTo("11") == 0) {
		    CadrePrincipal.policeAbreviation = f;
	    }
		if (jLblTypePolice.getText().compareTo("12") == 0) {
		    CadrePrincipal.policeIntitule = f;
	    }
		if (jLblTypePolice.getText().compareTo("15") == 0) {
		    CadrePrincipal.policePostit = f;
	    }
		if (jLblTypePolice.getText().compareTo("13") == 0) {
		    CadrePrincipal.policeDateDebut = f;
	    }
		if (jLblTypePolice.getText().compareTo("14") == 0) {
		    CadrePrincipal.policeDateFin = f;
	    }
		if (jLblTypePolice.getText().compareTo("16") == 0) {
		    CadrePreferencesReglette.policeNoSemaine = f;
	    }
		if (jLblTypePolice.getText().compareTo("17") == 0) {
		    CadrePrincipal.policePostitDates = f;
	    }
		if (jLblTypePolice.getText().compareTo("18") == 0) {
		    CadrePrincipal.pr.policeDefaut = f;
	    }
		// Code 19 gives the same Font object to the four CadrePrincipal fields for abbreviation,
		// title, start date and end date.
		if (jLblTypePolice.getText().compareTo("19") == 0) {
		    CadrePrincipal.policeAbreviation = f;
		    CadrePrincipal.policeIntitule = f;
		    CadrePrincipal.policeDateDebut = f;
		    CadrePrincipal.policeDateFin = f;
	    }
        
        // Runs for every numeric size, whatever the target code.
        CadrePrincipal.modif = true;

		dispose();
    }

    public void jBtnValider_mouseClicked(MouseEvent e) {
    }

    /**
     * Converts the style list selection into Font style bits. No selection gives -1, which falls
     * to default and PLAIN.
     */
    public void valideStyle() {
        int selection = jListStyle.getSelectedIndex();
        switch (selection) {
            case 0:
                StylePolice = Font.PLAIN;
                break;
            case 1:
            	StylePolice = Font.BOLD;
                break;
            case 2:
            	StylePolice = Font.ITALIC;
                break;
            case 3:
            	// OR of BOLD (1) and ITALIC (2), which is 3.
            	StylePolice = Font.BOLD | Font.ITALIC;
                break;
            default:
            	StylePolice = Font.PLAIN;
                break;
        }
    }
    
    /**
     * Recomputes the preview: it takes the style, the selected font index and the size, then sets
     * the preview label's text and font. Every other event handler ends up here.
     */
    public void validePolice() {
        valideStyle();
        int selection = jListPolices.getSelectedIndex();
        // With no list selection this is -1, so the preview label text or Fenmeren.npd supplies
        // the name.
        numPoliceChoisie = selection;
 	    String sSelection = (String) jListPolices.getSelectedValue();
        String sTaille = jTextTaille.getText();
        String sPolice = jLblPolice.getText();
        if (sTaille.compareTo("") == 0)
            sTaille = "9";
        // On parse la chaîne contenant la taille de la police en entier :
        int taille;
        try {
            taille = Integer.parseInt(sTaille);
        } catch (NumberFormatException nfe) {
            // An unparsable size leaves the preview as it was; the next valid keystroke restores
            // it.
            return;
        }
		Font f;
    
        try {
        	if (sPolice.compareTo("") == 0) {
        		sPolice = Fenmeren.npd;
        		f = new Font (sPolice, StylePolice, taille);
        	}
        }
        catch (java.lang.NullPointerException npe){
        	sPolice = Fenmeren.npd;
    		f = new Font (sPolice, StylePolice, taille);
        }
        
        // The list index takes priority over the label text, using listOfFonts directly because
        // the list and the array share their order.
        if (numPoliceChoisie != -1) {
            sPolice = listOfFonts[numPoliceChoisie].getFontName();
        }
        
        f = new Font (sPolice, StylePolice, taille);
        // The label text becomes the selected list value, if any, and boutonValider later reads it back as
        // the fallback font name.
        if (sSelection != null)
            jLblPolice.setText(sSelection);
        jLblPolice.setFont(f);
    }

    public void jListPolices_mouseClicked(MouseEvent e) {
        validePolice();
    }

    public void jBtnAnnuler_mouseClicked(MouseEvent e) {
        dispose();
	}

	/**
	 * On every key press, Enter included, the preview is recomputed from the current size text.
	 */
	public void jTextTaille_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			jBtnValider_mouseClicked(null);
		}
	    validePolice();
	}
	
	/**
	 * Runs for the user's choices and also for the selection that this_windowActivated makes.
	 */
	public void jCmbTaillePolice_actionPerformed(ActionEvent e) {
	    String sTaillePolice = jCmbTaillePolice.getSelectedItem().toString();
	    jTextTaille.setText(sTaillePolice);
	    validePolice();
	}

	/**
	 * The release event sees the text after the keystroke, while a press event may see it before,
	 * so both are handled.
	 */
	public void jTextTaille_keyReleased(KeyEvent e) {
	    validePolice();
	}

	/**
	 * validePolice already calls valideStyle, so the style bits are set before the preview is
	 * rebuilt either way.
	 */
	public void jListStyle_mouseClicked(MouseEvent e) {
		valideStyle();
		validePolice();
	    
	}
}

/**
 * Forwards window activation to this_windowActivated. Closing does nothing here, so the frame's
 * own default close operation decides what happens on close.
 */
class CadrePolice_this_windowAdapter extends java.awt.event.WindowAdapter {
    CadrePolice adaptee;

    CadrePolice_this_windowAdapter(CadrePolice adaptee) {
        this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
        adaptee.this_windowActivated(e);
    }
}

/**
 * Forwards a click on the cancel button to jBtnAnnuler_mouseClicked, which disposes the frame. The
 * button's own action listener does the same.
 */
class CadrePolice_jBtnAnnuler_mouseAdapter extends java.awt.event.MouseAdapter {
	CadrePolice adaptee;

	    CadrePolice_jBtnAnnuler_mouseAdapter(CadrePolice adaptee) {
	        this.adaptee = adaptee;
	    }

	    public void mouseClicked(MouseEvent e) {
	        adaptee.jBtnAnnuler_mouseClicked(e);
	    }
	}

	/**
	 * Forwards a click on a font name to jListPolices_mouseClicked, which refreshes the preview.
	 */
	class CadrePolice_jListPolices_mouseAdapter extends java.awt.event.MouseAdapter {
    CadrePolice adaptee;

    CadrePolice_jListPolices_mouseAdapter(CadrePolice adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jListPolices_mouseClicked(e);
    }
}

/**
 * Forwards the size combo's action events, from user choices or from programmatic selection, to
 * jCmbTaillePolice_actionPerformed.
 */
class CadrePolice_jCmbTaillePolice_actionAdapter implements java.awt.event.ActionListener {
    CadrePolice adaptee;

    CadrePolice_jCmbTaillePolice_actionAdapter(CadrePolice adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jCmbTaillePolice_actionPerformed(e);
    }
}

/**
 * Forwards a click in the style list so that the style bits and the preview are updated.
 */
class CadrePolice_jListStyle_mouseAdapter extends java.awt.event.MouseAdapter {
    CadrePolice adaptee;

    CadrePolice_jListStyle_mouseAdapter(CadrePolice adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jListStyle_mouseClicked(e);
    }
}

/**
 * Forwards the validate button's action event to the dialog, and through it to boutonValider.
 */
class CadrePolice_jBtnValider_actionAdapter implements java.awt.event.ActionListener {
    CadrePolice adaptee;

    CadrePolice_jBtnValider_actionAdapter(CadrePolice adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBtnValider_actionPerformed(e);
    }
}

/**
 * Forwards validate-button clicks to jBtnValider_mouseClicked, which has an empty body; the action
 * listener carries out the validation.
 */
class CadrePolice_jBtnValider_mouseAdapter extends java.awt.event.MouseAdapter {
	CadrePolice adaptee;

	    CadrePolice_jBtnValider_mouseAdapter(CadrePolice adaptee) {
	        this.adaptee = adaptee;
	    }

	    public void mouseClicked(MouseEvent e) {
	        adaptee.jBtnValider_mouseClicked(e);
	    }
	}
