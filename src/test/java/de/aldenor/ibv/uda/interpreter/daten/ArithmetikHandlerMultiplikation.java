/*
 * Exercises the shared ArithmetikHandler on the multiplication operator through JUnit. perform
 * must accept exactly two numeric operands, returning a Long for two integers and a Double once
 * either operand is floating. It must throw ArgumentFehler for none, one, three or non-numeric
 * operands. validiereHandler is checked against the same operand lists and must agree with
 * perform, reporting them valid or invalid instead of throwing.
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
public class ArithmetikHandlerMultiplikation {

	/** Der Handler, der geprüft werden soll */
	private static final ArithmetikHandler HANDLER = new ArithmetikHandler();
	
	/** Operator, der unterstützt werden soll */
	private static final Operator OPERATOR = ArithmetikOperators.MULTIPLIKATION;
	
	@Test(expected = ArgumentFehler.class)
	public void keineOperanden() {
		
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get());
	}
	
	@Test(expected = ArgumentFehler.class)
	public void zuwenigOperanden() {
		HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12));
	}
	
	@Test
	public void testMultiplikation() {
		Object result;
		
		// 12 * 13 = 156; the expected value is written as 12L*13L so it is computed in long,
		// matching the Long the handler returns for two Integer inputs.
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 13));
		assertEquals("Summe ist nicht korrekt", 12L*13L, ((Number)result).longValue());
		assertEquals("Addition liefert keine Ganzzahl", Long.class, result.getClass());
		
		// The delta 0.0 requires the exact product 156.0, and the int/double mix in either order
		// must yield Double.
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12, 13.0));
		assertEquals("Summe ist nicht korrekt", 12.0*13.0, ((Number)result).doubleValue(), 0.0);
		assertEquals("Addition liefert keine Fließkommazahl", Double.class, result.getClass());
		
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12.0, 13));
		assertEquals("Summe ist nicht korrekt", 12.0*13.0, ((Number)result).doubleValue(), 0.0);
		assertEquals("Addition liefert keine Fließkommazahl", Double.class, result.getClass());
		
		result = HANDLER.perform(OPERATOR, OperandenListe.<Object>get(12.0, 13.0));

		assertEquals("Summe ist nicht korrekt", 12.0*13.0, ((Number)result).doubleValue(), 0.0);
		assertEquals("Addition liefert keine Fließkommazahl", Double.class, result.getClass());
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
		// The same handler class serves several operators, so the test only requires the list to
		// be non-empty and to include multiplication, not any particular size.
		assertFalse("Anzahl der Operatoren ist 0", 0 == HANDLER.getHandledOperators().length);
		assertTrue(Arrays.asList(HANDLER.getHandledOperators()).contains(OPERATOR));
	}
	
	@Test
	public void testIsHandlerOperatorListOfQextendsObject() {		
		// Exactly the lists that make perform throw ArgumentFehler in this class are reported
		// invalid here, and all four two-number combinations are valid.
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
