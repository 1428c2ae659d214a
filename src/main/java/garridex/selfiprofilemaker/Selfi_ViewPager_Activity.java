/*
 * Lets the user swipe through frame images in a JazzyViewPager and pick one to apply.
 * setupJazziness attaches MainAdapter, which draws its pages from Glob.big1frame, and restores the
 * last page from Glob.frame_pos. A page-change listener writes the current page back to
 * Glob.frame_pos, and the apply button then opens Selfi_EditActivity, which can read that shared
 * field. A help overlay is shown or hidden according to Glob.help_shown. Two interstitials and one
 * banner are also requested in onCreate.
 */
package garridex.selfiprofilemaker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Selfi_ViewPager_Activity extends Activity {
	/**
	 * Assigned only in setupJazziness; the adapter and the page listener both depend on it.
	 */
	JazzyViewPager mJazzy;
	Button bapply,helpimage;
	TextView bviewhelp;
	PagerAdapter adapter;
	Animation blink,bounce;
	ViewPager Background;
	private InterstitialAd interstitial,interstitial1;
	RelativeLayout layout,layout1;
	AdRequest adRequest,adRequest1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager_activity);

		try {

			// Must run first, because it assigns mJazzy, which the page listener at the end of
			// onCreate dereferences.
			setupJazziness(JazzyViewPager.TransitionEffect.FlipHorizontal);
			bapply = (Button) findViewById(R.id.bapply);
			helpimage =(Button)findViewById(R.id.bhelp);
			bviewhelp = (TextView)findViewById(R.id.bviewhelp);
			blink = AnimationUtils.loadAnimation(this, R.anim.startblink);
			bounce = AnimationUtils.loadAnimation(this, R.anim.anim_bounce);
			bapply.setAnimation(blink);
			bviewhelp.setAnimation(bounce);

			// Glob.help_shown is static, so whether the help overlay starts out visible carries
			// over from earlier visits: 1 means show it, 0 means hide it.
			if(Glob.help_shown == 0)
			{
				helpimage.setVisibility(View.GONE);
			}
			else
			{
				helpimage.setVisibility(View.VISIBLE);
			}

		} catch (NullPointerException | ArrayIndexOutOfBoundsException | ClassCastException | ActivityNotFoundException e) {
		} catch (RuntimeException | OutOfMemoryError e) {
		} 

		
		layout=(RelativeLayout)findViewById(R.id.adView1);
		


		// One request per ad. adRequest is shared by the first interstitial and the banner, and
		// adRequest1 is used by the second interstitial.
		adRequest = new AdRequest.Builder().build();
		adRequest1 = new AdRequest.Builder().build();

		
			
			try {
			// Shows itself as soon as it loads. A failed load is ignored.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(Glob.full);

			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}

				public void onAdFailedToLoad(int errorCode) 
				{
				}
			});
			}
			catch (NoSuchMethodError e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (NoClassDefFoundError e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}catch (Exception e) {
			}


			try {
			// A second interstitial with the same Glob.full unit id and its own request. Whichever
			// interstitial loads first is shown first.
			interstitial1 = new InterstitialAd(this);
			interstitial1.setAdUnitId(Glob.full);

			interstitial1.loadAd(adRequest1);
			interstitial1.setAdListener(new AdListener() {
				public void onAdLoaded() {
					if (interstitial1.isLoaded()) {
						interstitial1.show();
					}
				}

				public void onAdFailedToLoad(int errorCode) 
				{
				}
			});
			}
			catch (NoSuchMethodError e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (NoClassDefFoundError e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}catch (Exception e) {
			}
		
			try {
				// Only the adView1 container gets a banner; it is hidden when offline.
				if (isOnline()) {
					layout.setVisibility(View.VISIBLE);
					try
					{
						AdView adView = new AdView(this);
						adView.setAdSize(AdSize.SMART_BANNER);
						adView.setAdUnitId(Glob.banner);
						layout.addView(adView);
						adView.loadAd(adRequest);
					}
					catch (Exception e) 
					{
					}
				} else
					layout.setVisibility(View.GONE);
			} catch (NoSuchMethodError e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (NoClassDefFoundError e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (Exception e) {
			}


		bapply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// finish() before startActivity keeps this pager out of the back stack. The
					// chosen frame reaches the next screen only through Glob.frame_pos.
					Intent i = new Intent(getApplicationContext(), Selfi_EditActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(i);
					overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				} catch (java.lang.NoClassDefFoundError e) {
				}

			}
		});
		helpimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) 
			{
				// Hides the overlay and clears the flag, so the overlay also stays hidden the next
				// time this screen is created.
				helpimage.setVisibility(View.GONE);
				Glob.help_shown = 0;
			}
		});
		
		bviewhelp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Toggles between the two states. With 0, the overlay is shown and this link
				// hidden, and the flag becomes 1. With 1, it reverses.
				if(Glob.help_shown == 0)
				{
					helpimage.setVisibility(View.VISIBLE);
					bviewhelp.setVisibility(View.GONE);
					Glob.help_shown = 1;
				}
				else if(Glob.help_shown == 1)
				{
					helpimage.setVisibility(View.GONE);
					bviewhelp.setVisibility(View.VISIBLE);
					Glob.help_shown = 0;
				}
			}
		});

		mJazzy.setOnPageChangeListener(new ViewPager.OnPageChangeListener() 
		{
			@Override
			public void onPageSelected(int position) 
			{
				// Records every page the user settles on, so apply and a later visit both see the
				// current frame.
				Glob.frame_pos = position;
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
			{
			}
			@Override
			public void onPageScrollStateChanged(int state) 
			{
			}
		});
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	private void setupJazziness(JazzyViewPager.TransitionEffect effect) {

		mJazzy = (JazzyViewPager) findViewById(R.id.View_Pager);
		mJazzy.setTransitionEffect(effect);
		mJazzy.setAdapter(new MainAdapter());
		// Restores the saved page. With 5 frames and a saved frame_pos of 3, the pager opens on
		// the fourth image.
		mJazzy.setCurrentItem(Glob.frame_pos);
		// The gap between pages is 30 raw pixels, not dp.
		mJazzy.setPageMargin(30);
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed() already finishes this activity before Selfi_MainActivity is
		// started.
		super.onBackPressed();
		try {
			Intent i = new Intent(getApplicationContext(), Selfi_MainActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(i);
			overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
		} catch (java.lang.NoClassDefFoundError e) {}

	}
	private class MainAdapter extends PagerAdapter {
		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			// Each page is a fresh ImageView whose background is the drawable id at that index of
			// Glob.big1frame. The two -1 arguments are MATCH_PARENT for width and height.
			ImageView iv = new ImageView(Selfi_ViewPager_Activity.this);
			iv.setBackgroundResource(Glob.big1frame[position]);
			container.addView(iv, -1, -1);

			// Registers the view with the pager so that destroyItem can find it again by its
			// position.
			mJazzy.setObjectForPosition(iv, position);
			return iv;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Finds the page's view by position through the pager's own registry rather than using
			// the object argument.
			container.removeView(mJazzy.findViewFromObject(position));
		}

		@Override
		public int getCount() {
			// The page count follows the array length. With 8 entries, positions run from 0 to 7
			// and index big1frame directly in instantiateItem.
			return Glob.big1frame.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// When a page sits inside an OutlineContainer, its first child is compared with the
			// object, because instantiateItem returns the bare ImageView.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == object;
			} else {
				return view == object;
			}
		}

	}
}
