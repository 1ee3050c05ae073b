/*
 * Checks through JUnit that the shared ArithmetikHandler computes the integer remainder operator.
 * perform accepts exactly two numeric operands; any other count or a string makes it throw
 * ArgumentFehler, and validiereHandler rates the same lists invalid. Two integer operands give a
 * Long, and one floating operand is enough to give a Double. A zero divisor must raise
 * ArithmetischerFehler for integer and floating operands alike, so a floating zero must be caught
 * rather than yield the NaN that Java's double remainder produces.
 */
package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArithmetischerFehler;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 
 * Test für den ArithmetikHandler
 */
public class ArithmetikHandlerModulo {

	/** Der Handler, der geprüft werden soll */
	private static final ArithmetikHandler HANDLER = new ArithmetikHandler();
	
	/** Operator, der unterstützt werden soll */
	private static final Operator OPERATOR = ArithmetikOperators.GANZZAHL_REST;
	
	@Test(expected = ArgumentFehler.class)
	public void keineOperanden() {
		
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get());
	}
	
	@Test(expected = ArgumentFehler.class)
	public void zuwenigOperanden() {
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12));
	}
	
	@Test
	public void testModulo() {
		Object result;
		
		// 12 % 7 = 5; the Integer operands come back as a Long, so the class check below tests the
		// widening, not just the value.
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 7));
		assertEquals("Summe ist nicht korrekt", 5, ((Number)result).longValue());
		assertEquals("Addition liefert keine Ganzzahl", Long.class, result.getClass());
		
		// One floating operand is enough to make the whole result Double: 12 % 7.0 = 5.0.
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 7.0));
		assertEquals("Summe ist nicht korrekt", 5.0, ((Number)result).doubleValue(), 0.0);
		assertEquals("Addition liefert keine Fließkommazahl", Double.class, result.getClass());
		
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12.0, 7));
		assertEquals("Summe ist nicht korrekt", 5.0, ((Number)result).doubleValue(), 0.0);
		assertEquals("Addition liefert keine Fließkommazahl", Double.class, result.getClass());
	
		// The delta of 0.0 requires the double remainder of 12.0 and 7.2 to equal the literal 4.8
		// exactly, with no allowance for rounding.
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12.0, 7.2));
		assertEquals("Summe ist nicht korrekt", 4.8, ((Number)result).doubleValue(), 0.0);
		assertEquals("Addition liefert keine Fließkommazahl", Double.class, result.getClass());

	}
	
	@Test(expected = ArgumentFehler.class)
	public void zuvieleOperanden() {
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 13, 14));
	}
	
	@Test(expected = ArgumentFehler.class)
	public void falscheOperanden() {
		// A lone string is wrong in count as well as type, so this test does not show which of the
		// two checks rejects it.
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get("Ein Text"));
	}
	
	@Test
	public void testGetHandledOperators() {
		assertFalse("Anzahl der Operatoren ist 0", 0 == HANDLER.getHandledOperators().length);
		assertTrue(Arrays.asList(HANDLER.getHandledOperators()).contains(OPERATOR));
	}
	
	@Test
	public void testIsHandlerOperatorListOfQextendsObject() {		
		// validiereHandler follows perform's operand rules without throwing: the five rejected
		// lists are the ones that make perform throw ArgumentFehler above, and every int/double
		// mix of two numbers passes.
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get()).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12.0)).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12)).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get("Ein Text")).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12, 13, 14)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12.0, 7.2)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12.0, 7)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12, 7.0)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12, 7)).isValid());
	}
	
	@Test(expected = ArithmetischerFehler.class)
	public void divisionDurchNullGanz() {
		// Count and types are valid here and only the zero value fails, which is why a separate
		// error class from ArgumentFehler is expected.
		HANDLER.perform(OPERATOR, new Object[]{12, 0});
	}
	
	@Test(expected = ArithmetischerFehler.class)
	public void divisionDurchNullFliess() {
		HANDLER.perform(OPERATOR, new Object[]{12.0, 0.0});
	}

}
