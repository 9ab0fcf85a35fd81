package com.calvavio.dataaccess;

import com.calvavio.infrastructure.Maybe;
import com.calvavio.model.Station;
import com.calvavio.model.StationDetail;

import java.util.List;

/**
 * Live station detail, kept in a history cache shared by the map, the station screen and the
 * history.
 */
public interface IStationsHistoryProvider {
	Maybe<StationDetail> getStationDetailFromCache(Station station);

	StationDetail getStationDetail(Station station);

	/**
	 * These are station numbers, as taken by IRepositoryProvider.getStationsByNumber.
	 */
	List<Integer> getStationsNumberInCache();
}
