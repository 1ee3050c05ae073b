package de.aldenor.ibv.uda.interpreter.daten.fehler;

/**
 * Eine Rechnung ist nicht ausführbar, etwa eine Division durch Null.
 */
public class ArithmetischerFehler extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param meldung
	 *            die Beschreibung des Fehlers
	 */
	public ArithmetischerFehler(String meldung) {
		super(meldung);
	}
}
