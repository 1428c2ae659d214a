/*
 * A FrameLayout that adds nothing beyond the context-only constructor.
 */
package garridex.selfiprofilemaker;

import android.content.Context;
import android.widget.FrameLayout;

public class OutlineContainer extends FrameLayout {

	public OutlineContainer(Context context) {
		super(context);
	}
}
