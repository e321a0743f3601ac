/*
 * A fixed-layout frame shows the current currency name and symbol from Fenmeren.deviseTva in two
 * text fields. Valider copies both fields back into that shared object and closes the frame;
 * Annuler closes it without writing anything. Three small adapter classes route the Valider and
 * Annuler clicks and window activation back into this class.
 */
package fenmeren;

import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Small window for editing the currency name and symbol stored in Fenmeren.deviseTva.
 */
public class CadreDevise extends JFrame {
	private static final long serialVersionUID = 3758677237106053535L;

	public CadreDevise() {
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {

		// With a null layout every component needs explicit bounds; the rectangles below put the
		// name field above the symbol field and both buttons on one row at y 110.
		this.getContentPane().setLayout(null);
		this.setTitle("Devise finance");
		this.addWindowListener(new CadreDevise_this_windowAdapter(this));

		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png"); // indiquer le dossier où se
																							// trove votre icone.

		this.setIconImage(icone);

		jLabel1.setFont(new Font("Times New Roman", 0, 11));
		jLabel1.setToolTipText("");
		jLabel1.setText("Symbole devise :");
		jLabel1.setBounds(new Rectangle(27, 57, 143, 16));
		jLabel2.setFont(new Font("Times New Roman", 0, 11));
		jLabel2.setToolTipText("");
		jLabel2.setText("Nom devise financière :");
		jLabel2.setBounds(new Rectangle(27, 11, 143, 16));
		jTfSymboleDevise
				.setFont(new Font("Times New Roman", 0, 11));
		// Both fields start with the stored values ("Euro" by default, see Fenmeren).
		jTfSymboleDevise.setText(Fenmeren.deviseTva.sSymboleDevise);
		jTfSymboleDevise.setBounds(new Rectangle(27, 79, 163, 18));
		jBtnValider.setBounds(new Rectangle(27, 110, 80, 18));
		jBtnValider.setFont(new Font("Times New Roman", 0, 11));
		jBtnValider.setText("Valider");
		jBtnValider.addMouseListener(new CadreDevise_jBtnValider_mouseAdapter(this));
		// Annuler closes the frame from both its ActionListener and its mouse adapter; Valider has
		// no ActionListener, so valider runs only from a mouse click.
		jBtnAnnuler.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		jBtnAnnuler.setBounds(new Rectangle(110, 110, 80, 18));
		jBtnAnnuler.setFont(new Font("Times New Roman", 0, 11));
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.addMouseListener(new CadreDevise_jBtnAnnuler_mouseAdapter(this));
		jTfNomDevise.setFont(new Font("Times New Roman", 0, 11));
		this.getContentPane().add(jBtnAnnuler);
		this.getContentPane().add(jLabel2);
		this.getContentPane().add(jLabel1);
		this.getContentPane().add(jTfNomDevise);
		this.getContentPane().add(jTfSymboleDevise);
		this.getContentPane().add(jBtnValider);
		jTfNomDevise.setText(Fenmeren.deviseTva.snomDevise);
		jTfNomDevise.setBounds(new Rectangle(27, 33, 163, 18));
	}

	JLabel jLabel1 = new JLabel();
	JTextField jTfNomDevise = new JTextField();
	JLabel jLabel2 = new JLabel();
	JTextField jTfSymboleDevise = new JTextField();
	JButton jBtnValider = new JButton();
	JButton jBtnAnnuler = new JButton();

	/**
	 * Copies the field text as typed, with no check, so an empty field stores an empty string;
	 * this is the only place in the frame that changes the shared object.
	 */
	public void valider() {

		Fenmeren.deviseTva.snomDevise = jTfNomDevise.getText();
		Fenmeren.deviseTva.sSymboleDevise = jTfSymboleDevise.getText();
		dispose();
	}

	public void jBtnValider_mouseClicked(MouseEvent e) {
		valider();
	}

	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		dispose();
	}

	/**
	 * Repaints the frame and both buttons each time the window is activated.
	 */
	public void this_windowActivated(WindowEvent e) {
		repaint();
		jBtnValider.repaint();
		jBtnAnnuler.repaint();
	}
}
