package de.aldenor.ibv.uda.interpreter.daten;

import static de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators.GANZZAHL_REST;
import static de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators.GLEICH;
import static de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators.GROESSER;
import static de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators.GROESSER_GLEICH;
import static de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators.KLEINER;
import static de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators.KLEINER_GLEICH;
import static de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators.MULTIPLIKATION;
import static de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators.SUBTRAKTION;
import static de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators.UNGLEICH;

import de.aldenor.ibv.uda.interpreter.HandlerValidierung;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArithmetischerFehler;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import java.util.Arrays;
import java.util.List;

/**
 * Der Handler für Rechnungen und Vergleiche mit Zahlen. Sind alle Operanden ganzzahlig (Integer,
 * Long, Short, Byte), wird als long gerechnet und ein Long geliefert, sonst als double und ein
 * Double. Vergleiche liefern einen {@link LogischerWert}.
 */
public class ArithmetikHandler {

	/** Die Operatoren, die der Handler ausführt */
	private static final Operator[] OPERATOREN = { SUBTRAKTION, MULTIPLIKATION, GANZZAHL_REST, GLEICH, UNGLEICH,
			GROESSER, GROESSER_GLEICH, KLEINER, KLEINER_GLEICH };

	/**
	 * @return die Operatoren, die der Handler ausführt
	 */
	public Operator[] getHandledOperators() {
		return OPERATOREN.clone();
	}

	/**
	 * Prüft, ob der Operator mit den Operanden ausgeführt werden kann: die Subtraktion mit einer oder
	 * zwei Zahlen, alle anderen Operatoren mit genau zwei Zahlen.
	 * 
	 * @param operator
	 *            der Operator
	 * @param operanden
	 *            die Operanden
	 * @return das Ergebnis der Prüfung
	 */
	public HandlerValidierung validiereHandler(Operator operator, List<? extends Object> operanden) {
		if (!Arrays.asList(OPERATOREN).contains(operator)) {
			return new HandlerValidierung("Der Operator " + operator + " wird nicht unterstützt");
		}
		int minimum = operator == SUBTRAKTION ? 1 : 2;
		boolean gueltig = operanden.size() >= minimum && operanden.size() <= 2;
		for (Object operand : operanden) {
			gueltig &= operand instanceof Number;
		}
		if (!gueltig) {
			return new HandlerValidierung("Der Operator " + operator + " erwartet "
					+ (minimum == 1 ? "eine oder zwei Zahlen" : "zwei Zahlen") + ", nicht " + operanden);
		}
		return HandlerValidierung.GUELTIG;
	}

	/**
	 * Führt den Operator mit den Operanden aus.
	 * 
	 * @param operator
	 *            der Operator
	 * @param operanden
	 *            die Operanden
	 * @return das Ergebnis
	 * @throws ArgumentFehler
	 *             wenn die Operanden nicht zum Operator passen
	 * @throws ArithmetischerFehler
	 *             bei einer Division durch Null
	 */
	public Object perform(Operator operator, Object[] operanden) {
		return perform(operator, Arrays.asList(operanden));
	}

	/**
	 * Führt den Operator mit den Operanden aus.
	 * 
	 * @param operator
	 *            der Operator
	 * @param operanden
	 *            die Operanden
	 * @return das Ergebnis
	 * @throws ArgumentFehler
	 *             wenn die Operanden nicht zum Operator passen
	 * @throws ArithmetischerFehler
	 *             bei einer Division durch Null
	 */
	public Object perform(Operator operator, List<? extends Object> operanden) {
		HandlerValidierung validierung = validiereHandler(operator, operanden);
		if (!validierung.isValid()) {
			throw new ArgumentFehler(validierung.getGrund());
		}
		Number a = (Number) operanden.get(0);
		if (operanden.size() == 1) {
			return ganzzahlig(a) ? (Object) (-a.longValue()) : -a.doubleValue();
		}
		Number b = (Number) operanden.get(1);
		if (operator == SUBTRAKTION || operator == MULTIPLIKATION || operator == GANZZAHL_REST) {
			return rechne(operator, a, b);
		}
		return vergleiche(operator, a, b) ? LogischerWert.WAHR : LogischerWert.FALSCH;
	}

	/**
	 * @return true für Integer, Long, Short und Byte
	 */
	private static boolean ganzzahlig(Number zahl) {
		return zahl instanceof Integer || zahl instanceof Long || zahl instanceof Short || zahl instanceof Byte;
	}

	/**
	 * Berechnet Differenz, Produkt oder Rest zweier Zahlen.
	 */
	private static Object rechne(Operator operator, Number a, Number b) {
		if (operator == GANZZAHL_REST && b.doubleValue() == 0) {
			throw new ArithmetischerFehler("Division durch Null: " + a + " " + operator + " " + b);
		}
		if (ganzzahlig(a) && ganzzahlig(b)) {
			long x = a.longValue();
			long y = b.longValue();
			return operator == SUBTRAKTION ? x - y : operator == MULTIPLIKATION ? x * y : x % y;
		}
		double x = a.doubleValue();
		double y = b.doubleValue();
		return operator == SUBTRAKTION ? x - y : operator == MULTIPLIKATION ? x * y : x % y;
	}

	/**
	 * Vergleicht zwei Zahlen nach ihrem Wert, gleich welchen Typs sie sind.
	 */
	private static boolean vergleiche(Operator operator, Number a, Number b) {
		boolean kleiner;
		boolean gleich;
		boolean groesser;
		if (ganzzahlig(a) && ganzzahlig(b)) {
			kleiner = a.longValue() < b.longValue();
			gleich = a.longValue() == b.longValue();
			groesser = a.longValue() > b.longValue();
		} else {
			kleiner = a.doubleValue() < b.doubleValue();
			gleich = a.doubleValue() == b.doubleValue();
			groesser = a.doubleValue() > b.doubleValue();
		}
		if (operator == GLEICH) {
			return gleich;
		}
		if (operator == UNGLEICH) {
			return !gleich;
		}
		if (operator == GROESSER) {
			return groesser;
		}
		if (operator == GROESSER_GLEICH) {
			return groesser || gleich;
		}
		if (operator == KLEINER) {
			return kleiner;
		}
		return kleiner || gleich;
	}
}
