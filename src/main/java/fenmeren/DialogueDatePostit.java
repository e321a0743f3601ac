/*
 * Collects a post-it from the user: its date through a field masked as jj/mm/aaaa, its text, and
 * optionally the task it is tied to along with its vertical offset from that task. The checkbox
 * stores its state in CadrePrincipal.dialPostitbLiaisonTache, and liaisonTache() reads that static
 * to enable or disable the task controls. Picking a task fills the offset fields from
 * CadrePrincipal's task rectangles and the post-it position. boutonOkPostit() copies every input
 * into the dialPostit statics of CadrePrincipal and closes the dialog. Small adapter classes
 * forward listener events to methods here.
 */
package fenmeren;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;

/**
 * Dialogue de saisie de date (pour les post-it) 
 */
public class DialogueDatePostit extends Dialog {
	private static final long serialVersionUID = -1723474239764986504L;
	boolean vertical=false;

	Panel panel1 = new Panel();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	MaskFormatter formatter;
	JButton jBtnOKPostit = new JButton();

	/**
	 * Any failure in jbInit is only printed, such as a ParseException from the mask pattern.
	 */
	public DialogueDatePostit (Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			enableEvents(AWTEvent.WINDOW_EVENT_MASK);
			jbInit();
			pack();
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}


	public DialogueDatePostit() {
		this(new Frame(), "DialogueDate", false);
	}

