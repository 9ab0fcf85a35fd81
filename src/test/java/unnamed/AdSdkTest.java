package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.calvavio.activities.MainActivity;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.FullScreenActivity;
import com.startapp.android.publish.MetaData;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.banner3d.Banner3D;
import com.startapp.android.publish.e.o;
import com.startapp.android.publish.list3d.List3DActivity;
import com.startapp.android.publish.list3d.ListItem;
import com.startapp.android.publish.list3d.g;
import com.startapp.android.publish.splash.SplashActivity;
import com.startapp.android.publish.splash.SplashConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Device;

/**
 * The ad SDK's parts at work, in the app and beyond it. Also the example of the parts the app's
 * banner doesn't reach: it prints what each part delivered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdSdkTest {
	private Device device;
	private final List<String> heard = new ArrayList<String>();
	private final AdEventListener loading = new AdEventListener() {
		@Override
		public void onReceiveAd(Ad loaded) {
			heard.add("received");
		}

		@Override
		public void onFailedToReceiveAd(Ad failed) {
			heard.add("failed");
		}
	};
	private final AdDisplayListener showing = new AdDisplayListener() {
		@Override
		public void adDisplayed(Ad shown) {
			heard.add("displayed");
		}

		@Override
		public void adHidden(Ad hidden) {
			heard.add("hidden");
		}
	};

	@After
	public void stop() {
		device.stop();
	}

	private void later(Duration time) {
		// The main looper's clock moves forward first, then the device settles whatever that time
		// set off.
		shadowOf(Looper.getMainLooper()).idleFor(time);
		device.settle();
	}

	private String screen() {
		String screen = device.text();
		System.out.println(screen);
		return screen;
	}

	@Test
	public void theBannerShowsItsAdAndTheNextEveryMinute() throws Exception {
		device = new Device(true);
		assertTrue(screen().contains("Publicité : Casques de vélo"));
		later(Duration.ofSeconds(60));
		assertTrue(screen().contains("Publicité : Antivols solides"));
		// its clicks go through a tracking page, followed to the store behind a progress dialog
		device.tap("Publicité : Antivols");
		assertTrue(screen().contains("started: market://details?id=com.example.velo.ad1&index=0"));
		// The tap's redirect has already ended by the time the store is started.
		assertFalse(o.isRedirecting());
		later(Duration.ofSeconds(60));
		assertTrue(screen().contains("Publicité : Sonnettes et lumières"));
		// the fourth ad's server is out of reach: the first comes again
		later(Duration.ofSeconds(60));
		assertTrue(screen().contains("Publicité : Casques de vélo"));

		// a hidden banner is not refreshed
		device.find("banner").setVisibility(View.GONE);
		later(Duration.ofSeconds(60));
		// The hidden banner is reached by its id from a visible view's root.
		device.find("Rechercher").getRootView().findViewById(com.calvavio.core.R.id.banner).setVisibility(View.VISIBLE);
		device.settle();
		// After a minute hidden it still shows the first ad: no refresh happened while it was
		// gone.
		assertTrue(screen().contains("Publicité : Casques de vélo"));
	}

	@Test
	public void theThreeDBannerTurnsItsFacesAndCountsEachSeenOnce() throws Exception {
		device = new Device(true);
		ViewGroup below = (ViewGroup) device.find("banner").getParent();
		Banner banner = new Banner(device.activity(), BannerType.THREED);
		below.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
		// Counted before settling, so only reports made after the new banner is added are
		// compared.
		int reported = com.startapp.android.publish.d.b.reports().size();
		device.settle();
		Banner3D turning = (Banner3D) banner.getChildAt(0);
		// A sorted set keeps each face once, so the check doesn't depend on how long each face
		// shows.
		Set<Integer> faces = new TreeSet<Integer>();
		// A hundred frames of 40 ms give four seconds of turning.
		for (int frame = 0; frame < 100; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
			faces.add(Banner3D.b(turning));
		}
		List<String> reports = com.startapp.android.publish.d.b.reports();
		System.out.println("faces shown: " + faces + ", reported: " + reports.subList(reported, reports.size()));
		assertEquals("[0, 1, 2]", faces.toString());
		// Each face is reported once, in order, though each is shown over many frames.
		assertEquals(Arrays.asList("impression/3d/0", "impression/3d/1", "impression/3d/2"), reports.subList(reported, reports.size()));
	}

	private Intent splash(int loadTimeoutMs) {
		return new Intent().setClassName("velvalor.view", SplashActivity.class.getName())
				.putExtra("config", new SplashConfig("Stations Vélo", loadTimeoutMs, 3000))
				.putExtra("next", new Intent().setClassName("velvalor.view", MainActivity.class.getName()));
	}

	@Test
	public void theSplashShowsItsAdForItsTimeThenTheAppGoesOn() throws Exception {
		device = new Device(true, splash(5000));
		assertEquals(FullScreenActivity.class, device.activity().getClass());
		assertTrue(screen().contains("Publicité : Casques de vélo"));
		// Three seconds after the ad the app's main screen has taken over.
		later(Duration.ofSeconds(3));
		assertEquals(MainActivity.class, device.activity().getClass());
		assertTrue(screen().contains("== Rechercher"));
	}

	@Test
	public void aSplashWhoseAdIsTooLateLetsTheAppGoOnAtOnce() throws Exception {
		// A zero load time skips the ad: the app's main screen is up at once.
		device = new Device(true, splash(0));
		assertEquals(MainActivity.class, device.activity().getClass());
		assertFalse(screen().contains("FullScreenActivity"));
	}

	@Test
	public void theFullScreenAdKeepsItsMoreLinkInsideAndClosesOnBack() throws Exception {
		device = new Device(true);
		StartAppAd ad = new StartAppAd(device.activity());
		ad.loadAd(loading);
		device.settle();
		ad.showAd(showing);
		device.settle();
		assertEquals(FullScreenActivity.class, device.activity().getClass());
		// link 1 is followed in the ad, link 0 leaves for the store
		device.tap("En savoir plus");
		assertTrue(screen().contains("Casques de vélo : en savoir plus"));
		device.back();
		System.out.println("heard: " + heard);
		// The ad is hidden on back, after loading and showing, and nothing else is heard.
		assertEquals(Arrays.asList("received", "displayed", "hidden"), heard);
		assertEquals(MainActivity.class, device.activity().getClass());
	}

	@Test
	public void aClickToTheStoreClosesTheFullScreenAdAMomentLater() throws Exception {
		device = new Device(true);
		StartAppAd ad = new StartAppAd(device.activity());
		ad.loadAd(loading);
		device.settle();
		ad.showAd(showing);
		device.settle();
		device.tap("Publicité");
		assertTrue(screen().contains("started: market://details?id=com.example.velo.ad0&index=0"));
		// The store is started but the ad stays up until three seconds later.
		assertEquals(FullScreenActivity.class, device.activity().getClass());
		later(Duration.ofSeconds(3));
		assertEquals(MainActivity.class, device.activity().getClass());
	}

	@Test
	public void theOfferWallListsItsOffersPageByPageAndATapOpensIt() throws Exception {
		device = new Device(true);
		device.activity().startActivity(new Intent(device.activity(), List3DActivity.class));
		device.settle();
		String screen = screen();
		// The screen is the failure message, so a failing run shows what was there.
		assertTrue(screen, screen.contains("Ouvrir l'application") && screen.contains("Voir dans le store") && screen.contains("Page de l'offre"));
		// a fling runs the list's own motion to its rest
		device.pull("Voir dans le store");
		com.startapp.android.publish.list3d.c list = (com.startapp.android.publish.list3d.c) device.find("Voir dans le store").getParent().getParent();
		assertTrue(com.startapp.android.publish.list3d.c.n(list).a(0.5f, 0.4f));
		device.tap("Voir dans le store");
		assertTrue(screen().contains("started: market://details?id=com.example.velo.offer1"));
		assertEquals(MainActivity.class, device.activity().getClass());

		// an offer followed in a hidden page, behind a progress dialog, reaches its store page
		device.activity().startActivity(new Intent(device.activity(), List3DActivity.class));
		device.settle();
		device.tap("Page de l'offre");
		assertTrue(screen().contains("started: market://details?id=com.example.velo.offer2"));
		assertEquals(MainActivity.class, device.activity().getClass());
	}

	@Test
	public void theOfferWallOverTheAppOpensTheAppItselfThenGoes() throws Exception {
		device = new Device(true);
		Activity app = device.activity();
		g wall = g.show(app, MetaData.offers(app));
		device.settle();
		// a key other than back leaves it be
		wall.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		wall.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
		later(Duration.ofSeconds(2));
		assertTrue(screen().contains("Ouvrir l'application"));
		device.tap("Ouvrir l'application");
		assertTrue(g.a_3);
		assertEquals(MainActivity.class, device.activity().getClass());
		// The opened app gets the "from" extra given with the offer.
		assertEquals("offers", device.activity().getIntent().getStringExtra("from"));
		device.back();
		later(Duration.ofSeconds(2));
		assertFalse(screen().contains("Ouvrir l'application"));
	}

	@Test
	public void anOfferOfAnAppThatIsNotInstalledOpensNothingAndItsWallGoes() throws Exception {
		device = new Device(true);
		ListItem absent = new ListItem("Application absente", "", "com.example.absent", "{\"from\":\"offers\"}", false, "");
		g.show(device.activity(), Arrays.asList(absent));
		device.settle();
		device.tap("Application absente");
		later(Duration.ofSeconds(2));
		// Neither a store page is started nor does the wall stay.
		assertFalse(screen().contains("started:") || screen().contains("Application absente"));

		device.activity().startActivity(new Intent(device.activity(), List3DActivity.class));
		device.settle();
		List3DActivity.a((List3DActivity) device.activity()).add(absent);
		((AdapterView<?>) device.find("Voir dans le store").getParent().getParent()).performItemClick(null, 3, 3);
		device.settle();
		assertFalse(screen().contains("started:"));
		assertEquals(MainActivity.class, device.activity().getClass());
	}

	@Test
	public void withNoAppForALinkTheOfferWallAndTheRedirectGoOn() throws Exception {
		device = new Device(true);
		device.activity().startActivity(new Intent(device.activity(), List3DActivity.class));
		device.settle();
		// With this set, Robolectric throws for an intent that no activity resolves, so the link
		// has no app to open.
		shadowOf(device.activity().getApplication()).checkActivities(true);
		device.tap("Page de l'offre");
		assertEquals(MainActivity.class, device.activity().getClass());

		// The .invalid domain never resolves, so this redirect can only end by failing or running
		// out of time.
		o.a(device.activity(), "http://ads.invalid/click", 1000);
		device.command("wait");
		assertFalse(o.isRedirecting());
	}

	@Test
	public void aSmartRedirectFollowsToTheStoreOrGivesUpAfterItsTime() throws Exception {
		device = new Device(true);
		o.a(device.activity(), MetaData.redirectPage("market://details?id=com.example.velo.wall"), 5000);
		device.settle();
		assertTrue(screen().contains("started: market://details?id=com.example.velo.wall"));
		assertFalse(o.isRedirecting());

		o.a(device.activity(), "http://ads.invalid/click", 1000);
		device.command("wait");
		// Past its time the redirect gives up and the click URL itself is started.
		assertTrue(screen().contains("started: http://ads.invalid/click"));
		assertFalse(o.isRedirecting());
	}
}
