/*
 * Follows FullscreenNativeAds from load to show. loadAds asks for the placement and, once an ad
 * arrives, stamps the AdLoadPolicy for its suffix; a failed load leaves it unstamped. showAds
 * starts FullscreenAdsActivity as a new task, and the activity shows the ad and finishes when
 * close is tapped. The activity is given its ads through setINativeAds, which clearActivityHolder
 * resets after each test so none sees another's ads.
 */
package com.ralnero.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FullscreenNativeAdsTest {

	private final Application mContext = RuntimeEnvironment.getApplication();

	@Before
	public void fillInventory() {
		NativeAd.putInventory("filled", "Title", "Body", "Install", "http://example.test/icon.png");
	}

	@After
	public void clearActivityHolder() {
		FullscreenAdsActivity.setINativeAds(null);
	}

	private static void answer() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loadsThenShowsAdInItsActivity() throws Exception {
		FullscreenNativeAds ads = new FullscreenNativeAds(mContext, "job");
		ads.loadAds(mContext, "filled");
		answer();
		assertFalse(new AdLoadPolicy(mContext, "job").isNeedLoadAds());

		// Reads the private mFullNativeAds by reflection to get the NativeAd, so the test can
		// later check that it was destroyed along with the activity.
		Field field = FullscreenNativeAds.class.getDeclaredField("mFullNativeAds");
		field.setAccessible(true);
		NativeAd nativeAd = ((FbNativeAds) field.get(ads)).getNativeAd();

		// As on a device, starting an activity the manifest does not declare throws.
		shadowOf(mContext).checkActivities(true);
		ads.showAds(mContext);
		Intent intent = shadowOf(mContext).getNextStartedActivity();
		assertEquals(FullscreenAdsActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// setup() runs create, start and resume with the intent that showAds started.
		ActivityController<FullscreenAdsActivity> controller = Robolectric
		        .buildActivity(FullscreenAdsActivity.class, intent).setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		ViewGroup ad = (ViewGroup) content.getChildAt(0);
		assertEquals("Title", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());

		// Tapping close ends the activity, and with it the ad.
		ad.findViewById(R.id.adcancle_btn).performClick();
		assertTrue(controller.get().isFinishing());
		controller.destroy();
		// NativeAd.destroy clears the ad, so false here shows that destroying the activity
		// destroyed the ad.
		assertFalse(nativeAd.isAdLoaded());
	}

	@Test
	public void startsNothingWithoutALoadedAd() {
		FullscreenNativeAds paced = new FullscreenNativeAds(mContext, "paced");
		// Stamping the load time first makes the policy skip this load, so showAds has nothing to
		// start.
		paced.getAdLoadPolicy().setNewLoadTime();
		paced.loadAds(mContext, "filled");
		answer();
		paced.showAds(mContext);

		// A failed load records no load time, so it may be retried.
		FullscreenNativeAds noFill = new FullscreenNativeAds(mContext, "nofill");
		noFill.loadAds(mContext, "empty");
		answer();
		noFill.showAds(mContext);
		assertTrue(noFill.getAdLoadPolicy().isNeedLoadAds());
		// Covers both paced and noFill, since any activity either had started would still be
		// queued here.
		assertNull(shadowOf(mContext).getNextStartedActivity());

		FullscreenAdsActivity.setINativeAds(noFill);
		// With ads that never loaded, the activity finishes as soon as it is created.
		assertTrue(Robolectric.buildActivity(FullscreenAdsActivity.class).create().get().isFinishing());
	}
}
