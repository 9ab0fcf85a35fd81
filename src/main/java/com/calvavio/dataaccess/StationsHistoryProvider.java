package com.calvavio.dataaccess;

import com.calvavio.infrastructure.Maybe;
import com.calvavio.model.Station;
import com.calvavio.model.StationDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;

public class StationsHistoryProvider implements IStationsHistoryProvider {

	/**
	 * Ordered oldest first: a hit that is still fresh is moved to the end, so the last element is
	 * the most recently used or fetched detail.
	 */
	private ArrayList<StationDetail> detailCache = new ArrayList<StationDetail>();

	private StationDetail findDetailByNumber(int number) {
		for (StationDetail d : detailCache) {
			if (d.getNumber() == number) {
				return d;
			}
		}
		return null;
	}

	@Override
	public Maybe<StationDetail> getStationDetailFromCache(Station station) {
		// Only looks in the cache; never triggers a network call and ignores staleness.
		StationDetail detail = findDetailByNumber(station.getNumber());
		if (detail != null) {
			return Maybe.<StationDetail> getInstance(detail);
		}
		return Maybe.<StationDetail> getEmptyInstance("No details yet");
	}

	@Override
	public StationDetail getStationDetail(Station station) {
		// On a hit the entry is always removed first, so a stale detail leaves the cache even when
		// the refetch below fails.
		StationDetail detail = findDetailByNumber(station.getNumber());
		if (detail != null) {
			detailCache.remove(detail);
			if (detail.shouldBeRefresh()) {
				// Les données sont trop vieilles. On update !
				detail = null;
			} else {
				// Les données sont fraiches. On les remet en fin de cache et on les retourne
				detailCache.add(detail);
				return detail;
			}
		}

		// Any transport error, non-200 status or parse failure yields null rather than an
		// exception; callers must check for null.
		// The service's address is a setting (system property "stations.api.url").
		String uriTemplate = System.getProperty("stations.api.url", "https://api.jcdecaux.com") + "/vls/v1/stations/{station_number}?contract={contract_name}&apiKey={apiKey}";
		String uri = uriTemplate.replace("{station_number}", String.valueOf(station.getNumber()))
				.replace("{contract_name}", "paris").replace("{apiKey}", "YOUR_API_KEY");
		HttpResponse response = null;
		try {
			response = DataAccess.ExecuteGet(uri);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Si une erreur est survenue lors d'un appel au service
		if (response == null) {
			return null;
		}

		int statusCode = response.getStatusLine().getStatusCode();
		// Si le statusCode est différent de OK, on retourne null
		if (statusCode != 200) {
			return null;
		}

		// Sinon, on désérialise le détail, on le met en cache et on le retourne
		try {
			detail = DataAccess.deserialize(response, StationDetail.class);
			// Only a successfully deserialized detail is added, and at the end, which keeps the
			// newest-last order.
			detailCache.add(detail);
			return detail;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Utiliser pour obtenir la liste des stations en cache. Les stations sont
	 * triées du dernier mis dans la cache au premier (du plus récent au plus
	 * ancien)
	 */
	@Override
	public List<Integer> getStationsNumberInCache() {
		List<Integer> list = new ArrayList<Integer>(detailCache.size());
		// Walks the cache backwards so the result runs from newest to oldest entry.
		for (int i = detailCache.size() - 1; i >= 0; i--) {
			list.add(detailCache.get(i).getNumber());
		}
		return list;
	}
}
