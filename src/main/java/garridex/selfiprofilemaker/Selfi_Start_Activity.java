/*
 * Builds the app's start screen, which shows an interstitial ad, two banner ads and buttons that
 * open other screens or outside links. onCreate does all the setup. It first requests the ads,
 * then applies a bundled font and attaches the click listeners. isOnline gates each banner, so
 * without a network its container is collapsed instead of left empty. The ads read their unit ids
 * and link strings from static fields of Glob, and the back key leads to Selfi_ExitActivity rather
 * than simply closing the screen.
 */
package garridex.selfiprofilemaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Selfi_Start_Activity extends Activity {

	AdRequest adRequest,adRequest1;
	RelativeLayout layout,layout1;
	Button  btnselectphoto,btnmyalbum,btnmoreapp;
	Cursor videocursor;
	/**
	 * Created in onCreate and shown by its own listener as soon as it loads, so nothing else in
	 * the class has to call show().
	 */
	private InterstitialAd interstitial;
	Animation anim,anim1;
	TextView header;
	ImageView ivhme;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);

		layout = (RelativeLayout)findViewById(R.id.adView);
		layout1 = (RelativeLayout)findViewById(R.id.adView1);

		try {
			// Each banner gets its own request; adRequest also goes to the interstitial.
			adRequest = new AdRequest.Builder().build();	
			adRequest1 = new AdRequest.Builder().build();	
			interstitial = new InterstitialAd(Selfi_Start_Activity.this);
			interstitial.setAdUnitId(Glob.full);

			// The interstitial shows itself from onAdLoaded, so it appears over this screen
			// whenever the network delivers it. If loading fails, the listener does nothing and
			// the screen stays usable.
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}

				public void onAdFailedToLoad(int errorCode) {
				}
			});
		} catch (Exception e) {

		}


		try {
			// A banner is only built when a network is active or connecting; otherwise its
			// container is set to GONE so it takes no space in the layout.
			if (isOnline()) {
				layout.setVisibility(View.VISIBLE);
				try
				{
					// The banner is added to the layout before loadAd, so it fills the space once
					// the ad arrives. Any exception here is swallowed and just leaves the
					// container empty.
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
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NoSuchMethodError npe) {
			npe.printStackTrace();
		}


		// Same steps as the first banner, but for the second container layout1 and with its own
		// request adRequest1. Both banners use the same Glob.banner unit id.
		try {
			if (isOnline()) {
				layout1.setVisibility(View.VISIBLE);
				try
				{
					AdView adView = new AdView(this);
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId(Glob.banner);
					layout1.addView(adView);
					adView.loadAd(adRequest1);
				}
				catch (Exception e) 
				{
				}
			} else
				layout1.setVisibility(View.GONE);
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NoSuchMethodError npe) {
			npe.printStackTrace();
		}

		try {

			btnselectphoto=(Button)findViewById(R.id.btnselect);
			btnmyalbum=(Button)findViewById(R.id.btnmyalbum);
			btnmoreapp=(Button)findViewById(R.id.btnmore);

			anim=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_down_in);
			anim1=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in);

			header = (TextView)findViewById(R.id.textheader);

			// One Typeface loaded from the assets folder is shared by the header and the three
			// buttons further down. If the asset is missing, createFromAsset throws before those
			// buttons are styled.
			Typeface type = Typeface.createFromAsset(this.getAssets(),"Inika-Regular.ttf");
			header.setTypeface(type);

			ivhme=(ImageView)findViewById(R.id.ivmianhome);

			ivhme.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					try {
						// The dialog handler below picks an action by comparing these exact
						// labels, so a label changed here must also be changed in the equals
						// checks.
						final CharSequence[] items = {"Tell Your Friends", "Rate Us", "More Apps"};

						AlertDialog.Builder builder = new AlertDialog.Builder(Selfi_Start_Activity.this);

						builder.setItems(items, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {

								// Dispatch is by label text rather than index. Any label that
								// matches neither of the first two checks falls through to the
								// "More Apps" branch.
								if(items[item].equals("Tell Your Friends"))
								{
									try {

										// The shared text is Glob.share_string followed directly
										// by Glob.package_name, with no separator added here.
										String selectedText = Glob.share_string+Glob.package_name;

										Intent sendIntent = new Intent();
										sendIntent.setAction(Intent.ACTION_SEND);
										sendIntent.setType("text/plain");
										sendIntent.putExtra(Intent.EXTRA_TEXT, selectedText );
										startActivity(sendIntent);

									} catch (NumberFormatException ne) {
										ne.printStackTrace();
									} catch (NoSuchMethodError ne) {
										ne.printStackTrace();
									} catch (IllegalArgumentException ne) {
										ne.printStackTrace();
									} catch (NullPointerException ne) {
										ne.printStackTrace();
									} catch (Exception ne) {
										ne.printStackTrace();
									}
								}
								else if(items[item].equals("Rate Us"))
								{
									try {

										// Glob.package_name is parsed as a URI and opened with
										// ACTION_VIEW. If no installed app can handle it, the
										// inner catch shows a toast instead of crashing.
										Uri uri = Uri.parse(Glob.package_name);
										Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
										try {
											startActivity(myAppLinkToMarket);
										} catch (ActivityNotFoundException e) {
											Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
										}


									} catch (NumberFormatException ne) {
										ne.printStackTrace();
									} catch (NoSuchMethodError ne) {
										ne.printStackTrace();
									} catch (IllegalArgumentException ne) {
										ne.printStackTrace();
									} catch (NullPointerException ne) {
										ne.printStackTrace();
									} catch (Exception ne) {
										ne.printStackTrace();
									}
								}
								else
								{
									try {

										// Opens Glob.account_string, the same link the "More Apps"
										// button at the bottom of onCreate uses.
										Uri uri = Uri.parse(Glob.account_string);
										Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
										try {
											startActivity(myAppLinkToMarket);
										} catch (ActivityNotFoundException e) {
											Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
										}


									} catch (NumberFormatException ne) {
										ne.printStackTrace();
									} catch (NoSuchMethodError ne) {
										ne.printStackTrace();
									} catch (IllegalArgumentException ne) {
										ne.printStackTrace();
									} catch (NullPointerException ne) {
										ne.printStackTrace();
									} catch (Exception ne) {
										ne.printStackTrace();
									}
								}
							}
						});
						AlertDialog alert = builder.create();
						alert.show();									} catch (NumberFormatException ne) {
							ne.printStackTrace();
						} catch (NoSuchMethodError ne) {
							ne.printStackTrace();
						} catch (IllegalArgumentException ne) {
							ne.printStackTrace();
						} catch (NullPointerException ne) {
							ne.printStackTrace();
						} catch (Exception ne) {
							ne.printStackTrace();
						}

				}
			});

			btnselectphoto.setTypeface(type);
			btnmyalbum.setTypeface(type);
			btnmoreapp.setTypeface(type);
			header.setText(Glob.app_name);
		}catch (NullPointerException e) {

		}

		// finish() runs before startActivity, so this screen is not left in the back stack behind
		// Selfi_MainActivity. FLAG_ACTIVITY_CLEAR_TOP also drops any copy of that activity that is
		// already stacked.
		btnselectphoto.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					Intent I=new Intent(getApplicationContext(),Selfi_MainActivity.class);
					I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(I);
					overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				} catch (Exception e) {

				}
			}
		});



		// Same navigation pattern as the photo button, with Selfi_MyGallary_Activity as the
		// target.
		btnmyalbum.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					Intent I=new Intent(getApplicationContext(),Selfi_MyGallary_Activity.class);
					I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(I);
					overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				} catch (Exception e) {

				}
			}
		});
		// Unlike the two buttons above, this one does not finish the activity, so back returns
		// here from the link.
		btnmoreapp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					Uri uri = Uri.parse(Glob.account_string);
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(myAppLinkToMarket);
						overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {

				}
			}
		});


	}

	/**
	 * getActiveNetworkInfo returns null when there is no default network, which counts as offline.
	 * A connection that is still being set up counts as online.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		try {

			Intent I=new Intent(getApplicationContext(),Selfi_ExitActivity.class);
			I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(I);
			finish();
			overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

		} catch (java.lang.NoClassDefFoundError e) {

		}

	}

}
