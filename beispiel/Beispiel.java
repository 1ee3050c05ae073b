/*
 * Runs both handlers through perform on OperandenListe operands and prints each result: mixed-type
 * arithmetic, a rejected operand count, then a three-value trend queried for count, newest value
 * and rise.
 */
import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.ArithmetikHandler;
import de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.ibv.uda.interpreter.daten.trend.TrendHandler;
import de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren;

/**
 * Ein kurzes Beispiel, wie ein Aufrufer die beiden Handler über perform nutzt.
 */
public class Beispiel {

	public static void main(String[] args) {
		ArithmetikHandler arithmetik = new ArithmetikHandler();
		// Integer and Double are not both integral, so they compare as double and WAHR prints.
		System.out.println("12 == 12.0: " + arithmetik.perform(ArithmetikOperators.GLEICH, OperandenListe.get(12, 12.0)));
		// Both operands are integral, so the remainder is a long: 5.
		System.out.println("12 % 7: " + arithmetik.perform(ArithmetikOperators.GANZZAHL_REST, OperandenListe.get(12, 7)));
		// Only SUBTRAKTION accepts one operand, negating it to the Long -12.
		System.out.println("-(12): " + arithmetik.perform(ArithmetikOperators.SUBTRAKTION, OperandenListe.get(12)));
		try {
			// MULTIPLIKATION needs two numbers, so validation throws before computing.
			arithmetik.perform(ArithmetikOperators.MULTIPLIKATION, OperandenListe.get(12));
		} catch (ArgumentFehler fehler) {
			System.out.println("12 *: " + fehler.getMessage());
		}

		// Ein Trend der Temperatur, der höchstens drei Werte hält: 18 fällt heraus.
		TrendHandler trends = new TrendHandler();
		Object trend = trends.perform(TrendOperatoren.KONSTRUKTOR, OperandenListe.get("Temperatur", 3));
		for (int wert : new int[] { 18, 17, 19, 21 }) {
			trends.perform(TrendOperatoren.WERT, OperandenListe.get(trend, wert));
		}
		System.out.println("Anzahl: " + trends.perform(TrendOperatoren.ANZAHL, OperandenListe.get(trend)));
		System.out.println("Wert: " + trends.perform(TrendOperatoren.WERT, OperandenListe.get(trend)));
		// The last two of 17, 19, 21 are 19 and 21, and 21 > 19 gives WAHR.
		System.out.println("Steigend (letzte 2): " + trends.perform(TrendOperatoren.STEIGEND, OperandenListe.get(trend, 2)));
		// Counting back from 21: 21 > 19 and 19 > 17, so 3.
		System.out.println("MaxSteigend: " + trends.perform(TrendOperatoren.MAXSTEIGEND, OperandenListe.get(trend)));
	}
}
