/*
 * A ViewPager that, when the FlipHorizontal effect is set, turns the two pages being scrolled
 * between about their vertical axis instead of sliding them. The adapter has to register each
 * page's object with setObjectForPosition so that findViewFromObject can map a position back to
 * its child view. onPageScrolled then sets each page's translation, rotation and visibility before
 * the normal scroll handling runs.
 */
package garridex.selfiprofilemaker;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		FlipHorizontal
	}

	private TransitionEffect mEffect;
	/**
	 * Maps a pager position to the adapter object for that page; positions that were never
	 * registered give null, so no view is found for them.
	 */
	private HashMap<Integer, Object> mObjs = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		mEffect = effect;
	}

	public void setObjectForPosition(Object obj, int position) {
		mObjs.put(position, obj);
	}

	public View findViewFromObject(int position) {
		Object obj = mObjs.get(position);
		for (int i = 0; obj != null && i < getChildCount(); i++) {
			if (getAdapter().isViewFromObject(getChildAt(i), obj)) {
				return getChildAt(i);
			}
		}
		return null;
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		if (mEffect == TransitionEffect.FlipHorizontal) {
			// both pages stay in place and turn about their vertical axis
			flip(findViewFromObject(position), 180f * offset, offsetPixels);
			// The next page is shifted left by one page width plus the margin, so it sits where
			// page position will be. At offset 0.25 this page turns to −180 × 0.75 = −135 degrees,
			// which is past 90, so flip hides it.
			flip(findViewFromObject(position + 1), -180f * (1 - offset), offsetPixels - getWidth() - getPageMargin());
		}
		super.onPageScrolled(position, offset, offsetPixels);
	}

	private void flip(View page, float rotation, int translation) {
		if (page != null) {
			// A page turned more than 90 degrees either way is facing away, so it is hidden rather
			// than drawn mirrored.
			page.setVisibility(Math.abs(rotation) > 90 ? View.INVISIBLE : View.VISIBLE);
			page.setTranslationX(translation);
			page.setRotationY(rotation);
		}
	}
}
