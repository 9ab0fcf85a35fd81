package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveResource;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.internal.j;
import com.google.android.gms.drive.internal.l;
import com.google.android.gms.drive.internal.o;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.a;
import com.google.android.gms.dynamic.d;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.internal.b;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Play services parts beside maps and games: drive operations, the deferred-lifecycle helper,
 * Cloud Messaging's answers and the internal block stages and codec. Also the example of the parts
 * the app doesn't reach: it prints what each part gave.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesPartsTest {
	private final o service = new o();
	private final j client = new j(service);
	private final l root = new l(o.ROOT);
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static <R extends Result> R print(String what, R result) {
		System.out.println(what + ": status " + result.getStatus().getStatusCode());
		return result;
	}

	@Test
	public void driveCreatesFoldersAndGetsAndUpdatesTheirMetadata() {
		List<DriveResource.MetadataResult> results = new ArrayList<DriveResource.MetadataResult>();
		DriveFolder.DriveFolderResult[] created = new DriveFolder.DriveFolderResult[1];
		root.createFolder(client, new MetadataChangeSet("Trajets"))
				.addResultCallback((DriveFolder.OnCreateFolderCallback) result -> created[0] = print("create folder", result));
		l folder = (l) created[0].getDriveFolder();
		folder.getMetadata(client).addResultCallback((DriveResource.OnMetadataRetrievedCallback) results::add);
		folder.updateMetadata(client, new MetadataChangeSet("Favoris"))
				.addResultCallback((DriveResource.OnMetadataUpdatedCallback) results::add);
		folder.getMetadata(client).addResultCallback((DriveResource.OnMetadataRetrievedCallback) results::add);
		new l(new DriveId("missing")).getMetadata(client).addResultCallback((DriveResource.OnMetadataRetrievedCallback) results::add);

		String[] titles = new String[4];
		for (int i = 0; i < 4; i++) {
			DriveResource.MetadataResult result = print("metadata", results.get(i));
			titles[i] = result.getMetadata() == null ? null : result.getMetadata().getTitle();
		}
		// Results are in call order: get, update, get again, then an id that doesn't exist.
		assertArrayEquals(new String[] {"Trajets", "Favoris", "Favoris", null}, titles);
		assertEquals(0, results.get(2).getStatus().getStatusCode());
		// The missing id gives no metadata and a status other than 0.
		assertTrue(results.get(3).getStatus().getStatusCode() != 0);
	}

	@Test
	public void driveCallsToAStoppedServiceFailWithStatus8() {
		service.stop();
		DriveFolder.DriveFolderResult[] created = new DriveFolder.DriveFolderResult[1];
		root.createFolder(client, new MetadataChangeSet("Trajets"))
				.addResultCallback((DriveFolder.OnCreateFolderCallback) result -> created[0] = print("create folder on a stopped service", result));
		// After stop the call still answers, with status 8 and no folder.
		assertEquals(8, created[0].getStatus().getStatusCode());
		assertNull(created[0].getDriveFolder());
	}

	/** A helper whose delegate comes only when the test hands it to the dispatcher. */
	private static final class Helper extends a {
		private d dispatcher;

		@Override
		protected void a(d dispatcher) {
			this.dispatcher = dispatcher;
		}
	}

	@Test
	public void lifecycleCallsWaitForTheDelegateAndReplayInOrder() {
		List<String> calls = new ArrayList<String>();
		View mapView = new View(activity);
		LifecycleDelegate delegate = (LifecycleDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {LifecycleDelegate.class}, (proxy, method, args) -> {
					calls.add(method.getName());
					return method.getName().equals("onCreateView") ? mapView : null;
				});
		Helper helper = new Helper();
		helper.onInflate(activity, new Bundle(), null);
		helper.onCreate(null);
		ViewGroup container = (ViewGroup) helper.onCreateView(LayoutInflater.from(activity), null, null);
		helper.onResume();
		// Nothing reaches the delegate while it is absent.
		assertTrue(calls.isEmpty());

		// Handing the delegate over replays the queued calls in their order; the pause after it
		// goes straight through.
		helper.dispatcher.a(delegate);
		helper.onPause();
		System.out.println("delegate called: " + calls);
		assertEquals(Arrays.asList("onInflate", "onCreate", "onCreateView", "onResume", "onPause"), calls);
		assertEquals(1, container.getChildCount());
		// The delegate's view is put into the container the helper already returned.
		assertSame(mapView, container.getChildAt(0));
		assertTrue(a.a(helper).isEmpty());
	}

	@Test
	public void withoutDelegatePausingDropsQueuedCallsAndThePanelOpensTheStore() {
		Helper helper = new Helper();
		helper.onCreate(null);
		helper.onResume();
		helper.onPause();
		FrameLayout container = (FrameLayout) helper.onCreateView(LayoutInflater.from(activity), null, null);
		assertEquals(2, a.a(helper).size());
		helper.onDestroyView();
		assertEquals(1, a.a(helper).getFirst().priority());
		assertEquals(1, a.a(helper).size());

		((Button) ((ViewGroup) container.getChildAt(0)).getChildAt(1)).performClick();
		Intent store = shadowOf(activity).getNextStartedActivity();
		System.out.println("resolve button opens " + store.getData());
		assertEquals("market://details?id=com.google.android.gms", store.getDataString());
	}

	@Test
	public void cloudMessagingQueuesTheIntentsHandedToItsMessenger() throws Exception {
		GoogleCloudMessaging messaging = GoogleCloudMessaging.getInstance(activity);
		Intent reply = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "42");
		Message message = Message.obtain();
		message.obj = reply;
		// as Play services would answer: through the binder the messenger was handed on as
		new Messenger(new BinderWrapper(messaging.getMessenger().getBinder()).asBinder()).send(message);
		// The message is handled only when the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		Intent queued = messaging.b.poll();
		System.out.println("queued " + queued.getAction() + " " + queued.getStringExtra("registration_id"));
		// The queued intent is the very one sent.
		assertSame(reply, queued);
	}

	@Test
	public void blockStagesWorkBitByBitWithTheirIdentities() throws Exception {
		// A fixed seed keeps the inputs the same on every run.
		Random random = new Random(7);
		b state = new b();
		b flipped = new b();
		for (Field field : b.class.getFields()) {
			field.setInt(state, random.nextInt());
			// Each copy differs from the original only in bit 5, the value 32.
			field.setInt(flipped, field.getInt(state) ^ (1 << 5));
		}
		state.a(null, null);
		flipped.a(null, null);
		for (Field field : b.class.getFields())
			assertEquals(field.getName(), 0, (field.getInt(state) ^ field.getInt(flipped)) & ~(1 << 5));
		System.out.println("after both stages U " + Integer.toHexString(state.U) + ", bK " + Integer.toHexString(state.bK));
		// These identities must hold whatever the inputs.
		assertEquals(~state.bK, state.U);
		assertEquals(state.bs | state.bK, state.cc);
	}

	@Test
	public void base64CodecWritesBothAlphabets() {
		Base64Codec codec = new Base64Codec();
		byte[] raw = {(byte) 0xfb, (byte) 0xff};
		System.out.println("URL-safe " + codec.a(raw, true) + ", standard " + codec.a(raw, false));
		// 0xfb 0xff split into 6-bit groups is 62, 63 and 60 after padding with two zero bits.
		// URL-safe Base64 gives "-_8" with no padding.
		assertEquals("-_8", codec.a(raw, true));
		// The standard alphabet gives "+/8", padded with "=" to four characters.
		assertEquals("+/8=", codec.a(raw, false));
		// Decoding the unpadded URL-safe text gives the two bytes back.
		assertArrayEquals(raw, codec.a("-_8", true));
	}
}
