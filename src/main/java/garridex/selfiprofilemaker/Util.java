package garridex.selfiprofilemaker;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {
	/**
	 * Converts a value in dp to pixels for the device's display density.
	 */
	public static int dpToPx(Resources res, int dp) {
		// For example, 16 dp at density 2.0 gives 32 px. Any fraction is truncated, not rounded.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, res.getDisplayMetrics());
	}
}
