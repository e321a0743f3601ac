/*
 * Handles link clicks in a JEditorPane; only ACTIVATED events count, so hovering does nothing.
 * Frame links go to the HTMLDocument so that only the target frame changes; other links load into
 * the same pane, and a failed load shows an error box.
 */
package fenmeren;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**
 * Suit les liens cliqués dans une page : la page du lien s'affiche dans le même panneau.
 */
public class MyHyperlinkListener implements HyperlinkListener {

	public void hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			JEditorPane pane = (JEditorPane) e.getSource();
			if (e instanceof HTMLFrameHyperlinkEvent) {
				((HTMLDocument) pane.getDocument()).processHTMLFrameHyperlinkEvent((HTMLFrameHyperlinkEvent) e);
			}
			else {
				try {
					pane.setPage(e.getURL());
				}
				catch (Exception ex) {
					JOptionPane.showMessageDialog(pane, "Impossible d'afficher la page : " + e.getURL() + "\n" + ex.getMessage(), "Erreur", JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}
}
