/*
 * Throttles ad loads by keeping the last load time in default SharedPreferences. The key is a
 * fixed prefix plus the caller's suffix, so separate placements keep separate times. The
 * constructor reads the stored time, isNeedLoadAds compares it with now, and setNewLoadTime writes
 * a fresh one after a successful load.
 */
package com.ralnero.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AdLoadPolicy {
	/**
	 * Static, so setLoadInterval changes it for every instance; the default of 20 min is 1,200,000
	 * ms.
	 */
	private static int LOAD_INTERVAL = (20 * 60 * 1000);

	private static final String KEY_LOADTIME = "pref_adpolicy_loadtime";

	private long mLoadTime = 0;
	private Context mContext = null;
	private String mSuffix = "";

	public AdLoadPolicy(Context context, String suffix) {
		mSuffix = suffix;
		mContext = context;
		mLoadTime = getPrefData(KEY_LOADTIME + suffix);
	}

	public void setNewLoadTime() {
		mLoadTime = System.currentTimeMillis();
		savePrefData(mLoadTime, KEY_LOADTIME + mSuffix);
	}

	public boolean isNeedLoadAds() {
		boolean isAdload = false;
		long now = System.currentTimeMillis();
		// Absolute value, so a stored time more than the interval in the future also counts as
		// due.
		long d = Math.abs(mLoadTime - now);
		if (d > LOAD_INTERVAL) {
			isAdload = true;
			mLoadTime = getPrefData(KEY_LOADTIME + mSuffix);
		}
		return isAdload;
	}

	public void setLoadInterval(int millis) {
		LOAD_INTERVAL = millis;
	}

	private void savePrefData(long time, String key) {
		SharedPreferences sp = PreferenceManager
		        .getDefaultSharedPreferences(mContext);
		sp.edit().putLong(key, time).commit();

	}

	private long getPrefData(String key) {
		SharedPreferences sp = PreferenceManager
		        .getDefaultSharedPreferences(mContext);
		long time;
		// Without a stored value, default to a time old enough to allow loading right away
		if (!sp.contains(key)) {
			time = System.currentTimeMillis() - 2 * LOAD_INTERVAL;
			return sp.getLong(key, time);
		}
		time = System.currentTimeMillis();
		return sp.getLong(key, time);
	}
};
