/*
 * Checks the static date helpers of CadreOperations on jj/mm/aaaa strings: inclusive day counts,
 * adding or removing days, adding working days, the start-before-end check and padding a date to
 * two-digit day and month.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/** Fonctions de dates de CadreOperations (dates jj/mm/aaaa). */
class CadreOperationsDatesTest {

	@Test
	void nbJoursCompteDebutEtFinMemeAuChangementDHeure() {
		TimeZone tz = TimeZone.getDefault();
		// Paris time puts the change to summer time on 31/03/2024, inside the third range. The
		// expected "3" shows that the 23-hour day still counts as a full day, and the default zone
		// is restored in the finally block.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
		try {
			assertEquals("5", CadreOperations.nbJours("01/03/2024", "05/03/2024"));
			assertEquals("1", CadreOperations.nbJours("01/03/2024", "01/03/2024"));
			assertEquals("3", CadreOperations.nbJours("30/03/2024", "01/04/2024"));
			assertEquals("366", CadreOperations.nbJours("01/01/2024", "31/12/2024"));
			// Two dates one day apart give "1" even when the first comes after the second.
			assertEquals("1", CadreOperations.nbJoursEcart("02/01/1980", "01/01/1980"));
		} finally {
			TimeZone.setDefault(tz);
		}
	}

	@Test
	void ajoutDeJoursEtControleDesDates() {
		assertEquals("29/02/2024", CadreOperations.datePlusJours2("28/02/2024", "1"));
		assertEquals("01/01/2025", CadreOperations.datePlusJours2("31/12/2024", "1"));
		// A negative count moves the date back: four days before 05/03/2024 is 01/03/2024.
		assertEquals("01/03/2024", CadreOperations.datePlusJours2("05/03/2024", "-4"));
		// n jours travaillés (le premier jour compte) redonnent n jours avec nbJours
		String sFin = CadreOperations.datePlusJoursChomes("01/03/2024", "5");
		assertEquals("05/03/2024", sFin);
		assertEquals("5", CadreOperations.nbJours("01/03/2024", sFin));
		assertTrue(CadreOperations.bSecuriteDates("01/03/2024", "01/03/2024", false));
		// With the flag false, a start date later than the end date is refused, while equal dates
		// pass.
		assertFalse(CadreOperations.bSecuriteDates("05/03/2024", "01/03/2024", false));
		assertEquals("01/03/2024", CadreOperations.formateDate("1/3/2024"));
	}
}
