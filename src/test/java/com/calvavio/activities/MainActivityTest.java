package com.calvavio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	@Test
	public void startsOnTheViewChosenInTheSettings() throws Exception {
		device = new Device(true);
		assertEquals("Rechercher", device.activity().getTitle());
		device.menu("settings_menu");
		device.tap("Vue au démarrage");
		device.tap("Villes");
		// The start view is read at launch, so a new device is needed to see the choice take
		// effect.
		device.stop();

		device = new Device(true);
		assertEquals("Villes", device.activity().getTitle());
		// VINCENNES in the list shows the view was loaded, not just titled.
		assertTrue(device.text(), device.text().contains("[cityName] VINCENNES"));
	}

	@Test
	public void theDrawerSwapsViewsOnceClosedAndClearsTheBackStack() throws Exception {
		device = new Device(true);
		device.tap("Rechercher, Ouvrir le menu");
		device.tap("Villes");
		assertEquals("Villes", device.activity().getTitle());
		// The drawer is already closed when the view has changed.
		assertFalse(MainActivity.getDrawerLayout((MainActivity) device.activity()).isDrawerOpen(MainActivity.getDrawerView((MainActivity) device.activity())));
		device.tap("PARIS");
		assertEquals("PARIS", device.activity().getTitle());

		device.menu("home");
		device.tap("Favoris");
		assertEquals("Favoris", device.activity().getTitle());
		// The history entry waits for a first station detail
		assertEquals(View.GONE, MainActivity.getHistoryMenuList((MainActivity) device.activity()).getVisibility());
		device.back();
		// Back from Favoris finishes the activity instead of returning to PARIS, because the
		// drawer cleared the back stack.
		assertTrue(device.activity().isFinishing());
	}
}
