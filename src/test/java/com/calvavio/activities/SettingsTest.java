package com.calvavio.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.util.Log;

import com.android.vending.billing.StoreBillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import host.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
	private Device device;

	@After
	public void stop() {
		// answerPaid is set through a static call, so it is reset here before the next test.
		StoreBillingService.answerPaid(false);
		device.stop();
	}

	/**
	 * Only INFO entries with the message remove_ads count.
	 */
	private boolean logged(String tag) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.type == Log.INFO && "remove_ads".equals(item.msg))
				return true;
		return false;
	}

	@Test
	public void removingAdsGoesThroughThePurchaseThatTheStoreAnswersUnpaid() throws Exception {
		device = new Device(true);
		device.menu("settings_menu");
		device.tap("Supprimer les publicités");
		// 0 is RESULT_CANCELED and -1 is RESULT_OK, the platform's Activity result codes.
		assertTrue(device.text(), device.text().contains("PurchaseActivity answered 0"));
		assertFalse(logged("sku_bought"));

		// Paid, the product bought is logged
		StoreBillingService.answerPaid(true);
		device.tap("Supprimer les publicités");
		assertTrue(device.text(), device.text().contains("PurchaseActivity answered -1"));
		assertTrue(logged("sku_bought"));
	}

	@Test
	public void theOldSystemIsOfferedOnlyWithoutPlayServices() throws Exception {
		device = new Device(true);
		device.menu("settings_menu");
		assertFalse(device.text(), device.text().contains("Ancien système"));
		device.stop();

		device = new Device(false);
		device.menu("settings_menu");
		assertTrue(device.text(), device.text().contains("Ancien système"));
		device.tap("Ancien système");
		// The preference reads false when absent, so true proves the tap stored it.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(device.activity()).getBoolean("pref_old_system", false));
	}
}
