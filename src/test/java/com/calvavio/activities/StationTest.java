package com.calvavio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Device;

/**
 * The station rows' menu and the station screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StationTest {
	private Device device;

	/**
	 * Every test starts on the PARIS station list.
	 */
	@Before
	public void start() throws Exception {
		device = new Device(true);
		device.menu("home");
		device.tap("Villes");
		device.tap("PARIS");
	}

	@After
	public void stop() {
		device.stop();
	}

	@Test
	public void aRowMenuOpensToBookmarkShowAndReachTheStation() {
		device.tap("Menu");
		// The row menu is found by its tag 0 from the root view, not by id.
		View menu = device.find("details_station").getRootView().findViewWithTag(0);
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(50, menu.getHeight());
		// A second tap on Menu closes it again.
		device.tap("Menu");
		assertEquals(View.GONE, menu.getVisibility());
		device.tap("Place du Châtelet");
		assertEquals("Place du Châtelet", device.activity().getTitle());
		device.back();

		device.tap("Menu");
		device.tap("Favori");
		assertTrue(device.text().contains("toast: La station Pont Neuf a été ajoutée aux favoris"));
		// the bookmarked icon, light gold above its word
		Bitmap icon = ((BitmapDrawable) ((ImageButton) device.find("actionBookmark")).getDrawable()).getBitmap();
		assertEquals(0xFFFFD54F, icon.getPixel(icon.getWidth() / 2, 4));

		device.tap("Itinéraire");
		// The navigation intent targets the station's coordinates, and mode=w asks for walking.
		assertTrue(device.text(), device.text().contains("started: google.navigation:q=48.8585,2.3419&mode=w"));

		device.tap("Détails");
		assertEquals("Pont Neuf", device.activity().getTitle());
		device.back();
		device.tap("Menu");
		device.tap("Plan");
		assertEquals("Plan", device.activity().getTitle());
		assertTrue(device.text(), device.text().contains("[stationName] Pont Neuf"));
	}

	@Test
	public void theStationScreenShowsTheLiveDetailAndExplainsIt() {
		device.tap("Champ de Mars");
		String screen = device.text();
		assertTrue(screen, screen.contains("[stationAddress] 1 allée Thomy Thierry"));
		assertTrue(screen, screen.contains("[stationCity] 75007 Paris"));
		assertTrue(screen, screen.contains("[bikes] 18") && screen.contains("[spaces] 2"));
		assertTrue(screen, screen.contains("[stationViewClosed] Station fermée"));
		assertTrue(screen, screen.contains("[stationViewNoBonus]") && screen.contains("[stationViewNoBank]"));
		// The age is split into minutes and seconds: 125 seconds reads as 2 minutes and 5 seconds.
		assertTrue(screen, screen.contains("[stationViewLastUpdate] Données mises à jour il y a 2 minutes et 5 secondes"));

		device.tap("spaces");
		assertTrue(device.text().contains("[alertTitle] Places disponibles"));
		device.back();
		device.tap("stationViewNoBank");
		assertTrue(device.text().contains("[message] Cette station a une borne qui accepte la carte bancaire.  Sans borne"));
		device.back();
		device.menu("refresh_menu");
		// Refreshing a detail that is still fresh shows no toast and keeps the content visible.
		assertFalse(device.text().contains("toast"));
		assertEquals(View.VISIBLE, device.find("stationViewDynamicContent").getVisibility());
	}

	@Test
	public void withoutTheServiceTheStationSaysThereIsNoNetwork() {
		// Stopped before the tap, so the detail fetch fails. The progress bar stays and no history
		// entry appears.
		device.stopServices();
		device.tap("Bourse");
		String screen = device.text();
		assertTrue(screen, screen.contains("toast: Pas de réseau, réessayez plus tard"));
		assertEquals(View.VISIBLE, device.find("progressBar").getVisibility());
		assertEquals(View.GONE, MainActivity.getHistoryMenuList((MainActivity) device.activity()).getVisibility());
	}

	@Test
	public void aBonusStationWithAPaymentTerminalShowsBothBadges() {
		device.tap("Panthéon");
		String screen = device.text();
		assertTrue(screen, screen.contains("[stationViewBonus] Bonus") && screen.contains("[stationViewBank] Paiement CB"));
		// The closed badge is missing altogether, not merely empty.
		assertFalse(screen, screen.contains("stationViewClosed"));
		device.tap("Bonus");
		assertTrue(device.text().contains("[alertTitle] Station bonus"));
	}
}
