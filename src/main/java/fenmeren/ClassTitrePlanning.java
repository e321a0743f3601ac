package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Title of the planning (CadrePrincipal.tiPl, set by CadreTitrePlanning): text, frame, colour and
 * font, its position, the top margin of the chart (posHaut) and the chart's background colour.
 * The text is read on every paint, so it starts empty rather than null; a new planning has a white
 * background and its ruler 50 units below the top.
 */
public class ClassTitrePlanning implements Serializable {

	private static final long serialVersionUID = -5072958611730937684L;

	String titre = "";
	boolean cadre;
	Color couleur = Color.black;
	Color couleurFondPlanning = Color.white;
	Font police;
	double posX;
	double posY = 30;
	double posHaut = 50;
}
