/*
 * Prompts for a date in a modal dialog and hands the typed text back through the static
 * CadrePrincipal.dialDate. The Valider button's action adapter calls boutonOk(), which copies the
 * field's text there and closes the dialog. The calendar button passes the field to
 * CadreOperations.dateCalendrier. Closing the window is handled in processWindowEvent, and the
 * no-argument constructor adds a resize listener that scales the panel and fonts. Small adapter
 * classes route key, mouse, window and action events to the public handler methods.
 */
package fenmeren;

import java.awt.AWTEvent;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;
import javax.swing.text.MaskFormatter;

public class DialogueDate extends JDialog {

    private static final long serialVersionUID = -518671818740291639L;
    Panel panel1 = new Panel();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    MaskFormatter formatter;
    JButton jBtnOK = new JButton();

    /**
     * enableEvents lets window events reach processWindowEvent even without a listener. Exceptions
     * from jbInit are printed, and the dialog is left as built so far.
     */
    public DialogueDate(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        
        try {
			enableEvents(AWTEvent.WINDOW_EVENT_MASK);
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Uses a new owner Frame and modal true, so setVisible(true) blocks the caller until the
     * dialog closes. Only this constructor adds the resize listener.
     */
    public DialogueDate() {
        this( new Frame(), "DialogueDate", true);
// Redimensionner dynamiquement si la fenêtre est agrandie par l'utilisateur.
		this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) { 
            		double hauteur = DialogueDate.this.getSize().getHeight();
    				double largeur = DialogueDate.this.getSize().getWidth();
    				// Here the panel fills the whole dialog rather than a fraction of it.
    				panel1.setSize((int) largeur,(int) hauteur);
    				// Changer la police pour l'adapter à cette résolution par rapport à ma résolution de travail qui est 533 en longueur du dialogue)
    				double dPolice = largeur * 12/ (double) 533;
                	// Example: 800 wide gives 800*12/533 ≈ 18.0, so 18 points. A dialog 533 wide
                	// gives 12, which is raised to the floor of 14, and wider dialogs are capped
                	// at 18.
                	int iPolice = (int) dPolice;
                	int iNewLrgeur = (int) (largeur * 70/100);
                	int iNewHauteur = (iPolice * 25 * 1/12);
                	// borner la taille de la police
                	if(iPolice < 14) iPolice=14;
                	if(iPolice > 18) iPolice=18;
    				// jTextField1 is read when the resize happens, so the font goes to the field
    				// installed by jbInit.
    				jLabel1.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
                    jLabel2.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
                    jTextField1.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
                    jBtnOK.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
            }
        });
	}

    /**
     * Lays out content in columns 1 to 3 and rows 1 to 5: the two labels, the date field with the
     * calendar button on row 3, and Valider on row 5. Column 0, row 0 and the empty rows act as
     * margins.
     */
    private void jbInit() throws Exception {
        // The panel starts at 1 by 1 and gets a real size only from the resize listener.
        panel1.setBounds(new Rectangle(0, 0, 1, 1));
        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jTextField1.addKeyListener(new DialogueDate_jTextField1_keyAdapter(this));
        addWindowListener(new DialogueDate_this_windowAdapter(this));
        getContentPane().add(panel1, null);
        GridBagLayout gbl_panel1 = new GridBagLayout();
                // Declares six columns, with minimum widths of 20 and 40 for the first two and 0
                // for the rest; rowHeights likewise declares eight rows of minimum height 0.
                int[] columnWidths1 = new int[6];
        	columnWidths1[0] = 20;
        	columnWidths1[1] = 40;
        gbl_panel1.columnWidths = columnWidths1;
        gbl_panel1.rowHeights = new int[8];
        gbl_panel1.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gbl_panel1.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        panel1.setLayout(gbl_panel1);
        
        GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
        gbc_jLabel1.weightx = 0.8;
        gbc_jLabel1.weighty = 0.2;
        gbc_jLabel1.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel1.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel1.gridwidth = 3;
        gbc_jLabel1.gridx = 1;
        gbc_jLabel1.gridy = 1;
        panel1.add(jLabel1, gbc_jLabel1);
        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel1.setText("jLabel1");
        
        GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
        gbc_jLabel2.weightx = 0.8;
        gbc_jLabel2.weighty = 0.2;
        gbc_jLabel2.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel2.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel2.gridwidth = 3;
        gbc_jLabel2.gridx = 1;
        gbc_jLabel2.gridy = 2;
        panel1.add(jLabel2, gbc_jLabel2);
        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel2.setText("jLabel2");

        // The mask expects two digits, two digits and four digits separated by literal slashes,
        // and is made before the field that takes it.
        formatter = new MaskFormatter( "##'/##'/####" );
        // Replaces the field created at declaration. Every later reference to jTextField1,
        // including the calendar listener, sees this instance.
        jTextField1 = new JFormattedTextField( formatter );
        
        GridBagConstraints gbc_jTextField1 = new GridBagConstraints();
        gbc_jTextField1.weightx = 0.2;
        gbc_jTextField1.gridwidth = 2;
        gbc_jTextField1.weighty = 0.2;
        gbc_jTextField1.fill = GridBagConstraints.HORIZONTAL;
        gbc_jTextField1.insets = new Insets(0, 0, 5, 5);
        gbc_jTextField1.gridx = 1;
        gbc_jTextField1.gridy = 3;
        panel1.add(jTextField1, gbc_jTextField1);
        jTextField1.setText("");
        jTextField1.addKeyListener(new DialogueDate_jTextField1_keyAdapter(this));
        
        GridBagConstraints gbc_jBtnCalendrier = new GridBagConstraints();
        gbc_jBtnCalendrier.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnCalendrier.gridx = 3;
        gbc_jBtnCalendrier.gridy = 3;
        jBtnCalendrier.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		CadreOperations.dateCalendrier(jTextField1);
        	}
        });
  		
        // The icon is resolved through JDialogueDateNBjours.class rather than through this class.
        jBtnCalendrier.setIcon(new ImageIcon(JDialogueDateNBjours.class.getResource("calendrier.png")));
        jBtnCalendrier.setToolTipText("Cliquer sur le calendrier");
        jBtnCalendrier.setText("Calendrier");
        jBtnCalendrier.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
        jBtnCalendrier.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
        panel1.add(jBtnCalendrier, gbc_jBtnCalendrier);
        
		GridBagConstraints gbc_jBtnOK = new GridBagConstraints();
		gbc_jBtnOK.anchor = GridBagConstraints.WEST;
		gbc_jBtnOK.weighty = 0.2;
		gbc_jBtnOK.insets = new Insets(0, 0, 5, 5);
		gbc_jBtnOK.gridx = 3;
		gbc_jBtnOK.gridy = 5;
		panel1.add(jBtnOK, gbc_jBtnOK);
        jBtnOK.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnOK.setText("    Valider    ");
        jBtnOK.addKeyListener(new DialogueDate_jBtnOK_keyAdapter(this));
        // The action adapter is the route to boutonOk and so to storing the date.
        jBtnOK.addActionListener(new DialogueDate_jBtnOK_actionAdapter(this));
        jBtnOK.addMouseListener(new DialogueDate_jBtnOK_mouseAdapter(this));
        
        this.setTitle("Entrée date");
        Toolkit.getDefaultToolkit().getImage( Start.javaHome + "fab1.png");   
        }

    JFormattedTextField jTextField1 = new JFormattedTextField();
    private final JButton jBtnCalendrier = new JButton();
    /**
     * Disposes on WINDOW_CLOSING before passing the event on, so closing from the title bar never
     * writes CadrePrincipal.dialDate.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
        	dispose();
        }
        super.processWindowEvent(e);
        	}

    public void boutonOk()
    {
    	// Stores the field text as typed, without parsing it into a date.
    	CadrePrincipal.dialDate = jTextField1.getText();
 	   dispose();
 	   dispose();
	   dispose();
	   dispose();

    }

    
    public void jBtnOK_mouseClicked(MouseEvent e) {
    }

    /**
     * Closes without touching CadrePrincipal.dialDate, which keeps whatever value it held before.
     */
    public void jBtnAnnuler_mouseClicked(MouseEvent e) {
    	dispose();
    }

    /**
     * Enter is checked on both press and release, so one keystroke reaches jBtnOK_mouseClicked
     * twice, each time with a null event.
     */
    public void jTextField1_keyPressed(KeyEvent e) {
    	// Si c'est la touche entrée alors valider par OK
    	if (e.getKeyCode() == KeyEvent.VK_ENTER) 
    			jBtnOK_mouseClicked(null);
    }

    public void jTextField1_keyReleased(KeyEvent e) {
    	// Si c'est la touche entrée alors valider par OK
    	if (e.getKeyCode() == KeyEvent.VK_ENTER) 
    			jBtnOK_mouseClicked(null);
    }
    
    
    /**
     * Sets the shared CadrePrincipal.fenetreDesactivee flag every time this dialog is activated.
     */
    public void this_windowActivated(WindowEvent e) {
    	CadrePrincipal.fenetreDesactivee = true;
}

	public void jBtnOK_actionPerformed(ActionEvent e) {
    	boutonOk();
	}
	
	/**
	 * Runs for any key pressed while the button has focus, not only Enter, and passes a null
	 * event.
	 */
	public void jBtnOK_keyPressed(KeyEvent e) {
		jBtnOK_mouseClicked(null);
	}
}
