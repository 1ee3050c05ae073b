package de.aldenor.ibv.uda.interpreter.daten.zeit;

/**
 * Eine Zeitdauer in Millisekunden.
 */
public class ZeitDauer {

	/** Die Dauer in Millisekunden */
	private final long milliSekunden;

	/**
	 * @param milliSekunden
	 *            die Dauer in Millisekunden
	 */
	public ZeitDauer(long milliSekunden) {
		this.milliSekunden = milliSekunden;
	}

	/**
	 * @return die Dauer in Millisekunden
	 */
	public long getMilliSekunden() {
		return milliSekunden;
	}
}
