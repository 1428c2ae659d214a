// Stand-in for the Google Mobile Ads SDK, which this build cannot have.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Carries no dimensions, unlike the SDK's full-width, auto-height banner size.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}
