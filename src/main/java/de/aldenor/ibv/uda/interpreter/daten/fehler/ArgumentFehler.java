package de.aldenor.ibv.uda.interpreter.daten.fehler;

/**
 * Die Operanden passen nicht zum Operator.
 */
public class ArgumentFehler extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param meldung
	 *            die Beschreibung des Fehlers
	 */
	public ArgumentFehler(String meldung) {
		super(meldung);
	}
}
