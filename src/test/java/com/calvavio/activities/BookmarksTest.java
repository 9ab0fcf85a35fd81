package com.calvavio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class BookmarksTest {
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	/** Taps a button in the row of the named station. */
	static void tapInRow(Device device, String station, int id) {
		// Climbs from the matched text to the row that is a direct child of the AdapterView, so
		// the id is looked up in that row only. With no AdapterView above, the climb fails instead
		// of stopping.
		View row = device.find(station);
		while (!(row.getParent() instanceof android.widget.AdapterView))
			row = (View) row.getParent();
		device.tap(row.findViewById(id));
	}

	@Test
	public void bookmarksAreRenamedAndRemovedAndKept() throws Exception {
		device = new Device(true);
		device.menu("home");
		device.tap("Villes");
		device.tap("PARIS");
		// The context menu is opened first, since the bookmark button is in it.
		tapInRow(device, "Pont Neuf", R.id.openStationContextMenuButton);
		tapInRow(device, "Pont Neuf", R.id.actionBookmark);
		tapInRow(device, "Bourse", R.id.openStationContextMenuButton);
		tapInRow(device, "Bourse", R.id.actionBookmark);
		device.menu("home");
		device.tap("Favoris");
		String screen = device.text();
		assertTrue(screen, screen.contains("[stationName] Pont Neuf") && screen.contains("[stationName] Bourse"));

		tapInRow(device, "Bourse", R.id.openStationContextMenuButton);
		tapInRow(device, "Bourse", R.id.renameBookmark);
		assertTrue(device.text(), device.text().contains("[bookmarkName] Bourse"));
		device.type("bookmarkName", "Bureau");
		device.tap("Valider");
		screen = device.text();
		assertTrue(screen, screen.contains("[stationName] Bureau") && screen.contains("[stationAddress] 32 rue Vivienne"));

		tapInRow(device, "Pont Neuf", R.id.openStationContextMenuButton);
		// The same button on a station already bookmarked removes it.
		tapInRow(device, "Pont Neuf", R.id.actionBookmark);
		screen = device.text();
		assertTrue(screen, screen.contains("toast: La station Pont Neuf a été supprimée des favoris"));
		// The trailing newline matches only a whole row. The toast, which also names Pont Neuf, is
		// followed by "a été".
		assertFalse(screen, screen.contains("Pont Neuf\n"));
		device.stop();

		// A new device checks that the rename and the removal outlast the first one. @After stops
		// this second device.
		device = new Device(true);
		device.menu("home");
		device.tap("Favoris");
		screen = device.text();
		assertTrue(screen, screen.contains("[stationName] Bureau"));
		assertFalse(screen, screen.contains("Pont Neuf"));
		// a blank name gives the station's own name back
		tapInRow(device, "Bureau", R.id.openStationContextMenuButton);
		tapInRow(device, "Bureau", R.id.renameBookmark);
		device.type("bookmarkName", " ");
		device.tap("Valider");
		assertTrue(device.text(), device.text().contains("[stationName] Bourse"));
	}
}
