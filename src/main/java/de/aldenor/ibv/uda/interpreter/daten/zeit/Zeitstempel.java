package de.aldenor.ibv.uda.interpreter.daten.zeit;

/**
 * Ein Zeitpunkt in Millisekunden seit 1970.
 */
public class Zeitstempel {

	/** Der Zeitpunkt in Millisekunden seit 1970 */
	private final long milliSekunden;

	/**
	 * Erzeugt einen Zeitstempel mit der aktuellen Zeit.
	 */
	public Zeitstempel() {
		this(System.currentTimeMillis());
	}

	/**
	 * @param milliSekunden
	 *            der Zeitpunkt in Millisekunden seit 1970
	 */
	public Zeitstempel(long milliSekunden) {
		this.milliSekunden = milliSekunden;
	}

	/**
	 * @return der Zeitpunkt in Millisekunden seit 1970
	 */
	public long getMilliSekunden() {
		return milliSekunden;
	}
}
