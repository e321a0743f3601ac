package fenmeren;

import java.awt.Color;
import java.io.Serializable;

/**
 * Background bands of the planning (CadrePrincipal.trFo, set by CadreTrameFond and saved in
 * "Params"): bands on or off, the colours of even, odd and lot rows, and whether the odd colour
 * follows a lot.
 */
public class ClassTrameFond implements Serializable {

	private static final long serialVersionUID = 4391806627255139820L;

	boolean trameFond;
	boolean trameImpaireSuivantLot;
	Color tramePaire;
	Color trameImpaire;
	Color trameLot;
}
