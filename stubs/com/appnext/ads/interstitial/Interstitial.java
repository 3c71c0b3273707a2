// Stand-in for the Appnext interstitial: an ad loads at once; showAd() logs its placement.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {
	private final String placement;
	private boolean loaded;

	public Interstitial(Context context, String placementId) {
		placement = placementId;
	}

	public void loadAd() {
		// Ready at once here, while the Appnext SDK loads its ad over the network.
		loaded = true;
	}

	public void showAd() {
		if (loaded) {
			Log.i("Interstitial", "shown " + placement);
			loaded = false;
		}
	}
}
