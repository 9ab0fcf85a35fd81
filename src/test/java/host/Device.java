package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import com.android.vending.billing.StoreBillingService;
import com.calvavio.activities.MainActivity;
import com.calvavio.servicelocation.ServiceLocator;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.PlacesApiServer;
import standin.StationApiServer;

/**
 * The device the app runs on, as the start command and the tests see it: it starts the stand-in
 * servers, the billing stand-in and a device location, launches MainActivity like a launcher,
 * and does the system's part (starting the activities the app asks for, delivering their results,
 * drawing, running the main looper). Commands act on the visible views, as a user would.
 */
public class Device {
	/** The device's place when it starts: the Châtelet, in Paris. */
	public static final double START_LATITUDE = 48.8584;
	public static final double START_LONGITUDE = 2.3470;

	private final Application app = RuntimeEnvironment.getApplication();
	private final StationApiServer stationApi;
	private final PlacesApiServer placesApi;
	/**
	 * The top of the deque is the activity on screen; the ones below are stopped.
	 */
	private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<ActivityController<? extends Activity>>();
	/**
	 * Cleared at the start of each action, so screen() reports only the last one.
	 */
	private final List<String> events = new ArrayList<String>();
	/**
	 * Toasts already reported, so only a new toast adds an event.
	 */
	private int toastsSeen;

	public Device(boolean playServices) throws IOException {
		this(playServices, null);
	}

