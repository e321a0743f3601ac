/*
 * Money values for a task: amounts before tax, the tax itself and the amount with tax, plus a tax
 * rate and a rate number.
 */
package fenmeren;

import java.io.Serializable;

public class ClassTacheTableauN extends ClassTacheTableauO implements Serializable {

	private static final long serialVersionUID = 4721506109348561993L;

	double dMontantHT,dMontantTVA,dMontantTTC,dTauxTVA;
	int inoTauxTVA;

}
