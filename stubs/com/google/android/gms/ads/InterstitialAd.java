// Stand-in for the Google Mobile Ads interstitial: an ad loads at once; show() logs its unit and closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String unit;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		unit = id;
	}

	public void setAdListener(AdListener l) {
		listener = l;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Calls onAdClosed at once, even when unloaded; the real ad shows full screen and reports
	 * closing only on dismissal.
	 */
	public void show() {
		Log.i("InterstitialAd", "shown " + unit);
		loaded = false;
		listener.onAdClosed();
	}
}
