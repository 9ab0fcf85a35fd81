package com.calvavio.androidutils.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.calvavio.activities.BikeMapFragment;
import com.calvavio.activities.MapWrapperFragment;
import com.calvavio.model.Station;
import com.calvavio.model.Views;
import com.calvavio.model.maps.GeoHelper;
import com.calvavio.model.maps.StationClusterItem;
import com.calvavio.servicelocation.ServiceLocator;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Device;

/**
 * Each test builds its own Device, which starts its own servers and activity, so the fields of an
 * earlier run never leak in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyClusterRendererTest {
	private Device device;

	@After
	public void stop() {
		// Destroys the activities and stops the servers, so the next test starts from nothing.
		device.stop();
	}

	@Test
	public void stationsInTheWidenedViewHaveMarkersAndCrowdsBecomeOneBubble() throws Exception {
		device = new Device(true);
		device.menu("home");
		device.tap("Plan");
		BikeMapFragment mapFragment = MapWrapperFragment.getMapFragment((MapWrapperFragment) ((FragmentActivity) device.activity())
				.getSupportFragmentManager().findFragmentByTag(Views.MAP.name()));
		MyClusterRenderer<StationClusterItem> renderer = mapFragment.getClusterRenderer();

		// Close up, each station of the widened view has its own marker, with its number
		LatLngBounds widened = GeoHelper.extendLimits(mapFragment.getMap().getProjection().getVisibleRegion().latLngBounds, 3);
		Set<Integer> expected = new HashSet<Integer>();
		for (Station station : ServiceLocator.getInstance().getRepositoryProvider().getStations())
			if (widened.contains(station.getLatLng()))
				expected.add(station.getNumber());
		Set<Integer> shown = new HashSet<Integer>();
		for (Map.Entry<Cluster, Marker> entry : renderer.getMarkerClusterOnMap().entrySet()) {
			// At this zoom every key must be a single station: a bubble key would fail this cast.
			// The marker's snippet is the station number as text.
			assertEquals(String.valueOf(((StationClusterItem) entry.getKey()).getNumber()), entry.getValue().getSnippet());
			shown.add(((StationClusterItem) entry.getKey()).getNumber());
		}
		assertEquals(expected, shown);
		// 1001 and 1002 lie near the start place; 24001 (Vincennes Château) lies outside even the
		// widened view.
		assertTrue(shown.contains(1001) && shown.contains(1002) && !shown.contains(24001));

		// Farther, crowds of more than four become one bubble labelled by their size's bucket
		for (int i = 0; i < 4; i++)
			device.tap("-");
		int bubbles = 0;
		for (Map.Entry<Cluster, Marker> entry : renderer.getMarkerClusterOnMap().entrySet()) {
			// A station shown alone is its own key, so any other key is a bubble.
			if (!(entry.getKey() instanceof StationClusterItem)) {
				Cluster<StationClusterItem> cluster = entry.getKey();
				assertTrue(cluster.getSize() > 4);
				assertTrue(renderer.getClusterText(renderer.getBucket(cluster)).matches("(5|10|20)\\+"));
				// A station inside a bubble has no marker of its own as well.
				for (StationClusterItem item : cluster.getItems())
					assertFalse(renderer.getMarkerClusterOnMap().containsKey(item));
				assertEquals(null, entry.getValue().getSnippet());
				bubbles++;
			}
		}
		assertTrue(bubbles > 0);
		// the bubble's text keeps its padding of 12 dp, inside the 20 dp of the ring and disc
		Bitmap bubble = ((BitmapDrawable) ((ImageView) device.find("marker")).getDrawable()).getBitmap();
		float density = device.activity().getResources().getDisplayMetrics().density;
		// The width must hold 12 dp of padding and 20 dp of ring on each side: 2 × 32 = 64 dp, so
		// 64 px at density 1 and 128 px at density 2.
		assertTrue(bubble.getWidth() + " px", bubble.getWidth() >= 2 * (12 + 20) * density);
	}
}
