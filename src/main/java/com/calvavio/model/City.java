/*
 * A city name and zip code, filled from the JSON keys "n" and "z".
 */
package com.calvavio.model;

import com.google.gson.annotations.SerializedName;

public class City {

	@SerializedName("n")
	private String _name;

	@SerializedName("z")
	private String _zipCode;

	public String getName() {
		return _name;
	}

	public String getZipCode() {
		return _zipCode;
	}

}
