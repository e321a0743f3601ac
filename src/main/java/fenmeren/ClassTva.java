package fenmeren;

import java.io.Serializable;

/**
 * One VAT entry of ClassDeviseTva.tabTva, saved with the currency settings in "Params".
 */
public class ClassTva implements Serializable {

	private static final long serialVersionUID = -3316452750718042615L;
}
