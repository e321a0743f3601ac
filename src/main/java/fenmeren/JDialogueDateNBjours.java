/*
 * Swing dialog that asks for a task's end date relative to the start date held in sDateDebut. It
 * offers a calendar picker, a masked dd/mm/yyyy end-date field, a total-days field with
 * one-to-four-week presets, and a worked-days field that is turned into an end date. The inputs
 * keep each other current: end-date edits recompute the total through CadreOperations.nbJours, and
 * the worked-days calculation writes both the end date and the total. Validation copies the
 * total-days and worked-days texts and two path flags into static fields of CadrePrincipal, then
 * disposes the dialog; the same flags pick which field gets focus when the window is activated.
 * The no-argument constructor also scales every font with the dialog width.
 */
package fenmeren;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.text.MaskFormatter;

/**
 * Keeps every component as a field so the inline listeners and the handler methods below can read
 * and write them directly; results go back to the caller through static fields of CadrePrincipal
 * rather than return values.
 */
public class JDialogueDateNBjours extends JDialog {
	private static final long serialVersionUID = 8919525995571842076L;
	  
	  /**
	   * Start date that every date computation measures from. It is package-visible and assigned
	   * in the shown code only by boutonModifierDateDebut, so it must be filled from outside
	   * before any calculation runs.
	   */
	  String sDateDebut;
    JPanel panel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JButton jButtonValider = new JButton();
    JTextField jTxtFNbJourTotal = new JTextField();
    JLabel jLblDateDebutChoisie = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    /**
     * Mask for the end-date field, built at the start of jbInit; with the default space
     * placeholder an untouched field reads "  /  /    ", which is the text the handlers treat as
     * empty.
     */
    MaskFormatter formatter;
    /**
     * This first instance is replaced in jbInit by one built with the mask, before any listener or
     * layout placement touches it.
     */
    JFormattedTextField jTextFieldDateFin = new JFormattedTextField();
    JLabel jLabel5 = new JLabel();
    JTextField jTextFieldNbJoursTravailles = new JTextField();
    JButton jButtonCalculNbJoursTotal = new JButton();
    JLabel jLabel6 = new JLabel();
    JButton jButtonAide = new JButton();
    JLabel jLabel2 = new JLabel();
    JButton jButtonModifierDateDebut = new JButton();
	    
    /**
     * Builds the whole UI through jbInit; an exception there, such as a ParseException from the
     * mask, is only printed, which leaves the dialog partly built.
     */
    public JDialogueDateNBjours(Frame owner, String title, boolean modal) {
    	super(owner, title, modal);
    	try {
    		// Fermer
    		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    		// Field initializers, including those declared after the constructors, have already
    		// run by this point because Java runs them right after super(), so jbInit can use
    		// every component.
    		jbInit();
    		} catch (Exception exception) {
    			exception.printStackTrace();
    		}
    	}
    
    /**
     * Null owner and non-modal; only this constructor adds the width-based font scaling below.
     */
    public JDialogueDateNBjours() {
    	  this((Frame) null, "Saisie date de fin", false);
    	     // Redimensionne le JDialog afin d'étirer les contenus
    	    addComponentListener(new ComponentAdapter() {

				@Override
				public void componentResized(ComponentEvent e) {
					double hauteur=getSize().getHeight();
					double largeur=getSize().getWidth();
					panel1.setSize((int) largeur, (int) hauteur);
					
					double dPolice;
					int iPolice;
					// Font size grows with width, 14 points at 628 pixels: 800 gives 17.8,
					// truncated to 17; 1000 gives 22, capped at 18; 500 gives 11, which is under
					// 12 and so becomes 14 rather than 12.
					dPolice=(largeur*(double)14)/(double)628;
					iPolice=(int) dPolice;
					if (iPolice<12) iPolice=14;
					if (iPolice>18) iPolice=18;
					
					// Shows the computed size in the top row of the grid.
					jLblTaillePolice.setText(String.valueOf(iPolice));
					
					// Each resize replaces the fonts with plain Times New Roman, so the bold style
					// that jbInit gives jLabel2 and jLblDateDebutChoisie is gone after the first
					// resize.
					jLabel1.setFont(new Font("Times New Roman",0, iPolice));
					jLabel2.setFont(new Font("Times New Roman",0, iPolice));
					jLblDateDebutChoisie.setFont(new Font("Times New Roman",0, iPolice));
					jButtonModifierDateDebut.setFont(new Font("Times New Roman",0, iPolice));
					jLabel2.setFont(new Font("Times New Roman",0, iPolice));
					jLabel6.setFont(new Font("Times New Roman",0, iPolice));
					jLabel4.setFont(new Font("Times New Roman",0, iPolice));
					jBtnCalendrier.setFont(new Font("Times New Roman",0, iPolice));
					jTxtFNbJourTotal.setFont(new Font("Times New Roman",0, iPolice));
					jLabel3.setFont(new Font("Times New Roman",0, iPolice));
					jLabel5.setFont(new Font("Times New Roman",0, iPolice));
					jTextFieldDateFin.setFont(new Font("Times New Roman",0, iPolice));
					jTextFieldNbJoursTravailles.setFont(new Font("Times New Roman",0, iPolice));
					jButtonCalculNbJoursTotal.setFont(new Font("Times New Roman",0, iPolice));
					jLabel1.setFont(new Font("Times New Roman",0, iPolice));
					jButtonAide.setFont(new Font("Times New Roman",0, iPolice));
					jButtonAujourdhui.setFont(new Font("Times New Roman",0, iPolice));
					jButtonValider.setFont(new Font("Times New Roman",0, iPolice));
					jBtn1Semaine.setFont(new Font("Times New Roman",0, iPolice));
					jBtn2Semaines.setFont(new Font("Times New Roman",0, iPolice));
					jBtn3Semaines.setFont(new Font("Times New Roman",0, iPolice));
					jBtn4Semaines.setFont(new Font("Times New Roman",0, iPolice));
				
				}
    	    });
    }

