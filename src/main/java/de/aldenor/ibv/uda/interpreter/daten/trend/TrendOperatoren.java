package de.aldenor.ibv.uda.interpreter.daten.trend;

import de.aldenor.sys.funclib.bitctrl.interpreter.Operator;

/**
 * Die Operatoren, die der {@link TrendHandler} ausführt.
 */
public final class TrendOperatoren {

	/** Erzeugt einen Trend, optional mit Bezug und maximaler Anzahl von Werten */
	public static final Operator KONSTRUKTOR = new Operator("Trend");

	/** Das Objekt, auf das sich der Trend bezieht */
	public static final Operator BEZUG = new Operator("Bezug");

	/** Liest den neuesten Wert oder fügt einen Wert hinzu */
	public static final Operator WERT = new Operator("Wert");

	/** Der Zeitstempel des neuesten Werts */
	public static final Operator ZEIT = new Operator("Zeit");

	/** Die Anzahl der Werte des Trends */
	public static final Operator ANZAHL = new Operator("Anzahl");

	/** Wie viele der neuesten Werte nacheinander fallen */
	public static final Operator MAXFALLEND = new Operator("MaxFallend");

	/** Wie viele der neuesten Werte nacheinander steigen */
	public static final Operator MAXSTEIGEND = new Operator("MaxSteigend");

	/** Wie viele der neuesten Werte nacheinander gleich bleiben */
	public static final Operator MAXKONSTANT = new Operator("MaxKonstant");

	/** Ob die gewählten Werte steigen */
	public static final Operator STEIGEND = new Operator("Steigend");

	/** Ob die gewählten Werte fallen */
	public static final Operator FALLEND = new Operator("Fallend");

	/** Ob die gewählten Werte gleich bleiben */
	public static final Operator KONSTANT = new Operator("Konstant");

	private TrendOperatoren() {
	}
}
