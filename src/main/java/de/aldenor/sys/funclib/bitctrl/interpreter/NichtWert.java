package de.aldenor.sys.funclib.bitctrl.interpreter;

/**
 * Das Ergebnis einer Operation, die keinen Wert liefern kann.
 */
public enum NichtWert {

	/** Es gibt keinen Wert */
	NICHTWERT
}
