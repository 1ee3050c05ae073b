package de.aldenor.ibv.uda.interpreter;

import java.util.Arrays;
import java.util.List;

/**
 * Stellt die Operanden einer Operation als Liste zusammen.
 */
public final class OperandenListe {

	private OperandenListe() {
	}

	/**
	 * @param operanden
	 *            die Operanden in ihrer Reihenfolge
	 * @return die Operanden als Liste
	 */
	@SafeVarargs
	public static <T> List<T> get(T... operanden) {
		return Arrays.asList(operanden);
	}
}
