package com.calvavio.model.maps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The places service's answer to a typed text.
 */
public class PredictionMaps {

	/**
	 * This is null, not empty, when the answer has no "predictions".
	 */
	@SerializedName("predictions")
	private List<AddressMaps> _addressMaps;

	public List<AddressMaps> getAddressMaps() {
		return _addressMaps;
	}
}
