/*
 * Stand-in for Facebook Audience Network's NativeAd, which needs Facebook's ad servers. It serves
 * only the ads put into its inventory with putInventory, and answers a load later on the main
 * looper: onAdLoaded when the placement has an ad, else onError (no fill).
 */
package com.facebook.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class NativeAd implements Ad {

	public static class Image {
		private final String mUrl;

		private Image(String url) {
			mUrl = url;
		}
	}

	private static final Map<String, String[]> INVENTORY = new HashMap<String, String[]>();

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final String mPlacementId;
	private AdListener mAdListener;
	private String[] mAd;

	public NativeAd(Context context, String placementId) {
		mPlacementId = placementId;
	}

	public static void putInventory(String placementId, String title, String body,
	        String callToAction, String iconUrl) {
		INVENTORY.put(placementId, new String[] { title, body, callToAction, iconUrl });
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd() {
		mHandler.post(new Runnable() {
			public void run() {
				mAd = INVENTORY.get(mPlacementId);
				if (mAdListener == null)
					return;
				if (mAd != null)
					mAdListener.onAdLoaded(NativeAd.this);
				else
					mAdListener.onError(NativeAd.this, new AdError());
			}
		});
	}

	public void destroy() {
		mHandler.removeCallbacksAndMessages(null);
		mAd = null;
	}

	public boolean isAdLoaded() {
		return mAd != null;
	}

	public String getAdTitle() {
		return mAd[0];
	}

	public String getAdBody() {
		return mAd[1];
	}

	public String getAdCallToAction() {
		return mAd[2];
	}

	public Image getAdIcon() {
		return new Image(mAd[3]);
	}

	/**
	 * Sets the URL straight on the ImageView, where the SDK downloads the image.
	 */
	public static void downloadAndDisplayImage(Image image, ImageView imageView) {
		imageView.setImageURI(Uri.parse(image.mUrl));
	}

	/**
	 * Only forwards clicks to onAdClicked, where the SDK also handles the click-through and
	 * impression logging.
	 */
	public void registerViewForInteraction(View view) {
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mAdListener != null)
					mAdListener.onAdClicked(NativeAd.this);
			}
		});
	}
}
