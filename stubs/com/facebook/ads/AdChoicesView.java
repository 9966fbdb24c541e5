/* Stand-in for Facebook Audience Network's AdChoicesView, which needs Facebook's ad servers: it shows the word AdChoices. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {

	/**
	 * Ignores nativeAd and expandable, which the SDK's view uses.
	 */
	public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
		super(context);
		setText("AdChoices");
	}
}
