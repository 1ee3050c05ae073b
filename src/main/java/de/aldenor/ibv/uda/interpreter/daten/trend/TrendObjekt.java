package de.aldenor.ibv.uda.interpreter.daten.trend;

import de.aldenor.ibv.uda.interpreter.daten.zeit.Zeitstempel;
import de.aldenor.sys.funclib.bitctrl.interpreter.NichtWert;

import java.util.ArrayList;
import java.util.List;

/**
 * Ein Trend: Zahlen in der Reihenfolge, in der sie hinzugefügt wurden, jede mit ihrem Zeitstempel
 * oder ohne.
 */
public class TrendObjekt {

	/** Das Objekt, auf das sich der Trend bezieht, oder null */
	private final Object bezug;

	/** Die größte Anzahl von Werten, die der Trend hält, 0 für keine Grenze */
	private final int anzahl;

	/** Die Werte, der älteste zuerst */
	private final List<Number> werte = new ArrayList<>();

	/** Die Zeitstempel der Werte in derselben Reihenfolge, null für einen Wert ohne Zeit */
	private final List<Zeitstempel> zeiten = new ArrayList<>();

	/**
	 * @param bezug
	 *            das Objekt, auf das sich der Trend bezieht, oder null
	 * @param anzahl
	 *            die größte Anzahl von Werten, die der Trend hält, 0 für keine Grenze
	 */
	public TrendObjekt(Object bezug, int anzahl) {
		this.bezug = bezug;
		this.anzahl = anzahl;
	}

	/**
	 * Fügt einen Wert hinzu. Hält der Trend danach mehr Werte als erlaubt, wird der älteste entfernt.
	 * 
	 * @param wert
	 *            der Wert
	 * @param zeit
	 *            der Zeitstempel des Werts oder null
	 */
	public void addWert(Number wert, Zeitstempel zeit) {
		werte.add(wert);
		zeiten.add(zeit);
		if (anzahl > 0 && werte.size() > anzahl) {
			werte.remove(0);
			zeiten.remove(0);
		}
	}

	/**
	 * @return der neueste Wert oder {@link NichtWert#NICHTWERT}, wenn der Trend leer ist
	 */
	public Object getWert() {
		return werte.isEmpty() ? NichtWert.NICHTWERT : werte.get(werte.size() - 1);
	}

	/**
	 * @return der Zeitstempel des neuesten Werts oder {@link NichtWert#NICHTWERT}, wenn der Trend
	 *         leer ist oder der Wert keine Zeit hat
	 */
	public Object getZeit() {
		Zeitstempel zeit = zeiten.isEmpty() ? null : zeiten.get(zeiten.size() - 1);
		return zeit == null ? NichtWert.NICHTWERT : zeit;
	}

	Object getBezug() {
		return bezug;
	}

	List<Number> getWerte() {
		return werte;
	}

	List<Zeitstempel> getZeiten() {
		return zeiten;
	}
}
