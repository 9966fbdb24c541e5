/*
 * Loads an ad without building a view on load: its own listener replaces the base one right after
 * loading starts, so showAds returns a view only after this listener reports success.
 */
package com.ralnero.module;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FbNativeAdsCustom extends FbNativeAds {

	/**
	 * Hides the base field, so getStatus() still reads the base one.
	 */
	private boolean mStatus = false;

	public FbNativeAdsCustom(Context context, String Adsid) {
		super(context, Adsid);
	}

	public ViewGroup showAds() {
		if (mStatus)
			return super.showAds();
		else
			return null;
	}

	@Override
	public void adsStart() {
		super.adsStart();
		if (mNativeAd != null) {
			mNativeAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded(Ad ad) {
					// ads load finished
					FbNativeAdsCustom.this.mStatus = true;
				}

				@Override
				public void onError(Ad ad, AdError adError) {

				}

				@Override
				public void onAdClicked(Ad ad) {

				}

			});
		}
	}

	@Override
	public void adsStop() {
		// Unlike the base stop, this keeps mAdsListener.
		if (mNativeAd != null) {
			mNativeAd.destroy();
			mNativeAd = null;
		}
	}

}
