package com.calvavio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.calvavio.model.Views;
import com.calvavio.viewextensions.adapters.ProgressiveStationsAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AroundMeTest {
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	/**
	 * Takes the first "[stationName] " line up to its newline. If the tag is absent, indexOf gives
	 * -1, so start is -1 + 14 = 13 and the text is read from position 13 instead of failing.
	 */
	private String firstStation() {
		String screen = device.text();
		int start = screen.indexOf("[stationName] ") + "[stationName] ".length();
		return screen.substring(start, screen.indexOf('\n', start));
	}

	@Test
	public void listsTheNearestStationsAndTakesANewFixWhenPulled() throws Exception {
		// true means Play Services are present, so the fused-location fragment is shown. The
		// legacy test passes false.
		device = new Device(true);
		device.menu("home");
		device.tap("Autour de moi");
		assertEquals("Place du Châtelet", firstStation());
		assertTrue(device.text(), device.text().contains("[distance] 77 m"));

		// The first update after the last location is taken, then no other until the list is pulled
		device.location(48.8443, 2.4364);
		assertEquals("Vincennes Château", firstStation());
		device.location(48.8656, 2.3212);
		assertEquals("Vincennes Château", firstStation());
		// Pulling the list is what lets the next fix through, so Concorde appears without a new
		// location.
		device.pull("closeStationResultsListView");
		assertEquals("Concorde", firstStation());
		// The adapter starts with ten stations, and "Afficher plus" adds ten more.
		assertEquals(10, AroundMeFragment.getAdapter((AroundMeFragment) fragment()).getCount());
		device.tap("Afficher plus");
		assertEquals(20, AroundMeFragment.getAdapter((AroundMeFragment) fragment()).getCount());
	}

	@Test
	public void withoutPlayServicesTheLegacyListRefreshesFromItsMenu() throws Exception {
		// false means no Play Services, so the legacy fragment is expected.
		device = new Device(false);
		device.menu("home");
		device.tap("Autour de moi");
		assertTrue(fragment() instanceof LegacyAroundMeFragment);
		assertEquals("Place du Châtelet", firstStation());

		device.location(48.8443, 2.4364);
		assertEquals("Vincennes Château", firstStation());
		device.location(48.8656, 2.3212);
		assertEquals("Vincennes Château", firstStation());
		// The refresh menu only re-arms the update. The fix must be sent again after it for the
		// list to change.
		device.menu("refresh_menu");
		assertTrue(device.text().contains("toast: rafraîchissement..."));
		device.location(48.8656, 2.3212);
		assertEquals("Concorde", firstStation());
		device.tap("Afficher plus");
		assertEquals(20, LegacyAroundMeFragment.getAdapter((LegacyAroundMeFragment) fragment()).getCount());
	}

	private android.support.v4.app.Fragment fragment() {
		return ((FragmentActivity) device.activity()).getSupportFragmentManager().findFragmentByTag(Views.AROUNDME.name());
	}
}
