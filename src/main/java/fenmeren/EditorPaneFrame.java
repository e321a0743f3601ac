package fenmeren;

import java.beans.PropertyChangeEvent;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.text.BadLocationException;

/**
 * Page d'activation : charge l'adresse donnée dans un JEditorPane puis note l'étape de l'activation
 * d'après la réponse du serveur (1 : logiciel activé, 2 : validation attendue par email).
 */
public class EditorPaneFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	JEditorPane jEditorPane1 = new JEditorPane();
	JScrollPane jScrollPane1 = new JScrollPane();

	public EditorPaneFrame(String url) {
		try {
			jbInit();
			jEditorPane1.setPage(url);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		setTitle("Activation");
		jEditorPane1.setEditable(false);
		// Document HTML : la page se charge en tâche de fond, sans bloquer les fenêtres ; un serveur
		// qui ne répond pas laisse l'étape inchangée
		jEditorPane1.setContentType("text/html");
		jEditorPane1.addPropertyChangeListener("page", new java.beans.PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				jEditorPane1_propertyChange(e);
			}
		});
		jScrollPane1.setViewportView(jEditorPane1);
		getContentPane().add(jScrollPane1);
	}

	// Page chargée : la réponse du serveur donne l'étape de l'activation
	void jEditorPane1_propertyChange(PropertyChangeEvent e) {
		try {
			String reponse = jEditorPane1.getDocument().getText(0, jEditorPane1.getDocument().getLength()).trim();
			if (reponse.compareTo("1") == 0) Fenmeren.etapeActivation = 1;
			if (reponse.compareTo("2") == 0) Fenmeren.etapeActivation = 2;
		}
		catch (BadLocationException ex) {
		}
	}
}
