package com.calvavio.model.maps;

import com.google.gson.annotations.SerializedName;

/**
 * One address predicted by the places service.
 */
public class AddressMaps {

	/**
	 * Gson fills these fields; they stay null when the answer lacks them.
	 */
	@SerializedName("description")
	private String _description;

	/** Identifies the place when its details are asked. */
	@SerializedName("reference")
	private String _reference;

	public String getDescription() {
		return _description;
	}

	public String getReference() {
		return _reference;
	}

	/**
	 * What the search field shows once the address is picked.
	 */
	@Override
	public String toString() {
		return _description;
	}
}
