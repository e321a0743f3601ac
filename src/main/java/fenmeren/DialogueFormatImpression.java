/*
 * Shows a dialog where the user picks a paper size, margins and printed planning size, then stores
 * them as integers in static fields of CadrePrincipal. jbInit builds a null-layout panel with five
 * preset radio buttons, a custom radio button, paper width and height fields, four margin fields
 * and two planning-size fields. A click on a preset button reaches its handler through a mouse
 * adapter, writes that preset's width and height into jTfL and jTfH, and deselects the other five
 * buttons. Valider runs boutonvalider, which parses every text field into CadrePrincipal and
 * disposes the dialog; activating the window sets CadrePrincipal.fenetreDesactivee.
 */
package fenmeren;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class DialogueFormatImpression extends JDialog
{

    private static final long serialVersionUID = 7372263735478207369L;
    JPanel panel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    /**
     * The six radio buttons share no ButtonGroup, so only the mouse handlers below keep one
     * selected; a new size button must be cleared in every other handler and clear all the others
     * in its own.
     */
    JRadioButton jRadioButton1 = new JRadioButton();
    JRadioButton jRadioButton2 = new JRadioButton();
    JRadioButton jRadioButton3 = new JRadioButton();
    JRadioButton jRadioButton4 = new JRadioButton();
    JRadioButton jRadioButton5 = new JRadioButton();
    JButton jBtnValider = new JButton();
    JRadioButton jRadioButton6 = new JRadioButton();
    /**
     * jTfL and jTfH hold the paper width and height that boutonvalider copies to lPapier and
     * hPapier; the preset handlers overwrite them, and the custom button leaves them for the user
     * to edit.
     */
    JTextField jTfL = new JTextField();
    JLabel jLabel2 = new JLabel();
    JTextField jTfH = new JTextField();
    JLabel jLabel3 = new JLabel();
    /**
     * The planning width and height fields get no initial text in jbInit, so they start empty.
     */
    JTextField jTfLargeurPlanningImprime = new JTextField();
    JLabel jLabel4 = new JLabel();
    JTextField jTfHauteurPlanningImprime = new JTextField();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JTextField jTfmg = new JTextField();
    JTextField jTfmh = new JTextField();
    JTextField jTfmd = new JTextField();
    JTextField jTfmb = new JTextField();

    public DialogueFormatImpression(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
        // An exception thrown by jbInit is only printed, so construction still succeeds with a
        // dialog that may be partly built.
        try
        {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
        } catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public DialogueFormatImpression()
    {
        // Creates a new, never-shown Frame as owner and makes the dialog non-modal.
        this(new Frame(), "Format Impression", false);
    }

    private void jbInit() throws Exception
    {
        // With a null layout, each component is placed only by its setBounds call; a component
        // added without bounds has zero size and does not show.
        panel1.setLayout(null);
        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel1.setText("Format de papier :");
        jLabel1.setBounds(new Rectangle(19, 13, 307, 21));
        // A4 starts selected, matching the 210 and 297 placed in jTfL and jTfH further down.
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("A4");
        jRadioButton1.setBounds(new Rectangle(26, 45, 48, 21));
        jRadioButton1
                .addMouseListener(new DialogueFormatImpression_jRadioButton1_mouseAdapter(
                        this));
        jRadioButton2.setText("A3");
        jRadioButton2.setBounds(new Rectangle(100, 45, 48, 21));
        jRadioButton2
                .addMouseListener(new DialogueFormatImpression_jRadioButton2_mouseAdapter(
                        this));
        jRadioButton3.setText("A2");
        jRadioButton3.setBounds(new Rectangle(174, 45, 48, 21));
        jRadioButton3
                .addMouseListener(new DialogueFormatImpression_jRadioButton3_mouseAdapter(
                        this));
        jRadioButton4.setText("A1");
        jRadioButton4.setBounds(new Rectangle(248, 45, 48, 21));
        jRadioButton4
                .addMouseListener(new DialogueFormatImpression_jRadioButton4_mouseAdapter(
                        this));
        jRadioButton5.setText("A0");
        jRadioButton5.setBounds(new Rectangle(322, 45, 48, 21));
        jRadioButton5
                .addMouseListener(new DialogueFormatImpression_jRadioButton5_mouseAdapter(
                        this));
        // An ActionListener fires on both mouse clicks and keyboard activation of the button, and
        // runs boutonvalider.
        jBtnValider.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                boutonvalider();
            }
        });
        jBtnValider.setBounds(new Rectangle(156, 288, 91, 17));
        jBtnValider.setText("Valider");
        jBtnValider
                .addMouseListener(new DialogueFormatImpression_jBtnValider_mouseAdapter(
                        this));
        jRadioButton6.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jRadioButton6.setText("Personnalisé :");
        jRadioButton6.setBounds(new Rectangle(26, 80, 102, 18));
        jRadioButton6
                .addMouseListener(new DialogueFormatImpression_jRadioButton6_mouseAdapter(
                        this));
        // Default paper size 210 by 297, the same values the A4 handler writes.
        jTfL.setText("210");
        jTfL.setBounds(new Rectangle(189, 80, 66, 18));
        jLabel2.setText("x");
        jLabel2.setBounds(new Rectangle(272, 80, 15, 18));
        jTfH.setText("297");
        jTfH.setBounds(new Rectangle(299, 80, 66, 18));
        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel3.setText("Largeur planning imprimé :");
        jLabel3.setBounds(new Rectangle(28, 217, 146, 18));
        // Unlike the other text fields, this one and jTfHauteurPlanningImprime get no default
        // text.
        jTfLargeurPlanningImprime.setBounds(new Rectangle(188, 217, 66, 18));
        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel4.setText("Hauteur planning imprimé :");
        jLabel4.setBounds(new Rectangle(28, 247, 146, 18));
        jTfHauteurPlanningImprime.setBounds(new Rectangle(188, 247, 66, 18));
        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel5.setText("Marges :");
        jLabel5.setBounds(new Rectangle(19, 116, 141, 18));
        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel6.setText("Gauche :");
        jLabel6.setBounds(new Rectangle(56, 142, 58, 18));
        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel7.setText("Droite :");
        jLabel7.setBounds(new Rectangle(220, 142, 55, 18));
        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel8.setText("Haut :");
        jLabel8.setBounds(new Rectangle(56, 173, 55, 18));
        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel9.setText("Bas :");
        jLabel9.setBounds(new Rectangle(220, 173, 50, 18));
        // Margin fields are placed in a different order from their labels, as mg, md, mh and mb
        // are the upright sheet's margins and the planning is printed landscape (see
        // CadrePrincipal.formatImpression): mb sits next to "Gauche", mh next to "Droite", mg next
        // to "Haut" and md next to "Bas".
        jTfmg.setText("10");
        jTfmg.setBounds(new Rectangle(114, 173, 66, 18));
        jTfmh.setText("10");
        jTfmh.setBounds(new Rectangle(262, 142, 66, 18));
        jTfmd.setText("10");
        jTfmd.setBounds(new Rectangle(262, 173, 66, 18));
        jTfmb.setText("10");
        jTfmb.setBounds(new Rectangle(114, 142, 66, 18));
        this.setResizable(false);
        // Calls this_windowActivated each time the dialog becomes the active window.
        this
                .addWindowListener(new DialogueFormatImpression_this_windowAdapter(
                        this));
        panel1.add(jLabel1);
        panel1.add(jRadioButton1);
        panel1.add(jRadioButton6);
        panel1.add(jTfH);
        panel1.add(jTfL);
        panel1.add(jLabel2);
        panel1.add(jRadioButton5);
        panel1.add(jRadioButton4);
        panel1.add(jRadioButton3);
        panel1.add(jRadioButton2);
        panel1.add(jLabel5);
        panel1.add(jBtnValider);
        panel1.add(jTfmg);
        panel1.add(jLabel6);
        panel1.add(jTfmb);
        panel1.add(jLabel7);
        panel1.add(jTfmh);
        panel1.add(jTfmd);
        panel1.add(jLabel9);
        panel1.add(jLabel8);
        panel1.add(jTfHauteurPlanningImprime);
        panel1.add(jLabel3);
        panel1.add(jTfLargeurPlanningImprime);
        panel1.add(jLabel4);
        getContentPane().add(panel1, BorderLayout.CENTER);

    }

    /**
     * Parses the eight text fields in turn with Integer.parseInt and assigns each to its
     * CadrePrincipal static, then disposes the dialog. With the default texts and a planning size
     * of 600 by 400 typed in, it sets xMaxi 600, yMaxi 400, lPapier 210, hPapier 297 and all four
     * margins 10. Empty or non-numeric text makes parseInt throw NumberFormatException: the
     * statics assigned before the bad field keep their new values, the later ones keep their old
     * values, and the dialog stays open because dispose is not reached.
     */
    public void boutonvalider()
    {
        CadrePrincipal.xMaxi = Integer.parseInt(jTfLargeurPlanningImprime
                .getText());
        CadrePrincipal.yMaxi = Integer.parseInt(jTfHauteurPlanningImprime
                .getText());
        CadrePrincipal.lPapier = Integer.parseInt(jTfL.getText());
        CadrePrincipal.hPapier = Integer.parseInt(jTfH.getText());
        CadrePrincipal.mg = Integer.parseInt(jTfmg.getText());
        CadrePrincipal.md = Integer.parseInt(jTfmd.getText());
        CadrePrincipal.mh = Integer.parseInt(jTfmh.getText());
        CadrePrincipal.mb = Integer.parseInt(jTfmb.getText());
        this.dispose();
    }

    /**
     * Its body is empty; Valider's work is done by the ActionListener set in jbInit.
     */
    public void jBtnValider_mouseClicked(MouseEvent e)
    {
    }

    /**
     * A4 preset: writes width 210 and height 297, then deselects the other five buttons.
     */
    public void jRadioButton1_mouseClicked(MouseEvent e)
    {
        jTfL.setText("210");
        jTfH.setText("297");
        jRadioButton2.setSelected(false);
        jRadioButton3.setSelected(false);
        jRadioButton4.setSelected(false);
        jRadioButton5.setSelected(false);
        jRadioButton6.setSelected(false);
    }

    /**
     * Same steps as the A4 handler with width 420 and height 297; the A2, A1 and A0 handlers below
     * write 420 by 594, 840 by 594 and 840 by 1189.
     */
    public void jRadioButton2_mouseClicked(MouseEvent e)
    {
        jTfL.setText("420");
        jTfH.setText("297");
        jRadioButton1.setSelected(false);
        jRadioButton3.setSelected(false);
        jRadioButton4.setSelected(false);
        jRadioButton5.setSelected(false);
        jRadioButton6.setSelected(false);
    }

    public void jRadioButton3_mouseClicked(MouseEvent e)
    {
        jTfL.setText("420");
        jTfH.setText("594");
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton4.setSelected(false);
        jRadioButton5.setSelected(false);
        jRadioButton6.setSelected(false);
    }

    public void jRadioButton4_mouseClicked(MouseEvent e)
    {
        jTfL.setText("840");
        jTfH.setText("594");
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton3.setSelected(false);
        jRadioButton5.setSelected(false);
        jRadioButton6.setSelected(false);
    }

    public void jRadioButton5_mouseClicked(MouseEvent e)
    {
        jTfL.setText("840");
        jTfH.setText("1189");
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton3.setSelected(false);
        jRadioButton4.setSelected(false);
        jRadioButton6.setSelected(false);
    }

    /**
     * The custom button deselects the five presets but leaves jTfL and jTfH as they are, so the
     * last preset's size or the user's own entry is what boutonvalider reads.
     */
    public void jRadioButton6_mouseClicked(MouseEvent e)
    {
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton3.setSelected(false);
        jRadioButton4.setSelected(false);
        jRadioButton5.setSelected(false);
    }

    /**
     * Sets the static flag on every activation; nothing in this class sets it back to false.
     */
    public void this_windowActivated(WindowEvent e)
    {
        CadrePrincipal.fenetreDesactivee = true;
    }
}
