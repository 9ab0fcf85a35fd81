package com.calvavio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calvavio.core.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest {
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	@Test
	public void theStationsLookedUpAreListedNewestFirstAndRefreshed() throws Exception {
		device = new Device(true);
		device.menu("home");
		// The history entry stays hidden until a station detail has been opened.
		assertEquals(View.GONE, MainActivity.getHistoryMenuList((MainActivity) device.activity()).getVisibility());
		device.tap("Villes");
		device.tap("PARIS");
		device.tap("Pont Neuf");
		device.back();
		device.tap("Bourse");
		device.back();

		device.menu("home");
		device.tap("Historique");
		assertEquals("Historique", device.activity().getTitle());
		String screen = device.text();
		// Bourse, opened last, must come first.
		assertTrue(screen, screen.indexOf("[stationName] Bourse") < screen.indexOf("[stationName] Pont Neuf"));
		// the cached counts of the stand-in: Bourse 6 bikes and 34 places, Pont Neuf 30 and 0
		assertTrue(screen, screen.contains("[stationName] Bourse\n[stationAddress] 32 rue Vivienne\n[openStationContextMenuButton] Menu\nVélos \n[bikes] 6\n   Places \n[spaces] 34"));

		// Refreshing the row asks for the detail again.
		BookmarksTest.tapInRow(device, "Pont Neuf", R.id.refresh_result);
		// the detail fetched a few seconds ago, still fresh: its age is told
		assertTrue(device.text(), device.text().matches("(?s).*toast: Données mises à jour il y a [3-5]\\d secondes.*"));

		// Tapping the bikes count opens the station screen.
		BookmarksTest.tapInRow(device, "Pont Neuf", R.id.bikes);
		assertEquals("Pont Neuf", device.activity().getTitle());
	}
}
