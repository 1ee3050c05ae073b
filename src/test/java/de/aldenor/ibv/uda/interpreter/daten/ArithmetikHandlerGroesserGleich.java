/*
 * Checks the GROESSER_GLEICH operator of ArithmetikHandler via one shared handler. perform must
 * accept exactly two numeric operands and answer with a LogischerWert. An empty list, one value,
 * three values or a string must throw ArgumentFehler. validiereHandler gets the same operand lists
 * and must mark as invalid those that perform rejects, and all int/double pairings as valid.
 * getHandledOperators must list GROESSER_GLEICH.
 */
package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class ArithmetikHandlerGroesserGleich  {

	/**
	 * Static and final, so one handler is shared by all test methods; because JUnit runs them in
	 * no fixed order, each result must not depend on earlier calls.
	 */
	private final static ArithmetikHandler HANDLER = new ArithmetikHandler();

	/**
	 * Passed to every perform and validiereHandler call; the false expectations in
	 * testGroesserGleich rely on this comparison.
	 */
	private final static Operator OPERATOR = ArithmetikOperators.GROESSER_GLEICH;

	/**
	 * No operands at all is expected to fail with ArgumentFehler, not to produce a truth value.
	 */
	@Test(expected = ArgumentFehler.class)
	public void keineOperanden() {
		ArithmetikHandlerGroesserGleich.HANDLER.perform(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get());
	}

	@Test(expected = ArgumentFehler.class)
	public void zuwenigOperanden() {
		ArithmetikHandlerGroesserGleich.HANDLER.perform(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12));
	}

	/**
	 * Traced: 12 >= 13 is false because 12 lies below 13; the operands are never equal here, so
	 * only the strict part of the comparison decides each of the four outcomes.
	 */
	@Test
	public void testGroesserGleich() {
		// Ganzzahlen
		Object result = ArithmetikHandlerGroesserGleich.HANDLER.perform(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12, 13));
		// getBoolWert is reached only after casting perform's Object result to LogischerWert;
		// another result type fails with ClassCastException.
		Assert.assertEquals("Ergebnis ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());

		// Ganz- und Gleitkommazahl
		result = ArithmetikHandlerGroesserGleich.HANDLER.perform(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12, 13d));
		// Int on the left and double on the right must give the same false as the all-int case, so
		// mixed numeric types are compared by value.
		Assert.assertEquals("Ergebnis ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());

		// Gleitkomma- und Ganzzahl
		result = ArithmetikHandlerGroesserGleich.HANDLER.perform(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12d, 13));
		Assert.assertEquals("Ergebnis ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());

		// Gleitkommazahlen
		result = ArithmetikHandlerGroesserGleich.HANDLER.perform(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12d, 13d));
		Assert.assertEquals("Ergebnis ist nicht korrekt", false, ((LogischerWert)result).getBoolWert());
	}

	@Test(expected = ArgumentFehler.class)
	public void zuvieleOperanden() {
		// A third operand is rejected instead of being ignored or chained, so the operator is
		// strictly binary.
		ArithmetikHandlerGroesserGleich.HANDLER.perform(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12, 13, 14));
	}

	@Test(expected = ArgumentFehler.class)
	public void falscheOperanden() {
		ArithmetikHandlerGroesserGleich.HANDLER.perform(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get("Ein Text"));
	}

	@Test
	public void testGetHandledOperators() {
		Assert.assertFalse("Anzahl der Operatoren ist 0", 0 == ArithmetikHandlerGroesserGleich.HANDLER.getHandledOperators().length);
		// Lookup uses equals on the returned array, so GROESSER_GLEICH itself or an equal object
		// must be in it.
		Assert.assertTrue(Arrays.asList(ArithmetikHandlerGroesserGleich.HANDLER.getHandledOperators()).contains(ArithmetikHandlerGroesserGleich.OPERATOR));
	}

	@Test
	public void testIsHandlerOperatorListOfQextendsObject() {
		// These five lists are the shapes that perform rejects with ArgumentFehler above, so
		// validation and perform must agree on them.
		Assert.assertFalse(ArithmetikHandlerGroesserGleich.HANDLER.validiereHandler(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get()).isValid());
		Assert.assertFalse(ArithmetikHandlerGroesserGleich.HANDLER.validiereHandler(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12d)).isValid());
		Assert.assertFalse(ArithmetikHandlerGroesserGleich.HANDLER.validiereHandler(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12)).isValid());
		Assert.assertFalse(ArithmetikHandlerGroesserGleich.HANDLER.validiereHandler(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get("Ein Text")).isValid());
		Assert.assertFalse(ArithmetikHandlerGroesserGleich.HANDLER.validiereHandler(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12, 13, 14)).isValid());
		// All four int/double combinations of 12 and 13 must validate, the same pairs that
		// testGroesserGleich evaluates.
		Assert.assertTrue(ArithmetikHandlerGroesserGleich.HANDLER.validiereHandler(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12d, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerGroesserGleich.HANDLER.validiereHandler(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12d, 13)).isValid());
		Assert.assertTrue(ArithmetikHandlerGroesserGleich.HANDLER.validiereHandler(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12, 13d)).isValid());
		Assert.assertTrue(ArithmetikHandlerGroesserGleich.HANDLER.validiereHandler(ArithmetikHandlerGroesserGleich.OPERATOR, OperandenListe.get(12, 13)).isValid());
	}

}
