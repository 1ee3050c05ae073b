/*
 * Checks the trend handler in two stages: whether validiereHandler accepts an operand list for
 * each trend operator, and what perform returns or throws for similar lists. Every test uses one
 * shared handler and first stores its operator in the instance field. Most perform cases that
 * validation rejects are expected to throw ArgumentFehler, but an empty trend with a count
 * argument throws even though validation accepts that shape. The three monotony operators share
 * the testeMonotonie helper, which fills a fresh TrendObjekt with two values and then checks
 * results for count, duration and timestamp arguments.
 */
package de.aldenor.ibv.uda.interpreter.daten.trend;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.ibv.uda.interpreter.daten.zeit.ZeitDauer;
import de.aldenor.ibv.uda.interpreter.daten.zeit.Zeitstempel;
import de.aldenor.sys.funclib.bitctrl.interpreter.NichtWert;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Der Test des Handlers des Interpreters für Trends.
 */
public class TrendHandlerTest {

	/**
	 * Static, so every test method calls the same handler; each test builds its own TrendObjekt,
	 * so any state a test changes through addWert or WERT lives in its operands, not here.
	 */
	private static final TrendHandler HANDLER = new TrendHandler();

	/**
	 * Set at the start of each test before any call. JUnit 4 creates a new test instance per test
	 * method, so a value left here never reaches another test.
	 */
	private Operator operator;