	/**
	 * Declared after the constructors but still initialized before jbInit uses them.
	 */
	private final JLabel jLblTaillePolice = new JLabel("");
	private final JButton jBtnCalendrier = new JButton();
    private final JButton jButtonAujourdhui = new JButton();
    private final JButton jBtn1Semaine = new JButton();
    private final JButton jBtn2Semaines = new JButton();
    private final JButton jBtn3Semaines = new JButton();
    private final JButton jBtn4Semaines = new JButton();



    /**
     * Builds the grid in a fixed order: the mask comes first, so a ParseException aborts before
     * any component is placed, then rows 0 to 11 of panel1 are filled, and panel1 joins the
     * content pane partway through without affecting later placements.
     */
    private void jbInit() throws Exception
      {
    	// The quote before each slash makes it a literal, so the field accepts digits only in the
    	// day, month and year positions and the slashes stay fixed.
    	formatter = new MaskFormatter("##'/##'/####");
    	this.addWindowListener(new JDialogueDateNBjours_this_windowAdapter(this));
    	GridBagLayout gbl_panel1 = new GridBagLayout();
    	// Seven 30-pixel columns and thirteen 20-pixel rows set minimum cell sizes; the weighty of
    	// 0.1 on each component is what spreads spare height across the rows.
    	gbl_panel1.columnWidths = new int[] {30, 30, 30, 30, 30, 30, 30};
    	gbl_panel1.rowHeights = new int[] {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20};
    	gbl_panel1.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    	gbl_panel1.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    	panel1.setLayout(gbl_panel1);
    	GridBagConstraints gbc_jLblTaillePolice = new GridBagConstraints();
    	gbc_jLblTaillePolice.weighty = 0.1;
    	gbc_jLblTaillePolice.insets = new Insets(0, 0, 5, 5);
    	gbc_jLblTaillePolice.gridx = 3;
    	gbc_jLblTaillePolice.gridy = 0;
    	panel1.add(jLblTaillePolice, gbc_jLblTaillePolice);
    	jLblDateDebutChoisie.setFont(new Font("Times New Roman",Font.BOLD, 12));
    	jLblDateDebutChoisie.setText("Date choisie : ");
    	GridBagConstraints gbc_jLblDateDebutChoisie = new GridBagConstraints();
    	gbc_jLblDateDebutChoisie.weighty = 0.1;
    	gbc_jLblDateDebutChoisie.fill = GridBagConstraints.BOTH;
    	gbc_jLblDateDebutChoisie.insets = new Insets(0, 0, 5, 5);
    	gbc_jLblDateDebutChoisie.gridwidth = 2;
    	gbc_jLblDateDebutChoisie.gridx = 1;
    	gbc_jLblDateDebutChoisie.gridy = 1;
    	panel1.add(jLblDateDebutChoisie, gbc_jLblDateDebutChoisie);
    	jButtonModifierDateDebut.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e)
            {
                boutonModifierDateDebut();
            }
        });
        jButtonModifierDateDebut.setFont(new Font("Times New Roman",0, 12));
        jButtonModifierDateDebut.setText("Modifier");
        jButtonModifierDateDebut.addMouseListener(new JDialogueDateNBjours_jButtonModifierDateDebut_mouseAdapter(this));
        
        GridBagConstraints gbc_jButtonModifierDateDebut = new GridBagConstraints();
        gbc_jButtonModifierDateDebut.weighty = 0.1;
        gbc_jButtonModifierDateDebut.fill = GridBagConstraints.BOTH;
        gbc_jButtonModifierDateDebut.insets = new Insets(0, 0, 5, 5);
        gbc_jButtonModifierDateDebut.gridx = 3;
        gbc_jButtonModifierDateDebut.gridy = 1;
        panel1.add(jButtonModifierDateDebut, gbc_jButtonModifierDateDebut);
        jLabel2.setFont(new Font("Times New Roman",Font.BOLD, 12));
        jLabel2.setText("4 possibilités pour indiquer la date de fin de tâche :");
        GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
        gbc_jLabel2.weighty = 0.1;
        gbc_jLabel2.weightx = 0.9;
        gbc_jLabel2.fill = GridBagConstraints.BOTH;
        gbc_jLabel2.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel2.gridwidth = 5;
        gbc_jLabel2.gridx = 1;
        gbc_jLabel2.gridy = 2;
        panel1.add(jLabel2, gbc_jLabel2);
        jLabel6.setFont(new Font("Times New Roman",0, 12));
        jLabel6.setText("Sélectionnez la date de fin :");
        
        GridBagConstraints gbc_jLabel6 = new GridBagConstraints();
        gbc_jLabel6.weighty = 0.1;
        gbc_jLabel6.fill = GridBagConstraints.BOTH;
        gbc_jLabel6.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel6.gridx = 1;
        gbc_jLabel6.gridy = 3;
        panel1.add(jLabel6, gbc_jLabel6);
        jLabel4.setFont(new Font("Times New Roman",0, 12));
        jLabel4.setText("Ou le nombre de jours total :");
        
        GridBagConstraints gbc_jLabel4 = new GridBagConstraints();
        gbc_jLabel4.weighty = 0.1;
        gbc_jLabel4.fill = GridBagConstraints.BOTH;
        gbc_jLabel4.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel4.gridx = 3;
        gbc_jLabel4.gridy = 3;
        panel1.add(jLabel4, gbc_jLabel4);
        GridBagConstraints gbc_jBtn1Semaine = new GridBagConstraints();
        gbc_jBtn1Semaine.weighty = 0.1;
        gbc_jBtn1Semaine.insets = new Insets(0, 0, 5, 5);
        gbc_jBtn1Semaine.gridx = 4;
        gbc_jBtn1Semaine.gridy = 3;
        // The week presets set only the total-days text and leave the end-date field as it is;
        // validation then uses the total because the field is non-empty.
        jBtn1Semaine.addActionListener(new ActionListener()
        {public void actionPerformed(ActionEvent arg0) {
          jTxtFNbJourTotal.setText("7");
    }});
        jBtn1Semaine.setText("1 Semaine");
        jBtn1Semaine.setFont(new Font("Times New Roman",0, 12));
        panel1.add(jBtn1Semaine, gbc_jBtn1Semaine);
        GridBagConstraints gbc_jBtn2Semaines = new GridBagConstraints();
        gbc_jBtn2Semaines.weighty = 0.1;
        gbc_jBtn2Semaines.insets = new Insets(0, 0, 5, 5);
        gbc_jBtn2Semaines.gridx = 5;
        gbc_jBtn2Semaines.gridy = 3;
        jBtn2Semaines.addActionListener(new ActionListener()
        {public void actionPerformed(ActionEvent arg0) {
          jTxtFNbJourTotal.setText("14");
    }});
        jBtn2Semaines.setText("2 Semaines");
        jBtn2Semaines.setFont(new Font("Times New Roman",0, 12));
        panel1.add(jBtn2Semaines, gbc_jBtn2Semaines);
        jBtnCalendrier.setToolTipText("Cliquer sur le calendrier");
        jBtnCalendrier.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
        jBtnCalendrier.setIcon(new ImageIcon(JDialogueDateNBjours.class.getResource("calendrier.png")));
        jBtnCalendrier.addActionListener(new ActionListener()
        {public void actionPerformed(ActionEvent e)
        {
      	String sDateFin;
      	String sNbJours;

      	sDateFin=jTextFieldDateFin.getText();	
     	int iLenD=sDateFin.length();
     	
      	// dateCalendrier receives the field itself, and the text is read again afterwards so the
      	// total follows whatever date the calendar left in the field.
      	CadreOperations.dateCalendrier(jTextFieldDateFin);
      	
      	sDateFin=jTextFieldDateFin.getText();
      	
      	sNbJours=CadreOperations.nbJours(sDateDebut, sDateFin);
        jTxtFNbJourTotal.setText(sNbJours);
      	

        }
    });
        jBtnCalendrier.setText("Calendrier");
        jBtnCalendrier.setFont(new Font("Times New Roman",0, 12));
        GridBagConstraints gbc_jBtnCalendrier = new GridBagConstraints();
        gbc_jBtnCalendrier.weighty = 0.1;
        gbc_jBtnCalendrier.fill = GridBagConstraints.HORIZONTAL;
        gbc_jBtnCalendrier.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnCalendrier.gridx = 1;
        gbc_jBtnCalendrier.gridy = 4;
        panel1.add(jBtnCalendrier, gbc_jBtnCalendrier);
        jTxtFNbJourTotal.setFont(new Font("Dialog",0, 12));
        jTxtFNbJourTotal.addKeyListener(new JDialogueDateNBjours_jTextField2_keyAdapter(this));
        GridBagConstraints gbc_jTxtFNbJourTotal = new GridBagConstraints();
        gbc_jTxtFNbJourTotal.weighty = 0.1;
        gbc_jTxtFNbJourTotal.anchor = GridBagConstraints.NORTH;
        gbc_jTxtFNbJourTotal.fill = GridBagConstraints.HORIZONTAL;
        gbc_jTxtFNbJourTotal.insets = new Insets(0, 0, 5, 5);
        gbc_jTxtFNbJourTotal.gridx = 3;
        gbc_jTxtFNbJourTotal.gridy = 4;
        panel1.add(jTxtFNbJourTotal, gbc_jTxtFNbJourTotal);
        GridBagConstraints gbc_jBtn3Semaines = new GridBagConstraints();
        gbc_jBtn3Semaines.weighty = 0.1;
        gbc_jBtn3Semaines.insets = new Insets(0, 0, 5, 5);
        gbc_jBtn3Semaines.gridx = 4;
        gbc_jBtn3Semaines.gridy = 4;
        jBtn3Semaines.addActionListener(new ActionListener()
        {public void actionPerformed(ActionEvent arg0) {
          jTxtFNbJourTotal.setText("21");
    }});
        jBtn3Semaines.setText("3 Semaines");
        jBtn3Semaines.setFont(new Font("Times New Roman",0, 12));
        panel1.add(jBtn3Semaines, gbc_jBtn3Semaines);
        GridBagConstraints gbc_jBtn4Semaines = new GridBagConstraints();
        gbc_jBtn4Semaines.weighty = 0.1;
        gbc_jBtn4Semaines.insets = new Insets(0, 0, 5, 5);
        gbc_jBtn4Semaines.gridx = 5;
        gbc_jBtn4Semaines.gridy = 4;
        jBtn4Semaines.addActionListener(new ActionListener()
        {public void actionPerformed(ActionEvent arg0) {
          jTxtFNbJourTotal.setText("28");
    }});
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.X_AXIS));
        jBtn4Semaines.setText("4 Semaines");
        jBtn4Semaines.setFont(new Font("Times New Roman",0, 12));
        panel1.add(jBtn4Semaines, gbc_jBtn4Semaines);
        jLabel3.setFont(new Font("Times New Roman",0, 12));
        jLabel3.setText("Ou saisissez la date de fin :");
        GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
        gbc_jLabel3.weighty = 0.1;
        gbc_jLabel3.anchor = GridBagConstraints.NORTH;
        gbc_jLabel3.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel3.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel3.gridx = 1;
        gbc_jLabel3.gridy = 6;
        panel1.add(jLabel3, gbc_jLabel3);
        this.getContentPane().add(panel1);
        
        // Replaces the unmasked instance from the field declaration; the focus and key listeners
        // and the grid placement below attach to this masked one.
        jTextFieldDateFin = new JFormattedTextField(formatter);
        
        jTextFieldDateFin.setFont(new Font("Times New Roman",0, 12));
        jTextFieldDateFin.setText("");
        jTextFieldDateFin.addFocusListener(new JDialogueDateNBjours_jTextFieldDateFin_focusAdapter(this));
        jTextFieldDateFin.addKeyListener(new JDialogueDateNBjours_jTextFieldDateFin_keyAdapter(this));
        jLabel5.setFont(new Font("Times New Roman",0, 12));
        jLabel5.setText("Ou le nombre de jours travaillés :");
        
        GridBagConstraints gbc_jLabel5 = new GridBagConstraints();
        gbc_jLabel5.weighty = 0.1;
        gbc_jLabel5.anchor = GridBagConstraints.NORTH;
        gbc_jLabel5.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel5.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel5.gridwidth = 2;
        gbc_jLabel5.gridx = 4;
        gbc_jLabel5.gridy = 6;
        panel1.add(jLabel5, gbc_jLabel5);
        
        GridBagConstraints gbc_jTextFieldDateFin = new GridBagConstraints();
        gbc_jTextFieldDateFin.weighty = 0.1;
        gbc_jTextFieldDateFin.anchor = GridBagConstraints.SOUTH;
        gbc_jTextFieldDateFin.fill = GridBagConstraints.HORIZONTAL;
        gbc_jTextFieldDateFin.insets = new Insets(0, 0, 5, 5);
        gbc_jTextFieldDateFin.gridx = 1;
        gbc_jTextFieldDateFin.gridy = 7;
        panel1.add(jTextFieldDateFin, gbc_jTextFieldDateFin);
        jButtonAide.setFont(new Font("Times New Roman",0, 12));
        jButtonAide.setText("Aide");
        jButtonAide.addActionListener(new JDialogueDateNBjours_jButtonAide_actionAdapter(this));
        jButtonAide.addMouseListener(new JDialogueDateNBjours_jButtonAide_mouseAdapter(this));
        jButtonCalculNbJoursTotal.addActionListener(new ActionListener()
        {public void actionPerformed(ActionEvent e)
        {
          boutonCalculNbJoursTotal();
        }}
        );
        jButtonCalculNbJoursTotal.setFont(new Font("Times New Roman",0, 12));
        jButtonCalculNbJoursTotal.setText("Calcul total");
        jButtonCalculNbJoursTotal.addMouseListener(new JDialogueDateNBjours_jButtonCalculNbJoursTotal_mouseAdapter(this));
   
        // Each key release in the worked-days field recalculates as soon as the field holds an
        // integer; other text, such as an empty field or a lone "-", is skipped.
        jTextFieldNbJoursTravailles.addKeyListener(new KeyAdapter()
        {
        	public void keyReleased(KeyEvent arg0) {
        		String sNbJoursTravailles;
        		
      	      sNbJoursTravailles=jTextFieldNbJoursTravailles.getText();
    	      
    	       if (sNbJoursTravailles.matches("-?\\d+")) boutonCalculNbJoursTotal();
        		 
        	}
        }
        );
        jTextFieldNbJoursTravailles.setFont(new Font("Dialog",0, 12));
        GridBagConstraints gbc_jTextFieldNbJoursTravailles = new GridBagConstraints();
        gbc_jTextFieldNbJoursTravailles.weighty = 0.1;
        gbc_jTextFieldNbJoursTravailles.anchor = GridBagConstraints.SOUTH;
        gbc_jTextFieldNbJoursTravailles.fill = GridBagConstraints.HORIZONTAL;
        gbc_jTextFieldNbJoursTravailles.insets = new Insets(0, 0, 5, 5);
        gbc_jTextFieldNbJoursTravailles.gridx = 3;
        gbc_jTextFieldNbJoursTravailles.gridy = 7;
        panel1.add(jTextFieldNbJoursTravailles, gbc_jTextFieldNbJoursTravailles);
        GridBagConstraints gbc_jButtonCalculNbJoursTotal = new GridBagConstraints();
        gbc_jButtonCalculNbJoursTotal.weighty = 0.1;
        gbc_jButtonCalculNbJoursTotal.anchor = GridBagConstraints.SOUTHWEST;
        gbc_jButtonCalculNbJoursTotal.insets = new Insets(0, 0, 5, 5);
        gbc_jButtonCalculNbJoursTotal.gridx = 4;
        gbc_jButtonCalculNbJoursTotal.gridy = 7;
        panel1.add(jButtonCalculNbJoursTotal, gbc_jButtonCalculNbJoursTotal);
        jLabel1.setFont(new Font("Times New Roman",0, 12));
        jLabel1.setText("(au format jj/mm/aaaa)");
        GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
        gbc_jLabel1.weighty = 0.1;
        gbc_jLabel1.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel1.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel1.gridx = 1;
        gbc_jLabel1.gridy = 8;
        panel1.add(jLabel1, gbc_jLabel1);
        GridBagConstraints gbc_jButtonAide = new GridBagConstraints();
        gbc_jButtonAide.weighty = 0.1;
        gbc_jButtonAide.fill = GridBagConstraints.BOTH;
        gbc_jButtonAide.insets = new Insets(0, 0, 5, 5);
        gbc_jButtonAide.gridx = 3;
        gbc_jButtonAide.gridy = 8;
        panel1.add(jButtonAide, gbc_jButtonAide);
        jButtonAujourdhui.addActionListener(new ActionListener()
        {public void actionPerformed(ActionEvent arg0) {
                	boutonAujourdhui();
      }});
        jButtonAujourdhui.setText("Aujourd'hui");
        jButtonAujourdhui.setFont(new Font("Times New Roman",0, 12));
        GridBagConstraints gbc_jButtonAujourdhui = new GridBagConstraints();
        gbc_jButtonAujourdhui.weighty = 0.1;
        gbc_jButtonAujourdhui.fill = GridBagConstraints.BOTH;
        gbc_jButtonAujourdhui.insets = new Insets(0, 0, 5, 5);
        gbc_jButtonAujourdhui.gridx = 1;
        gbc_jButtonAujourdhui.gridy = 9;
        panel1.add(jButtonAujourdhui, gbc_jButtonAujourdhui);
        jButtonValider.addActionListener(new ActionListener()
        {public void actionPerformed(ActionEvent e)
            {
        	validation();
        }});
        jButtonValider.setFont(new Font("Times New Roman",0, 12));
        jButtonValider.setText("Valider");
        jButtonValider.addMouseListener(new JDialogueDateNBjours_jButtonValider_mouseAdapter(this));
        GridBagConstraints gbc_jButtonValider = new GridBagConstraints();
        gbc_jButtonValider.weighty = 0.1;
        gbc_jButtonValider.fill = GridBagConstraints.BOTH;
        gbc_jButtonValider.insets = new Insets(0, 0, 5, 5);
        gbc_jButtonValider.gridx = 3;
        gbc_jButtonValider.gridy = 11;
        panel1.add(jButtonValider, gbc_jButtonValider);
        }

    /**
     * Writes today's date in the same dd/MM/yyyy shape the mask expects, then refreshes the total
     * through dateFinFocusPerdu; neither path flag is changed here.
     */
    public void boutonAujourdhui()
    	{
   		String format="dd/MM/yyyy";
    	SimpleDateFormat formater = new SimpleDateFormat(format);
       Date date = new Date();
       String sDate=formater.format(date);
       jTextFieldDateFin.setText(sDate);
       dateFinFocusPerdu();
    	}
    
    /**
     * Turns the current inputs into results in CadrePrincipal; which branch runs depends only on
     * whether the total-days field holds text.
     */
    public void validation()
    	{
	      // Mémorise NbJoursTravail
	      String sNbJours;
	      
	      sNbJours= jTextFieldNbJoursTravailles.getText();
	      // Stored unconditionally, so an empty worked-days field gives CadrePrincipal an empty
	      // string.
	      CadrePrincipal.dialNbJoursTravailles=sNbJours;
	       // A non-empty total takes precedence over the end date even when the end date was typed
	       // last, since end-date edits, the calendar, the week presets and the worked-days
	       // calculation all fill this field.
	       if (jTxtFNbJourTotal.getText().compareTo("")!=0)        
	    	   {
	    	   	CadrePrincipal.dialDate=jTxtFNbJourTotal.getText();
	            CadrePrincipal.bDialogueDateNBJoursDateFin = false;
	            CadrePrincipal.bDialogueDateNBJoursNbJours = true;
	            }
	       else
	           {
	           CadrePrincipal.bDialogueDateNBJoursDateFin = true;
	           CadrePrincipal.bDialogueDateNBJoursNbJours = false;
	           CadrePrincipal.dialDate=jTxtFNbJourTotal.getText();
	           }

		dispose();
	     dispose();
	     dispose();
	     dispose();

				
    	}
    