	/**
	 * With null layouts, every component is placed only by its explicit bounds. The task controls
	 * start enabled and follow the checkbox only after its first action.
	 */
	private void jbInit() throws Exception {
		panel1.setLayout(null);
		this.setLayout(null);
		panel1.setBounds(new Rectangle(0, 0, 1, 1));
		jLabel1.setFont(new Font("Times New Roman", 0, 12));
		jLabel1.setText("Distance horizontale :");
		jLabel1.setBounds(new Rectangle(224, 81, 132, 19));

		jLabel2.setFont(new Font("Times New Roman", 0, 12));
		jLabel2.setText("Texte du post'it"); 
		jLabel2.setBounds(new Rectangle(31, 77, 226, 15));
		// The OK button acts through this action listener. The mouse adapter added below forwards
		// to an empty method.
		jBtnOKPostit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonOkPostit();
			}
		});
		jBtnOKPostit.setBounds(new Rectangle(206, 149, 72, 22));
		jBtnOKPostit.setFont(new Font("Times New Roman", 0, 12));
		jBtnOKPostit.setText("OK");
		jBtnOKPostit.addMouseListener(new DialogueDatePostit_jBtnOKPostit_mouseAdapter(this));
		this.jTextFieldDate.setFont(new Font("Times New Roman", 0, 12));
		// jTextFieldDate is still the field-initializer instance here. The masked field built
		// below replaces it and does not get this listener.
		this.jTextFieldDate.addKeyListener(new DialogueDatePostit_jTextFieldDate_keyAdapter(this));

		this.setResizable(false);
		this.addWindowListener(new DialogueDatePostit_this_windowAdapter(this));
		jTextFieldTexte.setBounds(new Rectangle(31, 92, 140, 21));
		jTextFieldTexte.addKeyListener(new DialogueDatePostit_jTextFieldTexte_keyAdapter(this));
		jCheckBoxbLiaisonTache.setText("Post-it lié à une tâche");
		jCheckBoxbLiaisonTache.setBounds(new Rectangle(221, 43, 228, 23));
		jCheckBoxbLiaisonTache.addActionListener(new DialogueDatePostit_jCheckBoxbLiaisonTache_actionAdapter(this));
		jComboBoxsNomTacheLiee.setBounds(new Rectangle(221, 72, 237, 18));
		jComboBoxsNomTacheLiee.addActionListener(new DialogueDatePostit_jComboBoxsNomTacheLiee_actionAdapter(this));
		jLabel3.setFont(new Font("Times New Roman", 0, 12));
		jLabel3.setText("Date du post'it");
		jLabel3.setBounds(new Rectangle(31, 34, 257, 19));
		jTextFieldxDistanceDeTache.setBounds(new Rectangle(404, 80, 57, 21));
		jLabel4.setFont(new Font("Times New Roman", 0, 12));
		jLabel4.setText("Distance verticale :");
		jLabel4.setBounds(new Rectangle(221, 98, 132, 19));
		jTextFieldyDistanceDeTache.setBounds(new Rectangle(401, 98, 57, 21));
		this.add(panel1, null);
		this.setTitle("Entrée date");

		// Masque de saisie  jj/mm/aaaa
		formatter = new MaskFormatter( "##'/##'/####" ); 
		// Texte Field de "formatter" créée
		jTextFieldDate = new JFormattedTextField( formatter ); 
		jTextFieldDate.setText("");
		jTextFieldDate.setBounds(new Rectangle(31, 51, 102, 21));


		this.add(jLabel2);
		this.add(jTextFieldDate);
		this.add(jLabel3);
		this.add(jTextFieldTexte);
		this.add(jTextFieldxDistanceDeTache);
		this.add(jLabel1);
		this.add(jBtnOKPostit);
		this.add(jTextFieldyDistanceDeTache);
		this.add(jLabel4);
		this.add(jComboBoxsNomTacheLiee);
		this.add(jCheckBoxbLiaisonTache);
      Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
      // The horizontal offset field and its label are hidden, and boutonOkPostit always stores a
      // horizontal offset of 0.
      jTextFieldxDistanceDeTache.setVisible(false);
      jLabel1.setVisible(false);
	}

	JFormattedTextField jTextFieldDate = new JFormattedTextField();
	JTextField jTextFieldTexte = new JTextField();
	JCheckBox jCheckBoxbLiaisonTache = new JCheckBox();
	/**
	 * No items are added to it here. Its selected index is used as an index into
	 * CadrePrincipal.rectangleTacheReel.
	 */
	JComboBox jComboBoxsNomTacheLiee = new JComboBox<>();
	JLabel jLabel3 = new JLabel();
	JTextField jTextFieldxDistanceDeTache = new JTextField();
	JLabel jLabel4 = new JLabel();
	JTextField jTextFieldyDistanceDeTache = new JTextField();
	private final JLabel label = new JLabel("New label");

	/**
	 * Disposes on close before passing the event on, so registered window listeners still receive
	 * it.
	 */
	@Override
	protected void processWindowEvent(WindowEvent windowEvent) {
		if(windowEvent.getID() == WindowEvent.WINDOW_CLOSING) {
			this.dispose();
		}
		super.processWindowEvent(windowEvent);

	}


	/**
	 * Closes without writing anything to CadrePrincipal.
	 */
	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		this.dispose();
	}

	/**
	 * With no selected item in the combo, the task name is stored as an empty string. The date
	 * and text are passed on unchecked.
	 */
	public void boutonOkPostit() {
		CadrePrincipal.dialPostitDate=jTextFieldDate.getText();
		CadrePrincipal.dialPostitTexte=jTextFieldTexte.getText();
		CadrePrincipal.dialPostitbLiaisonTache=jCheckBoxbLiaisonTache.isSelected();
		CadrePrincipal.dialPostitiNoTacheLiee=jComboBoxsNomTacheLiee.getSelectedIndex();
		CadrePrincipal.dialPostitsNomTacheLiee=jComboBoxsNomTacheLiee.getSelectedItem()==null ? "" : jComboBoxsNomTacheLiee.getSelectedItem().toString();
		// The horizontal offset is always reset to 0, which matches the hidden field.
		CadrePrincipal.dialPostitixDistanceDeTache=0;
		
		// A non-numeric or empty vertical offset is ignored and the previous
		// dialPostitiyDistanceDeTache is kept. For example, "12" stores 12, while "" leaves the
		// old value.
		try {
			CadrePrincipal.dialPostitiyDistanceDeTache=Integer.parseInt(jTextFieldyDistanceDeTache.getText());
		} catch(NumberFormatException e)
		{
		}
		this.dispose();
	}

	/**
	 * Empty body, so Enter in the date or text field does not submit the dialog.
	 */
	public void jBtnOKPostit_mouseClicked(MouseEvent e) {

	}

	public void jTextFieldDate_keyPressed(KeyEvent e) {
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			jBtnOKPostit_mouseClicked(null);
		}
	}

	public void jTextFieldTexte_keyPressed(KeyEvent e) {
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			jBtnOKPostit_mouseClicked(null);
		}

	}

	/**
	 * Reads the static flag, not the checkbox, so callers must update
	 * CadrePrincipal.dialPostitbLiaisonTache first, as the checkbox handler does.
	 */
	public void liaisonTache()
	{
		if (CadrePrincipal.dialPostitbLiaisonTache)
		{
			this.jTextFieldxDistanceDeTache.setEnabled(true);
			this.jTextFieldyDistanceDeTache.setEnabled(true);
			this.jComboBoxsNomTacheLiee.setEnabled(true);
		}
		if (!CadrePrincipal.dialPostitbLiaisonTache)
		{
			this.jTextFieldxDistanceDeTache.setEnabled(false);
			this.jTextFieldyDistanceDeTache.setEnabled(false);
			this.jComboBoxsNomTacheLiee.setEnabled(false);
		}
	}

	public void jCheckBoxbLiaisonTache_actionPerformed(ActionEvent e) {
		CadrePrincipal.dialPostitbLiaisonTache=this.jCheckBoxbLiaisonTache.isSelected();
		liaisonTache();
	}

	/**
	 * Shows the post-it's offset from the chosen task, that is, its position minus the corner of
	 * the task rectangle. For example, a task at (100, 40) with PostitX 130 and PostitY 70 gives
	 * 30 and 30. The selected index must be valid for rectangleTacheReel; with no selection it is
	 * -1.
	 */
	public void jComboBoxsNomTacheLiee_actionPerformed(ActionEvent e) {
		int noTacheLiee=jComboBoxsNomTacheLiee.getSelectedIndex();

		int x=(int)CadrePrincipal.rectangleTacheReel[noTacheLiee].getX();
		int y=(int)CadrePrincipal.rectangleTacheReel[noTacheLiee].getY();
		x=CadrePrincipal.PostitX-x;
		y=CadrePrincipal.PostitY-y;
		this.jTextFieldxDistanceDeTache.setText(String.valueOf(x));
		this.jTextFieldyDistanceDeTache.setText(String.valueOf(y));
	}


	/**
	 * Only sets CadrePrincipal.fenetreDesactivee; unlike the date-or-days dialog, no field is
	 * focused.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee=true;
	}

}
