/*
 * Shows a welcome window whose labels, check box and close button sit in one grid column. Every
 * resize recomputes a font size from the window width and applies it both to these components and
 * to the global option-pane defaults. Each activation sets CadrePrincipal.fenetreDesactivee and
 * shows the window again, and the first activation also starts a single delayed repeat of that
 * handler. Closing through the button may leave a marker file under Start.javaHome, then disposes
 * the window. Events reach the public handler methods through three small forwarding adapter
 * classes.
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
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;
import javax.swing.UIManager;

public class CadreAssistant0 extends JFrame {
    private static final long serialVersionUID = 3053960233408517310L;
    /**
     * Construct the frame
     */
    public CadreAssistant0() {
        addComponentListener(new ComponentAdapter() {
            public void componentResized(final ComponentEvent e) {
                final double largeur = getSize().getWidth();
                final double hauteur = getSize().getHeight();
                // The size grows with width only, and the -12 then +13 adds 1 in all: width 500
                // gives 12+1=13, raised to 14; width 750 gives 18+1=19; width 1000 gives 25, cut
                // to 22. The result always lies in 14..22.
                double dPolice = largeur * 12 / 500; dPolice -=12;dPolice +=13;
                int    iPolice = (int)dPolice;
                if (iPolice < 14) iPolice = 14;
                if (iPolice > 22) iPolice = 22;
                // UIManager defaults are global, so every JOptionPane created afterwards in the
                // application uses this size, not only dialogs tied to this window.
                UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice ));
                UIManager.put("OptionPane.buttonFont",  new Font("Times New Roman", Font.PLAIN, iPolice ));
                UIManager.put("OptionPane.font",        new Font("Times New Roman", Font.PLAIN, iPolice ));

                // Any component added to the layout must also be listed here to follow the
                // scaling, since each one is set by hand.
                jLabel1 .setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel5 .setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel2 .setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel3 .setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel6 .setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel7 .setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel8 .setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel4 .setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jCheckBox1.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
            }
        });
        // A failure in jbInit is only printed, so the constructor still returns the frame.
        try {
            jbInit();
        }
        catch (final Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Component initialization
     */
    private void jbInit() throws Exception {
        addWindowListener(new CadreAssistant0_this_windowAdapter(this));
        final GridBagLayout gridBagLayout = new GridBagLayout();
        // Column 2 holds every component; columns 0, 1 and 3 are fixed narrow margins. How extra
        // space is split comes from the weights in each component's constraints.
        gridBagLayout.columnWidths = new int[] { 10, 10, 85, 5};
        gridBagLayout.rowHeights = new int[] {14, 14, 14, 14, 14, 14, 14, 14, 15, 19, 0};
        gridBagLayout.columnWeights = new double[] {0.0, 0.0, 0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        getContentPane().setLayout(gridBagLayout);
        // The resize handler sets a plain font, so this bold 12-point font lasts only until the
        // first resize.
        jLabel1.setFont(new Font("Times New Roman", Font.BOLD, 12));
        jLabel1.setText("Bienvenue dans Fenmeren !"); //$NON-NLS-1$
        {
            final GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
            // Only this label sets weightx, so column 2 takes the column weight 0.9 and absorbs
            // the extra width. Every row, the button row included, has weighty 0.1, so extra
            // height is split equally.
            gbc_jLabel1.weightx = 0.9;
            gbc_jLabel1.weighty = 0.1;
            gbc_jLabel1.anchor = GridBagConstraints.NORTH;
            gbc_jLabel1.fill = GridBagConstraints.HORIZONTAL;
            gbc_jLabel1.insets = new Insets(0, 0, 5, 0);
            gbc_jLabel1.gridx = 2;
            gbc_jLabel1.gridy = 0;
            getContentPane().add(jLabel1, gbc_jLabel1);
        }
        jLabel5.setFont(new Font("Times New Roman", Font.BOLD, 12));
        jLabel5.setText("Pour réaliser facilement votre premier planning :"); //$NON-NLS-1$
        {
            final GridBagConstraints gbc_jLabel5 = new GridBagConstraints();
            gbc_jLabel5.weighty = 0.1;
            gbc_jLabel5.anchor = GridBagConstraints.NORTH;
            gbc_jLabel5.fill = GridBagConstraints.HORIZONTAL;
            gbc_jLabel5.insets = new Insets(0, 0, 5, 0);
            gbc_jLabel5.gridx = 2;
            gbc_jLabel5.gridy = 1;
            getContentPane().add(jLabel5, gbc_jLabel5);
        }
        {
            // Unlike the other labels, this one has no fill and is anchored NORTHWEST, so it keeps
            // its preferred width and sits at the left edge.
            final GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
            gbc_jLabel2.weighty = 0.1;
            gbc_jLabel2.anchor = GridBagConstraints.NORTHWEST;
            gbc_jLabel2.insets = new Insets(0, 0, 5, 0);
            gbc_jLabel2.gridx = 2;
            gbc_jLabel2.gridy = 2;
            getContentPane().add(jLabel2, gbc_jLabel2);
        }
        jLabel2.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        jLabel2.setText("Cliquez sur \"Cliquez ici pour commencer\""); //$NON-NLS-1$
        jLabel3.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        jLabel3.setText("au centre de la fenêtre principale du logiciel."); //$NON-NLS-1$
        {
            final GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
            gbc_jLabel3.weighty = 0.1;
            gbc_jLabel3.anchor = GridBagConstraints.NORTH;
            gbc_jLabel3.fill = GridBagConstraints.HORIZONTAL;
            gbc_jLabel3.insets = new Insets(0, 0, 5, 0);
            gbc_jLabel3.gridx = 2;
            gbc_jLabel3.gridy = 3;
            getContentPane().add(jLabel3, gbc_jLabel3);
        }
        jLabel6.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        jLabel6.setText("Modifiez et complétez ensuite la table des tâches sur la gauche."); //$NON-NLS-1$
        {
            final GridBagConstraints gbc_jLabel6 = new GridBagConstraints();
            gbc_jLabel6.weighty = 0.1;
            gbc_jLabel6.anchor = GridBagConstraints.NORTH;
            gbc_jLabel6.fill = GridBagConstraints.HORIZONTAL;
            gbc_jLabel6.insets = new Insets(0, 0, 5, 0);
            gbc_jLabel6.gridx = 2;
            gbc_jLabel6.gridy = 4;
            getContentPane().add(jLabel6, gbc_jLabel6);
        }
        jLabel7.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        jLabel7.setText("L'équipe de Norvel Logiciels est disponible pour vous accompagner lors de la création"); //$NON-NLS-1$
        {
            final GridBagConstraints gbc_jLabel7 = new GridBagConstraints();
            gbc_jLabel7.weighty = 0.1;
            gbc_jLabel7.anchor = GridBagConstraints.NORTH;
            gbc_jLabel7.fill = GridBagConstraints.HORIZONTAL;
            gbc_jLabel7.insets = new Insets(0, 0, 5, 0);
            gbc_jLabel7.gridx = 2;
            gbc_jLabel7.gridy = 5;
            getContentPane().add(jLabel7, gbc_jLabel7);
        }
        jLabel8.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        jLabel8.setText("de vos premiers plannings : n'hésitez pas à nous contacter au 01 00 00 00 01"); //$NON-NLS-1$
        {
            final GridBagConstraints gbc_jLabel8 = new GridBagConstraints();
            gbc_jLabel8.weighty = 0.1;
            gbc_jLabel8.anchor = GridBagConstraints.NORTH;
            gbc_jLabel8.fill = GridBagConstraints.HORIZONTAL;
            gbc_jLabel8.insets = new Insets(0, 0, 5, 0);
            gbc_jLabel8.gridx = 2;
            gbc_jLabel8.gridy = 6;
            getContentPane().add(jLabel8, gbc_jLabel8);
        }
        jLabel4.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        jLabel4.setText("ou au 06 00 00 00 02 afin d'être immédiatement opérationnel(le)."); //$NON-NLS-1$
        {
            final GridBagConstraints gbc_jLabel4 = new GridBagConstraints();
            gbc_jLabel4.weighty = 0.1;
            gbc_jLabel4.anchor = GridBagConstraints.NORTH;
            gbc_jLabel4.fill = GridBagConstraints.HORIZONTAL;
            gbc_jLabel4.insets = new Insets(0, 0, 5, 0);
            gbc_jLabel4.gridx = 2;
            gbc_jLabel4.gridy = 7;
            getContentPane().add(jLabel4, gbc_jLabel4);
        }
        jCheckBox1.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        jCheckBox1.setText("Ne plus afficher cette fenêtre"); //$NON-NLS-1$
        {
            // The check box and button fill BOTH, so they stretch to the full cell in both
            // directions.
            final GridBagConstraints gbc_jCheckBox1 = new GridBagConstraints();
            gbc_jCheckBox1.weighty = 0.1;
            gbc_jCheckBox1.fill = GridBagConstraints.BOTH;
            gbc_jCheckBox1.insets = new Insets(0, 0, 5, 0);
            gbc_jCheckBox1.gridx = 2;
            gbc_jCheckBox1.gridy = 8;
            getContentPane().add(jCheckBox1, gbc_jCheckBox1);
        }
        jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        // Both listeners are attached, but only the action path does any work; the mouse handler
        // is empty.
        jBtnValider.addActionListener(new CadreAssistant0_jBtnValider_actionAdapter(this));
        jBtnValider.addMouseListener(new CadreAssistant0_jBtnValider_mouseAdapter(this));
        jBtnValider.setText("Fermer"); //$NON-NLS-1$
        {
            final GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
            gbc_jBtnValider.weighty = 0.1;
            gbc_jBtnValider.fill = GridBagConstraints.BOTH;
            gbc_jBtnValider.gridx = 2;
            gbc_jBtnValider.gridy = 9;
            getContentPane().add(jBtnValider, gbc_jBtnValider);
        }
        // The path is plain concatenation, so Start.javaHome must end with a separator for the
        // file to be found inside that directory.
        final Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png"); //$NON-NLS-1$
        setIconImage(icone);
    }

    JLabel jLabel1 = new JLabel();

    JLabel jLabel2 = new JLabel();

    JLabel jLabel3 = new JLabel();

    JLabel jLabel4 = new JLabel();

    JButton jBtnValider = new JButton();

    JCheckBox jCheckBox1 = new JCheckBox();

    JLabel jLabel5 = new JLabel();

    JLabel jLabel6 = new JLabel();

    JLabel jLabel7 = new JLabel();

    JLabel jLabel8 = new JLabel();

    /**
     * Cleared on the first activation so that the delayed timer is created only once.
     */
    boolean premierDemarrage = true;

    /**
     * Stored in a field because the timer's own action needs it to stop itself.
     */
    Timer   timer; 
    /**
     * Builds a 100 ms Swing timer whose action re-runs the activation handler with a null event
     * and then stops the timer. A Swing Timer repeats by default, so the stop call is what makes
     * it fire once.
     */
    public Timer createTimer() {
        final ActionListener action = new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
                this_windowActivated(null);
                timer.stop();
            }
        };
        return new Timer(100, action);
     }  

    /**
     * If the box is ticked, creates an empty NoAssistant file in Start.javaHome. createNewFile
     * does nothing when the file already exists, and an IOException is ignored, so a failure
     * leaves no file and no message.
     */
    public void valider() {
        if (jCheckBox1.isSelected()) {
            final File fichier = new File(Start.javaHome + "NoAssistant"); //$NON-NLS-1$
            try {
                fichier.createNewFile();
            }
            catch (final IOException es) {
            }
        }
        // Runs whether or not the file was created.
        dispose();
    }

    public void jBtnValider_mouseClicked(final MouseEvent e) {

    }

    public void jBtnValider_actionPerformed(final ActionEvent e) {
        valider();
    }

    /**
     * Sets CadrePrincipal.fenetreDesactivee before and after the repaint and show calls; show()
     * makes the frame visible again. This runs on each activation and on the timer's single
     * delayed call.
     */
    public void this_windowActivated(final WindowEvent e) {
        CadrePrincipal.fenetreDesactivee = true;
        repaint();
        CadrePrincipal.fenetreDesactivee = true;
        show();
        CadrePrincipal.fenetreDesactivee = true;
        CadrePrincipal.fenetreDesactivee = true;

        // On the timer's call premierDemarrage is already false, so no second timer is made.
        if (premierDemarrage) {
            timer = createTimer();
            timer.start();
            premierDemarrage = false;
        }       
   }
}
