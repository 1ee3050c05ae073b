package de.aldenor.sys.funclib.bitctrl.interpreter;

/**
 * Ein Operator des Interpreters. Operatoren werden über ihre Identität verglichen, der Name dient
 * nur der Lesbarkeit von Meldungen.
 */
public class Operator {

	/** Der lesbare Name des Operators */
	private final String name;

	/**
	 * @param name
	 *            der lesbare Name des Operators
	 */
	public Operator(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
