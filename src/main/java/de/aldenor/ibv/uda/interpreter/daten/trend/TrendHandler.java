package de.aldenor.ibv.uda.interpreter.daten.trend;

import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.ANZAHL;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.BEZUG;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.FALLEND;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.KONSTANT;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.KONSTRUKTOR;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.MAXFALLEND;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.MAXKONSTANT;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.MAXSTEIGEND;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.STEIGEND;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.WERT;
import static de.aldenor.ibv.uda.interpreter.daten.trend.TrendOperatoren.ZEIT;

import de.aldenor.ibv.uda.interpreter.HandlerValidierung;
import de.aldenor.ibv.uda.interpreter.daten.ArithmetikHandler;
import de.aldenor.ibv.uda.interpreter.daten.ArithmetikOperators;
import de.aldenor.ibv.uda.interpreter.daten.fehler.ArgumentFehler;
import de.aldenor.ibv.uda.interpreter.daten.zeit.ZeitDauer;
import de.aldenor.ibv.uda.interpreter.daten.zeit.Zeitstempel;
import de.aldenor.sys.funclib.bitctrl.interpreter.NichtWert;
import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Der Handler des Interpreters für Trends ({@link TrendObjekt}).
 */
public class TrendHandler {

	/** Die Operatoren, die der Handler ausführt */
	private static final Operator[] OPERATOREN = { KONSTRUKTOR, BEZUG, WERT, ZEIT, ANZAHL, MAXFALLEND, MAXSTEIGEND,
			MAXKONSTANT, STEIGEND, FALLEND, KONSTANT };

	/**
	 * Der Vergleich, den jeder Wert mit dem vor ihm bestehen muss, für die Operatoren des Verlaufs
	 */
	private static final Map<Operator, Operator> VERGLEICHE = Map.of(STEIGEND, ArithmetikOperators.GROESSER,
			MAXSTEIGEND, ArithmetikOperators.GROESSER, FALLEND, ArithmetikOperators.KLEINER, MAXFALLEND,
			ArithmetikOperators.KLEINER, KONSTANT, ArithmetikOperators.GLEICH, MAXKONSTANT, ArithmetikOperators.GLEICH);

	/** Vergleicht die Werte nach ihrem Zahlenwert */
	private static final ArithmetikHandler ARITHMETIK = new ArithmetikHandler();

	/**
	 * @return die Operatoren, die der Handler ausführt
	 */
	public Operator[] getHandledOperators() {
		return OPERATOREN.clone();
	}

