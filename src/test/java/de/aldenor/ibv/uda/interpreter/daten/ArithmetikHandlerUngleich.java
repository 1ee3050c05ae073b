/*
 * Tests the shared ArithmetikHandler on the inequality operator through JUnit. perform takes
 * exactly two numeric operands and returns a LogischerWert rather than a number. ArgumentFehler is
 * expected for zero, one, three or non-numeric operands, and validiereHandler must rate the same
 * lists invalid without throwing.
 */
package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 
 * Test für den ArithmetikHandler
 */
public class ArithmetikHandlerUngleich {

	/** Der Handler, der geprüft werden soll */
	private static final ArithmetikHandler HANDLER = new ArithmetikHandler();
	
	/** Operator, der unterstützt werden soll */
	private static final Operator OPERATOR = ArithmetikOperators.UNGLEICH;
	
	@Test(expected = ArgumentFehler.class)
	public void keineOperanden() {
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get());
	}
	
	@Test(expected = ArgumentFehler.class)
	public void zuwenigOperanden() {
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12));
	}
	
	@Test
	public void testUngleich() {
		Object result;
		
		// The result is cast to LogischerWert and read through getBoolWert; 12 and 13 differ, so
		// true is expected for every int/double pairing.
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 13));
		assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());
		
		// Integer and Double operands must still be compared by value and not fail on the type
		// difference; only unequal values are used, so no case expects false.
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 13.0));
		assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());
		
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12.0, 13));
		assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());
		
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12.0, 13.0));
		assertEquals("Ergebnis ist nicht korrekt", true, ((LogischerWert)result).getBoolWert());
	}
	
	@Test(expected = ArgumentFehler.class)
	public void zuvieleOperanden() {
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 13, 14));
	}
	
	@Test(expected = ArgumentFehler.class)
	public void falscheOperanden() {
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get("Ein Text"));
	}
	
	@Test
	public void testGetHandledOperators() {
		// Only a non-empty list containing UNGLEICH is required; the same handler class also
		// serves the arithmetic operators tested in the neighbouring classes.
		assertFalse("Anzahl der Operatoren ist 0", 0 == HANDLER.getHandledOperators().length);
		assertTrue(Arrays.asList(HANDLER.getHandledOperators()).contains(OPERATOR));
	}
	
	@Test
	public void testIsHandlerOperatorListOfQextendsObject() {		
		// The rejected lists match the perform failures above, and all four pairings of 12 and 13
		// as int or double are accepted.
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get()).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12.0)).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12)).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get("Ein Text")).isValid());
		assertFalse(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12, 13, 14)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12.0, 13.0)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12.0, 13)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12, 13.0)).isValid());
		assertTrue(HANDLER.validiereHandler(OPERATOR, OperandenListe.get(12, 13)).isValid());
	}

}