	/** Launches the activity of the intent, MainActivity without one. */
	public Device(boolean playServices, Intent launch) throws IOException {
		// A new process: no service of an earlier run is kept
		ReflectionHelpers.setStaticField(ServiceLocator.class, "instance", null);
		// Toasts of an earlier device must not count as new.
		ShadowToast.reset();
		stationApi = StationApiServer.start();
		placesApi = PlacesApiServer.start();
		System.setProperty("stations.api.url", stationApi.url());
		System.setProperty("places.api.url", placesApi.url());
		// Granted up front, so the app never asks the user.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		PackageInfo playServicesPackage = new PackageInfo();
		playServicesPackage.packageName = GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_PACKAGE;
		// Whether the Play services package is installed decides what the app finds on the device.
		if (playServices)
			shadowOf(app.getPackageManager()).installPackage(playServicesPackage);
		else
			shadowOf(app.getPackageManager()).removePackage(playServicesPackage.packageName);
		// Binding to the billing intent reaches a StoreBillingService in this process.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(StoreBillingService.BIND_ACTION).setPackage("com.android.vending"),
				new ComponentName("com.android.vending", StoreBillingService.class.getName()), new StoreBillingService(app));
		location(START_LATITUDE, START_LONGITUDE);
		Intent first = launch != null ? launch : new Intent(app, MainActivity.class);
		// setup runs create, start, resume and visible; focus is given as a launcher would.
		activities.push(Robolectric.buildActivity(activityClass(first), first).setup().windowFocusChanged(true));
		settle();
	}

	public void stop() {
		// Popped from the top, so activities are destroyed in reverse order of starting.
		while (!activities.isEmpty())
			activities.pop().pause().stop().destroy();
		stopServices();
	}

	public Activity activity() {
		return activities.peek().get();
	}

	/** The web services go away, as with no network. */
	public void stopServices() {
		stationApi.stop();
		placesApi.stop();
	}

	/** Runs one typed command; false for quit. */
	public boolean command(String line) throws IOException {
		// Split into at most three words so typed text keeps its spaces: "type search rue de
		// Rivoli" gives id "search" and text "rue de Rivoli".
		String[] words = line.trim().split("\\s+", 3);
		switch (words[0]) {
		case "tap":
			// The whole rest of the line is the target, so labels with spaces work.
			tap(line.trim().substring(4).trim());
			break;
		case "type":
			// "type id" with no text empties the field.
			type(words[1], words.length > 2 ? words[2] : "");
			break;
		case "back":
			back();
			break;
		case "menu":
			menu(words[1]);
			break;
		case "pull":
			pull(words[1]);
			break;
		case "location":
			location(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
			break;
		case "wait":
			// long enough for the search field's one-second pause between two searches
			settle(2000, 1500);
			break;
		case "shot":
			settle();
			shot(words[1]);
			break;
		case "screen":
			settle();
			break;
		case "quit":
			return false;
		default:
			throw new IllegalArgumentException("unknown command: " + words[0]);
		}
		return true;
	}

	/** Taps the visible view with this id name, text or description, topmost window first. */
	public void tap(String target) {
		View view = find(target);
		if (view instanceof WebView) {
			events.clear();
			((WebEngine) Shadow.extract(view)).tapLink(target);
			settle();
		} else {
			tap(view);
		}
	}

	/** Taps this view: the first clickable view from it up, or the list row it stands in. */
	public void tap(View view) {
		events.clear();
		// Walks up the parents until something takes the click.
		for (View current = view; current != null; current = parentView(current)) {
			if (current.isClickable() || current.hasOnClickListeners()) {
				current.performClick();
				settle();
				return;
			}
			// A list row need not be clickable: the click goes through its AdapterView, as a touch
			// on the row would.
			if (current.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) current.getParent();
				int position = list.getPositionForView(current);
				list.performItemClick(current, position, list.getItemIdAtPosition(position));
				settle();
				return;
			}
		}
		throw new IllegalArgumentException("nothing to tap in " + view);
	}

	public void type(String id, String text) {
		events.clear();
		EditText field = (EditText) find(id);
		field.requestFocus();
		field.setText(text);
		// The cursor ends after the text, as after typing.
		field.setSelection(text.length());
		settle();
	}

	/** A finger pulls the view (or the list it stands in) down from its top, by half its height. */
	public void pull(String target) {
		events.clear();
		View view = find(target);
		for (View list = view; list != null; list = parentView(list))
			if (list instanceof AbsListView) {
				view = list;
				break;
			}
		long time = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		// With a height of 1000 px the finger goes down at y 10, moves 50 px every 16 ms, and
		// lifts at y 510 after 200 ms.
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
		for (int step = 1; step <= 10; step++)
			view.dispatchTouchEvent(MotionEvent.obtain(time, time + 16 * step, MotionEvent.ACTION_MOVE, x, 10 + step * view.getHeight() / 20f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, 10 + view.getHeight() / 2f, 0));
		settle();
	}

	/** The back key goes to the topmost window: a dialog or popup, else the activity. */
	public void back() {
		events.clear();
		List<View> roots = roots();
		// The last root is the topmost window.
		View top = roots.get(roots.size() - 1);
		top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
	}

	/** An action bar item, by id name ("home" for the app icon). */
	public void menu(String id) {
		events.clear();
		// getIdentifier gives 0 for an unknown name. The click then does nothing and is reported.
		int itemId = "home".equals(id) ? android.R.id.home : app.getResources().getIdentifier(id, "id", app.getPackageName());
		if (!shadowOf(activity()).clickMenuItem(itemId))
			events.add("menu " + id + ": nothing done");
		settle();
	}

	/** The device is now there, for the GPS and the network. */
	public void location(double latitude, double longitude) {
		events.clear();
		LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			shadowOf(locationManager).setProviderEnabled(provider, true);
			Location location = new Location(provider);
			location.setLatitude(latitude);
			location.setLongitude(longitude);
			location.setAccuracy(10);
			// Fresh time and 10 m accuracy, so the app takes the fix as current.
			location.setTime(System.currentTimeMillis());
			location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			shadowOf(locationManager).simulateLocation(location);
		}
		settle();
	}

	public void shot(String file) throws IOException {
		View decor = activity().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (View root : roots()) {
			int[] place = new int[2];
			root.getLocationOnScreen(place);
			canvas.save();
			// Dialogs and popups are drawn at their place on screen, over the activity.
			canvas.translate(place[0], place[1]);
			root.draw(canvas);
			canvas.restore();
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * What the screen shows: the title, the visible texts with their view ids, and the toasts and
	 * events of the last action.
	 */
	public List<String> screen() {
		List<String> lines = new ArrayList<String>();
		lines.add("== " + activity().getTitle());
		for (View root : roots())
			describe(root, lines);
		if (activity().getActionBar() != null && shadowOf(activity()).getOptionsMenu() != null) {
			for (int i = 0; i < shadowOf(activity()).getOptionsMenu().size(); i++) {
				android.view.MenuItem item = shadowOf(activity()).getOptionsMenu().getItem(i);
				if (item.isVisible())
					lines.add("menu " + name(item.getItemId()) + ": " + item.getTitle());
			}
		}
		lines.addAll(events);
		return lines;
	}

	public String text() {
		return String.join("\n", screen());
	}

	/** A view out of sight in a list is scrolled to, page after page, as a user would. */
	public View find(String target) {
		// At most 30 pages are scrolled before giving up.
		for (int page = 0; page < 30; page++) {
			View view = findVisible(target);
			if (view != null)
				return view;
			List<View> views = new ArrayList<View>();
			List<View> roots = roots();
			// Only the topmost window is scrolled; of its scrollable lists, the last one found is
			// used.
			visible(roots.get(roots.size() - 1), views);
			AbsListView list = null;
			for (View candidate : views)
				if (candidate instanceof AbsListView && candidate.canScrollVertically(1))
					list = (AbsListView) candidate;
			if (list == null)
				break;
			// The last visible row becomes the first: one page down.
			list.setSelection(list.getLastVisiblePosition());
			settle();
		}
		throw new IllegalArgumentException("no visible view: " + target);
	}

	private View findVisible(String target) {
		List<View> roots = roots();
		// Topmost window first. Inside a window an id match wins over an exact label, which wins
		// over a case-insensitive part of a label.
		for (int i = roots.size() - 1; i >= 0; i--) {
			List<View> views = new ArrayList<View>();
			visible(roots.get(i), views);
			for (View view : views)
				if (target.equals(name(view.getId())))
					return view;
			for (View view : views)
				if (target.equals(label(view)))
					return view;
			for (View view : views)
				if (label(view) != null && label(view).toLowerCase().contains(target.toLowerCase()))
					return view;
		}
		return null;
	}

	public void settle() {
		settle(300, 0);
	}

	/**
	 * Runs the main looper and draws, frame after frame, starting the activities asked for, for
	 * at least the given time of the device's clock and of real time, then until all is quiet: no
	 * background task and nothing due on the main looper in the next 450 ms (a text cursor blinks
	 * every 500 ms), or for five seconds at most (a spinner turns for ever).
	 */
	private void settle(long deviceMs, long realMs) {
		long deviceEnd = SystemClock.uptimeMillis() + deviceMs;
		long realEnd = System.currentTimeMillis() + realMs;
		// Five seconds at most, or longer if more real time was asked for.
		long deadline = System.currentTimeMillis() + Math.max(5000, realMs);
		while (System.currentTimeMillis() < deadline) {
			// Each pass is one frame: the device clock moves 16 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			for (View root : roots()) {
				// The window manager's part: the windows on top are visible
				if (!(Boolean) ReflectionHelpers.getField(root.getViewRootImpl(), "mAppVisible"))
					ReflectionHelpers.callInstanceMethod(root.getViewRootImpl(), "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
				if (root.getWidth() > 0 && root.getHeight() > 0)
					root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
				dropStaleViews(root);
			}
			ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
			// An activity started in this pass counts as busy, so another frame runs for it.
			boolean busy = startActivities() | tasks.getActiveCount() + tasks.getQueue().size() > 0;
			long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
			// 0 means nothing is scheduled. 450 ms stays under the 500 ms cursor blink, so a
			// blinking cursor never keeps this busy.
			busy |= next != 0 && next <= SystemClock.uptimeMillis() + 450;
			if (!busy && SystemClock.uptimeMillis() >= deviceEnd && System.currentTimeMillis() >= realEnd)
				break;
			try {
				// Gives background tasks real time to run.
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		// Only the latest toast is reported, even if several were shown.
		if (toastsSeen < shadowOf(app).getShownToasts().size())
			events.add("toast: " + ShadowToast.getTextOfLatestToast().replace('\n', ' '));
		toastsSeen = shadowOf(app).getShownToasts().size();
	}

	/**
	 * The system's part: an activity of this device is started (the purchase screen answers at
	 * once, its result going to the activity that asked), others are only reported.
	 */
	private boolean startActivities() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		if (intent == null)
			return false;
		Class<? extends Activity> type = activityClass(intent);
		if (type == null) {
			events.add("started: " + intent.toUri(0));
			return true;
		}
		Activity caller = activity();
		ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
		// An activity that finishes during setup answered at once. Its result goes to the caller's
		// last IntentSender request, if there is one.
		if (started.get().isFinishing()) {
			events.add(type.getSimpleName() + " answered " + shadowOf(started.get()).getResultCode());
			ShadowActivity.IntentSenderRequest request = shadowOf(caller).getLastIntentSenderRequest();
			if (request != null)
				shadowOf(caller).callOnActivityResult(request.requestCode, shadowOf(started.get()).getResultCode(),
						shadowOf(started.get()).getResultIntent());
			started.pause().stop().destroy();
		} else {
			// The caller is stopped, not destroyed, so it can come back.
			activities.peek().windowFocusChanged(false).pause().stop();
			activities.push(started.windowFocusChanged(true));
		}
		return true;
	}

	private Class<? extends Activity> activityClass(Intent intent) {
		// An implicit intent or an unknown class is only reported as started.
		if (intent.getComponent() == null)
			return null;
		try {
			return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/** The activity asked to go: the one below comes back. */
	private void finishedActivities() {
		// The bottom activity is never popped. If the one below is finishing too, the loop pops it
		// as well.
		while (activities.size() > 1 && activity().isFinishing()) {
			activities.pop().pause().stop().destroy();
			if (!activity().isFinishing())
				activities.peek().restart().start().resume().visible().windowFocusChanged(true);
		}
	}

	private List<View> roots() {
		if (activities.isEmpty())
			return new ArrayList<View>();
		finishedActivities();
		List<View> below = new ArrayList<View>();
		for (ActivityController<? extends Activity> controller : activities)
			if (controller.get() != activity())
				below.add(controller.get().getWindow().getDecorView());
		List<View> roots = new ArrayList<View>();
		// Every window of the process, in the order added, so the last one is on top.
		for (View root : (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")) {
			Context owner = root.getContext();
			// Unwraps theme and other wrappers to reach the owning activity, if there is one.
			while (owner instanceof ContextWrapper && !(owner instanceof Activity))
				owner = ((ContextWrapper) owner).getBaseContext();
			// The windows of the activity on top, its dialogs and popups
			if (root.isShown() && !below.contains(root) && (!(owner instanceof Activity) || owner == activity()))
				roots.add(root);
		}
		return roots;
	}

	/**
	 * A removed view kept for its exit animation whose animation is gone would be drawn for ever
	 * on this renderer: it goes.
	 */
	private static void dropStaleViews(View view) {
		if (!(view instanceof ViewGroup))
			return;
		ViewGroup group = (ViewGroup) view;
		// Cleared only when every disappearing child has lost its animation; one still running
		// keeps them all.
		List<View> disappearing = ReflectionHelpers.getField(group, "mDisappearingChildren");
		boolean stale = disappearing != null && !disappearing.isEmpty();
		for (View child : disappearing != null ? disappearing : new ArrayList<View>())
			stale &= child.getAnimation() == null;
		if (stale)
			group.clearDisappearingChildren();
		for (int i = 0; i < group.getChildCount(); i++)
			dropStaleViews(group.getChildAt(i));
	}

	private static View parentView(View view) {
		return view.getParent() instanceof View ? (View) view.getParent() : null;
	}

	private static void visible(View view, List<View> views) {
		if (!view.isShown())
			return;
		views.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				visible(((ViewGroup) view).getChildAt(i), views);
	}

	private void describe(View root, List<String> lines) {
		List<View> views = new ArrayList<View>();
		visible(root, views);
		for (View view : views) {
			String label = label(view);
			if (label != null && !label.isEmpty()) {
				String id = name(view.getId());
				String checked = view instanceof Checkable ? (((Checkable) view).isChecked() ? "[x] " : "[ ] ") : "";
				lines.add((id != null ? "[" + id + "] " : "") + checked + label.replace('\n', ' '));
			}
		}
	}

	private static String label(View view) {
		if (view instanceof WebView)
			return ((WebEngine) Shadow.extract(view)).text();
		if (view instanceof EditText)
			return ((EditText) view).getText().length() > 0 ? ((EditText) view).getText().toString() : "(" + ((EditText) view).getHint() + ")";
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		return view.getContentDescription() != null ? view.getContentDescription().toString() : null;
	}

	private String name(int id) {
		// The top byte of a resource id is its package. Ids with 0 there, such as those from
		// View.generateViewId, have no name: 0x7f0a0012 is looked up, 0x0000002a gives null.
		if (id == View.NO_ID || (id >>> 24) == 0)
			return null;
		try {
			return app.getResources().getResourceEntryName(id);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
