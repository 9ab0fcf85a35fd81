package com.calvavio.viewextensions;

import com.calvavio.dataaccess.DataAccess;
import com.calvavio.model.maps.AddressMapsDetails;
import com.calvavio.model.maps.PredictionMaps;

import org.apache.http.HttpResponse;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * Client of the places web service: address predictions for a typed text, and the place of a
 * prediction. Both calls block, and give null on any failure.
 */
public class AutoCompleteAddress {

	public PredictionMaps autocomplete(String input) {
		return get("/autocomplete/json?input=", input, PredictionMaps.class);
	}

	public AddressMapsDetails getDetails(String reference) {
		return get("/details/json?reference=", reference, AddressMapsDetails.class);
	}

	/**
	 * This blocks on the network, so callers run it off the main thread, where Android forbids
	 * network calls.
	 */
	private static <T> T get(String path, String value, Class<T> type) {
		// The service's address is a setting (system property "places.api.url").
		String uri = System.getProperty("places.api.url", "https://maps.googleapis.com") + "/maps/api/place" + path;
		try {
			// URLEncoder turns spaces into "+", as a query string expects.
			HttpResponse response = DataAccess.ExecuteGet(uri + URLEncoder.encode(value, "UTF-8") + "&language=fr&key=YOUR_API_KEY");
			// Any status other than 200 gives null, as does an unparsable body.
			if (response.getStatusLine().getStatusCode() != 200)
				return null;
			return DataAccess.deserialize(response, type);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
