package com.calvavio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CityTest {
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	@Test
	public void aCityListsItsStationsFilteredByNameOrAddress() throws Exception {
		device = new Device(true);
		device.menu("home");
		device.tap("Villes");
		device.tap("VINCENNES");
		assertEquals("VINCENNES", device.activity().getTitle());
		String screen = device.text();
		assertTrue(screen, screen.contains("[stationName] Vincennes Château") && screen.contains("[stationName] Bérault"));
		assertFalse(screen, screen.contains("[stationName] Pont Neuf"));

		// The filter ignores case: upper-case MAIRIE matches Vincennes Mairie.
		device.type("stationsFilterEditText", "MAIRIE");
		screen = device.text();
		assertTrue(screen, screen.contains("[stationName] Vincennes Mairie"));
		assertFalse(screen, screen.contains("[stationName] Bérault"));
		// the address counts too: Bérault stands avenue de Paris
		device.type("stationsFilterEditText", "avenue de paris");
		screen = device.text();
		assertTrue(screen, screen.contains("[stationName] Bérault") && screen.contains("[stationName] Vincennes Château"));
		assertFalse(screen, screen.contains("[stationName] Vincennes Mairie"));

		// Back leaves the station list for the city list, whose title is Villes.
		device.back();
		assertEquals("Villes", device.activity().getTitle());
	}
}
