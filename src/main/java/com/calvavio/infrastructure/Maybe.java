package com.calvavio.infrastructure;

/**
 * Classe utilisée lorsqu'une variable a une certaine probabilité d'être nulle
 * (typage initial, diminue le nombre d'erreur provenant d'un null)
 * 
 * @descr_variable <T> Type qui caractérise la variable encapsulée.
 */
public class Maybe<T> {
	private T value;
	private String emptyReason;

	public T getValue() {
		return value;
	}

	public String getEmptyReason() {
		return emptyReason;
	}

	/**
	 * A Maybe built with getInstance(null) also reports no value, but its empty reason stays null.
	 */
	public boolean hasValue() {
		return this.value != null;
	}

	private Maybe(T value) {
		this.value = value;
	}
	
	public static <T> Maybe<T> getInstance(T value) {
		return new Maybe<T>(value);
	}

	/**
	 * The reason is only set here; getEmptyReason returns null for instances made by getInstance.
	 */
	public static <T> Maybe<T> getEmptyInstance(String reason) {
		Maybe<T> maybe = new Maybe<T>(null);
		maybe.emptyReason = reason;
		return maybe;
	}
}