	@Test
	public void testGetHandledOperators() {
		// The array is wrapped only to use contains; the eleven checks prove that these operators
		// are present, not that no other operators are handled.
		List<Operator> operatoren = Arrays.asList(HANDLER.getHandledOperators());
		Assert.assertTrue(operatoren.contains(TrendOperatoren.KONSTRUKTOR));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.BEZUG));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.WERT));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.ZEIT));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.MAXFALLEND));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.MAXSTEIGEND));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.MAXKONSTANT));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.STEIGEND));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.FALLEND));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.KONSTANT));
		Assert.assertTrue(operatoren.contains(TrendOperatoren.ANZAHL));
	}

	@Test
	public void testIsHandlerKonstruktor() {
		// KONSTRUKTOR accepts no operand, one operand of any type, or a second operand that is an
		// Integer. Two plain objects are rejected, and so is any third operand, even after a valid
		// pair.
		operator = TrendOperatoren.KONSTRUKTOR;
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object(), new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new Object(), Integer.valueOf(25))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object(), Integer.valueOf(25), new Object())).isValid());
	}

	@Test
	public void testIsHandlerBezug() {
		// BEZUG needs exactly one operand, and it must be a TrendObjekt; one built with null and 0
		// is enough, and any second operand makes the list invalid.
		operator = TrendOperatoren.BEZUG;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
	}

	@Test
	public void testIsHandlerAnzahl() {
		// ANZAHL follows the same rule as BEZUG: a single TrendObjekt and nothing else.
		operator = TrendOperatoren.ANZAHL;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
	}

	@Test
	public void testIsHandlerWert() {
		// WERT takes a TrendObjekt alone, with an Integer, or with an Integer and a Zeitstempel. A
		// plain object in the second or third position is rejected, so the third slot is typed,
		// not just counted.
		operator = TrendOperatoren.WERT;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), Integer.valueOf(25))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), Integer.valueOf(25), new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), Integer.valueOf(25), new Zeitstempel())).isValid());
	}

	@Test
	public void testIsHandlerZeit() {
		// ZEIT accepts only a single TrendObjekt, like BEZUG.
		operator = TrendOperatoren.ZEIT;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
	}

	@Test
	public void testIsHandlerMaxFallend() {
		// The three MAX operators below share the single-TrendObjekt rule; none of them takes a
		// second operand.
		operator = TrendOperatoren.MAXFALLEND;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
	}

	@Test
	public void testIsHandlerMaxSteigend() {
		operator = TrendOperatoren.MAXSTEIGEND;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
	}

	@Test
	public void testIsHandlerMaxKonstant() {
		operator = TrendOperatoren.MAXKONSTANT;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
	}

	@Test
	public void testIsHandlerSteigend() {
		// STEIGEND accepts either an Integer or a ZeitDauer as its second operand, optionally
		// followed by a Zeitstempel. An untyped third operand is rejected even when the first two
		// are valid.
		operator = TrendOperatoren.STEIGEND;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), Integer.valueOf(25))).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new ZeitDauer(0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new ZeitDauer(0), new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), Integer.valueOf(25), new Zeitstempel())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new ZeitDauer(0), new Zeitstempel())).isValid());
	}

	@Test
	public void testIsHandlerFallend() {
		// FALLEND is checked against exactly the same operand shapes as STEIGEND.
		operator = TrendOperatoren.FALLEND;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), Integer.valueOf(25))).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new ZeitDauer(0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new ZeitDauer(0), new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), Integer.valueOf(25), new Zeitstempel())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new ZeitDauer(0), new Zeitstempel())).isValid());
	}

	@Test
	public void testIsHandlerKonstant() {
		// KONSTANT uses the same shapes again, which lets testeMonotonie below drive all three
		// operators with one set of calls.
		operator = TrendOperatoren.KONSTANT;
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get()).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), Integer.valueOf(25))).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new ZeitDauer(0))).isValid());
		Assert.assertFalse(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new ZeitDauer(0), new Object())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), Integer.valueOf(25), new Zeitstempel())).isValid());
		Assert.assertTrue(HANDLER.validiereHandler(operator, OperandenListe.get(new TrendObjekt(null, 0), new ZeitDauer(0), new Zeitstempel())).isValid());
	}

	@Test
	public void testPerformKonstruktor() {
		operator = TrendOperatoren.KONSTRUKTOR;
		// Both the empty list and a single arbitrary object yield a new TrendObjekt. In the try
		// blocks that follow, Assert.fail is reached only if perform returns normally, so the
		// empty catch is the passing path.
		Assert.assertTrue(HANDLER.perform(operator, OperandenListe.get()) instanceof TrendObjekt);
		Assert.assertTrue(HANDLER.perform(operator, OperandenListe.get(new Object())) instanceof TrendObjekt);
		try {
			HANDLER.perform(operator, OperandenListe.get(new Object(), new Object()));
			Assert.fail("Objekt erzeugt");
		} catch (ArgumentFehler fehler) {
		}
		Assert.assertTrue(HANDLER.perform(operator, OperandenListe.get(new Object(), Integer.valueOf(25))) instanceof TrendObjekt);
		try {
			// The bare 25 is autoboxed to an Integer, so this list matches the valid two-operand
			// form plus one extra object and must throw.
			HANDLER.perform(operator, OperandenListe.get(new Object(), 25, new Object()));
			Assert.fail("Objekt erzeugt");
		} catch (ArgumentFehler fehler) {
		}
	}

	@Test
	public void testPerformBezug() {
		operator = TrendOperatoren.BEZUG;
		try {
			HANDLER.perform(operator, OperandenListe.get());
			Assert.fail("Bezug geliefert");
		} catch (ArgumentFehler fehler) {
		}
		try {
			HANDLER.perform(operator, OperandenListe.get(new Object()));
			Assert.fail("Bezug geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// A freshly built trend holds no value to refer to, so BEZUG returns the NICHTWERT marker
		// instead of throwing.
		Assert.assertEquals(NichtWert.NICHTWERT, HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0))));
		try {
			HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object()));
			Assert.fail("Bezug geliefert");
		} catch (ArgumentFehler fehler) {
		}
	}

	@Test
	public void testPerformAnzahl() {
		operator = TrendOperatoren.ANZAHL;
		try {
			HANDLER.perform(operator, OperandenListe.get());
			Assert.fail("Anzahl geliefert");
		} catch (ArgumentFehler fehler) {
		}
		try {
			HANDLER.perform(operator, OperandenListe.get(new Object()));
			Assert.fail("Anzahl geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// The count is traced through additions. An empty trend gives 0, the first addWert gives 1
		// and the second gives 2, even though both add the same value 12, so equal values are not
		// merged.
		TrendObjekt trend = new TrendObjekt(null, 0);
		// The result is cast to Number and compared via intValue, so the test does not depend on
		// which numeric type ANZAHL returns.
		Assert.assertEquals(0, ((Number)HANDLER.perform(operator, OperandenListe.get(trend))).intValue());
		trend.addWert(12, null);
		Assert.assertEquals(1, ((Number)HANDLER.perform(operator, OperandenListe.get(trend))).intValue());
		trend.addWert(12, null);
		Assert.assertEquals(2, ((Number)HANDLER.perform(operator, OperandenListe.get(trend))).intValue());
		try {
			HANDLER.perform(operator, OperandenListe.get(trend, new Object()));
			Assert.fail("Anzahl geliefert");
		} catch (ArgumentFehler fehler) {
		}
	}

	@Test
	public void testPerformWert() {
		// The trend is created once and reused, so the checks below see the changes that earlier
		// WERT calls made.
		TrendObjekt trend = new TrendObjekt(null, 0);
		operator = TrendOperatoren.WERT;
		try {
			HANDLER.perform(operator, OperandenListe.get());
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
		try {
			HANDLER.perform(operator, OperandenListe.get(new Object()));
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// With no value stored yet, the one-operand form reads nothing and returns NICHTWERT.
		Assert.assertEquals(NichtWert.NICHTWERT, HANDLER.perform(operator, OperandenListe.get(trend)));
		try {
			HANDLER.perform(operator, OperandenListe.get(trend, new Object()));
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// The result is ignored; the two-operand form is checked through its effect, because
		// getWert on the same trend afterwards must return 25.
		HANDLER.perform(operator, OperandenListe.get(trend, 25));
		Assert.assertEquals(25, ((Number)trend.getWert()).intValue());
		try {
			HANDLER.perform(operator, OperandenListe.get(trend, 25, new Object()));
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// The timestamp is taken from the current clock and shifted by 20000 milliseconds, so it
		// is a value the trend could not have had before.
		final long now = new Date().getTime();
		HANDLER.perform(operator,OperandenListe.get(trend, 25, new Zeitstempel(now + 20000)));
		// The three-operand form must store the given Zeitstempel with its exact millisecond
		// value, which the test reads back through getZeit.
		Assert.assertEquals(now + 20000, ((Zeitstempel)trend.getZeit()).getMilliSekunden());
	}

	@Test
	public void testPerformZeit() {
		operator = TrendOperatoren.ZEIT;
		try {
			HANDLER.perform(operator, OperandenListe.get());
			Assert.fail("Zeit geliefert");
		} catch (ArgumentFehler fehler) {
		}
		try {
			HANDLER.perform(operator, OperandenListe.get(new Object()));
			Assert.fail("Zeit geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// On a trend with no entries, ZEIT returns NICHTWERT, matching BEZUG and WERT.
		Assert.assertEquals(NichtWert.NICHTWERT, HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0))));
		try {
			HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object()));
			Assert.fail("Zeit geliefert");
		} catch (ArgumentFehler fehler) {
		}
	}

	@Test
	public void testPerformMaxFallend() {
		operator = TrendOperatoren.MAXFALLEND;
		try {
			HANDLER.perform(operator, OperandenListe.get());
			Assert.fail("Max fallend geliefert");
		} catch (ArgumentFehler fehler) {
		}
		try {
			HANDLER.perform(operator, OperandenListe.get(new Object()));
			Assert.fail("Max fallend geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// The expected value is a Long, so assertEquals passes only if MAXFALLEND returns a Long 0
		// for an empty trend; an Integer 0 would not be equal.
		Assert.assertEquals(Long.valueOf(0L), HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0))));
		try {
			HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object()));
			Assert.fail("Max fallend geliefert");
		} catch (ArgumentFehler fehler) {
		}
	}

	@Test
	public void testPerformMaxSteigend() {
		operator = TrendOperatoren.MAXSTEIGEND;
		try {
			HANDLER.perform(operator, OperandenListe.get());
			Assert.fail("Max steigend geliefert");
		} catch (ArgumentFehler fehler) {
		}
		try {
			HANDLER.perform(operator, OperandenListe.get(new Object()));
			Assert.fail("Max steigend geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// MAXSTEIGEND must also return a Long 0 for an empty trend.
		Assert.assertEquals(Long.valueOf(0L), HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0))));
		try {
			HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object()));
			Assert.fail("Max steigend geliefert");
		} catch (ArgumentFehler fehler) {
		}
	}

	@Test
	public void testPerformMaxKonstant() {
		operator = TrendOperatoren.MAXKONSTANT;
		try {
			HANDLER.perform(operator, OperandenListe.get());
			Assert.fail("Max konstant geliefert");
		} catch (ArgumentFehler fehler) {
		}
		try {
			HANDLER.perform(operator, OperandenListe.get(new Object()));
			Assert.fail("Max konstant geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// MAXKONSTANT follows the same rule as the other two MAX operators: a Long 0 for an empty
		// trend.
		Assert.assertEquals(Long.valueOf(0L), HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0))));
		try {
			HANDLER.perform(operator, OperandenListe.get(new TrendObjekt(null, 0), new Object()));
			Assert.fail("Max konstant geliefert");
		} catch (ArgumentFehler fehler) {
		}
	}

	/**
	 * Not annotated as a test, so it runs only through the three callers below. wert1 and wert2
	 * are chosen so that the pair rises, falls or stays equal, and each call matching op must then
	 * yield WAHR.
	 */
	public void testeMonotonie(Operator op, int wert1, int wert2) {
		operator = op;
		try {
			HANDLER.perform(operator, OperandenListe.get());
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
		try {
			HANDLER.perform(operator, OperandenListe.get(new Object()));
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// A new trend per call keeps the counts below independent of the other monotony tests.
		TrendObjekt trend = new TrendObjekt(null, 0);
		try {
			// Validation accepts a trend plus an Integer, but perform still throws here because
			// the trend is empty. This is the one case where a shape that passes validation fails
			// at runtime.
			HANDLER.perform(operator, OperandenListe.get(trend, 2));
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// After one value and then after two, the operator yields WAHR with no extra argument.
		trend.addWert(wert1, null);
		Assert.assertEquals(LogischerWert.WAHR, HANDLER.perform(operator, OperandenListe.get(trend)));
		trend.addWert(wert2, null);
		Assert.assertEquals(LogischerWert.WAHR, HANDLER.perform(operator, OperandenListe.get(trend)));
		try {
			HANDLER.perform(operator, OperandenListe.get(trend, new Object()));
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// With two values stored, a count argument of 2 gives WAHR, while a ZeitDauer of 0 gives
		// FALSCH, so the type of the second operand chooses how it is read.
		Assert.assertEquals(LogischerWert.WAHR, HANDLER.perform(operator, OperandenListe.get(trend, Integer.valueOf(2))));
		Assert.assertEquals(LogischerWert.FALSCH, HANDLER.perform(operator, OperandenListe.get(trend, new ZeitDauer(0))));
		try {
			HANDLER.perform(operator, OperandenListe.get(trend, new ZeitDauer(0), new Object()));
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
		// The same split holds with the current Zeitstempel appended: count 2 gives WAHR, and a
		// duration of 10000 gives FALSCH.
		Assert.assertEquals(LogischerWert.WAHR, HANDLER.perform(operator, OperandenListe.get(trend, Integer.valueOf(2), new Zeitstempel())));
		Assert.assertEquals(LogischerWert.FALSCH, HANDLER.perform(operator, OperandenListe.get(trend, new ZeitDauer(10000), new Zeitstempel())));
		try {
			// Replacing the current time with Zeitstempel(10000) makes perform throw
			// ArgumentFehler, even though the operand types are the same as in the previous line.
			HANDLER.perform(operator, OperandenListe.get(trend,  new ZeitDauer(10000), new Zeitstempel(10000)));
			Assert.fail("Wert geliefert");
		} catch (ArgumentFehler fehler) {
		}
	}

	@Test
	public void testPerformSteigend() {
		// 12 followed by 13 is a rising pair.
		testeMonotonie(TrendOperatoren.STEIGEND, 12, 13);
	}

	@Test
	public void testPerformFallend() {
		// 13 followed by 12 is a falling pair.
		testeMonotonie(TrendOperatoren.FALLEND, 13, 12);
	}

	@Test
	public void testPerformKonstant() {
		// Two equal values of 12 give the constant case.
		testeMonotonie(TrendOperatoren.KONSTANT, 12, 12);
	}

}
