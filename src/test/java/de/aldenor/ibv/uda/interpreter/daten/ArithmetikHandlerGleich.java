/*
 * Checks the GLEICH operator of ArithmetikHandler through one shared handler instance. perform
 * must throw ArgumentFehler for an empty list, for a single value, for three values and for a lone
 * string. For two numbers it must return a LogischerWert. validiereHandler is then run on the same
 * operand shapes, and its isValid answer has to agree: false wherever perform throws, true for
 * every pairing of int and double literals. getHandledOperators must include GLEICH.
 */
package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class ArithmetikHandlerGleich  {

	/**
	 * Static, so every test method in the class uses this one handler; JUnit fixes no method
	 * order, so the assertions hold only if a call's result does not depend on earlier calls on
	 * it.
	 */
	private final static ArithmetikHandler HANDLER = new ArithmetikHandler();

	/**
	 * Each test passes this constant, so changing it retargets the class, but the expected
	 * booleans in testGleich would then have to follow the new comparison.
	 */
	private final static Operator OPERATOR = ArithmetikOperators.GLEICH;

	/**
	 * An empty list is expected to be rejected with ArgumentFehler rather than yielding a default
	 * truth value.
	 */
	@Test(expected = ArgumentFehler.class)
	public void keineOperanden() {
		ArithmetikHandlerGleich.HANDLER.perform(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get());
	}

	@Test(expected = ArgumentFehler.class)
	public void zuwenigOperanden() {
		ArithmetikHandlerGleich.HANDLER.perform(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12));
	}

	/**
	 * 12 and 13 differ, so equality must be false in all four calls; the int literal and the
	 * double literal are swapped between sides so the outcome must not depend on which operand is
	 * floating point.
	 */
	@Test
	public void testGleich() {
		// Ganzzahlen
		Object result = ArithmetikHandlerGleich.HANDLER.perform(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12, 13));
		// perform returns Object; if the result is not a LogischerWert, the cast fails with
		// ClassCastException before this assertion is reached.
		Assert.assertEquals("Summe ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());

		// Ganz- und Gleitkommazahl
		result = ArithmetikHandlerGleich.HANDLER.perform(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12, 13d));
		Assert.assertEquals("Summe ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());

		// Gleitkomma- und Ganzzahl
		result = ArithmetikHandlerGleich.HANDLER.perform(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12d, 13));
		Assert.assertEquals("Summe ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());

		// Gleitkommazahlen
		result = ArithmetikHandlerGleich.HANDLER.perform(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12d, 13d));
		Assert.assertEquals("Summe ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());
	}

	/**
	 * Three operands are refused just like one, so the operator takes exactly two and does not
	 * chain comparisons.
	 */
	@Test(expected = ArgumentFehler.class)
	public void zuvieleOperanden() {
		ArithmetikHandlerGleich.HANDLER.perform(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12, 13, 14));
	}

	@Test(expected = ArgumentFehler.class)
	public void falscheOperanden() {
		ArithmetikHandlerGleich.HANDLER.perform(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get("Ein Text"));
	}

	@Test
	public void testGetHandledOperators() {
		Assert.assertFalse("Anzahl der Operatoren ist 0", 0 == ArithmetikHandlerGleich.HANDLER.getHandledOperators().length);
		// contains uses equals, so the returned array must hold this GLEICH constant or an object
		// equal to it.
		Assert.assertTrue(Arrays.asList(ArithmetikHandlerGleich.HANDLER.getHandledOperators()).contains(ArithmetikHandlerGleich.OPERATOR));
	}

	@Test
	public void testIsHandlerOperatorListOfQextendsObject() {
		// The four lists expected invalid here are the same ones for which perform throws
		// ArgumentFehler above.
		Assert.assertFalse(ArithmetikHandlerGleich.HANDLER.validiereHandler(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get()).isValid());
		Assert.assertFalse(ArithmetikHandlerGleich.HANDLER.validiereHandler(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12d)).isValid());
		Assert.assertFalse(ArithmetikHandlerGleich.HANDLER.validiereHandler(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12)).isValid());
		Assert.assertFalse(ArithmetikHandlerGleich.HANDLER.validiereHandler(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get("Ein Text")).isValid());
		Assert.assertFalse(ArithmetikHandlerGleich.HANDLER.validiereHandler(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12, 13, 14)).isValid());
		// Valid for all four int/double pairings of 12 and 13, matching the calls testGleich
		// makes.
		Assert.assertTrue(ArithmetikHandlerGleich.HANDLER.validiereHandler(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12d, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerGleich.HANDLER.validiereHandler(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12d, 13)).isValid());
		Assert.assertTrue(ArithmetikHandlerGleich.HANDLER.validiereHandler(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerGleich.HANDLER.validiereHandler(ArithmetikHandlerGleich.OPERATOR, OperandenListe.get(12, 13)).isValid());
	}

}
