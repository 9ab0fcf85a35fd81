package com.calvavio.model.maps;

import com.google.gson.annotations.SerializedName;

/**
 * The places service's details of one place: {"result":{"geometry":{"location":{...}}}}.
 */
public class AddressMapsDetails {

	/**
	 * Each level is null when the answer lacks it, so callers check result, geometry and location
	 * in turn.
	 */
	@SerializedName("result")
	private Result _result;

	public Result getResult() {
		return _result;
	}

	public static class Result {
		@SerializedName("geometry")
		private Geometry _geometry;

		public Geometry getGeometry() {
			return _geometry;
		}
	}

	public static class Geometry {
		@SerializedName("location")
		private LocationMaps _location;

		public LocationMaps getLocation() {
			return _location;
		}
	}
}
