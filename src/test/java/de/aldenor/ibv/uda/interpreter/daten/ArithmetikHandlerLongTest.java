package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test für den ArithmetikHandler mit Long-Operanden, wie der Handler sie selbst liefert.
 */
public class ArithmetikHandlerLongTest {

	/** Der Handler, der geprüft werden soll */
	private static final ArithmetikHandler HANDLER = new ArithmetikHandler();

	/**
	 * A Long beyond the int range must be compared and multiplied without losing digits.
	 */
	@Test
	public void longOperanden() {
		Object negiert = HANDLER.perform(ArithmetikOperators.SUBTRAKTION, OperandenListe.get(3000000000L));
		Assert.assertEquals(LogischerWert.WAHR,
				HANDLER.perform(ArithmetikOperators.KLEINER, OperandenListe.get(negiert, -2999999999L)));
		Assert.assertEquals(-6000000000L, HANDLER.perform(ArithmetikOperators.MULTIPLIKATION, OperandenListe.get(negiert, 2L)));
	}
}
