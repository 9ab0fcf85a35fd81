package com.calvavio.dataaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.calvavio.model.StationDetail;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class StationsHistoryProviderTest {
	private final RepositoryProvider repository = new RepositoryProvider();
	private final StationsHistoryProvider provider = new StationsHistoryProvider();
	private StationApiServer server;

	@Before
	public void startServer() throws Exception {
		repository.loadAllStationsFromDataFile(RuntimeEnvironment.getApplication());
		server = StationApiServer.start();
		// The server's address reaches the provider through this property. It is cleared
		// afterwards so other tests do not use a dead server.
		System.setProperty("stations.api.url", server.url());
	}

	@After
	public void stopServer() {
		// Tests stop the server themselves too, so stop is called twice in those cases.
		server.stop();
		System.clearProperty("stations.api.url");
	}

	@Test
	public void fetchesLiveDetailAndKeepsTheNewestLast() {
		StationDetail detail = provider.getStationDetail(repository.getStationByNumber(1001));
		assertEquals(1001, detail.getNumber());
		assertEquals(30, detail.getAvailableBikes());
		assertEquals(0, detail.getAvailableBikeStands());
		assertEquals("Données mises à jour il y a 30 secondes", detail.getLastUpdateTimeMessage());
		provider.getStationDetail(repository.getStationByNumber(7002));
		// 7002 is served as closed.
		assertFalse(provider.getStationDetailFromCache(repository.getStationByNumber(7002)).getValue().isOpened());

		// A fresh hit is answered from the cache, even with no server, and moves to the newest place
		server.stop();
		// The same instance comes back with the server gone, so no request was made.
		assertSame(detail, provider.getStationDetail(repository.getStationByNumber(1001)));
		assertEquals(Arrays.asList(1001, 7002), provider.getStationsNumberInCache());
	}

	@Test
	public void aDetailOlderThanFiveMinutesIsFetchedAgain() {
		// The stand-in's state of 3001 is ten minutes old
		StationDetail first = provider.getStationDetail(repository.getStationByNumber(3001));
		// 3001 is ten minutes old on the server, past the five-minute limit, so it is fetched
		// again. The cache still holds one entry for it.
		StationDetail second = provider.getStationDetail(repository.getStationByNumber(3001));
		assertNotSame(first, second);
		assertEquals(Arrays.asList(3001), provider.getStationsNumberInCache());

		server.stop();
		// With no server, a stale entry is not served. It is dropped from the cache too.
		assertNull(provider.getStationDetail(repository.getStationByNumber(3001)));
		assertFalse(provider.getStationDetailFromCache(repository.getStationByNumber(3001)).hasValue());
	}

	@Test
	public void anUnknownStationOrNoServerGivesNull() {
		// 5002 is in the data file but not served
		assertNull(provider.getStationDetail(repository.getStationByNumber(5002)));
		server.stop();
		assertNull(provider.getStationDetail(repository.getStationByNumber(1002)));
		// Failed lookups add nothing to the cache.
		assertEquals(0, provider.getStationsNumberInCache().size());
	}
}