public void jButtonValider_mouseClicked(MouseEvent e)
  {
  }

public void jTextFieldDateFin_keyPressed(KeyEvent e)
{
}


/**
 * Recomputes the total on each key release, but only once every digit of the masked date is typed;
 * a half-typed day or year leaves a space placeholder in the text and stops the work here.
 */
public void jTextFieldDateFin_keyReleased(KeyEvent e)
{
	String sDateFin;
	String sNbJours;
	
	sDateFin=jTextFieldDateFin.getText();

	
	String caractere="";
	boolean bTousCaracteresCorrects=true;
	
	for (int i=0;i<10;i++)
	  {
	  // La date n'est complete que si aucun caractere n'est un espace
	  caractere=sDateFin.substring(i,i+1);
	  if (caractere.compareTo(" ")==0)
	     {
	     bTousCaracteresCorrects=false;
	     }
	  }
	
	if (bTousCaracteresCorrects==true)
	{
	
	if (sDateFin.length()==10)
	{
	if (sDateFin.compareTo("  /  /    ")!=0)
	   {
	   boolean bDatesOk=true;
	   // The pair goes to bSecuriteDates with false as the third argument; only a true result lets
	   // the total update or Enter validate.
	   bDatesOk=CadreOperations.bSecuriteDates(sDateDebut, jTextFieldDateFin.getText(), false);

	   if (bDatesOk==true)
		  {
		  sNbJours=CadreOperations.nbJours(sDateDebut, sDateFin);
		  jTxtFNbJourTotal.setText(sNbJours);
	      // Enter on a complete, accepted date sets the end-date flags and then validates.
	      if (e.getKeyCode()==KeyEvent.VK_ENTER) 
			{
			CadrePrincipal.bDialogueDateNBJoursDateFin=true;
			CadrePrincipal.bDialogueDateNBJoursNbJours=false;
	    	validation();
			}
		  }
	   }
	}
	}

}


