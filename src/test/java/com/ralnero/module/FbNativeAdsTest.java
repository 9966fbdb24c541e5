/*
 * Drives FbNativeAds and FbNativeAdsCustom against NativeAd, whose load answers arrive only when
 * answer() idles the main looper. Host records what the ad classes report through
 * AdsBaseClass.adsListener. FbNativeAds hands a loaded view to the listener itself and reports no
 * fill as an error. FbNativeAdsCustom loads silently, hands the view over only on showAds, and
 * reports no error. fillInventory registers the "filled" placement before each test, while "empty"
 * is never filled.
 */
package com.ralnero.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.melmerel.module.AdsBaseClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbNativeAdsTest {

	/**
	 * Keeps the last loaded view and counts errors and closes, so each test can check which
	 * callbacks fired and how often.
	 */
	static class Host implements AdsBaseClass.adsListener {
		ViewGroup loaded;
		int errors;
		int closes;

		public void adsLoad(ViewGroup Ad) {
			loaded = Ad;
		}

		public void adsError() {
			errors++;
		}

		public void adsClose() {
			closes++;
		}
	}

	private final Context mContext = RuntimeEnvironment.getApplication();
	private final Host mHost = new Host();

	@Before
	public void fillInventory() {
		NativeAd.putInventory("filled", "Title", "Body", "Install", "http://example.test/icon.png");
	}

	private static String text(ViewGroup ad, int id) {
		return ((TextView) ad.findViewById(id)).getText().toString();
	}

	private static void answer() {
		// Runs the queued load runnables, which is when onAdLoaded or onError reaches the ad
		// class.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsLoadedAdAndClosesIt() {
		FbNativeAds ads = new FbNativeAds(mContext, "filled");
		ads.setAdsListener(mHost);
		ads.adsStart();
		answer();

		assertEquals("Title", text(mHost.loaded, R.id.native_ad_title));
		assertEquals("Body", text(mHost.loaded, R.id.native_ad_content));
		assertEquals("Install", text(mHost.loaded, R.id.native_ad_call_to_action));
		ViewGroup container = mHost.loaded.findViewById(R.id.native_ad_container);
		assertTrue(container.getChildAt(3) instanceof AdChoicesView);

		mHost.loaded.findViewById(R.id.adcancle_btn).performClick();
		assertEquals(1, mHost.closes);
		assertNull(ads.getNativeAd());
	}

	@Test
	public void reportsNoFillAndIgnoresEmptyIdOrUnloadedAd() {
		FbNativeAds noFill = new FbNativeAds(mContext, "empty");
		noFill.setAdsListener(mHost);
		noFill.adsStart();
		// The load has not been answered yet, so there is no view to show.
		assertNull(noFill.showAds());
		answer();
		assertEquals(1, mHost.errors);

		FbNativeAds noId = new FbNativeAds(mContext, "");
		noId.setAdsListener(mHost);
		noId.adsStart();
		answer();
		assertNull(noId.getNativeAd());
		// Still 1: an empty placement id gives neither an error callback nor a loaded view.
		assertEquals(1, mHost.errors);
		assertNull(mHost.loaded);
	}

	@Test
	public void customPreloadsSilentlyAndShowsOnRequest() {
		FbNativeAdsCustom ads = new FbNativeAdsCustom(mContext, "filled");
		ads.setAdsListener(mHost);
		ads.adsStart();
		assertNull(ads.showAds());
		answer();
		// A successful load alone does not push the view to the listener.
		assertNull(mHost.loaded);

		ViewGroup ad = ads.showAds();
		assertEquals("Title", text(ad, R.id.native_ad_title));
		// showAds also reports the view to the listener, so both hold the same object.
		assertSame(ad, mHost.loaded);

		// adsStop destroys the ad but keeps the host listener.
		ads.adsStop();
		assertNull(ads.getNativeAd());
		ads.adsStart();
		answer();
		assertSame(ads.showAds(), mHost.loaded);

		FbNativeAdsCustom noFill = new FbNativeAdsCustom(mContext, "empty");
		noFill.setAdsListener(mHost);
		noFill.adsStart();
		answer();
		// No fill raises no error for the custom class.
		assertEquals(0, mHost.errors);
	}
}
