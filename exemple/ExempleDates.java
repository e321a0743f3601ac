/*
 * Exemple de la bibliothèque de dates com.quasavik.component (hors du programme et des tests) :
 * un JDatePicker, dont on choisit le jour dans la liste déroulante ou qu'on tape, et un
 * JMonthView ; le jour choisi dans l'un s'affiche dessous. Commande dans le README.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.DateFormat;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import com.quasavik.component.date.event.DateSelectionAdapter;
import com.quasavik.component.date.event.DateSelectionEvent;
import com.quasavik.component.date.swing.JDateComponent;
import com.quasavik.component.date.swing.JDatePicker;
import com.quasavik.component.date.swing.JMonthView;

public class ExempleDates {
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			JDatePicker choixDate = new JDatePicker(true); // modifiable : le jour peut aussi être tapé
			JMonthView mois = new JMonthView();
			JLabel jourChoisi = new JLabel("Choisissez un jour");
			for (JDateComponent c : new JDateComponent[] {choixDate, mois}) {
				c.addDateSelectionListener(new DateSelectionAdapter() {
					public void dateSelectionChanged(DateSelectionEvent e) {
						jourChoisi.setText("Jour choisi : " + DateFormat.getDateInstance(DateFormat.FULL).format(c.getSelectedDate()));
					}
				});
			}
			JPanel haut = new JPanel(new FlowLayout());
			haut.add(new JLabel("Date :"));
			haut.add(choixDate);
			JFrame cadre = new JFrame("Exemple JDatePicker et JMonthView");
			cadre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			cadre.add(haut, BorderLayout.NORTH);
			cadre.add(mois, BorderLayout.CENTER);
			cadre.add(jourChoisi, BorderLayout.SOUTH);
			cadre.setSize(420, 360);
			cadre.setLocationRelativeTo(null);
			cadre.setVisible(true);
		});
	}
}