/**
 * Enter in the total-days field selects the total-days path and validates; the release handler
 * below does the same on key release.
 */
public void jTextField2_keyPressed(KeyEvent e)
{
	if (e.getKeyCode()==KeyEvent.VK_ENTER) 
	{
	CadrePrincipal.bDialogueDateNBJoursDateFin=false;
	CadrePrincipal.bDialogueDateNBJoursNbJours=true;
	validation();
	
	}
	
}

public void jTextField2_keyReleased(KeyEvent e)
{
	if (e.getKeyCode()==KeyEvent.VK_ENTER) 
	{
	CadrePrincipal.bDialogueDateNBJoursDateFin=false;
	CadrePrincipal.bDialogueDateNBJoursNbJours=true;
	validation();
	
	}
	
}

/**
 * On activation, sets CadrePrincipal.fenetreDesactivee and sends focus to the input that matches
 * the path flags in CadrePrincipal, making the field focusable first because requestFocus does
 * nothing for a component that cannot take focus. If both flags are true, the total-days field is
 * asked for focus last.
 */
public void this_windowActivated(WindowEvent e)
{
	CadrePrincipal.fenetreDesactivee=true;
	
	if (CadrePrincipal.bDialogueDateNBJoursDateFin==true
    		) 
	  {
	    jTextFieldDateFin.setFocusable(true);
	    jTextFieldDateFin.requestFocus();
	  }
    
	if(CadrePrincipal.bDialogueDateNBJoursNbJours==true) 
	  {
      jTxtFNbJourTotal.setFocusable(true);
      jTxtFNbJourTotal.requestFocus();
      }
}

