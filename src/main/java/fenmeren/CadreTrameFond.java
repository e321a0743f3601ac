/*
 * Lets the user switch background stripes on or off and pick three stripe colours, then writes the
 * result into CadrePrincipal.trFo. Each colour button's action listener opens a blocking colour
 * dialog seeded from trFo, stores the pick in one of the three Color fields and paints the
 * matching swatch panel. Valider copies both checkboxes and the three fields into trFo and raises
 * CadrePrincipal.modif before closing; Annuler only disposes, so trFo is left untouched. The mouse
 * adapters route clicks to handlers, of which only the Annuler one does any work.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Cadre de gestion des trames de fond
 **/
public class CadreTrameFond extends JFrame {
    private static final long serialVersionUID = 7325938070246195107L;
    /**
     * Working copies of the three colours that validation() writes back; the constructor does not
     * fill them, so a colour never picked here is written back as whatever the field held, null if
     * nothing set it.
     */
    Color tramePaire;

    Color trameImpaire;
    Color trameLot;

    /**
     * Constructeur
     */
    public CadreTrameFond() {
        // A failure during layout is printed and swallowed, so the frame still exists but may be
        // only partly built.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        // With a null layout nothing is sized automatically: every component needs its own
        // setBounds, or it stays at zero size and does not show.
        this.getContentPane().setLayout(null);

        // The action listener does the real work of Valider; the mouse adapter added below calls
        // an empty handler.
        jBtnValider.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                CadreTrameFond.this.boutonValider();
            }
        });
        jBtnValider.setBounds(new Rectangle(67, 192, 91, 20));
        jBtnValider.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnValider.setText("Valider");
        jBtnValider.addMouseListener(new CadreTrameFond_jBtnValider_mouseAdapter(this));
        // Cancel only disposes, so none of the colour picks or checkbox changes reach trFo.
        jBtnAnnuler.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        jBtnAnnuler.setBounds(new Rectangle(160, 192, 91, 20));
        jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnAnnuler.setText("Annuler");
        jBtnAnnuler.addMouseListener(new CadreTrameFond_jBtnAnnuler_mouseAdapter(this));
        jCheckBoxTrameFond.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnCouleurTramePaire.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boutonCouleur();
            }
        });
        jBtnCouleurTramePaire.setBounds(new Rectangle(54, 51, 211, 19));
        jBtnCouleurTramePaire.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnCouleurTramePaire.setText("Couleur trame bandes paires");
        jBtnCouleurTramePaire.addMouseListener(new CadreTrameFond_jBtnCouleurTramePaire_mouseAdapter(this));
        jBtnCouleurTrameImpaire.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boutonCouleurTrameImpraire();
            }
        });
        jBtnCouleurTrameImpaire.setBounds(new Rectangle(54, 86, 211, 19));
        jBtnCouleurTrameImpaire.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnCouleurTrameImpaire.setText("Couleur trame bandes impaires");
        jBtnCouleurTrameImpaire.addMouseListener(new CadreTrameFond_jBtnCouleurTrameImpaire_mouseAdapter(this));
        jCheckBoxTrameFond.setText("Affichage des trames de fond");
        jCheckBoxTrameFond.setBounds(new Rectangle(54, 15, 230, 19));
        // The swatch panels show no chosen colour until a picker runs, since their background is
        // only set in the three colour methods.
        jPanelPaire.setBounds(new Rectangle(17, 51, 28, 19));
        jPanelImpaire.setBounds(new Rectangle(17, 86, 28, 19));
        jBtnCouleurTrameLot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boutonCouleurTrameLot();
            }
        });
        jBtnCouleurTrameLot.setBounds(new Rectangle(54, 122, 211, 19));
        jBtnCouleurTrameLot.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jBtnCouleurTrameLot.setText("Couleur trame bandes lots");
        jBtnCouleurTrameLot.addMouseListener(new CadreTrameFond_jBtnCouleurTrameLot_mouseAdapter(this));
        jPanellot.setBounds(new Rectangle(18, 122, 28, 19));
        jCheckBoxImpaireSuivantLot.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jCheckBoxImpaireSuivantLot.setText("Trame impaire suit le lot");
        jCheckBoxImpaireSuivantLot.setBounds(new Rectangle(54, 157, 172, 16));
        this.addWindowListener(new CadreTrameFond_this_windowAdapter(this));
        this.getContentPane().add(jPanelPaire, null);
        this.getContentPane().add(jPanelImpaire, null);
        this.getContentPane().add(jPanellot, null);
        this.getContentPane().add(jBtnCouleurTramePaire, null);
        this.getContentPane().add(jBtnCouleurTrameLot, null);
        this.getContentPane().add(jCheckBoxTrameFond, null);
        this.getContentPane().add(jBtnCouleurTrameImpaire, null);
        this.getContentPane().add(jCheckBoxImpaireSuivantLot, null);
        this.getContentPane().add(jBtnValider, null);
        this.getContentPane().add(jBtnAnnuler, null);
        // The file name is appended straight to Start.javaHome, so that path must already end with
        // a separator for the icon to load.
        Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
        this.setIconImage(icone);
    }

    /**
     * Field initialisers run before the constructor body, so these components already exist when
     * jbInit uses them despite being declared after it.
     */
    JButton jBtnValider = new JButton();
    JButton jBtnAnnuler = new JButton();
    JCheckBox jCheckBoxTrameFond = new JCheckBox();
    JButton jBtnCouleurTramePaire = new JButton();
    JButton jBtnCouleurTrameImpaire = new JButton();
    JPanel jPanelPaire = new JPanel();
    JPanel jPanelImpaire = new JPanel();
    JButton jBtnCouleurTrameLot = new JButton();
    JPanel jPanellot = new JPanel();
    JCheckBox jCheckBoxImpaireSuivantLot = new JCheckBox();

    /**
     * Couleur de la trame des bandes paires
     */
    public void boutonCouleur() {
        final JLabel label = new JLabel("Hello, World", SwingConstants.CENTER);
        label.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
        // set label's default size
        label.setSize(label.getPreferredSize());
        final JColorChooser colorChooser = new JColorChooser(Color.RED);
        // set the preview panel
        colorChooser.setPreviewPanel(label);
        // showDialog blocks until closed and returns null on cancel, in which case tramePaire
        // keeps its current value.
        Color choix = JColorChooser.showDialog(
                this,
                "Choix de la couleur de la trame paire",
                CadrePrincipal.trFo.tramePaire);
        // The dialog was seeded from trFo rather than from this field, so reopening it before
        // Valider starts again from the saved colour, not from the last pick.
        if (choix != null) {
            tramePaire = choix;
        }
        // The swatch is repainted even on cancel, showing the kept colour, or no explicit
        // background if the field is still null.
        jPanelPaire.setBackground(tramePaire);
    }

    public void jBtnCouleurTramePaire_mouseClicked(MouseEvent e) {
    }

    /**
     * Couleur de la trame des bandes impaires
     */
    public void boutonCouleurTrameImpraire() {
        final JLabel label = new JLabel("Hello, World", SwingConstants.CENTER);
        label.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
        // set label's default size
        label.setSize(label.getPreferredSize());
        final JColorChooser colorChooser = new JColorChooser(Color.RED);
        // set the preview panel
        colorChooser.setPreviewPanel(label);
        // Cancelling returns null here too; trameImpaire then keeps its current value.
        Color choix = JColorChooser.showDialog( //interaction bloquante
                this,
                "Choix de la couleur de la trame impaire",
                CadrePrincipal.trFo.trameImpaire);
        if (choix != null) {
            trameImpaire = choix;
        }
        // Same flow as the even-band picker: the field changes only on a real pick, and the swatch
        // is repainted either way.
        jPanelImpaire.setBackground(trameImpaire);
    }

    public void jBtnCouleurTrameImpaire_mouseClicked(MouseEvent e) {
    }

    /**
     * Copies every setting into trFo at once; colours not picked in this session keep the values
     * the frame was opened with.
     */
    void validation() {
        // Checkbox states are read at validation time; nothing here loads them from trFo, so a new
        // JCheckBox starts unticked unless set from outside.
        CadrePrincipal.trFo.trameFond = jCheckBoxTrameFond.isSelected();
        CadrePrincipal.trFo.trameImpaireSuivantLot =
                jCheckBoxImpaireSuivantLot.isSelected();
        CadrePrincipal.trFo.tramePaire = tramePaire;
        CadrePrincipal.trFo.trameImpaire = trameImpaire;
        CadrePrincipal.trFo.trameLot = trameLot;
        // modif is raised on every validation, even when no setting actually changed.
        CadrePrincipal.modif = true;
    }

    /**
     * Validation runs before dispose so the values are read from the still-open frame's
     * components.
     */
    public void boutonValider() {
        validation();
        dispose();
    }

    /**
     * Left empty: the Valider click is handled by the action listener, which also covers keyboard
     * activation.
     */
    public void jBtnValider_mouseClicked(MouseEvent e) {
    }

    /**
     * Runs alongside the Annuler action listener, which also disposes; disposing an already
     * disposed frame has no further effect.
     */
    public void jBtnAnnuler_mouseClicked(MouseEvent e) {
        this.dispose();
    }

    public void boutonCouleurTrameLot() {
        final JLabel label = new JLabel("Hello, World", SwingConstants.CENTER);
        label.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
        // set label's default size
        label.setSize(label.getPreferredSize());
        final JColorChooser colorChooser = new JColorChooser(Color.RED);
        // set the preview panel
        colorChooser.setPreviewPanel(label);
        // Blocks until the dialog closes; cancelling gives null, in which case trameLot keeps its
        // current value.
        Color choix = JColorChooser.showDialog( //interaction bloquante
                this,
                "Choix de la couleur de la trame des lots",
                CadrePrincipal.trFo.trameLot);
        if (choix != null) {
            trameLot = choix;
        }
        // Here too the swatch reflects the field after the dialog; trameLot reaches trFo only
        // through validation().
        jPanellot.setBackground(trameLot);
    }

    public void jBtnCouleurTrameLot_mouseClicked(MouseEvent e) {
    }

    /**
     * Sets the shared CadrePrincipal flag to true on every activation of this frame; nothing in
     * this class resets it.
     */
    public void this_windowActivated(WindowEvent e) {
        CadrePrincipal.fenetreDesactivee = true;
    }
}
