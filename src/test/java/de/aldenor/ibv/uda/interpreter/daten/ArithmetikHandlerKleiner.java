/*
 * Checks the KLEINER operator of ArithmetikHandler using one shared handler. perform must throw
 * ArgumentFehler for no operands, one operand, three operands or a text. For two numbers it must
 * return a LogischerWert, here expected true. validiereHandler is run against the same operand
 * lists and must call invalid exactly those that perform rejects, and valid each int/double pair.
 * getHandledOperators must include KLEINER.
 */
package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class ArithmetikHandlerKleiner  {

	/**
	 * One static handler serves every test method; since JUnit runs them in no fixed order, no
	 * call may rely on state left by another.
	 */
	private final static ArithmetikHandler HANDLER = new ArithmetikHandler();

	/**
	 * The operator under test; unlike the greater-than tests, the expected results in testKleiner
	 * are true, so changing this constant changes what they must be.
	 */
	private final static Operator OPERATOR = ArithmetikOperators.KLEINER;

	@Test(expected = ArgumentFehler.class)
	public void keineOperanden() {
		ArithmetikHandlerKleiner.HANDLER.perform(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get());
	}

	@Test(expected = ArgumentFehler.class)
	public void zuwenigOperanden() {
		// A single value leaves the comparison without a right side, so ArgumentFehler is
		// expected.
		ArithmetikHandlerKleiner.HANDLER.perform(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12));
	}

	/**
	 * Traced: 12 < 13 holds, so each call must return true regardless of which side is an int or a
	 * double literal.
	 */
	@Test
	public void testKleiner() {
		// Ganzzahlen
		Object result = ArithmetikHandlerKleiner.HANDLER.perform(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12, 13));
		// perform's Object result is cast first; a non-LogischerWert result ends the test with
		// ClassCastException instead of this message.
		Assert.assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());

		// Ganz- und Gleitkommazahl
		result = ArithmetikHandlerKleiner.HANDLER.perform(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12, 13d));
		Assert.assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());

		// Gleitkomma- und Ganzzahl
		result = ArithmetikHandlerKleiner.HANDLER.perform(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12d, 13));
		// Double on the left and int on the right: the value comparison 12 < 13 must still give
		// true.
		Assert.assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());

		// Gleitkommazahlen
		result = ArithmetikHandlerKleiner.HANDLER.perform(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12d, 13d));
		Assert.assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());
	}

	@Test(expected = ArgumentFehler.class)
	public void zuvieleOperanden() {
		ArithmetikHandlerKleiner.HANDLER.perform(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12, 13, 14));
	}

	@Test(expected = ArgumentFehler.class)
	public void falscheOperanden() {
		// A lone string is both non-numeric and one operand short, and must throw ArgumentFehler.
		ArithmetikHandlerKleiner.HANDLER.perform(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get("Ein Text"));
	}

	@Test
	public void testGetHandledOperators() {
		Assert.assertFalse("Anzahl der Operatoren ist 0", 0 == ArithmetikHandlerKleiner.HANDLER.getHandledOperators().length);
		// contains relies on equals, so the handler must return KLEINER or an object equal to it.
		Assert.assertTrue(Arrays.asList(ArithmetikHandlerKleiner.HANDLER.getHandledOperators()).contains(ArithmetikHandlerKleiner.OPERATOR));
	}

	@Test
	public void testIsHandlerOperatorListOfQextendsObject() {
		// Empty list, single double, single int, text and three ints: each must be invalid, the
		// same shapes perform rejects above.
		Assert.assertFalse(ArithmetikHandlerKleiner.HANDLER.validiereHandler(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get()).isValid());
		Assert.assertFalse(ArithmetikHandlerKleiner.HANDLER.validiereHandler(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12d)).isValid());
		Assert.assertFalse(ArithmetikHandlerKleiner.HANDLER.validiereHandler(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12)).isValid());
		Assert.assertFalse(ArithmetikHandlerKleiner.HANDLER.validiereHandler(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get("Ein Text")).isValid());
		Assert.assertFalse(ArithmetikHandlerKleiner.HANDLER.validiereHandler(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12, 13, 14)).isValid());
		// Each int/double pairing of 12 and 13 must validate, matching the four calls testKleiner
		// makes to perform.
		Assert.assertTrue(ArithmetikHandlerKleiner.HANDLER.validiereHandler(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12d, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerKleiner.HANDLER.validiereHandler(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12d, 13)).isValid());
		Assert.assertTrue(ArithmetikHandlerKleiner.HANDLER.validiereHandler(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerKleiner.HANDLER.validiereHandler(ArithmetikHandlerKleiner.OPERATOR, OperandenListe.get(12, 13)).isValid());
	}

}
