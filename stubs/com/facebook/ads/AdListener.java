/* Stand-in for Facebook Audience Network's AdListener, which needs Facebook's ad servers. */
package com.facebook.ads;

public interface AdListener {
	public void onError(Ad ad, AdError adError);

	public void onAdLoaded(Ad ad);

	public void onAdClicked(Ad ad);
}
