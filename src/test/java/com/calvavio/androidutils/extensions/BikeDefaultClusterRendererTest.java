package com.calvavio.androidutils.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.calvavio.model.maps.StationClusterItem;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Also the example of the renderer, which the app itself doesn't use: it prints what the taps on
 * its markers deliver.
 */
@RunWith(RobolectricTestRunner.class)
public class BikeDefaultClusterRendererTest {
	private final List<Object> clicked = new ArrayList<Object>();

	@Test
	public void rendersClustersThroughItsQueueAndMapsMarkersBackToTheirItems() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		SupportMapFragment fragment = new SupportMapFragment();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Runs the commit now, so the fragment's view and its map exist below.
		activity.getSupportFragmentManager().executePendingTransactions();
		GoogleMap map = fragment.getMap();
		// Duration 0, so the camera is at zoom 14 once the looper has idled.
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.85, 2.35), 14), 0, null);
		shadowOf(Looper.getMainLooper()).idle();

		ClusterManager<StationClusterItem> manager = new ClusterManager<StationClusterItem>(activity, map);
		final BikeDefaultClusterRenderer<StationClusterItem> renderer = new BikeDefaultClusterRenderer<StationClusterItem>(activity, map, manager);
		// six stations about 90 m apart, and two a kilometre away on each side
		for (int i = 0; i < 6; i++)
			manager.addItem(new StationClusterItem(i, "S" + i, 48.8494 + 0.0012 * (i / 3), 2.3488 + 0.0012 * (i % 3)));
		// Numbers 10 and above mark the lone stations in the checks below.
		manager.addItem(new StationClusterItem(10, "West", 48.85, 2.34));
		manager.addItem(new StationClusterItem(11, "East", 48.85, 2.36));
		renderer.setOnClusterClickListener(cluster -> {
			System.out.println("tapped a cluster of " + cluster.getSize() + " stations");
			// add returns true, so the tap counts as handled.
			return clicked.add(cluster);
		});
		renderer.setOnClusterItemClickListener(item -> {
			System.out.println("tapped station " + item.getNumber());
			return clicked.add(item);
		});
		renderer.setOnClusterItemInfoWindowClickListener(item -> clicked.add("info " + item.getNumber()));
		renderer.setOnClusterInfoWindowClickListener(cluster -> clicked.add("info " + cluster.getSize()));
		// The manager reclusters on camera moves and routes marker taps to the renderer's
		// listeners.
		map.setOnCameraChangeListener(manager);
		map.setOnMarkerClickListener(manager);
		// Set after the listeners, so the first rendering already delivers taps.
		manager.setRenderer(renderer);

		// the support library wraps the fragment's view, and the lifecycle helper's container holds the map
		ViewGroup mapView = (ViewGroup) ((ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0)).getChildAt(0);
		// Three markers: one for the cluster of six, and one each for West and East.
		waitFor(() -> markerViews(mapView).size() == 3);
		for (View marker : markerViews(mapView))
			marker.performClick();
		assertEquals(3, clicked.size());
		int clusters = 0;
		for (Object target : clicked) {
			if (target instanceof StationClusterItem) {
				assertTrue(((StationClusterItem) target).getNumber() >= 10);
			} else {
				// Anything that is not an item must be the cluster of all six.
				assertEquals(6, ((Cluster<?>) target).getSize());
				clusters++;
			}
		}
		assertEquals(1, clusters);
		clicked.clear();
		for (Object marker : BikeDefaultClusterRenderer.getMarkers(renderer))
			manager.getMarkerManager().onInfoWindowClick(((MarkerWithPosition) marker).getMarker());
		assertTrue(clicked.contains("info 6") && clicked.contains("info 10") && clicked.contains("info 11"));

		// Four zoom steps in, the cluster falls apart and the far stations leave the widened view
		for (int i = 0; i < 4; i++)
			zoomButton(mapView, "+").performClick();
		// Four steps from 14 reach 18, the renderer's maximum cluster zoom, where all six close
		// stations show singly.
		waitFor(() -> BikeDefaultClusterRenderer.getMaxClusterZoom(renderer) == 18 && markerViews(mapView).size() == 6);
		// No marker stands for a cluster any more.
		assertTrue(BikeDefaultClusterRenderer.getMarkerToCluster(renderer).isEmpty());
		clicked.clear();
		for (View marker : markerViews(mapView))
			marker.performClick();
		// Only the six close stations remain in the view.
		for (Object target : clicked)
			assertTrue(((StationClusterItem) target).getNumber() < 6);
	}

	private static List<View> markerViews(ViewGroup mapView) {
		List<View> views = new ArrayList<View>();
		for (int i = 0; i < mapView.getChildCount(); i++)
			if (mapView.getChildAt(i) instanceof ImageView)
				views.add(mapView.getChildAt(i));
		return views;
	}

	private static View zoomButton(ViewGroup mapView, String text) {
		ArrayList<View> found = new ArrayList<View>();
		mapView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// The first view whose text matches. It throws if there is none.
		return found.get(0);
	}

	/** The clustering runs on a worker thread that waits for the main looper to add the markers. */
	private static void waitFor(BooleanSupplier condition) {
		// Gives up after 5 seconds. Each round idles the main looper so queued marker additions
		// run, then sleeps 5 ms to let the worker thread move on.
		long deadline = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
