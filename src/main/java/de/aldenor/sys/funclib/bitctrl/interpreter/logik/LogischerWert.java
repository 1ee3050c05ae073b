package de.aldenor.sys.funclib.bitctrl.interpreter.logik;

/**
 * Ein Wahrheitswert des Interpreters.
 */
public enum LogischerWert {

	/** wahr */
	WAHR(true),

	/** falsch */
	FALSCH(false);

	/** Der Wahrheitswert als boolean */
	private final boolean boolWert;

	private LogischerWert(boolean boolWert) {
		this.boolWert = boolWert;
	}

	/**
	 * @return der Wahrheitswert als boolean
	 */
	public boolean getBoolWert() {
		return boolWert;
	}
}
