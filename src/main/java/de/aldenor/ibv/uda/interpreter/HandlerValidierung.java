package de.aldenor.ibv.uda.interpreter;

/**
 * Das Ergebnis der Prüfung, ob ein Handler einen Operator mit bestimmten Operanden ausführen kann.
 */
public final class HandlerValidierung {

	/** Die Operation kann ausgeführt werden */
	public static final HandlerValidierung GUELTIG = new HandlerValidierung(null);

	/** Der Grund, warum die Operation nicht ausgeführt werden kann, null wenn sie gültig ist */
	private final String grund;

	/**
	 * @param grund
	 *            der Grund, warum die Operation nicht ausgeführt werden kann
	 */
	public HandlerValidierung(String grund) {
		this.grund = grund;
	}

	/**
	 * @return true, wenn die Operation ausgeführt werden kann
	 */
	public boolean isValid() {
		return grund == null;
	}

	/**
	 * @return der Grund, warum die Operation nicht ausgeführt werden kann, null wenn sie gültig ist
	 */
	public String getGrund() {
		return grund;
	}
}
