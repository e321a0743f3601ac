/*
 * Swing window for editing the subcontractor display options stored in the shared static object
 * CadrePrincipal.sousTraitantsOptions. The constructor builds a GridBagLayout form through jbInit
 * and attaches a resize listener that rescales every font to the window width. Each time the
 * window is activated, the six controls are reloaded from the shared fields. Valider writes the
 * control states back and closes the window, while Annuler closes it without writing. Mouse clicks
 * reach this class through small adapter classes that forward to its public handler methods, and
 * ticking the margin checkbox forces right alignment.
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
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class CadreSousTraitantsOptions extends JFrame 
{
	private static final long serialVersionUID = 5031343623859724484L;
	JCheckBox jCheckBoxAfficheSTMargeGauche = new JCheckBox();
    JButton jBtnValider = new JButton();
    JButton jBtnAnnuler = new JButton();
    /**
     * Holds the two alignment radio buttons so that selecting one clears the other; jbInit selects
     * neither, so the group starts empty.
     */
    ButtonGroup buttonGroup1 = new ButtonGroup();
    JRadioButton jRadioButtonAlignementGauche = new JRadioButton();
    JRadioButton jRadioButtonAlignementDroit = new JRadioButton();
    JCheckBox jCheckBoxAffichageVille = new JCheckBox();
    JCheckBox jCheckBoxAffichageTelephone = new JCheckBox();
    private final JCheckBox jCheckBoxAffichageResponsable = new JCheckBox();
    /**
     * These three labels have blank text and exist only to fill grid cells, leaving empty space;
     * the amount of space depends on how many spaces each text holds.
     */
    private final JLabel lblNewLabel = new JLabel("      ");
    private final JLabel lblNewLabel_1 = new JLabel("              ");
    private final JLabel lblNewLabel_2 = new JLabel("     ");

    public CadreSousTraitantsOptions() {
		// Registered before the layout is built; every later size change of the frame reruns
		// redimensionnement, so the fonts follow the window width.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				redimensionnement();
			}
		});
        // If jbInit throws, the exception is only printed, and the constructor still returns a
        // frame that may be partly laid out.
        try {
        	
            jbInit();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

	private void jbInit() throws Exception {
        this.setTitle("Options Entreprises / Sous-Traitants");
        // This adapter calls this_windowActivated on every activation, which is how the form picks
        // up the current stored values without a separate load call.
        this.addWindowListener(new CadreSousTraitantsOptions_this_windowAdapter(this));
        // Minimum column widths and row heights are in pixels. The trailing Double.MIN_VALUE
        // weights give the last column and the last row a tiny share of any extra space.
        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = new int[] {50, 50, 50, 0, 50};
        gridBagLayout.rowHeights = new int[] {25, 19, 21, 20, 18, 20, 0, 0, 0, 0, 0};
        gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        this.getContentPane().setLayout(gridBagLayout);
        // Annuler is wired twice, here and through the mouse adapter below. Both paths only call
        // dispose, so nothing is written to the shared options.
        jBtnAnnuler.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		dispose();
        	}
        });
        // These 11 and 12 point fonts are only initial values, because redimensionnement replaces
        // them with 14 to 16 point fonts whenever a resize event arrives.
        jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        jBtnAnnuler.setText("Annuler");
        jBtnAnnuler.addMouseListener(new CadreSousTraitantsOptions_jBtnAnnuler_mouseAdapter(this));
        // Saving happens on this path through boutonvalider; the mouse adapter added below
        // forwards to jBtnValider_mouseClicked, whose body is empty.
        jBtnValider.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		boutonvalider();
        	}
        });
        jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        jBtnValider.setText("Valider");
        jBtnValider.addMouseListener(new CadreSousTraitantsOptions_jBtnValider_mouseAdapter(this));
        jRadioButtonAlignementGauche.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        jRadioButtonAlignementGauche.setText("Alignement à gauche");
        jRadioButtonAlignementGauche.addMouseListener(new CadreSousTraitantsOptions_jRadioButtonAlignementGauche_mouseAdapter(this));
        jCheckBoxAfficheSTMargeGauche.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        jCheckBoxAfficheSTMargeGauche.setText("Affichage des Entreprises / Sous-traitants dans la marge de gauche");
        jCheckBoxAfficheSTMargeGauche.addMouseListener(new CadreSousTraitantsOptions_jCheckBoxAfficheSTMargeGauche_mouseAdapter(this));
        // A mouse click reaches the handler both through the mouse adapter and through this action
        // listener, which also fires when the box is toggled from the keyboard. Running the
        // handler twice sets the same state. Passing null is fine because the handler never reads
        // its event.
        jCheckBoxAfficheSTMargeGauche.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		jCheckBoxAfficheSTMargeGauche_mouseClicked(null);
        	}
        });
        // Each control gets its own constraints, placed in column 1 and spanning two columns, one
        // row per control from row 1 downward. With weighty 0.1 everywhere, extra height is shared
        // evenly, and weightx 0.9 here lets this long label take most of the extra width.
        GridBagConstraints gbc_jCheckBoxAfficheSTMargeGauche = new GridBagConstraints();
        gbc_jCheckBoxAfficheSTMargeGauche.weightx = 0.9;
        gbc_jCheckBoxAfficheSTMargeGauche.weighty = 0.1;
        gbc_jCheckBoxAfficheSTMargeGauche.fill = GridBagConstraints.BOTH;
        gbc_jCheckBoxAfficheSTMargeGauche.insets = new Insets(0, 0, 5, 5);
        gbc_jCheckBoxAfficheSTMargeGauche.gridwidth = 2;
        gbc_jCheckBoxAfficheSTMargeGauche.gridx = 1;
        gbc_jCheckBoxAfficheSTMargeGauche.gridy = 1;
        getContentPane().add(jCheckBoxAfficheSTMargeGauche, gbc_jCheckBoxAfficheSTMargeGauche);
        GridBagConstraints gbc_jRadioButtonAlignementGauche = new GridBagConstraints();
        gbc_jRadioButtonAlignementGauche.weighty = 0.1;
        gbc_jRadioButtonAlignementGauche.fill = GridBagConstraints.BOTH;
        gbc_jRadioButtonAlignementGauche.insets = new Insets(0, 0, 5, 5);
        gbc_jRadioButtonAlignementGauche.gridwidth = 2;
        gbc_jRadioButtonAlignementGauche.gridx = 1;
        gbc_jRadioButtonAlignementGauche.gridy = 2;
        getContentPane().add(jRadioButtonAlignementGauche, gbc_jRadioButtonAlignementGauche);
        jRadioButtonAlignementDroit.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        jRadioButtonAlignementDroit.setText("Alignement à droite");
        jRadioButtonAlignementDroit.addMouseListener(new CadreSousTraitantsOptions_jRadioButtonAlignementDroit_mouseAdapter(this));
        // Both radio buttons must be in this group for it to keep at most one selected.
        buttonGroup1.add(jRadioButtonAlignementGauche);
        buttonGroup1.add(jRadioButtonAlignementDroit);
        GridBagConstraints gbc_jRadioButtonAlignementDroit = new GridBagConstraints();
        gbc_jRadioButtonAlignementDroit.weighty = 0.1;
        gbc_jRadioButtonAlignementDroit.anchor = GridBagConstraints.NORTH;
        gbc_jRadioButtonAlignementDroit.fill = GridBagConstraints.HORIZONTAL;
        gbc_jRadioButtonAlignementDroit.insets = new Insets(0, 0, 5, 5);
        gbc_jRadioButtonAlignementDroit.gridwidth = 2;
        gbc_jRadioButtonAlignementDroit.gridx = 1;
        gbc_jRadioButtonAlignementDroit.gridy = 3;
        getContentPane().add(jRadioButtonAlignementDroit, gbc_jRadioButtonAlignementDroit);
        // Unlike the other options, this checkbox spans only column 1.
        GridBagConstraints gbc_jCheckBoxAffichageResponsable = new GridBagConstraints();
        gbc_jCheckBoxAffichageResponsable.weighty = 0.1;
        gbc_jCheckBoxAffichageResponsable.fill = GridBagConstraints.HORIZONTAL;
        gbc_jCheckBoxAffichageResponsable.insets = new Insets(0, 0, 5, 5);
        gbc_jCheckBoxAffichageResponsable.gridx = 1;
        gbc_jCheckBoxAffichageResponsable.gridy = 4;
        jCheckBoxAffichageResponsable.setText("Affichage Responsable");
        jCheckBoxAffichageResponsable.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        getContentPane().add(jCheckBoxAffichageResponsable, gbc_jCheckBoxAffichageResponsable);
        jCheckBoxAffichageVille.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        jCheckBoxAffichageVille.setText("Affichage Ville");
        GridBagConstraints gbc_jCheckBoxAffichageVille = new GridBagConstraints();
        gbc_jCheckBoxAffichageVille.weighty = 0.1;
        gbc_jCheckBoxAffichageVille.fill = GridBagConstraints.HORIZONTAL;
        gbc_jCheckBoxAffichageVille.insets = new Insets(0, 0, 5, 5);
        gbc_jCheckBoxAffichageVille.gridwidth = 2;
        gbc_jCheckBoxAffichageVille.gridx = 1;
        gbc_jCheckBoxAffichageVille.gridy = 5;
        getContentPane().add(jCheckBoxAffichageVille, gbc_jCheckBoxAffichageVille);
        jCheckBoxAffichageTelephone.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        jCheckBoxAffichageTelephone.setText("Affichage Téléphone");
        GridBagConstraints gbc_jCheckBoxAffichageTelephone = new GridBagConstraints();
        gbc_jCheckBoxAffichageTelephone.weighty = 0.1;
        gbc_jCheckBoxAffichageTelephone.fill = GridBagConstraints.BOTH;
        gbc_jCheckBoxAffichageTelephone.insets = new Insets(0, 0, 5, 5);
        gbc_jCheckBoxAffichageTelephone.gridwidth = 2;
        gbc_jCheckBoxAffichageTelephone.gridx = 1;
        gbc_jCheckBoxAffichageTelephone.gridy = 6;
        getContentPane().add(jCheckBoxAffichageTelephone, gbc_jCheckBoxAffichageTelephone);
        // The blank label in row 7 separates the option rows from the button row.
        GridBagConstraints gbc_lblNewLabel_2 = new GridBagConstraints();
        gbc_lblNewLabel_2.weighty = 0.1;
        gbc_lblNewLabel_2.insets = new Insets(0, 0, 5, 5);
        gbc_lblNewLabel_2.gridx = 1;
        gbc_lblNewLabel_2.gridy = 7;
        getContentPane().add(lblNewLabel_2, gbc_lblNewLabel_2);
        // Valider sits at column 1 and Annuler at column 2 of row 8, with a spacer label in column
        // 3.
        GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
        gbc_jBtnValider.weighty = 0.1;
        gbc_jBtnValider.fill = GridBagConstraints.HORIZONTAL;
        gbc_jBtnValider.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnValider.gridx = 1;
        gbc_jBtnValider.gridy = 8;
        getContentPane().add(jBtnValider, gbc_jBtnValider);
        GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
        gbc_jBtnAnnuler.weighty = 0.1;
        gbc_jBtnAnnuler.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnAnnuler.anchor = GridBagConstraints.WEST;
        gbc_jBtnAnnuler.fill = GridBagConstraints.HORIZONTAL;
        gbc_jBtnAnnuler.gridx = 2;
        gbc_jBtnAnnuler.gridy = 8;
        getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);
        GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
        gbc_lblNewLabel_1.insets = new Insets(0, 0, 5, 0);
        gbc_lblNewLabel_1.gridx = 3;
        gbc_lblNewLabel_1.gridy = 8;
        getContentPane().add(lblNewLabel_1, gbc_lblNewLabel_1);
        GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
        gbc_lblNewLabel.weighty = 0.1;
        gbc_lblNewLabel.insets = new Insets(0, 0, 0, 5);
        gbc_lblNewLabel.gridx = 1;
        gbc_lblNewLabel.gridy = 9;
        getContentPane().add(lblNewLabel, gbc_lblNewLabel);

        // The file name is appended directly to Start.javaHome, so any path separator must already
        // end that prefix. Toolkit.getImage loads lazily and does not throw for a missing file.
        Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png" );   //facultatif
        this.setIconImage(icone);                                                    //facultatif
        
    }
    
    /**
     * Font size grows at half the rate of the width and is then clamped. Width 500 gives 12, which
     * becomes 12 and is raised to 14. Width 1000 gives 24, which becomes 18 and is lowered to 16.
     * The height is read but not used.
     */
    public void redimensionnement() { 
    	@SuppressWarnings("unused")
		double hauteur = this.getSize().getHeight();
    	double largeur = this.getSize().getWidth();
    	// Widths below 750 end at 14, widths from 750 up to about 833 give 15, and wider windows
    	// give 16.
    	double dPolice = largeur * 12 / 500 ;
    	dPolice = (dPolice - 12) / 2 + 12;
    	int iPolice = (int) dPolice;
    	if (iPolice < 14 ) iPolice = 14;
    	if (iPolice > 16 ) iPolice = 16;

    	// A new Font is built for each control, and all eight controls get the same size.
    	jCheckBoxAfficheSTMargeGauche.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
    	jRadioButtonAlignementGauche.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
        jRadioButtonAlignementDroit.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
        jCheckBoxAffichageResponsable.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
        jCheckBoxAffichageVille.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
        jCheckBoxAffichageTelephone.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
	    jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
	    jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
    	
    }

    /**
     * This is the only place the dialog writes the shared options. It copies the six control
     * states, then disposes the window. If neither radio button was ever selected, both alignment
     * flags are saved as false.
     */
    public void boutonvalider() {
    	CadrePrincipal.sousTraitantsOptions.afficheMargeGauche = jCheckBoxAfficheSTMargeGauche.isSelected();
    	CadrePrincipal.sousTraitantsOptions.aligneGauche = jRadioButtonAlignementGauche.isSelected();
    	CadrePrincipal.sousTraitantsOptions.aligneDroit = jRadioButtonAlignementDroit.isSelected();
    	CadrePrincipal.sousTraitantsOptions.bcontactNom = jCheckBoxAffichageResponsable.isSelected();
    	CadrePrincipal.sousTraitantsOptions.bville = jCheckBoxAffichageVille.isSelected();
    	CadrePrincipal.sousTraitantsOptions.btelephone = jCheckBoxAffichageTelephone.isSelected();
    	this.dispose();
    }

    public void jBtnValider_mouseClicked(MouseEvent e)
    {
    }

    /**
     * Reached through the mouse adapter and has the same effect as the Annuler action listener, so
     * the shared options stay untouched.
     */
    public void jBtnAnnuler_mouseClicked(MouseEvent e)
    {
    	this.dispose();
    }

    /**
     * Runs on every activation, including when the user comes back from another window, so unsaved
     * changes in the form are replaced by the stored values. Inside buttonGroup1, only a true
     * value changes the choice: if both alignment flags are false, the button selected earlier
     * stays selected.
     */
    public void this_windowActivated(WindowEvent e)
    {
    	jCheckBoxAfficheSTMargeGauche.setSelected(CadrePrincipal.sousTraitantsOptions.afficheMargeGauche);
        jRadioButtonAlignementGauche.setSelected(CadrePrincipal.sousTraitantsOptions.aligneGauche);
        jRadioButtonAlignementDroit.setSelected(CadrePrincipal.sousTraitantsOptions.aligneDroit);
        jCheckBoxAffichageResponsable.setSelected(CadrePrincipal.sousTraitantsOptions.bcontactNom);
        jCheckBoxAffichageVille.setSelected(CadrePrincipal.sousTraitantsOptions.bville);
        jCheckBoxAffichageTelephone.setSelected(CadrePrincipal.sousTraitantsOptions.btelephone);
    }

    /**
     * Exclusivity between the two alignment buttons is enforced by buttonGroup1 and here by hand.
     */
    public void jRadioButtonAlignementGauche_mouseClicked(MouseEvent e)
    {
    	jRadioButtonAlignementGauche.setSelected(true) ;
    	jRadioButtonAlignementDroit.setSelected(false) ;
    }

    /**
     * Mirror of the left-alignment handler: selects right alignment.
     */
    public void jRadioButtonAlignementDroit_mouseClicked(MouseEvent e)
    {
    	jRadioButtonAlignementGauche.setSelected(false) ;
    	jRadioButtonAlignementDroit.setSelected(true) ;
    }

    /**
     * Ticking the box forces right alignment. Unticking it changes nothing, and left alignment can
     * still be chosen afterwards while the box stays ticked.
     */
    public void jCheckBoxAfficheSTMargeGauche_mouseClicked(MouseEvent e)
    {
    	if ( jCheckBoxAfficheSTMargeGauche.isSelected())
    	{
        	jRadioButtonAlignementDroit.setSelected(true) ;
        	jRadioButtonAlignementGauche.setSelected(false) ;
    	}
    }
}
