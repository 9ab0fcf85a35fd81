package com.calvavio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.calvavio.viewextensions.AutoCompleteClearableTextview;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import host.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(true);
	}

	@After
	public void stop() {
		device.stop();
	}

	@Test
	public void anAddressGivesItsNearestStationsTenAtATime() {
		device.type("addressSearchText", "concorde");
		String screen = device.text();
		assertTrue(screen, screen.contains("[description] Place de la Concorde, Paris, France"));
		device.tap("Place de la Concorde, Paris, France");
		screen = device.text();
		assertTrue(screen, screen.contains("[addressSearchText] Place de la Concorde, Paris, France"));
		assertTrue(screen, screen.indexOf("[stationName] Concorde") < screen.indexOf("[stationName] Opéra"));
		assertTrue(screen, screen.contains("[distance] 195 m"));

		ListView list = (ListView) device.find("closeStationResultsListView");
		// The adapter also counts footer views, so they are taken off. 10 are shown first and 20
		// after one "Afficher plus".
		assertEquals(10, list.getAdapter().getCount() - list.getFooterViewsCount());
		device.tap("Afficher plus");
		assertEquals(20, list.getAdapter().getCount() - list.getFooterViewsCount());
	}

	@Test
	public void withoutTheServiceTheSearchSaysThereIsNoNetwork() {
		device.type("addressSearchText", "vincennes");
		// Stopped after typing, so the suggestions are already there but the station lookup finds
		// no service.
		device.stopServices();
		device.tap("Château de Vincennes, Vincennes, France");
		String screen = device.text();
		assertTrue(screen, screen.contains("toast: Pas de réseau, réessayez plus tard"));
		assertFalse(screen, screen.contains("[stationName]"));
	}

	@Test
	public void aLookupThatFailsAfterTheScreenWasLeftShowsNothing() {
		device.type("addressSearchText", "vincennes");
		device.stopServices();
		// the network is gone, and the screen is left before the lookup ends
		List<Runnable> lookups = new ArrayList<Runnable>();
		// Lookups are queued here instead of run, so the screen can be left before any of them
		// ends.
		ShadowPausedAsyncTask.overrideExecutor(lookups::add);
		device.tap("Château de Vincennes, Vincennes, France");
		device.menu("home");
		device.tap("Villes");
		// Reset before the queue runs, so later tasks go back to the default executor.
		ShadowPausedAsyncTask.overrideExecutor(null);
		for (Runnable lookup : lookups)
			lookup.run();
		// Lets whatever the late lookups posted to the main thread run before the checks.
		device.settle();
		assertEquals("Villes", device.activity().getTitle());
		assertFalse(device.text().contains("toast"));
	}

	@Test
	public void theCrossClearsTheField() {
		device.type("addressSearchText", "gare");
		AutoCompleteClearableTextview field = (AutoCompleteClearableTextview) device.find("addressSearchText");
		assertTrue(field.getCompoundDrawables()[2] != null);
		long now = SystemClock.uptimeMillis();
		// An ACTION_UP 2 pixels inside the right edge lands on the clear icon. That is the right
		// compound drawable, index 2 in left, top, right, bottom.
		field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getWidth() - 2, field.getHeight() / 2, 0));
		assertEquals("", field.getText().toString());
		assertTrue(field.getCompoundDrawables()[2] == null);
	}
}
