package com.calvavio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.calvavio.core.R;
import com.calvavio.model.Views;
import com.google.android.gms.maps.GoogleMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTest {
	private Device device;

	@After
	public void stop() {
		device.stop();
	}

	private GoogleMap map() {
		MapWrapperFragment wrapper = (MapWrapperFragment) ((FragmentActivity) device.activity()).getSupportFragmentManager()
				.findFragmentByTag(Views.MAP.name());
		// The map sits in the wrapper's inner map fragment.
		return MapWrapperFragment.getMapFragment(wrapper).getMap();
	}

	static int iconColor(Device device, String marker) {
		Bitmap icon = ((BitmapDrawable) ((ImageView) device.find(marker)).getDrawable()).getBitmap();
		// Samples the centre pixel of the marker icon. The asserts below expect 0xFF1565C0
		// unselected and 0xFFEF6C00 while the station is selected.
		return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
	}

	@Test
	public void aTappedStationShowsItsDetailUntilTheMapIsTappedAndTheZoomIsKept() throws Exception {
		device = new Device(true);
		device.menu("home");
		device.tap("Plan");
		// Plan opens at zoom 16.
		assertEquals(16, map().getCameraPosition().zoom, 0);
		assertEquals(0xFF1565C0, iconColor(device, "1002"));

		device.tap("1002");
		View panel = device.find("stationPart");
		assertEquals(View.VISIBLE, panel.getVisibility());
		String screen = device.text();
		assertTrue(screen, screen.contains("[stationName] Place du Châtelet\nVélos \n[bikes] 12\n   Places \n[spaces] 12"));
		assertEquals(0xFFEF6C00, iconColor(device, "1002"));

		device.tap("map");
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(0xFF1565C0, iconColor(device, "1002"));

		// Two zoom-outs take 16 to 14. The level must survive leaving for Favoris and coming back.
		device.tap("-");
		device.tap("-");
		device.menu("home");
		device.tap("Favoris");
		device.menu("home");
		device.tap("Plan");
		assertEquals(14, map().getCameraPosition().zoom, 0);
	}

	@Test
	public void opensOnTheStationOfARowWithItsMarkerSelected() throws Exception {
		device = new Device(true);
		device.menu("home");
		device.tap("Villes");
		device.tap("PARIS");
		BookmarksTest.tapInRow(device, "Pont Neuf", R.id.openStationContextMenuButton);
		BookmarksTest.tapInRow(device, "Pont Neuf", R.id.plan);
		assertEquals(View.VISIBLE, device.find("stationPart").getVisibility());
		assertTrue(device.text(), device.text().contains("[stationName] Pont Neuf"));
		assertEquals(0xFFEF6C00, iconColor(device, "1001"));
		// Only the station opened from the row is selected. Its neighbour keeps the plain colour.
		assertEquals(0xFF1565C0, iconColor(device, "1003"));
		// the station stands above the panel: the camera looks 65 pixels below it
		assertTrue(map().getCameraPosition().target.latitude < 48.8585);
		device.back();
		assertEquals("PARIS", device.activity().getTitle());
	}

	@Test
	public void withoutPlayServicesTheMapHandsTheStationToTheMapApplication() throws Exception {
		// false means no Play Services, so the Plan shows text in place of a map.
		device = new Device(false);
		device.menu("home");
		device.tap("Plan");
		assertTrue(device.text(), device.text().contains("[stationName] Choisissez une station pour la voir sur le plan"));
		device.menu("home");
		device.tap("Villes");
		device.tap("VINCENNES");
		BookmarksTest.tapInRow(device, "Bérault", R.id.openStationContextMenuButton);
		BookmarksTest.tapInRow(device, "Bérault", R.id.plan);
		// The station is given as text, name then address.
		assertTrue(device.text(), device.text().contains("[stationName] Bérault 2 avenue de Paris"));
		device.tap("Ouvrir le plan");
		// The geo URI gives the coordinates twice and the label percent-encoded in UTF-8, so é
		// becomes %C3%A9.
		assertTrue(device.text(), device.text().contains("started: geo:48.8458,2.429?q=48.8458,2.429(B%C3%A9rault)"));
	}
}