	/**
	 * Prüft, ob der Operator mit den Operanden ausgeführt werden kann.
	 * 
	 * @param operator
	 *            der Operator
	 * @param operanden
	 *            die Operanden
	 * @return das Ergebnis der Prüfung
	 */
	public HandlerValidierung validiereHandler(Operator operator, List<? extends Object> operanden) {
		int anzahl = operanden.size();
		Object zweiter = anzahl > 1 ? operanden.get(1) : null;
		boolean gueltig;
		if (operator == KONSTRUKTOR) {
			gueltig = anzahl < 2 || anzahl == 2 && ganzzahl(zweiter);
		} else if (anzahl == 0 || !(operanden.get(0) instanceof TrendObjekt)) {
			gueltig = false;
		} else if (operator == WERT) {
			gueltig = anzahl == 1 || anzahl <= 3 && zweiter instanceof Number && mitZeit(operanden);
		} else if (operator == STEIGEND || operator == FALLEND || operator == KONSTANT) {
			gueltig = anzahl == 1
					|| anzahl <= 3 && (ganzzahl(zweiter) || zweiter instanceof ZeitDauer) && mitZeit(operanden);
		} else {
			gueltig = anzahl == 1 && (operator == BEZUG || operator == ZEIT || operator == ANZAHL
					|| VERGLEICHE.containsKey(operator));
		}
		return gueltig ? HandlerValidierung.GUELTIG
				: new HandlerValidierung("Ungültige Operanden für " + operator + ": " + operanden);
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
	 *             wenn die Operanden nicht zum Operator passen oder keine Werte wählen lassen
	 */
	public Object perform(Operator operator, List<? extends Object> operanden) {
		HandlerValidierung validierung = validiereHandler(operator, operanden);
		if (!validierung.isValid()) {
			throw new ArgumentFehler(validierung.getGrund());
		}
		if (operator == KONSTRUKTOR) {
			return new TrendObjekt(operanden.isEmpty() ? null : operanden.get(0),
					operanden.size() < 2 ? 0 : ((Number) operanden.get(1)).intValue());
		}
		TrendObjekt trend = (TrendObjekt) operanden.get(0);
		if (operator == BEZUG) {
			return trend.getBezug() == null ? NichtWert.NICHTWERT : trend.getBezug();
		}
		if (operator == ANZAHL) {
			return Long.valueOf(trend.getWerte().size());
		}
		if (operator == ZEIT) {
			return trend.getZeit();
		}
		if (operator == WERT) {
			if (operanden.size() == 1) {
				return trend.getWert();
			}
			Number wert = (Number) operanden.get(1);
			trend.addWert(wert, operanden.size() == 3 ? (Zeitstempel) operanden.get(2) : new Zeitstempel());
			return wert;
		}
		Operator vergleich = VERGLEICHE.get(operator);
		if (operator == MAXSTEIGEND || operator == MAXFALLEND || operator == MAXKONSTANT) {
			return Long.valueOf(zaehle(trend.getWerte(), vergleich));
		}
		List<Number> werte = waehle(trend, operanden);
		return !werte.isEmpty() && zaehle(werte, vergleich) == werte.size() ? LogischerWert.WAHR
				: LogischerWert.FALSCH;
	}

	/**
	 * @return true für Integer und Long
	 */
	private static boolean ganzzahl(Object operand) {
		return operand instanceof Integer || operand instanceof Long;
	}

	/**
	 * @return true, wenn ein dritter Operand fehlt oder ein Zeitstempel ist
	 */
	private static boolean mitZeit(List<? extends Object> operanden) {
		return operanden.size() < 3 || operanden.get(2) instanceof Zeitstempel;
	}

	/**
	 * Zählt vom neuesten Wert zurück, wie viele der neuesten Werte eine Folge bilden, in der jeder
	 * spätere Wert den Vergleich mit dem vor ihm besteht: der neueste Wert allein zählt 1, keiner 0.
	 */
	private static int zaehle(List<Number> werte, Operator vergleich) {
		int anzahl = Math.min(werte.size(), 1);
		while (anzahl < werte.size() && ARITHMETIK.perform(vergleich,
				List.of(werte.get(werte.size() - anzahl), werte.get(werte.size() - anzahl - 1))) == LogischerWert.WAHR) {
			anzahl++;
		}
		return anzahl;
	}

	/**
	 * Wählt die Werte, deren Verlauf geprüft wird: alle, die letzten n (nicht später als der
	 * Zeitstempel) oder die im Zeitraum der Dauer bis zum Zeitstempel, der sonst die aktuelle Zeit
	 * ist.
	 */
	private static List<Number> waehle(TrendObjekt trend, List<? extends Object> operanden) {
		if (operanden.size() == 1) {
			return trend.getWerte();
		}
		Zeitstempel bis = operanden.size() == 3 ? (Zeitstempel) operanden.get(2) : null;
		boolean zeitraum = operanden.get(1) instanceof ZeitDauer;
		long ende = bis != null ? bis.getMilliSekunden() : zeitraum ? new Zeitstempel().getMilliSekunden() : Long.MAX_VALUE;
		long beginn = zeitraum ? ende - ((ZeitDauer) operanden.get(1)).getMilliSekunden() : Long.MIN_VALUE;
		if (zeitraum && beginn <= 0) {
			throw new ArgumentFehler("Der Zeitraum muss nach 1970 beginnen");
		}
		List<Number> gewaehlt = new ArrayList<>();
		for (int i = 0; i < trend.getWerte().size(); i++) {
			Zeitstempel zeit = trend.getZeiten().get(i);
			if (zeit == null ? !zeitraum : zeit.getMilliSekunden() >= beginn && zeit.getMilliSekunden() <= ende) {
				gewaehlt.add(trend.getWerte().get(i));
			}
		}
		if (zeitraum) {
			return gewaehlt;
		}
		long anzahl = ((Number) operanden.get(1)).longValue();
		if (anzahl < 1 || anzahl > gewaehlt.size()) {
			throw new ArgumentFehler("Es gibt keine " + anzahl + " Werte im Trend, nur " + gewaehlt.size());
		}
		return gewaehlt.subList(gewaehlt.size() - (int) anzahl, gewaehlt.size());
	}
}