/**
 * Turns a worked-days count into an end date and a total span. It makes a first estimate, widens
 * it by the count ajoutDecompteConges returns for that span, then steps forward one day at a time
 * until the span minus that count reaches the requested number.
 */
public void boutonCalculNbJoursTotal()
	 	{
  	 	String sNbJours;
  	 	int iNbJours;
  	 	String sDateFin;

  	    int iNbJoursCongesInclus;
  	 	int iNombreDeJoursGlobal;
  	    String sNbJoursCongesInclus;
  	 	String sNouvelleDateFin;
  	 	String sNombreDeJoursGlobal;
  	 	
  	 	sNbJours=jTextFieldNbJoursTravailles.getText();
  	 	
  	 	// On enlève les 0 non significatifs
  	 		iNbJours=Integer.parseInt(sNbJours);
  	 		sNbJours=String.valueOf(iNbJours);
  	 		
  	 	// On cherche la date de fin 
  	 		sDateFin=CadreOperations.datePlusJoursChomes(sDateDebut, sNbJours);
  	 	
  		  // The count for the first span is then added to the estimate as plain days through
  		  // datePlusJours2.
  		  iNbJoursCongesInclus=CadrePrincipal.ajoutDecompteConges(sDateDebut, sDateFin);
  		  
  		  sNbJoursCongesInclus=String.valueOf(iNbJoursCongesInclus);
  		  sNouvelleDateFin=CadreOperations.datePlusJours2(sDateFin,sNbJoursCongesInclus);
  		  // Span from the start to the widened date, kept as an int for the loop test.
  		  sNombreDeJoursGlobal=CadreOperations.nbJours(sDateDebut, sNouvelleDateFin);
  		  
  		  
  		  iNombreDeJoursGlobal=Integer.parseInt(sNombreDeJoursGlobal);

    	  // The count is taken again over the longer span, since widening the end can take in more
    	  // counted days.
    	  iNbJoursCongesInclus=CadrePrincipal.ajoutDecompteConges(sDateDebut, sNouvelleDateFin);
 		  
 		  // Recule la date de fin jusqu'a couvrir le nombre de jours travailles hors conges
 		  while ( (iNombreDeJoursGlobal-iNbJoursCongesInclus)<iNbJours)
 			 {
 			 // Each pass adds one day and recomputes both numbers. For 10 worked days, a span of
 			 // 11 with 3 counted gives 8, so two passes follow if no new days are counted: 12
 			 // minus 3 is 9, then 13 minus 3 is 10, which ends the loop.
 			 sNouvelleDateFin=CadreOperations.datePlusJours2(sNouvelleDateFin,"1");
 			 sNombreDeJoursGlobal=CadreOperations.nbJours(sDateDebut, sNouvelleDateFin);		  
 			 iNombreDeJoursGlobal=Integer.parseInt(sNombreDeJoursGlobal);
 			 iNbJoursCongesInclus=CadrePrincipal.ajoutDecompteConges(sDateDebut, sNouvelleDateFin);
 			 }
 
  	 		
  	 	// Affiche nb Jours global
 	    sNbJours=CadreOperations.nbJours(sDateDebut, sNouvelleDateFin);
        jTxtFNbJourTotal.setText(sNbJours);
        jTextFieldDateFin.setText(sNouvelleDateFin);

	 	}

