/*
 * Lets the user pick one planning from CadrePrincipal.opTab and shift it, with all its tasks, so
 * that it starts on a new date that is typed or chosen from a calendar. jbInit builds the frame.
 * remplitListe fills the list and must be called before use, because the constructor leaves the
 * list empty. deplacement acts when the translation button is pressed. The day shift comes from
 * nbJours and is applied to every start and end date through translation; both work on dd/MM/yyyy
 * strings. Changes are written straight into the shared CadrePrincipal arrays and flagged with
 * CadrePrincipal.modif.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.EtchedBorder;

public class CadreDeplacements extends JFrame {
	private static final long serialVersionUID = 871613860989287360L;

	/**
	 * Any exception thrown while the components are built is printed and swallowed, so the frame
	 * is still created, possibly incomplete.
	 */
	public CadreDeplacements() {
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// With a null layout, every component is placed by the absolute Rectangle bounds set
		// below, so moving one means editing its coordinates.
		this.getContentPane().setLayout(null);
		// This action listener and the mouse adapter added below both close the frame; dispose
		// only releases this window and leaves the shared planning data untouched.
		jBtnOk.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		jBtnOk.setBounds(new Rectangle(315, 539, 71, 19));
		jBtnOk.setFont(new Font(Fenmeren.npd, 0, 12));
		jBtnOk.setText("Ok");
		jBtnOk.addMouseListener(new CadreDeplacements_jBtnOk_mouseAdapter(this));
		jLlbOperations.setFont(new Font(Fenmeren.npd, 0, 12));
		jLlbOperations.setText("Liste des Plannings :");
		jLlbOperations.setBounds(new Rectangle(16, 13, 280, 20));
		jLblDateDebut.setFont(new Font(Fenmeren.npd, 0, 12));
		jLblDateDebut.setText("Nouvelle date de d\u00e9but : (jj/mm/aaaa)");
		jLblDateDebut.setBounds(new Rectangle(315, 33, 288, 16));
		jTextFieldDateDebut.setFont(new Font(Fenmeren.npd, 0, 12));
		jTextFieldDateDebut.setBounds(new Rectangle(315, 57, 161, 20));
		jTextFieldDateDebut
				.addFocusListener(new CadreDeplacements_jTextFieldDateDebut_focusAdapter(this));
		jTextFieldDateDebut
				.addMouseListener(new CadreDeplacements_jTextFieldDateDebut_mouseAdapter(
						this));
		jLblExplications.setFont(new Font(Fenmeren.npd, 0, 12));
		jLblExplications
				.setText("Cliquez sur le bouton ci-dessous pour d\u00e9placer le Planning");
		jLblExplications.setBounds(new Rectangle(315, 98, 354, 16));
		jLlbExplications2.setFont(new Font(Fenmeren.npd, 0, 12));
		jLlbExplications2.setText(" et toules les sous-t\u00e2ches :");
		jLlbExplications2.setBounds(new Rectangle(315, 125, 295, 15));
		// The translation runs from this action listener; the mouse adapter on the same button
		// calls an empty handler.
		jBtndeplacement.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				deplacement();
			}
		});
		jBtndeplacement.setBounds(new Rectangle(315, 151, 277, 19));
		jBtndeplacement.setFont(new Font(Fenmeren.npd, 0, 12));
		jBtndeplacement.setText("Translation du Planning");
		jBtndeplacement.addMouseListener(new CadreDeplacements_jBtndeplacement_mouseAdapter(this));
		jListOperations.setFont(new Font(Fenmeren.npd, 0, 12));
		jScrollPaneOperations.setBounds(new Rectangle(16, 32, 281, 527));
		this.addWindowListener(new CadreDeplacements_this_windowAdapter(this));
		this.getContentPane().add(jLlbOperations);
		this.getContentPane().add(jLblDateDebut);
		this.getContentPane().add(jTextFieldDateDebut);
		this.getContentPane().add(jLblExplications);
		this.getContentPane().add(jLlbExplications2);
		this.getContentPane().add(jBtndeplacement);
		this.getContentPane().add(jBtnOk);
		this.getContentPane().add(jScrollPaneOperations);
		jScrollPaneOperations.setViewportView(jListOperations);
		// The calendar helper in CadreOperations writes the chosen date into the start-date field,
		// which deplacement later reads.
		JBtnCalendrier.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				CadreOperations.dateCalendrier(jTextFieldDateDebut);
				
			}
		});
		JBtnCalendrier.setToolTipText("Cliquer sur le calendrier");
		JBtnCalendrier.setText("Calendrier");
		JBtnCalendrier.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
		JBtnCalendrier.setBounds(new Rectangle(89, 117, 113, 23));
		JBtnCalendrier.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		JBtnCalendrier.setBounds(486, 57, 150, 23);
		JBtnCalendrier.setIcon(new ImageIcon(JDialogueDate.class.getResource("calendrier.png")));
		getContentPane().add(JBtnCalendrier);
		// The window icon is loaded from the directory held in Start.javaHome.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		setIconImage(icone);

	}

	JButton jBtnOk = new JButton();
	JList jListOperations = new JList();
	/**
	 * Holds one MsgLog per planning, in the same order as CadrePrincipal.opTab, so a list index is
	 * also an opTab index.
	 */
	DefaultListModel ModelListOperations = new DefaultListModel();
	JLabel jLlbOperations = new JLabel();
	JLabel jLblDateDebut = new JLabel();
	JTextField jTextFieldDateDebut = new JTextField();
	JLabel jLblExplications = new JLabel();
	JLabel jLlbExplications2 = new JLabel();
	JButton jBtndeplacement = new JButton();
	JScrollPane jScrollPaneOperations = new JScrollPane();
	private final JButton JBtnCalendrier = new JButton();

	/**
	 * Pairs a display text with its colour; instances are stored as list elements and drawn by
	 * MyCellRenderer.
	 */
	public class MsgLog {
		private String message = null;
		private Color color = null;

		public MsgLog(String message, Color color) {
			this.message = message;
			this.color = color;
		}

		public Color getColor() {
			return color;
		}

		public String getMessage() {
			return message;
		}
	}

	class ToggleSelectionModel extends DefaultListSelectionModel {
		boolean gestureStarted = false;

		public void setSelectionInterval(int index0, int index1) {
			if (isSelectedIndex(index0) && !gestureStarted) {
				super.removeSelectionInterval(index0, index1);
			} else {
				super.setSelectionInterval(index0, index1);
			}
			gestureStarted = true;
		}

		public void setValueIsAdjusting(boolean isAdjusting) {
			if (isAdjusting == false) {
				gestureStarted = false;
			}
		}
	}

	/**
	 * One label instance is reused for every row, and each call resets its foreground, text and
	 * border before returning it.
	 */
	class MyCellRenderer extends JLabel implements ListCellRenderer {
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			if (value instanceof MsgLog) {
				MsgLog msgLog = (MsgLog) value;
				setForeground(msgLog.getColor());
				setText(msgLog.getMessage());
			}
			// Unselected rows get a one-pixel border in the list background colour, so the text
			// does not shift when the black selection border appears.
			if (isSelected) {
				setBorder(BorderFactory.createLineBorder(Color.black, 1));
			} else {
				setBorder(BorderFactory.createLineBorder(list.getBackground(), 1));
			}
			return this;
		}
	}

	/**
	 * Rebuilds the list from the shared planning array. The count is read from
	 * opTab[0].nbOperations, so opTab must hold at least one element. Clearing the model first
	 * keeps repeated calls from duplicating rows.
	 */
	public void remplitListe() {
		jListOperations.setCellRenderer(new MyCellRenderer());
		int nbOpMax = CadrePrincipal.opTab[0].nbOperations;
		int i;
		ModelListOperations.clear();

		// Each row reads start date, end date and name separated by spaces, for example 01/03/2021
		// 15/03/2021 followed by the name, coloured with that planning's own colour.
		for (i = 0; i < nbOpMax; i++) {
			String contenu = CadrePrincipal.opTab[i].dateDebut + " "
					+ CadrePrincipal.opTab[i].dateFin + " " + CadrePrincipal.opTab[i].nomOperation;
			ModelListOperations.addElement(new MsgLog(contenu, CadrePrincipal.opTab[i].couleur));
		}
		jListOperations.setModel(ModelListOperations);
	}

	public void jBtnOk_mouseClicked(MouseEvent e) {
		dispose();
	}

	/**
	 * calcul le nombre de jours entre deux dates
	 */
	static int nbJours(String sDateDebut, String sDateFin) {
		// Returns the signed day count from sDateFin back to sDateDebut: negative when the end is
		// later and positive when it is earlier. Both strings are parsed with the French short
		// date format.
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
		Date dateDebut = new Date(), dateFin = new Date();
		try {
			dateDebut = df.parse(sDateDebut);
		} catch (ParseException e) {
		}

		try {
			dateFin = df.parse(sDateFin);
		} catch (ParseException e) {
		}

		Calendar cal1 = Calendar.getInstance(); // create a Gregorian calendar with the default
												// timezone and locale.
		Calendar cal2 = Calendar.getInstance(); // create a Gregorian calendar with the default
												// timezone and locale.

		cal1.setTime(dateDebut); // sets calendar time to date
		cal2.setTime(dateFin); // sets calendar time to date
		cal1.set(Calendar.HOUR_OF_DAY, 0); // on aligne l'heure pour ne pas avoir de
		cal1.set(Calendar.MINUTE, 0); // surprises
		cal1.set(Calendar.SECOND, 0);
		cal1.set(Calendar.MILLISECOND, 0);
		cal2.set(Calendar.HOUR_OF_DAY, 0);
		cal2.set(Calendar.MINUTE, 0);
		cal2.set(Calendar.SECOND, 0);
		cal2.set(Calendar.MILLISECOND, 0);

		int nbJours = 0;
		int jour = cal1.get(Calendar.DAY_OF_MONTH);
		int mois = cal1.get(Calendar.MONTH);
		int Annee = cal1.get(Calendar.YEAR);
		cal1.get(Calendar.DAY_OF_YEAR);

		int jour2 = cal2.get(Calendar.DAY_OF_MONTH);
		int mois2 = cal2.get(Calendar.MONTH);
		int Annee2 = cal2.get(Calendar.YEAR);
		cal2.get(Calendar.DAY_OF_YEAR);

		double ddate1, ddate2;
		// These keys only order the two dates. The month is zero-based but stays below 100, so
		// year, then month, then day decide the comparison; for example, 5 March 2021 gives
		// 20210205.
		ddate1 = Annee * 10000 + mois * 100 + jour;
		ddate2 = Annee2 * 10000 + mois2 * 100 + jour2;
		int increment = 0;
		// The end calendar is walked one day at a time toward the start: backward when the end is
		// not earlier, forward otherwise.
		if (ddate1 <= ddate2) {
			increment = -1;
		} else {
			increment = 1;
		}
		// Each step adds one day to the count until day, month and year all match, and Calendar
		// handles month and year boundaries. For example, start 01/03/2021 and end 05/03/2021 give
		// increment -1, four steps and a result of -4.
		while (Annee2 != Annee || mois2 != mois || jour2 != jour) {
			cal2.add(Calendar.DAY_OF_YEAR, increment);
			jour2 = cal2.get(Calendar.DAY_OF_MONTH);
			mois2 = cal2.get(Calendar.MONTH);
			Annee2 = cal2.get(Calendar.YEAR);
			nbJours++;
		}
		return (nbJours * increment);
	}

	/**
	 * translate une date du nombre de jours donn\u00e9
	 */
	public static String translation(String sDate, int nbJours) {
		// Adds nbJours days to a dd/MM/yyyy string, where a negative value moves it earlier, and
		// returns the result in the same zero-padded form. For example, 28/02/2021 with 1 gives
		// 01/03/2021.
		String NouvelleDate = "";
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
		Date dateDebut = new Date();
		try {
			dateDebut = df.parse(sDate);
		} catch (ParseException e) {
		}
		Calendar cal1 = Calendar.getInstance(); // create a Gregorian calendar with the default
												// timezone and locale.
		cal1.setTime(dateDebut); // sets calendar time to date
		cal1.set(Calendar.HOUR_OF_DAY, 0);
		cal1.set(Calendar.MINUTE, 0);
		cal1.set(Calendar.SECOND, 0);
		cal1.set(Calendar.MILLISECOND, 0);
		// Adding to DAY_OF_YEAR lets Calendar roll over month and year ends, so 31/12/2021 plus 1
		// yields 01/01/2022.
		cal1.add(Calendar.DAY_OF_YEAR, nbJours);

		int jour = cal1.get(Calendar.DAY_OF_MONTH);
		int mois = cal1.get(Calendar.MONTH);
		// Calendar.MONTH is zero-based, so one is added before formatting.
		mois = mois + 1;
		int Annee = cal1.get(Calendar.YEAR);
		String sJour = "";
		String sMois = "";
		// Day and month are padded to two digits so the output matches the jj/mm/aaaa form used
		// for the stored dates.
		if (jour < 10) {
			sJour = "0" + String.valueOf(jour);
		} else {
			sJour = String.valueOf(jour);
		}
		if (mois < 10) {
			sMois = "0" + String.valueOf(mois);
		} else {
			sMois = String.valueOf(mois);
		}
		NouvelleDate = sJour + "/" + sMois + "/" + String.valueOf(Annee);
		return NouvelleDate;
	}

	/**
	 * Applies the translation to the selected planning. The list index is used directly as the
	 * opTab index, which holds only while the list mirrors opTab as filled by remplitListe.
	 */
	public void deplacement() {
		int selection = jListOperations.getSelectedIndex();

		if (selection == -1) {
			JOptionPane.showMessageDialog(null,
					"Vous devez s\u00e9lectionner le Planning \u00e0 translater !", "Attention !",
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			String sDateDebut = CadrePrincipal.opTab[selection].dateDebut;
			String sDateFin = CadrePrincipal.opTab[selection].dateFin;
			String sNouvelleDate = jTextFieldDateDebut.getText();
			if (sNouvelleDate.compareTo("") != 0) {
				try {
					DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE).parse(sNouvelleDate);
				} catch (ParseException pe) {
					JOptionPane.showMessageDialog(null,
							"Vous devez indiquer la nouvelle date de d\u00e9but du Planning!",
							"Attention !", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				// When undo is enabled, the current state is saved under the label Translation
				// before any date changes.
				if (CadrePrincipal.annulations)
					CadrePrincipal.enregistreAnnulation("Translation");
				// nbJours(old start, new start) is negative when the new date is later, so it is
				// negated into a forward shift. For example, moving 01/03/2021 to 05/03/2021 gives
				// +4, which is then applied to the start, the end and every task.
				int iNbJours = -nbJours(sDateDebut, sNouvelleDate);
				CadrePrincipal.opTab[selection].dateDebut = translation(sDateDebut, iNbJours);
				CadrePrincipal.opTab[selection].dateFin = translation(sDateFin, iNbJours);

				int nbTaMax;
				// The task count is stored in tache[0].nbTaches. When the array or its first
				// element is null, the NullPointerException is taken as zero tasks.
				try {
					nbTaMax = CadrePrincipal.opTab[selection].tache[0].nbTaches;
				} catch (NullPointerException npe) {
					nbTaMax = 0;
				}
				for (int i = 0; i < nbTaMax; i++) {
					CadrePrincipal.opTab[selection].tache[i].debutTache = translation(
							CadrePrincipal.opTab[selection].tache[i].debutTache, iNbJours);
					CadrePrincipal.opTab[selection].tache[i].finTache = translation(
							CadrePrincipal.opTab[selection].tache[i].finTache, iNbJours);

				}
				// Flags the shared data as modified. The frame then closes, and the return skips
				// the missing-date warning below.
				CadrePrincipal.modif = true;
				JOptionPane.showMessageDialog(null, "le Planning a \u00e9t\u00e9 translat\u00e9 !", "Attention !",
						JOptionPane.INFORMATION_MESSAGE);
				CadrePrincipal.modif = true;
				dispose();
				return;
			}
			JOptionPane
					.showMessageDialog(
							null,
							"Vous devez indiquer la nouvelle date de d\u00e9but du Planning!",
							"Attention !", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public void jBtndeplacement_mouseClicked(MouseEvent e) {
	}

	public void jTextFieldDateDebut_mouseClicked(MouseEvent e) {
	}

	/**
	 * On leaving the field, its text is replaced by the form returned by
	 * CadreOperations.formateDate, before deplacement reads it.
	 */
	public void jTextFieldDateDebut_focusLost(FocusEvent e) {
		jTextFieldDateDebut.setText(CadreOperations.formateDate(jTextFieldDateDebut.getText()));
	}

	/**
	 * Sets the shared CadrePrincipal.fenetreDesactivee flag each time this frame becomes the
	 * active window.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
	}
}
