package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Ruler settings of the planning (CadrePrincipal.re, set by CadrePreferencesReglette and saved in
 * ".reg" files): fonts, colours and offsets of the upper and lower headings, the lower heading
 * offset kept for each view, and the week display options.
 */
public class ClasseReglette implements Serializable {

	private static final long serialVersionUID = 3572190645528101843L;

	Font policeIntituleHaut;
	Font policeIntituleBas;
	Font fontNoSemaine;
	Color couleurIntituleHaut;
	Color couleurIntituleBas;
	int posXintituleHaut;
	int posYintituleHaut;
	int posXintituleBas;
	int posYintituleBas;
	int posXintituleBasHaut;
	int posYintituleBasHaut;
	int posXintituleBasAnnuel;
	int posXintituleBasMensuel;
	int posXintituleBasBiMensuel;
	boolean modeSemaine;
	boolean annuelsModeSemaine;
	boolean cadreHautSemaine;
	boolean cadreBasSemaine;
	boolean affichageSsemaine;
	boolean traitVerticalSemaine;
	boolean bModeSemaineEtModeJourSimultanes;
}
