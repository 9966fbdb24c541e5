/*
 * Loads one full-screen Facebook native ad when the load policy allows, then shows it in
 * FullscreenAdsActivity by registering itself as that activity's holder. mAdStatus marks a loaded
 * ad that has not been shown yet; the load callback sets it and onCreate clears it when the
 * activity takes the view. Call loadAds first, then showAds.
 */
package com.ralnero.module;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FullscreenNativeAds implements
        FullscreenAdsActivity.IFullscreenNativeAds {

	private FbNativeAds mFullNativeAds;
	private boolean mAdStatus = false;
	private AdListener mAdlistener;
	private AdLoadPolicy mAdLoadPolicy;

	public FullscreenNativeAds(Context context, String suffix) {
		if (mAdLoadPolicy == null) {
			mAdLoadPolicy = new AdLoadPolicy(context.getApplicationContext(),
			        suffix);
		}
	}

	public AdLoadPolicy getAdLoadPolicy() {
		return mAdLoadPolicy;
	}

	public void loadAds(Context context, String Adsid) {
		if (!mAdStatus && mAdLoadPolicy.isNeedLoadAds()) {
			// Adsid must be non-empty: adsStart creates the ad only then, and getNativeAd() is
			// used right after.
			// A wrapper left from an earlier load is stopped first.
			if (mFullNativeAds != null)
				mFullNativeAds.adsStop();
			mFullNativeAds = new FbNativeAds(context.getApplicationContext(),
			        Adsid);
			mFullNativeAds.adsStart();
			// Replaces the wrapper's own callback, so the wrapper builds no view at load time; the
			// view is built later in onCreate.
			mAdlistener = new AdListener() {

				@Override
				public void onError(Ad ad, AdError adError) {

				}

				@Override
				public void onAdLoaded(Ad ad) {

					mAdStatus = true;
					// The time is saved only on success, so after a failed load the next loadAds
					// call tries again at once.
					mAdLoadPolicy.setNewLoadTime();
				}

				@Override
				public void onAdClicked(Ad ad) {

				}

			};

			mFullNativeAds.getNativeAd().setAdListener(mAdlistener);
		}
	}

	public void showAds(Context context) {

		if (isAdLoaded()) {
			Intent intent = new Intent(context, FullscreenAdsActivity.class);
			// 设置新的activity对应的task， 该设置表示 为新的activity 创建新的task，
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Must be registered before startActivity, since the activity reads the holder in its
			// onCreate.
			FullscreenAdsActivity.setINativeAds(this);
			context.startActivity(intent);
		}

	}

	private boolean isAdLoaded() {
		if (mAdStatus && mFullNativeAds != null
		        && mFullNativeAds.getNativeAd() != null) {
			return mFullNativeAds.getNativeAd().isAdLoaded();
		}
		return false;
	}

	@Override
	public ViewGroup onCreate() {

		ViewGroup g = null;
		if (isAdLoaded()) {
			g = mFullNativeAds.showAds();
			mAdStatus = false;
		}

		return g;
	}

	@Override
	public void onDestroy() {
		if (mFullNativeAds != null) {
			mFullNativeAds.adsStop();
			mFullNativeAds = null;
		}
	}

}
