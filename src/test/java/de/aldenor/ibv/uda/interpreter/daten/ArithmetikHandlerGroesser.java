/*
 * Checks the GROESSER operator of ArithmetikHandler with one shared handler. perform must throw
 * ArgumentFehler unless it gets exactly two numbers, so an empty list, one value, three values or
 * a text all throw. With two numbers it must return a LogischerWert whose boolean is the
 * comparison's outcome. validiereHandler is checked on the same lists and must report invalid
 * exactly where perform throws. getHandledOperators must contain GROESSER.
 */
package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class ArithmetikHandlerGroesser  {

	/**
	 * A single static handler is used by every method, so no test may leave it in a state that
	 * changes another test's outcome, as JUnit runs them in no fixed order.
	 */
	private final static ArithmetikHandler HANDLER = new ArithmetikHandler();

	/**
	 * The comparison under test; the expected value of false in testGroesser is tied to it.
	 */
	private final static Operator OPERATOR = ArithmetikOperators.GROESSER;

	@Test(expected = ArgumentFehler.class)
	public void keineOperanden() {
		ArithmetikHandlerGroesser.HANDLER.perform(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get());
	}

	@Test(expected = ArgumentFehler.class)
	public void zuwenigOperanden() {
		// One operand is too few: the comparison needs a left and a right side, so ArgumentFehler
		// is expected.
		ArithmetikHandlerGroesser.HANDLER.perform(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12));
	}

	/**
	 * Traced for each call: 12 > 13 is false, so the expected result is false whether either side
	 * is an int or a double literal.
	 */
	@Test
	public void testGroesser() {
		// Ganzzahlen
		Object result = ArithmetikHandlerGroesser.HANDLER.perform(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12, 13));
		// The result is cast to LogischerWert before reading getBoolWert, so a different result
		// type ends the test with ClassCastException, not an assertion message.
		Assert.assertEquals("Ergebnis ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());

		// Ganz- und Gleitkommazahl
		result = ArithmetikHandlerGroesser.HANDLER.perform(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12, 13d));
		Assert.assertEquals("Ergebnis ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());

		// Gleitkomma- und Ganzzahl
		result = ArithmetikHandlerGroesser.HANDLER.perform(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12d, 13));
		Assert.assertEquals("Ergebnis ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());

		// Gleitkommazahlen
		result = ArithmetikHandlerGroesser.HANDLER.perform(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12d, 13d));
		Assert.assertEquals("Ergebnis ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());
	}

	@Test(expected = ArgumentFehler.class)
	public void zuvieleOperanden() {
		ArithmetikHandlerGroesser.HANDLER.perform(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12, 13, 14));
	}

	@Test(expected = ArgumentFehler.class)
	public void falscheOperanden() {
		// A string is a single non-numeric operand, so it is rejected both for its type and for
		// the count.
		ArithmetikHandlerGroesser.HANDLER.perform(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get("Ein Text"));
	}

	@Test
	public void testGetHandledOperators() {
		Assert.assertFalse("Anzahl der Operatoren ist 0", 0 == ArithmetikHandlerGroesser.HANDLER.getHandledOperators().length);
		// Arrays.asList(...).contains compares with equals, so the handler must report this
		// GROESSER constant or an equal object.
		Assert.assertTrue(Arrays.asList(ArithmetikHandlerGroesser.HANDLER.getHandledOperators()).contains(ArithmetikHandlerGroesser.OPERATOR));
	}

	@Test
	public void testIsHandlerOperatorListOfQextendsObject() {
		// Empty, single double, single int, text and three ints must all be invalid; these mirror
		// the cases in which perform throws.
		Assert.assertFalse(ArithmetikHandlerGroesser.HANDLER.validiereHandler(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get()).isValid());
		Assert.assertFalse(ArithmetikHandlerGroesser.HANDLER.validiereHandler(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12d)).isValid());
		Assert.assertFalse(ArithmetikHandlerGroesser.HANDLER.validiereHandler(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12)).isValid());
		Assert.assertFalse(ArithmetikHandlerGroesser.HANDLER.validiereHandler(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get("Ein Text")).isValid());
		Assert.assertFalse(ArithmetikHandlerGroesser.HANDLER.validiereHandler(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12, 13, 14)).isValid());
		// Both doubles, and each mix of double and int, are valid, as is the all-int list below,
		// matching the four calls that testGroesser makes to perform.
		Assert.assertTrue(ArithmetikHandlerGroesser.HANDLER.validiereHandler(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12d, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerGroesser.HANDLER.validiereHandler(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12d, 13)).isValid());
		Assert.assertTrue(ArithmetikHandlerGroesser.HANDLER.validiereHandler(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerGroesser.HANDLER.validiereHandler(ArithmetikHandlerGroesser.OPERATOR, OperandenListe.get(12, 13)).isValid());
	}

}
