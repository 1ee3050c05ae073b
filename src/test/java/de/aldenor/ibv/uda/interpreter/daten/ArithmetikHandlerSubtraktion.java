/*
 * Tests the shared ArithmetikHandler on subtraction, which, unlike the other operators tested next
 * to it, accepts one or two numeric operands: two give their difference and one gives its
 * negation. Integer inputs produce a Long and any floating operand produces a Double. Results are
 * compared as whole objects, so value and boxed type must both match. No operands, three operands
 * or a string raise ArgumentFehler from perform and an invalid result from validiereHandler.
 */
package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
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
public class ArithmetikHandlerSubtraktion {

	/** Der Handler, der geprüft werden soll */
	private static final ArithmetikHandler HANDLER = new ArithmetikHandler();
	
	/** Operator, der unterstützt werden soll */
	private static final Operator OPERATOR = ArithmetikOperators.SUBTRAKTION;
	
	@Test(expected = ArgumentFehler.class)
	public void keineOperanden() {		
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get());
	}
	
	/**
	 * Boxing warnings are suppressed because the long and double literals are autoboxed to call
	 * assertEquals(Object, Object).
	 */
	@SuppressWarnings("boxing")
	@Test
	public void testSubtraktion() {
		Object result;
		
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 13));
		// With object equality a Long -1 passes but an Integer -1 would not, since Long.equals
		// rejects other number types; the class check that follows repeats this.
		assertEquals("Summe ist nicht korrekt", 12L - 13L, result);
		assertEquals("Addition liefert keine Ganzzahl", Long.class, result.getClass());
		
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 13.0));
		assertEquals("Summe ist nicht korrekt", 12.0 - 13.0, result);
		assertEquals("Addition liefert keine Fließkommazahl", Double.class, result.getClass());
		
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12.0, 13));
		assertEquals("Summe ist nicht korrekt", 12.0 - 13.0, result);
		assertEquals("Addition liefert keine Fließkommazahl", Double.class, result.getClass());
		
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12.0, 13.0));

		assertEquals("Summe ist nicht korrekt", 12.0 - 13.0, result);
		assertEquals("Addition liefert keine Fließkommazahl", Double.class, result.getClass());
		
		// Einzelne Operanden
		result = HANDLER.perform(OPERATOR, new Object[]{12});
		// A single operand is negated: Integer 12 becomes Long -12 and -12 becomes Long 12, while
		// the double cases stay Double.
		assertEquals("Ergebnis ist nicht korrekt", -12L, result);
		result = HANDLER.perform(OPERATOR, new Object[]{-12});
		assertEquals("Ergebnis ist nicht korrekt", 12L, result);
		result = HANDLER.perform(OPERATOR, new Object[]{12.0});
		assertEquals("Ergebnis ist nicht korrekt", -12.0, result);
		result = HANDLER.perform(OPERATOR, new Object[]{-12.0});
		assertEquals("Ergebnis ist nicht korrekt", 12.0, result);
	}
	
	@Test(expected = ArgumentFehler.class)
	public void zuvieleOperanden() {
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 13, 14));
	}
	
	@Test(expected = ArgumentFehler.class)
	public void falscheOperanden() {
		// Here the string fails on type alone, since one operand is an allowed count for
		// subtraction.
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get("Ein Text"));
	}
	
	@Test
	public void testGetHandledOperators() {
		assertFalse("Anzahl der Operatoren ist 0", 0 == HANDLER.getHandledOperators().length);
		assertTrue(Arrays.asList(HANDLER.getHandledOperators()).contains(OPERATOR));
	}
	
	@Test
	public void testIsHandlerOperatorListOfQextendsObject() {		
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get()).isValid());
		// A single number is valid here, matching the negation cases above; only the empty list,
		// three operands and the string are rejected.
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12.0)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12)).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get("Ein Text")).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12, 13, 14)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12.0, 13.0)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12.0, 13)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12, 13.0)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12, 13)).isValid());
	}

}
