/*
 * Callback contracts for ad wrappers: one reports load, error and close, the other starts, stops
 * and takes listeners.
 */
package com.melmerel.module;

import android.view.ViewGroup;

public class AdsBaseClass {
	public interface adsListener {
		public void adsLoad(ViewGroup Ad);

		public void adsError();

		public void adsClose();
	}

	public interface loadingLisener {
		public void adsStart();

		public void adsStop();

		public void setAdsListener(adsListener listener);
	}
}
