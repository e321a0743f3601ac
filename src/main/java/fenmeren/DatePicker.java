/*
 * Modal calendar dialog that lets the user pick a day. The constructor builds and shows it, so the
 * constructor returns only after the dialog is disposed. A 7x7 grid of buttons holds weekday
 * headers in its first row and day numbers below. displayDate redraws the grid from the shared
 * month and year fields, which the previous and next buttons, the month combo box and the year
 * spinner all change. An optional dd/MM/yyyy string picks the shaded date, and the first
 * activation moves the view from today's month to it. After the dialog closes, setPickedDate
 * builds the result from the clicked cell and the displayed month and year.
 */
package fenmeren;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class DatePicker {
	
       /**
        * Stays true until the first window activation. Until then the combo and spinner listeners
        * ignore events, so the setSelectedIndex and setModel calls in the constructor do not reach
        * displayDate while the button array still holds nulls.
        */
       boolean bPremierDemarrage = true;
       /**
        * Displayed month (0-based, as in Calendar) and year. Both start at the current month.
        */
       int month = Calendar.getInstance().get(Calendar.MONTH);
       int year = Calendar.getInstance().get(Calendar.YEAR);
       /**
        * Always 1, so displayDate measures the grid offset from the first of the month.
        */
       int jour = 1;

       /**
        * Today's date, which gets a red outline in the grid.
        */
       int aujMonth = Calendar.getInstance().get(Calendar.MONTH);
       int aujYear = Calendar.getInstance().get(Calendar.YEAR);
       int aujDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
       
       /**
        * The date shaded grey in the grid. It is today unless a parsable date string is passed to
        * the constructor.
        */
       int actMonth = Calendar.getInstance().get(Calendar.MONTH);
       int actYear = Calendar.getInstance().get(Calendar.YEAR);
       int actDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
       /**
        * Shown in the dialog title. Stays empty when no date string is parsed.
        */
       String sDateInitiale = "";

       JLabel l = new JLabel("", JLabel.CENTER);
       JLabel l2 = new JLabel("", JLabel.CENTER);
       JComboBox jComboBoxMois = new JComboBox();
       JSpinner spinnerAnnee = new JSpinner();

       /**
        * Text of the clicked day cell. Stays empty if the dialog closes without a click.
        */
       String day = "";
       JDialog d;
       /**
        * 7 header cells (indices 0-6) plus 6 rows of 7 day cells.
        */
       JButton[] button = new JButton[49];


       public DatePicker(JFrame parent, String sDate) {
         sDateInitiale = "";
		 DefaultComboBoxModel comboBoxModel = new DefaultComboBoxModel();
		 comboBoxModel.addElement("Janvier");
		 comboBoxModel.addElement("Février");
		 comboBoxModel.addElement("Mars");
		 comboBoxModel.addElement("Avril");
		 comboBoxModel.addElement("Mai");
		 comboBoxModel.addElement("Juin");
		 comboBoxModel.addElement("Juillet");
		 comboBoxModel.addElement("Août");
		 comboBoxModel.addElement("Septembre");
		 comboBoxModel.addElement("Octobre");
		 comboBoxModel.addElement("Novembre");
		 comboBoxModel.addElement("Décembre");
		 
	    jComboBoxMois.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0) {
				if (!bPremierDemarrage) choixMois();						
			}       	
		 });
		 
		 jComboBoxMois.setModel(comboBoxModel);
		 
		 // Only a 10-character string other than the blank mask is read, by fixed positions: 0-1
		 // give the day, 3-4 the month and 6-9 the year.
		 if ((sDate.length() == 10) && (sDate.compareTo("  /  /    ") != 0)) {
		   String sJour = "";
		   String sMois = "";
		   String sAnnee = "";
		   int jouract = 0;
		   int monthact = 0;
		   int yearact = 0;
		   sJour = sDate.substring(0,2);
		   sMois = sDate.substring(3,5);
		   sAnnee = sDate.substring(6,10);
		   
		   try {
		   jouract = Integer.parseInt(sJour);
		   monthact = Integer.parseInt(sMois);
		   // Calendar months are 0-based, so "03" becomes 2.
		   monthact--;
		   yearact = Integer.parseInt(sAnnee);
		   
		   actDay = jouract;
		   actMonth = monthact;
		   actYear = yearact;
		   sDateInitiale = sDate;
		   } catch (NumberFormatException e) {
		     // A partially filled mask keeps today as the highlighted date.
		   }

		 }

	     // Fires the combo listener, which does nothing while bPremierDemarrage is still true.
	     jComboBoxMois.setSelectedIndex(month);

	     // The year spinner spans the current year plus or minus ten, in steps of 1.
	     SpinnerModel model = new SpinnerNumberModel(year,year-10,year+10,1);
	     spinnerAnnee.addChangeListener(new ChangeListener(){
		      public void stateChanged(ChangeEvent arg0) {
			  if	(!bPremierDemarrage) choixAnnee();				
			  	
			  }
		  });

	     spinnerAnnee.setModel(model);
	 

       d = new JDialog();
       // Runs its body once, on the first activation. It clears the flag so later control changes
       // redraw the grid. It then moves to the shaded date's year through the spinner, and steps
       // month by month until month equals actMonth.
       d.addWindowListener(new WindowAdapter() {
	         public void windowActivated(WindowEvent arg0) {
	           if (bPremierDemarrage) {
	            bPremierDemarrage = false;
	           	if (actYear != year) {
	           		int annee = year;
	           		Object obj = new Integer(actYear);
	           		spinnerAnnee.setValue(obj);
	           		choixAnnee();
	           	}
	           	while (actMonth < month)
	           		moisPrecedent();
	           	while (actMonth > month)
	           		moisSuivant();
	           }
	         }
		 });
		 
         // Because the dialog is modal, setVisible(true) at the end of the constructor blocks
         // until a day click or a close disposes it.
         d.setModal(true);
         d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

         String[] header = { "Dim", "Lun", "Mar", "Mer", "Jeu", "Ven", "Sam" };

         JPanel p1 = new JPanel(new GridLayout(7, 7));
         p1.setBorder(BorderFactory.createMatteBorder(1,1,1,1,Color.BLACK));
         p1.setPreferredSize(new Dimension(300, 120));

         for (int x = 0; x < button.length; x++) {
           final int selection = x;
           button[x] = new JButton();
           button[x].setFocusPainted(false);
           button[x].setBackground(Color.white);

           button[x].setBorder(null);

           // Header cells get no listener. Each day cell stores its text in day and closes the
           // dialog.
           if (x > 6) {
             button[x].addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent ae) {
                 // Blank cells have empty text, so clicking one closes the dialog with day still
                 // empty.
                 day = button[selection].getActionCommand();
                 d.dispose();
               }
             });
           }
           if (x < 7) {
             button[x].setText(header[x]);
             button[x].setForeground(Color.blue);
           }
           p1.add(button[x]);
         }

         JPanel p2 = new JPanel(new GridLayout(1, 4));
         p2.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));

         JButton previous = new JButton("<< Préc.");
         previous.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent ae) {
             moisPrecedent();
           }
         });

         p2.add(previous);

         p2.add(jComboBoxMois);
         p2.add(spinnerAnnee);

         JButton next = new JButton("Suiv. >>");
         next.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent ae) {
             moisSuivant();
           }
         });
         p2.add(next);

         d.getContentPane().add(p2, BorderLayout.NORTH);
         d.getContentPane().add(p1, BorderLayout.CENTER);
                 
         d.pack();
         d.setLocationRelativeTo(parent);

         // Draws today's month first. The jump to the shaded date happens on activation.
         displayDate();
         d.setVisible(true);
       }

       public void moisPrecedent() {
         // January goes back to December of the previous year
         if (month == 0) {
           month = 11;
           year--;
         } else {
           month--;
         }
         displayDate();
       }
       
       public void moisSuivant() {
         // December goes on to January of the next year
         if (month == 11) {
           month = 0;
           year++;
         } else {
           month++;
         }
         displayDate();
       }
       
       public void choixMois() {
	     // An index of -1 means no selection and is ignored.
	     int index = jComboBoxMois.getSelectedIndex();
         if (index != -1) {
           month = index;
           displayDate();
         }
       }
       
       public void choixAnnee() {
         // A SpinnerNumberModel value is an Integer, so its string form parses back to the year.
         String sAnnee = spinnerAnnee.getValue().toString();
         year = Integer.parseInt(sAnnee) ;
         displayDate();
       }

       public void displayDate() {
         // Clears every day cell before redrawing, so no numbers are left over from the previous
         // month.
         for (int x = 7; x < button.length; x++) {
         button[x].setText("");
         button[x].setBorder(null);
         button[x].setBackground(Color.white);
         }
         SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
         Calendar cal = Calendar.getInstance();
         cal.set(year, month, jour);

         // DAY_OF_WEEK is 1 for Sunday, matching the header order. The first day goes at index 6 +
         // dayOfWeek. For example, a month starting on Wednesday (4) puts day 1 at index 10, the
         // fourth cell of row two. A 31-day month starting on Saturday ends at index 43.
         int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
         int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

         for (int x = 6 + dayOfWeek, day = 1; day <= daysInMonth; day++) {
           button[x].setText("" + day);
           // Today gets a red outline and the shaded date a grey background. Each applies only
           // when day, month and year all match.
           if (aujDay == day && aujMonth == month && aujYear == year) {
             Border border = new LineBorder(Color.RED, 1);
             button[x].setBorder(border);
           }
           else {
             button[x].setBorder(null);
           }
           if (actDay == day && actMonth == month && actYear == year) {
             	button[x].setBackground(Color.lightGray);
           } else {
             	button[x].setBackground(Color.white);
           }
           x++;
         }

		 l.setText(sdf.format(cal.getTime()));
         d.setTitle(new StringBuilder("Choix date : ").append(sDateInitiale).toString());

         // Writes the year and month back so the spinner and combo box match after a previous or
         // next step.
         Object obj = new Integer(year);
         spinnerAnnee.setValue(obj);
         jComboBoxMois.setSelectedIndex(cal.get(Calendar.MONTH));

       }

       /**
        * Returns the chosen date as dd/MM/yyyy, built from the clicked day and the displayed month
        * and year, or an empty string if no day was clicked. Call it after the constructor
        * returns.
        */
       public String setPickedDate() {
         if (day.equals("")) return day;
         SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
         Calendar cal = Calendar.getInstance();
         cal.set(year, month, Integer.parseInt(day));
         return sdf.format(cal.getTime());
       }
     }
