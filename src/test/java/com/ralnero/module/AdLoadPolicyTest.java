/*
 * Checks AdLoadPolicy's pacing. A suffix needs a load until setNewLoadTime stamps it, and a new
 * instance with the same suffix still sees that stamp. Shrinking the interval to 1 ms lets the
 * stamped suffix load again after a short sleep.
 */
package com.ralnero.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoadPolicyTest {

	private final Context mContext = RuntimeEnvironment.getApplication();

	@After
	public void restoreInterval() {
		// Puts back the 20-minute interval (20 * 60 * 1000 ms). The interval is shared by every
		// instance, so the 1 ms set by a test would otherwise carry into later tests.
		new AdLoadPolicy(mContext, "").setLoadInterval(20 * 60 * 1000);
	}

	@Test
	public void pacesLoadsPerSuffix() throws Exception {
		AdLoadPolicy policy = new AdLoadPolicy(mContext, "a");
		assertTrue(policy.isNeedLoadAds());

		policy.setNewLoadTime();
		assertFalse(policy.isNeedLoadAds());
		// The time is kept in the default SharedPreferences, per suffix.
		assertFalse(new AdLoadPolicy(mContext, "a").isNeedLoadAds());
		assertTrue(new AdLoadPolicy(mContext, "b").isNeedLoadAds());

		// The interval is in milliseconds and shared by every instance.
		new AdLoadPolicy(mContext, "b").setLoadInterval(1);
		Thread.sleep(5);
		assertTrue(policy.isNeedLoadAds());
	}
}
