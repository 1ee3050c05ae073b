/*
 * Checks TrendHandler rules end to end: each test builds a trend only through KONSTRUKTOR and WERT
 * with explicit timestamps, then asserts direction checks, run lengths, the cap on stored values,
 * selection by count or period, and the time given to an untimed value.
 */
package de.aldenor.ibv.uda.interpreter.daten.trend;

import de.aldenor.ibv.uda.interpreter.OperandenListe;
import de.aldenor.ibv.uda.interpreter.daten.zeit.ZeitDauer;
import de.aldenor.ibv.uda.interpreter.daten.zeit.Zeitstempel;
import de.aldenor.sys.funclib.bitctrl.interpreter.logik.LogischerWert;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test der Regeln des TrendHandlers, die der TrendHandlerTest offen lässt.
 */
public class TrendHandlerRegelnTest {

	/** Der Handler, der geprüft werden soll */
	private static final TrendHandler HANDLER = new TrendHandler();

	/**
	 * Builds a trend through KONSTRUKTOR and WERT, as a caller would.
	 */
	private static TrendObjekt trend(int anzahl, Object... werteUndZeiten) {
		TrendObjekt trend = (TrendObjekt) HANDLER.perform(TrendOperatoren.KONSTRUKTOR, OperandenListe.get("Bezug", anzahl));
		for (int i = 0; i < werteUndZeiten.length; i += 2) {
			// Entries must alternate value and Zeitstempel; a third operand that is not a
			// Zeitstempel fails validation, and an odd length overruns the array.
			HANDLER.perform(TrendOperatoren.WERT, OperandenListe.get(trend, werteUndZeiten[i], werteUndZeiten[i + 1]));
		}
		return trend;
	}

	@Test
	public void steigenderTrendFaelltNichtUndIstNichtKonstant() {
		// Integer 5 and Long 6 compare as long; 6 > 5 makes the STEIGEND run cover both values,
		// while FALLEND and KONSTANT stop at 1 of 2.
		TrendObjekt trend = trend(0, 5, new Zeitstempel(1000), 6L, new Zeitstempel(2000));
		Assert.assertEquals(LogischerWert.WAHR, HANDLER.perform(TrendOperatoren.STEIGEND, OperandenListe.get(trend)));
		Assert.assertEquals(LogischerWert.FALSCH, HANDLER.perform(TrendOperatoren.FALLEND, OperandenListe.get(trend)));
		Assert.assertEquals(LogischerWert.FALSCH, HANDLER.perform(TrendOperatoren.KONSTANT, OperandenListe.get(trend)));
	}

	@Test
	public void maxAufGewendetemTrend() {
		// Counting back from 6: 6 > 4 and 4 > 3 hold but 3 > 5 fails, so MaxSteigend is 3; 6 < 4
		// and 6 == 4 fail at once, leaving 1.
		TrendObjekt trend = trend(0, 5, new Zeitstempel(1000), 3, new Zeitstempel(2000), 4, new Zeitstempel(3000), 6,
				new Zeitstempel(4000));
		Assert.assertEquals(3L, HANDLER.perform(TrendOperatoren.MAXSTEIGEND, OperandenListe.get(trend)));
		Assert.assertEquals(1L, HANDLER.perform(TrendOperatoren.MAXFALLEND, OperandenListe.get(trend)));
		Assert.assertEquals(1L, HANDLER.perform(TrendOperatoren.MAXKONSTANT, OperandenListe.get(trend)));
	}

	/**
	 * With at most two values, 1 is dropped and the remaining 5, 3 fall.
	 */
	@Test
	public void anzahlEntferntAeltestenWert() {
		TrendObjekt trend = trend(2, 1, new Zeitstempel(1000), 5, new Zeitstempel(2000), 3, new Zeitstempel(3000));
		Assert.assertEquals(2L, HANDLER.perform(TrendOperatoren.ANZAHL, OperandenListe.get(trend)));
		Assert.assertEquals(LogischerWert.WAHR, HANDLER.perform(TrendOperatoren.FALLEND, OperandenListe.get(trend)));
	}

	/**
	 * Only 10 and 20 rise; 30 lies before the period and 5 after the Zeitstempel.
	 */
	@Test
	public void auswahlNachZeit() {
		TrendObjekt trend = trend(0, 30, new Zeitstempel(50000), 10, new Zeitstempel(100000), 20,
				new Zeitstempel(200000), 5, new Zeitstempel(300000));
		// The period ends at 200000 and starts at 100000, inclusive at both ends, keeping 10 and
		// 20.
		Assert.assertEquals(LogischerWert.WAHR, HANDLER.perform(TrendOperatoren.STEIGEND,
				OperandenListe.get(trend, new ZeitDauer(100000), new Zeitstempel(200000))));
		// Up to 250000 the values 30, 10 and 20 qualify, and the last two are 10 and 20.
		Assert.assertEquals(LogischerWert.WAHR,
				HANDLER.perform(TrendOperatoren.STEIGEND, OperandenListe.get(trend, 2, new Zeitstempel(250000))));
	}

	@Test
	public void wertOhneZeitErhaeltAktuelleZeit() {
		TrendObjekt trend = trend(0);
		long vorher = System.currentTimeMillis();
		// Adding returns the given operand itself, the Integer 7.
		Assert.assertEquals(7, HANDLER.perform(TrendOperatoren.WERT, OperandenListe.get(trend, 7)));
		// ZEIT yields the Zeitstempel that WERT stamped with the current time.
		long zeit = ((Zeitstempel) HANDLER.perform(TrendOperatoren.ZEIT, OperandenListe.get(trend))).getMilliSekunden();
		Assert.assertTrue(vorher <= zeit && zeit <= System.currentTimeMillis());
	}
}
