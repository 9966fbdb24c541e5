/*
 * Wraps one Facebook native ad: adsStart creates and loads it, and once loaded it is inflated into
 * a view and handed to the registered adsListener. Each load destroys the previous ad first, so
 * the wrapper holds at most one NativeAd. The close button in that view reports adsClose and then
 * calls adsStop, which drops the listener and destroys the ad. mStatus stays false from the start
 * of a load until the load callback has built the view.
 */
package com.ralnero.module;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmerel.module.AdsBaseClass;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

public class FbNativeAds implements AdsBaseClass.loadingLisener {

	/**
	 * Set true only by this class's own load callback; callers that replace the ad listener leave
	 * it false.
	 */
	protected boolean mStatus = false;

	protected Context mContext;
	protected String mAdsId;
	protected NativeAd mNativeAd;

	public FbNativeAds(Context context, String Adsid) {
		mContext = context;
		mAdsId = Adsid;
	}

	public NativeAd getNativeAd() {
		return mNativeAd;
	}

	private void loadNativeAds() {

		if (mNativeAd != null) {
			mNativeAd.destroy();
			mNativeAd = null;
		}
		mStatus = false;
		mNativeAd = new NativeAd(mContext, mAdsId);
		mNativeAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded(Ad ad) {
				// ads load finished
				FbNativeAds.this.showAds();
				// Marked only after showAds has built the view and passed it to adsLoad; the
				// returned view itself is not kept here.
				FbNativeAds.this.mStatus = true;

			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// load facebook ads error
				if (mAdsListener != null) {
					mAdsListener.adsError();
				}
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

		});

		mNativeAd.loadAd();
	}

	public ViewGroup showAds() {
		FrameLayout adLayout = null;
		// Returns null unless an ad exists and has finished loading; every call inflates a fresh
		// layout.
		if (mNativeAd != null && mNativeAd.isAdLoaded()) {
			try {
				LayoutInflater inflater = LayoutInflater.from(mContext);

				adLayout = (FrameLayout) inflater.inflate(
				        R.layout.native_ads_layout, null, false);

				MediaView nativecoverImage = adLayout.findViewById(R.id.native_ad_mediaview);
				ImageView nativeIcon = adLayout.findViewById(R.id.native_ad_icon);
				TextView nativeTitle = adLayout.findViewById(R.id.native_ad_title);
				TextView nativeBody = adLayout.findViewById(R.id.native_ad_content);
				TextView nativeCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
				ImageView close_btn = adLayout.findViewById(R.id.adcancle_btn);

				// Setting the Text
				nativeCallToAction.setText(mNativeAd.getAdCallToAction());
				nativeTitle.setText(mNativeAd.getAdTitle());
				nativeBody.setText(mNativeAd.getAdBody());

				// Downloading and setting the ad icon.
				NativeAd.Image adIcon = mNativeAd.getAdIcon();
				NativeAd.downloadAndDisplayImage(adIcon, nativeIcon);

				// Setting the cover media.
				nativecoverImage.setNativeAd(mNativeAd);

				// Add adChoices icon
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				        LinearLayout.LayoutParams.WRAP_CONTENT,
				        LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.LEFT;
				lp.leftMargin = 20;
				lp.bottomMargin = 20;
				LinearLayout adChoicesContainer = adLayout.findViewById(R.id.native_ad_container);
				AdChoicesView adChoicesView = new AdChoicesView(mContext,
				        mNativeAd, true);
				// Inserted at child index 3, so the container must already hold at least three
				// children; otherwise addView throws and the catch below returns null.
				adChoicesContainer.addView(
				        adChoicesView,
				        3,
				        lp);

				close_btn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						if (mAdsListener != null)
							mAdsListener.adsClose();
						adsStop();
					}
				});

				// Register the ad container for the mNativeAd interaction.
				mNativeAd.registerViewForInteraction(adChoicesContainer);

				if (mAdsListener != null) {
					mAdsListener.adsLoad(adLayout);
				}
			} catch (Exception e) {
				// Any failure while building the view makes the method return null.
				e.printStackTrace();
				adLayout = null;
			}
		}

		return adLayout;
	}

	public boolean getStatus() {
		return this.mStatus;
	}

	@Override
	public void adsStart() {
		// An empty or null id makes start a no-op, leaving any earlier ad in place.
		if (!TextUtils.isEmpty(mAdsId)) {
			loadNativeAds();
		}

	}

	@Override
	public void adsStop() {
		if (mNativeAd != null) {
			// mAdsListener is cleared too, so a later start needs setAdsListener again.
			mAdsListener = null;
			mNativeAd.setAdListener(null);
			mNativeAd.destroy();
			mNativeAd = null;
		}
	}

	private AdsBaseClass.adsListener mAdsListener;

	@Override
	public void setAdsListener(AdsBaseClass.adsListener listener) {
		mAdsListener = listener;
	}

}