public void jButtonCalculNbJoursTotal_mouseClicked(MouseEvent e)
    {
    }

/**
 * Refreshes the total from the end-date field unless it still shows the untouched mask; a partly
 * filled date goes to nbJours as it is.
 */
public void dateFinFocusPerdu()
	 {
     String sDateFin;
     String sNbJours;
     
     
     sDateFin=jTextFieldDateFin.getText();
     if (sDateFin.compareTo("  /  /    ")!=0)
	  	{
	  	sNbJours=CadreOperations.nbJours(sDateDebut, sDateFin);
	    jTxtFNbJourTotal.setText(sNbJours);
	  	}

	 }


public void jTextFieldDateFin_focusLost(FocusEvent e)
	 {
	 }

public void jButtonAide_mouseClicked(MouseEvent e) {
	
	}

/**
 * Explains the prerequisite for the worked-days calculation: leave must be entered in the leave
 * manager and the count option ticked.
 */
public void jButtonAide_actionPerformed(ActionEvent e) 
	{
    JOptionPane.showMessageDialog(null,"Pour pouvoir prendre en compte le nombre de jours travaillés, il est nécessaire de saisir les congés dans la gestion des congés et de cocher l'option décompte", "Information !", JOptionPane.INFORMATION_MESSAGE);  
	}


/**
 * Cancel makes showInputDialog return null and leaves everything unchanged. Any other text becomes
 * the new start date without a format check, is shown in the label and is copied to
 * CadrePrincipal.sdDebut; the total already displayed is not recomputed here.
 */
public void boutonModifierDateDebut()
{
String sDateDebutModif;


sDateDebutModif=JOptionPane.showInputDialog(null,"Nouvelle date de début :",sDateDebut);

if (sDateDebutModif!=null)
  {
  sDateDebut=sDateDebutModif;
  
	jTextFieldDateFin_focusLost(null);
	
    jLblDateDebutChoisie.setText("Date de début de tâche choisie : " + sDateDebut);

	CadrePrincipal.sdDebut=sDateDebut;
  
  }
}


	public void jButtonModifierDateDebut_mouseClicked(MouseEvent e) {
	
}
} // Fin JDialogueDateNBjours
