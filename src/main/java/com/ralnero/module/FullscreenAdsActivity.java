/*
 * Full-screen activity that shows an ad view supplied by a static holder: the holder builds the
 * view in onCreate and is told to clean up in onDestroy. A null view closes the activity at once.
 */
package com.ralnero.module;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class FullscreenAdsActivity extends Activity {

	public interface IFullscreenNativeAds {
		public ViewGroup onCreate();

		public void onDestroy();
	}

	/**
	 * Static so it can be set before the activity starts; each setINativeAds call replaces the
	 * previous holder.
	 */
	private static IFullscreenNativeAds mINativeAds = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (mINativeAds != null) {
			ViewGroup v = mINativeAds.onCreate();
			if (v != null) {
				setContentView(v);
				// The close button ends the activity; onDestroy then stops the ad.
				v.findViewById(R.id.adcancle_btn).setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						finish();
					}
				});
			} else {
				finish();
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mINativeAds != null)
			mINativeAds.onDestroy();
	}

	public static void setINativeAds(IFullscreenNativeAds iNativeAds) {
		mINativeAds = iNativeAds;
	}
}
