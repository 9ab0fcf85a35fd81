package com.calvavio.dataaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.calvavio.model.Station;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.SortedMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RepositoryProviderTest {
	/**
	 * JUnit makes a new instance for each test, so each test loads into a fresh provider.
	 */
	private final RepositoryProvider provider = new RepositoryProvider();

	@Before
	public void load() {
		provider.loadAllStationsFromDataFile(RuntimeEnvironment.getApplication());
	}

	@Test
	public void readsTheDataFileOnceAndFindsStationsByNumberAndCity() {
		Collection<Station> all = provider.getStations();
		// A second load keeps the first collection instead of rereading the file.
		provider.loadAllStationsFromDataFile(RuntimeEnvironment.getApplication());
		assertSame(all, provider.getStations());
		// The data file holds 41 stations in 5 cities.
		assertEquals(41, all.size());
		assertEquals(5, provider.getCities().size());

		assertEquals("Pont Neuf", provider.getStationByNumber(1001).getName());
		// An unknown number gives null, not an exception.
		assertNull(provider.getStationByNumber(99999));

		Collection<Station> vincennes = provider.getStations("Vincennes");
		assertEquals(3, vincennes.size());
		for (Station station : vincennes)
			assertEquals("Vincennes", station.getCity());

		// Unknown numbers are left out, so get returns null for them.
		SparseArray<Station> byNumber = provider.getStationsByNumber(Arrays.asList(24001, 99999));
		assertEquals("Vincennes Château", byNumber.get(24001).getName());
		assertNull(byNumber.get(99999));
	}

	@Test
	public void closeStationsComeNearestFirstWithTheirDistance() {
		// A few metres from the Pont Neuf station
		SortedMap<Double, Station> close = provider.getCloseStations(48.8587, 2.3421);
		// No station is dropped for being far away; all 41 are returned.
		assertEquals(41, close.size());
		ArrayList<Station> ordered = new ArrayList<Station>(close.values());
		assertEquals(1001, ordered.get(0).getNumber());
		assertEquals(1003, ordered.get(1).getNumber());
		// Under a kilometre the distance reads in metres, farther ones in km.
		assertEquals("26 m", ordered.get(0).get_distance().getValue().toString());
		Station farthest = ordered.get(40);
		// The map's key is the same distance in metres that is stored on the station.
		assertEquals(close.lastKey(), farthest.get_distance().getValue().getMeters(), 0);
		assertTrue(farthest.get_distance().getValue().toString().endsWith(" km"));
	}
}
