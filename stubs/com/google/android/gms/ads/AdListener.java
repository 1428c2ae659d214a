// Stand-in for the Google Mobile Ads SDK, which this build cannot have: never called, as no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
