/*
 * Checks the KLEINER_GLEICH operator of ArithmetikHandler through one shared handler. perform must
 * take exactly two numbers and return a LogischerWert. An empty list, a single value, three values
 * or a string must make it throw ArgumentFehler. validiereHandler is queried with the same operand
 * lists; isValid must be false where perform throws and true for every int/double pairing.
 * getHandledOperators must list KLEINER_GLEICH.
 */
package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class ArithmetikHandlerKleinerGleich  {

	/**
	 * Static, so all test methods share this handler; as JUnit fixes no order, the assertions hold
	 * only if results do not depend on earlier calls.
	 */
	private final static ArithmetikHandler HANDLER = new ArithmetikHandler();

	/**
	 * Every call passes this constant; the true expectations in testKleinerGleich are tied to it.
	 */
	private final static Operator OPERATOR = ArithmetikOperators.KLEINER_GLEICH;

	/**
	 * An empty operand list is expected to be refused with ArgumentFehler.
	 */
	@Test(expected = ArgumentFehler.class)
	public void keineOperanden() {
		ArithmetikHandlerKleinerGleich.HANDLER.perform(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get());
	}

	@Test(expected = ArgumentFehler.class)
	public void zuwenigOperanden() {
		ArithmetikHandlerKleinerGleich.HANDLER.perform(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12));
	}

	/**
	 * Traced: 12 <= 13 is true because 12 < 13; the operands never coincide here, so the strict
	 * part alone decides, and the answer must stay true across all four int/double mixes.
	 */
	@Test
	public void testKleinerGleich() {
		// Ganzzahlen
		Object result = ArithmetikHandlerKleinerGleich.HANDLER.perform(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12, 13));
		// The cast to LogischerWert comes before getBoolWert, so a result of another type fails
		// with ClassCastException, not through this assertion.
		Assert.assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());

		// Ganz- und Gleitkommazahl
		result = ArithmetikHandlerKleinerGleich.HANDLER.perform(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12, 13d));
		// Int on the left and double on the right must compare by value exactly like the all-int
		// case.
		Assert.assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());

		// Gleitkomma- und Ganzzahl
		result = ArithmetikHandlerKleinerGleich.HANDLER.perform(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12d, 13));
		Assert.assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());

		// Gleitkommazahlen
		result = ArithmetikHandlerKleinerGleich.HANDLER.perform(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12d, 13d));
		Assert.assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());
	}

	@Test(expected = ArgumentFehler.class)
	public void zuvieleOperanden() {
		// Three operands are rejected like one, so the operator is strictly binary and does not
		// chain.
		ArithmetikHandlerKleinerGleich.HANDLER.perform(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12, 13, 14));
	}

	@Test(expected = ArgumentFehler.class)
	public void falscheOperanden() {
		// A single text operand fails both on its type and on the count, and ArgumentFehler is
		// expected.
		ArithmetikHandlerKleinerGleich.HANDLER.perform(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get("Ein Text"));
	}

	@Test
	public void testGetHandledOperators() {
		Assert.assertFalse("Anzahl der Operatoren ist 0", 0 == ArithmetikHandlerKleinerGleich.HANDLER.getHandledOperators().length);
		// The membership check uses equals, so KLEINER_GLEICH or an object equal to it must be in
		// the returned array.
		Assert.assertTrue(Arrays.asList(ArithmetikHandlerKleinerGleich.HANDLER.getHandledOperators()).contains(ArithmetikHandlerKleinerGleich.OPERATOR));
	}

	@Test
	public void testIsHandlerOperatorListOfQextendsObject() {
		// These five lists repeat the shapes that perform rejects above, so validation must report
		// each as invalid.
		Assert.assertFalse(ArithmetikHandlerKleinerGleich.HANDLER.validiereHandler(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get()).isValid());
		Assert.assertFalse(ArithmetikHandlerKleinerGleich.HANDLER.validiereHandler(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12d)).isValid());
		Assert.assertFalse(ArithmetikHandlerKleinerGleich.HANDLER.validiereHandler(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12)).isValid());
		Assert.assertFalse(ArithmetikHandlerKleinerGleich.HANDLER.validiereHandler(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get("Ein Text")).isValid());
		Assert.assertFalse(ArithmetikHandlerKleinerGleich.HANDLER.validiereHandler(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12, 13, 14)).isValid());
		// All four int/double pairings of 12 and 13 are valid, the same pairs that
		// testKleinerGleich evaluates with perform.
		Assert.assertTrue(ArithmetikHandlerKleinerGleich.HANDLER.validiereHandler(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12d, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerKleinerGleich.HANDLER.validiereHandler(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12d, 13)).isValid());
		Assert.assertTrue(ArithmetikHandlerKleinerGleich.HANDLER.validiereHandler(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerKleinerGleich.HANDLER.validiereHandler(ArithmetikHandlerKleinerGleich.OPERATOR, OperandenListe.get(12, 13)).isValid());
	}

}
