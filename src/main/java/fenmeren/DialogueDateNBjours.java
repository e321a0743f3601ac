/*
 * Asks for the second parameter of an action, either an end date or a global number of days, in an
 * AWT dialog whose Swing components are placed by hand. The end date is typed into a field masked
 * as jj/mm/aaaa, or picked in the date picker, which writes the formatted date into that same
 * field. validation() hands the result back through static fields of CadrePrincipal: dialDate
 * holds the text, and the two bDialogueDateNBJours flags say which kind of value it is. The same
 * flags decide which field gets focus when the dialog is next activated. Small adapter classes
 * forward each listener event to a method here.
 */
package fenmeren;

import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.swing.JDatePicker;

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
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;

/**
 * Dialogue demandant un deuxième paramètre à une action : soit la date de fin,
 * soit le nombre de jours
 */
public class DialogueDateNBjours extends Dialog {

	private static final long serialVersionUID = -769104051047717825L;
	Panel panel1 = new Panel();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	MaskFormatter formatter;
	JButton jBtnOK = new JButton();

	/**
	 * enableEvents lets processWindowEvent see window events. Any failure in jbInit is only
	 * printed, such as a ParseException from the mask pattern, so the dialog can still come back
	 * half built.
	 */
	public DialogueDateNBjours (Frame frame, String title, boolean modal) {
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

	/**
	 * Non-modal variant whose owner is a new Frame that is never shown.
	 */
	public DialogueDateNBjours() {
		this(new Frame(), "DialogueDateNBjours", false);
	}

	/**
	 * The dialog and panel1 both use a null layout, so every component is sized only by the bounds
	 * given here; a component given no bounds would have zero size.
	 */
	private void jbInit() throws Exception {
		panel1.setLayout(null);
		this.setLayout(null);
		panel1.setBounds(new Rectangle(0, 0, 1, 1));
		jLabel1.setFont(new Font("Times New Roman", 0, 12));
		jLabel1.setText("Saisissez la date de fin :");
		jLabel1.setBounds(new Rectangle(29, 77, 257, 19));

		jLabel2.setFont(new Font("Times New Roman", 0, 12));
		jLabel2.setText("(au format jj/mm/aaaa)"); 
		jLabel2.setBounds(new Rectangle(29, 92, 226, 15));
		jBtnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				validation();
			}
		});
		jBtnOK.setBounds(new Rectangle(133, 189, 72, 22));
		jBtnOK.setFont(new Font("Times New Roman", 0, 12));
		jBtnOK.setText("OK");
		// Enter released while the button has focus runs validation.
		jBtnOK.addKeyListener(new DialogueDateNBjours_jBtnOK_keyAdapter(this));
		jBtnOK.addMouseListener(new DialogueDateNBjours_jBtnOK_mouseAdapter(this));
		// At this point jTextField1 is still the instance from its field initializer; the masked
		// field built below replaces it.
		jTextField1.addKeyListener(new DialogueDateNBjours_jTextField1_keyAdapter(this));
		this.setResizable(false);
		this.addWindowListener(new DialogueDateNBjours_this_windowAdapter(this));
		jLabel3.setFont(new Font("Times New Roman", 0, 12));
		jLabel3.setText("Ou le nombre de jours global :");
		jLabel3.setBounds(new Rectangle(171, 92, 187, 19));
		jTextField2.setFont(new Font("Dialog", 0, 12));
		jTextField2.setBounds(new Rectangle(188, 107, 70, 21));
		jTextField2.addKeyListener(new DialogueDateNBjours_jTextField2_keyAdapter(this));
		jTextField2.addMouseListener(new DialogueDateNBjours_jTextField2_mouseAdapter(this));
		jLblDateDebutChoisie.setFont(new Font("Times New Roman", 0, 12));
		jLblDateDebutChoisie.setText("Date choisie : ");
		jLblDateDebutChoisie.setBounds(new Rectangle(29, 33, 257, 19));
		// Every date chosen in the picker is copied as text into the masked end-date field.
		jDatePicker1.setBounds(new Rectangle(30, 132, 130, 21));
		jDatePicker1.addDateSelectionListener(new DialogueDateNBjours_jDatePicker1_dateSelectionAdapter(this));
		jLabel4.setFont(new Font("Times New Roman", 0, 12));
		jLabel4.setText("Ou le nombre de jours travaillés :");
		jLabel4.setBounds(new Rectangle(168, 132, 187, 19));
		jTextFieldNbJoursTravailles.setFont(new Font("Dialog", 0, 12));
		jTextFieldNbJoursTravailles.setBounds(new Rectangle(188, 151, 70, 21));
		this.add(panel1, null);
		this.setTitle("Entrée date");

		// Masque de saisie  jj/mm/aaaa
		formatter = new MaskFormatter( "##'/##'/####" ); 
		// Texte Field de "formatter" créée
		jTextField1 = new JFormattedTextField( formatter ); 
		jTextField1.setText("");
		jTextField1.setBounds(new Rectangle(29, 107, 131, 21));

		// With a null layout, components added earlier are drawn on top where their bounds
		// overlap, so this add order decides what hides what.
		this.add(jTextField1);
		this.add(jTextField2);
		this.add(jLabel3);
		this.add(jLabel2);
		this.add(jLabel1);
		this.add(jLblDateDebutChoisie);
		this.add(jBtnOK);
		this.add(jDatePicker1);
		this.add(jLabel4);
		this.add(jTextFieldNbJoursTravailles);
		// This registration lands on the masked field that is actually shown; the earlier one went
		// to the replaced instance.
		jTextField1.addKeyListener(new DialogueDateNBjours_jTextField1_keyAdapter(this));
      Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
	}

	/**
	 * Replaced in jbInit by a field that uses the jj/mm/aaaa mask.
	 */
	JFormattedTextField jTextField1 = new JFormattedTextField();
	JLabel jLabel3 = new JLabel();
	/**
	 * Global number of days. When it is not empty, validation() takes it over the end date.
	 */
	JTextField jTextField2 = new JTextField();
	JLabel jLblDateDebutChoisie = new JLabel();
	JDatePicker jDatePicker1 = new JDatePicker();

	/**
	 * Disposes on close before passing the event on, so window listeners registered on the dialog
	 * still receive it.
	 */
	@Override
	protected void processWindowEvent(WindowEvent windowEvent) {
		if(windowEvent.getID() == WindowEvent.WINDOW_CLOSING) {
			this.dispose();
		}
		super.processWindowEvent(windowEvent);
	}

	/**
	 * Exactly one of the two flags ends up true. Any text in the days field wins, even if a date
	 * was also entered, and it is passed as typed with no number check. Otherwise dialDate gets
	 * the date field text, which is not checked either.
	 */
	public void validation()
	{

		// compareTo("") != 0 holds for any non-empty string, spaces included.
		if (this.jTextField2.getText().compareTo("")!=0) {
			CadrePrincipal.dialDate=this.jTextField2.getText();
			CadrePrincipal.bDialogueDateNBJoursDateFin=false;
			CadrePrincipal.bDialogueDateNBJoursNbJours=true;
		} else {
			CadrePrincipal.bDialogueDateNBJoursDateFin=true;
			CadrePrincipal.bDialogueDateNBJoursNbJours=false;
			CadrePrincipal.dialDate=this.jTextField1.getText();
		}
		this.dispose();
		this.dispose();
		this.dispose();
		this.dispose();
	}

	JLabel jLabel4 = new JLabel();
	JTextField jTextFieldNbJoursTravailles = new JTextField();

	/**
	 * Empty body. The Enter handlers that call it therefore only set the flags, and the OK button
	 * works through its action listener.
	 */
	public void jBtnOK_mouseClicked(MouseEvent e) {}

	/**
	 * Closes without writing anything to CadrePrincipal.
	 */
	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		this.dispose();
	}

	/**
	 * Enter marks the end date as the chosen kind, so the next activation focuses this field.
	 */
	public void jTextField1_keyPressed(KeyEvent e) {
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			CadrePrincipal.bDialogueDateNBJoursDateFin=true;
			CadrePrincipal.bDialogueDateNBJoursNbJours=false;
			jBtnOK_mouseClicked(null);
		}
	}

	/**
	 * Not reached through the key adapter, which forwards only keyPressed.
	 */
	public void jTextField1_keyReleased(KeyEvent e) {
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			jBtnOK_mouseClicked(null);
		}
	}



	public void jBtnOK_mouseReleased(MouseEvent e) {
		validation();
	}

	public void jTextField2_mouseReleased(MouseEvent e) {

	}

	/**
	 * Enter marks the day count as the chosen kind, so the next activation focuses this field.
	 */
	public void jTextField2_keyReleased(KeyEvent e) {
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			CadrePrincipal.bDialogueDateNBJoursDateFin=false;
			CadrePrincipal.bDialogueDateNBJoursNbJours=true;
			jBtnOK_mouseClicked(null);
		}
	}

	public void jBtnOK_keyReleased(KeyEvent e) {
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			validation();
		}
	}

	/**
	 * Sets CadrePrincipal.fenetreDesactivee on every activation. Focus follows the flags left by
	 * the last validation or Enter. If both flags are false, no field is focused.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee=true;
		if (CadrePrincipal.bDialogueDateNBJoursDateFin) {
			this.jTextField1.setFocusable(true);
			this.jTextField1.requestFocus();
		}
		if (CadrePrincipal.bDialogueDateNBJoursNbJours) {
			this.jTextField2.setFocusable(true);
			this.jTextField2.requestFocus();
		}
	}
	
	/**
	 * Rebuilds the picked date as dd/mm/yyyy text for the masked field. Calendar.MONTH counts from
	 * zero, hence the increment. Day and month are padded to two digits, so day 5 with MONTH 2
	 * gives "05/03/" followed by the year. Zeroing the time fields does not change this text.
	 */
	public void jDatePicker1_dateSelectionChanged(DateSelectionEvent dateSelectionEvent) {
		Date d = jDatePicker1.getSelectedDate();
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(d);
		cal1.set(Calendar.HOUR_OF_DAY,0);
		cal1.set(Calendar.MINUTE,0);
		cal1.set(Calendar.SECOND,0);
		cal1.set(Calendar.MILLISECOND,0);
		int jour=cal1.get(Calendar.DATE);
		int mois=cal1.get(Calendar.MONTH);
		mois++;
		int Annee=cal1.get(Calendar.YEAR);
		String sJour="";
		String sMois="";
		if (jour<10)
			sJour="0"+String.valueOf(jour);
		else
			sJour=String.valueOf(jour);
		if (mois<10)
			sMois="0"+String.valueOf(mois);
		else
			sMois=String.valueOf(mois);
		String sDate=sJour+"/"+sMois+"/"+String.valueOf(Annee);
		this.jTextField1.setText(sDate);
	}
}
