package de.aldenor.ibv.uda.interpreter.daten;

import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;

/**
 * Die Operatoren, die der {@link ArithmetikHandler} ausführt.
 */
public final class ArithmetikOperators {

	/** Differenz zweier Zahlen oder Negation einer Zahl */
	public static final Operator SUBTRAKTION = new Operator("-");

	/** Produkt zweier Zahlen */
	public static final Operator MULTIPLIKATION = new Operator("*");

	/** Rest der Division zweier Zahlen */
	public static final Operator GANZZAHL_REST = new Operator("%");

	/** Gleichheit zweier Zahlen */
	public static final Operator GLEICH = new Operator("==");

	/** Ungleichheit zweier Zahlen */
	public static final Operator UNGLEICH = new Operator("!=");

	/** Der erste Operand ist größer als der zweite */
	public static final Operator GROESSER = new Operator(">");

	/** Der erste Operand ist größer als der zweite oder gleich */
	public static final Operator GROESSER_GLEICH = new Operator(">=");

	/** Der erste Operand ist kleiner als der zweite */
	public static final Operator KLEINER = new Operator("<");

	/** Der erste Operand ist kleiner als der zweite oder gleich */
	public static final Operator KLEINER_GLEICH = new Operator("<=");

	private ArithmetikOperators() {
	}
}
