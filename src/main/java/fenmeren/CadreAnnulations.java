/*
 * Shows a window listing the entries held in CadrePrincipal.Ann, newest first, with a check box
 * that switches recording on and a button that records one entry by hand. jbInit places the
 * components and wires their listeners, then starts a timer that rebuilds the list through
 * remplitListe whenever CadrePrincipal.bChangementListeAnnulation is set. Clicking a row hands its
 * list index to CadrePrincipal.litAnnulation, and moving or resizing the window copies its bounds
 * into CadrePrincipal.paramsFenetreAnnulations.
 */
package fenmeren;

import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Cadre d'affichage des annulations
 */
@SuppressWarnings("serial")
public class CadreAnnulations extends JFrame {

        /**
         * An exception thrown while building the components is printed and swallowed, so the frame
         * may exist with only part of its layout.
         */
        public CadreAnnulations() {
                try {
                        jbInit();
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        private void jbInit() throws Exception {
                // With a null layout, each component keeps the fixed rectangle set below and does
                // not follow the window's size.
                getContentPane().setLayout(null);
                jCheckBoxAnnulations.setText("Annulations");
                jCheckBoxAnnulations.setBounds(new Rectangle(9, 9, 124, 14));
                jCheckBoxAnnulations.addMouseListener(new fenmeren.CadreAnnulations_jCheckBoxAnnulations_mouseAdapter(
                                this));
                jListAnnulations.addMouseListener(new fenmeren.CadreAnnulations_jListAnnulations_mouseAdapter(this));
                jBtnManuel.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                CadrePrincipal.enregistreAnnulation("Sauvegarde manuelle");
                        }
                });
                jBtnManuel.setBounds(new Rectangle(4, 589, 136, 17));
                jBtnManuel.setFont(new Font("Times New Roman", 0, 10));
                jBtnManuel.setText("Sauvegarde manuelle");
                jBtnManuel.addMouseListener(new fenmeren.CadreAnnulations_jBtnManuel_mouseAdapter(this));
                jScrollPane1.setBounds(new Rectangle(3, 24, 139, 560));
                this.addComponentListener(new fenmeren.CadreAnnulations_this_componentAdapter(this));
                this.getContentPane().add(jCheckBoxAnnulations, null);
                this.getContentPane().add(jScrollPane1, null);
                this.getContentPane().add(jBtnManuel, null);
                jScrollPane1.setViewportView(jListAnnulations);
                // Start.javaHome is joined to the file name with no separator, so it must already
                // end with one for the icon to load.
                Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
                this.setIconImage(icone);

                // rafraîchit la liste dès qu'elle a changé
                Timer t = new Timer();
                t.schedule(new TimerTask() {
                        int i = 0;

                        public void run() {
                                if (CadrePrincipal.bChangementListeAnnulation) {
                                        // The flag is cleared before the refill, so a change
                                        // flagged while remplitListe runs is caught on the next
                                        // tick.
                                        CadrePrincipal.bChangementListeAnnulation = false;
                                        remplitListe();
                                }
                        }
                }, 0, 500);
        }

        private static final long serialVersionUID = -1096323004188115852L;

        JCheckBox jCheckBoxAnnulations = new JCheckBox();
        /**
         * Static so that the static remplitListe can swap its model without a frame reference.
         */
        static JList jListAnnulations = new JList();
        JButton jBtnManuel = new JButton();
        JScrollPane jScrollPane1 = new JScrollPane();

        /**
         * Copies the check box state into the shared CadrePrincipal.annulations flag; turning it
         * on also records an entry labelled "original".
         */
        public void jCheckBoxAnnulations_mouseClicked(MouseEvent e) {
                CadrePrincipal.annulations = jCheckBoxAnnulations.isSelected();
                if (CadrePrincipal.annulations)
                        CadrePrincipal.enregistreAnnulation("original");
        }

        static void remplitListe() {

                DefaultListModel listModel2 = new DefaultListModel();
                String s;

                int nbAnnulations = CadrePrincipal.Ann[0].nbAnnulations;

                // Labels are the one-based number padded to three digits, a dash, then the name: i
                // = 4 gives "005-", i = 41 gives "042-", i = 149 gives "150-".
                for (int i = nbAnnulations - 1; i > -1; i--) {
                        String sNo = "";
                        if (i + 1 < 10)
                                sNo = "00" + String.valueOf(i + 1) + "-";
                        if ((i + 1 > 9) && (i + 1 < 100))
                                sNo = "0" + String.valueOf(i + 1) + "-";
                        if (i + 1 > 99)
                                sNo = String.valueOf(i + 1) + "-";
                        s = sNo + CadrePrincipal.Ann[i].nomAnnulation;
                        listModel2.addElement(s);
                }
                // Replacing the model swaps the whole list at once and clears the current
                // selection.
                jListAnnulations.setModel(listModel2);

        }

        /**
         * The index is passed unchanged, so index 0 refers to the row built from the last counted
         * Ann entry; with no selection it is -1.
         */
        public void jListAnnulations_mouseClicked(MouseEvent e) {
                int no = jListAnnulations.getSelectedIndex();
                CadrePrincipal.litAnnulation(no);
        }

        public void jBtnManuel_mouseClicked(MouseEvent e) {

        }

        /**
         * Stores the window's current position and size in the shared settings held by
         * CadrePrincipal.
         */
        public void this_componentResized(ComponentEvent e) {
                CadrePrincipal.paramsFenetreAnnulations.posX = this.getX();
                CadrePrincipal.paramsFenetreAnnulations.posY = this.getY();
                CadrePrincipal.paramsFenetreAnnulations.largeur = this.getWidth();
                CadrePrincipal.paramsFenetreAnnulations.hauteur = this.getHeight();
        }

        public void this_componentMoved(ComponentEvent e) {
                CadrePrincipal.paramsFenetreAnnulations.posX = this.getX();
                CadrePrincipal.paramsFenetreAnnulations.posY = this.getY();
                CadrePrincipal.paramsFenetreAnnulations.largeur = this.getWidth();
                CadrePrincipal.paramsFenetreAnnulations.hauteur = this.getHeight();
        }

}
