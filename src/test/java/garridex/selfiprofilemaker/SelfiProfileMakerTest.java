/*
 * Robolectric tests that drive the app's screens through clicks, back presses and activity
 * results. Each test checks which screen opens next, with which enter animation, and what the Glob
 * fields, saved files and toasts hold afterwards. The helper open builds an activity through its
 * full setup; next checks the queued start intent and its animation and then opens that screen;
 * nextView checks a queued view intent. Tests set Glob fields before opening a screen, because the
 * screens read them while being created.
 */
package garridex.selfiprofilemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelfiProfileMakerTest {

	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * setup runs create, start and resume, so views and listeners exist when this returns; tests
	 * that need no extras pass a null intent.
	 */
	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Checks that from started screen with the given enter animation, then opens screen. */
	private <T extends Activity> T next(Activity from, Class<T> screen, int enterAnim) {
		// Each call takes the next intent off the shadow's queue, so repeated calls check starts
		// in order.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), i.getComponent().getClassName());
		assertEquals(enterAnim, shadowOf(from).getPendingTransitionEnterAnimationResourceId());
		return open(screen, i);
	}

	private Intent nextView(Activity from) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i;
	}

	private void offline() {
		// A null active network makes the device look offline to ConnectivityManager, and the test
		// sets it before opening the screens it checks.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private File savePicture(File dir, String name, int color) throws Exception {
		File file = new File(dir, name);
		// An 8 by 8 bitmap of one colour, so any pixel read back after the lossless PNG round
		// trip, such as (4,4) or (1,1), must equal that colour.
		Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	@Test
	public void launcherShowsTheNameThenOpensTheStartScreen() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Opens whatever activity the package's launch intent names, so the check follows the
		// manifest rather than a fixed class.
		Activity splash = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		assertTrue(splash instanceof Selfi_AutoSplashActivity);
		assertEquals(Glob.app_name, ((TextView) splash.findViewById(R.id.textheader)).getText().toString());
		// The splash hands over on its own after a delay, so this polls the recorded enter
		// animation up to 50 times at 100 ms each, five seconds in all.
		for (int i = 0; i < 50 && shadowOf(splash).getPendingTransitionEnterAnimationResourceId() != R.anim.push_up_in; i++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		next(splash, Selfi_Start_Activity.class, R.anim.push_up_in);
	}

	@Test
	public void startScreenShowsItsBannersWhenOnline() {
		Selfi_Start_Activity start = open(Selfi_Start_Activity.class, null);
		assertEquals(Glob.app_name, ((TextView) start.findViewById(R.id.textheader)).getText().toString());
		// While online, both banner containers must be visible and hold an AdView as their first
		// child.
		for (int id : new int[] {R.id.adView, R.id.adView1}) {
			assertEquals(View.VISIBLE, start.findViewById(id).getVisibility());
			assertTrue(((android.view.ViewGroup) start.findViewById(id)).getChildAt(0) instanceof AdView);
		}
	}

	@Test
	public void offlineHidesTheBannersAndTheAppsGrid() {
		offline();
		Selfi_Start_Activity start = open(Selfi_Start_Activity.class, null);
		// Offline, the banners and the exit screen's app grid must be GONE, so they take no space,
		// rather than INVISIBLE.
		assertEquals(View.GONE, start.findViewById(R.id.adView).getVisibility());
		assertEquals(View.GONE, start.findViewById(R.id.adView1).getVisibility());
		assertEquals(View.GONE, open(Selfi_ViewPager_Activity.class, null).findViewById(R.id.adView1).getVisibility());
		assertEquals(View.GONE, open(Selfi_ExitActivity.class, null).findViewById(R.id.rlgrid).getVisibility());
	}

	@Test
	public void pickingAPhotoOpensTheFrameChooserAndCancellingStays() throws Exception {
		Selfi_Start_Activity start = open(Selfi_Start_Activity.class, null);
		start.findViewById(R.id.btnselect).performClick();
		Selfi_MainActivity main = next(start, Selfi_MainActivity.class, R.anim.push_up_in);

		main.findViewById(R.id.btngallery).performClick();
		Intent pick = shadowOf(main).getNextStartedActivity();
		assertEquals("image/*", pick.getType());
		// receiveResult passes the pick intent's request code to onActivityResult, so
		// RESULT_CANCELED reaches its early return and nothing is started.
		shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertFalse(main.isFinishing());
		assertNull(shadowOf(main).getNextStartedActivity());

		// A red PNG written to the cache folder gives a file uri the content resolver can open, so
		// pixel (4,4) of the decoded Glob.bmp must be red.
		Uri photo = Uri.fromFile(savePicture(app.getCacheDir(), "photo.png", Color.RED));
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		assertEquals(photo, Glob.bmpuri_galery);
		assertEquals(Color.RED, Glob.bmp.getPixel(4, 4));
		next(main, Selfi_ViewPager_Activity.class, R.anim.push_up_in);

		// main has already finished after the pick, yet back must still start the start screen
		// with the push-down animation.
		main.onBackPressed();
		next(main, Selfi_Start_Activity.class, R.anim.push_down_in);
	}

	@Test
	public void frameChooserFlipsThroughTheFramesAndKeepsTheOneShown() {
		// The chooser is expected to open on the stored frame, 5, out of 16.
		Glob.frame_pos = 5;
		Glob.help_shown = 0;
		Selfi_ViewPager_Activity chooser = open(Selfi_ViewPager_Activity.class, null);
		JazzyViewPager pager = (JazzyViewPager) chooser.findViewById(R.id.View_Pager);
		assertEquals(16, pager.getAdapter().getCount());
		assertEquals(5, pager.getCurrentItem());
		assertEquals(View.VISIBLE, chooser.findViewById(R.id.adView1).getVisibility());

		// Jumping without smooth scroll must still store the new item, 3, in Glob.frame_pos.
		pager.setCurrentItem(3, false);
		assertEquals(3, Glob.frame_pos);
		// At 0.25 of the way from page 3 to page 4, page 3 turns 180 × 0.25 = 45 degrees and stays
		// visible, while page 4 is at −135 degrees and is hidden.
		pager.onPageScrolled(3, 0.25f, 80);
		assertEquals(45f, pager.findViewFromObject(3).getRotationY(), 0.01f);
		assertEquals(View.VISIBLE, pager.findViewFromObject(3).getVisibility());
		assertEquals(View.INVISIBLE, pager.findViewFromObject(4).getVisibility());
		// At 0.75 the roles swap: page 3 is at 135 degrees and hidden, and page 4 is at −180 ×
		// 0.25 = −45 degrees.
		pager.onPageScrolled(3, 0.75f, 240);
		assertEquals(View.INVISIBLE, pager.findViewFromObject(3).getVisibility());
		assertEquals(-45f, pager.findViewFromObject(4).getRotationY(), 0.01f);

		View help = chooser.findViewById(R.id.bhelp);
		assertEquals(View.GONE, help.getVisibility());
		chooser.findViewById(R.id.bviewhelp).performClick();
		assertEquals(View.VISIBLE, help.getVisibility());
		help.performClick();
		assertEquals(View.GONE, help.getVisibility());
		// Opening and closing help by hand is expected to leave Glob.help_shown at 0.
		assertEquals(0, Glob.help_shown);

		chooser.findViewById(R.id.bapply).performClick();
		assertEquals(Selfi_EditActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
		chooser.onBackPressed();
		next(chooser, Selfi_MainActivity.class, R.anim.push_down_in);
	}

	@Test
	public void editorSavesThePhotoInItsFrameIntoTheAlbum() {
		// With a 100 by 100 blue photo and frame 2, the centre pixel (50,50) of the saved PNG must
		// still be blue, so the test relies on that frame leaving the middle uncovered.
		Glob.bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		Glob.bmp.eraseColor(Color.BLUE);
		Glob.frame_pos = 2;
		Selfi_EditActivity edit = open(Selfi_EditActivity.class, null);
		edit.findViewById(R.id.btnsave).performClick();

		File[] saved = edit.getExternalFilesDir(Glob.app_name).listFiles();
		// Exactly one file is expected, which holds only if the folder starts empty for this test.
		assertEquals(1, saved.length);
		assertEquals(Color.BLUE, BitmapFactory.decodeFile(saved[0].getPath()).getPixel(50, 50));
		assertEquals("Saved to My Album", ShadowToast.getTextOfLatestToast());

		edit.onBackPressed();
		next(edit, Selfi_ViewPager_Activity.class, R.anim.push_down_in);
	}

	@Test
	public void albumShowsTheSavedPicturesAndAnEmptyAlbumIsEmpty() throws Exception {
		Selfi_Start_Activity start = open(Selfi_Start_Activity.class, null);
		start.findViewById(R.id.btnmyalbum).performClick();
		Selfi_MyGallary_Activity album = next(start, Selfi_MyGallary_Activity.class, R.anim.push_up_in);
		assertEquals(0, album.grid.getAdapter().getCount());

		File dir = album.getExternalFilesDir(Glob.app_name);
		savePicture(dir, "a.png", Color.GREEN);
		savePicture(dir, "b.png", Color.GREEN);
		// Reopened because the album lists its folder only when it is created.
		album = open(Selfi_MyGallary_Activity.class, null);
		assertEquals(2, album.grid.getAdapter().getCount());
		for (int i = 0; i < 2; i++) {
			ImageView item = (ImageView) album.grid.getAdapter().getView(i, null, album.grid);
			assertEquals(Color.GREEN, ((BitmapDrawable) item.getDrawable()).getBitmap().getPixel(1, 1));
		}

		album.onBackPressed();
		next(album, Selfi_Start_Activity.class, R.anim.push_down_in);
	}

	@Test
	public void moreAppsOpensTheStorePageOrSaysThereIsNoMarketApp() {
		Selfi_Start_Activity start = open(Selfi_Start_Activity.class, null);
		start.findViewById(R.id.btnmore).performClick();
		assertEquals(Glob.account_string, nextView(start).getDataString());

		// checkActivities(true) makes startActivity throw when nothing resolves the intent, as on
		// a device with no store app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		start.findViewById(R.id.btnmore).performClick();
		// The expected text includes its leading space.
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeDialogSharesRatesAndShowsMoreApps() {
		Selfi_Start_Activity start = open(Selfi_Start_Activity.class, null);
		// Item 0 sends a share text rather than a data uri, so its link is null; items 1 and 2
		// must view the package name and the account link.
		String[] links = {null, Glob.package_name, Glob.account_string};
		for (int item = 0; item < 3; item++) {
			start.findViewById(R.id.ivmianhome).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Tell Your Friends", dialog.getListView().getAdapter().getItem(0).toString());
			shadowOf(dialog).clickOnItem(item);
			Intent sent = shadowOf(start).getNextStartedActivity();
			if (item == 0) {
				assertEquals(Intent.ACTION_SEND, sent.getAction());
				assertEquals(Glob.share_string + Glob.package_name, sent.getStringExtra(Intent.EXTRA_TEXT));
			} else {
				assertEquals(links[item], sent.getDataString());
			}
		}
	}

	@Test
	public void exitScreenClosesTheAppOrGoesBackAndListsTheApps() {
		Selfi_Start_Activity start = open(Selfi_Start_Activity.class, null);
		start.onBackPressed();
		Selfi_ExitActivity exit = next(start, Selfi_ExitActivity.class, R.anim.push_down_in);

		assertEquals(View.VISIBLE, exit.findViewById(R.id.rlgrid).getVisibility());
		GridView apps = (GridView) exit.findViewById(R.id.application);
		// While online, the exit grid must list 24 apps, and item 2 must show Glob.allappname1[2]
		// and open Glob.appurl[2] when tapped.
		assertEquals(24, apps.getAdapter().getCount());
		View item = apps.getAdapter().getView(2, null, apps);
		assertEquals(Glob.allappname1[2], ((TextView) item.findViewById(R.id.textView)).getText().toString());
		apps.performItemClick(item, 2, 2);
		assertEquals(Glob.appurl[2], nextView(exit).getDataString());

		exit.findViewById(R.id.btncancel).performClick();
		next(exit, Selfi_Start_Activity.class, R.anim.push_down_in);
		// A fresh exit screen is opened so that back is tested separately from cancel; both must
		// return to the start screen.
		exit = open(Selfi_ExitActivity.class, null);
		exit.onBackPressed();
		next(exit, Selfi_Start_Activity.class, R.anim.push_down_in);

		exit = open(Selfi_ExitActivity.class, null);
		exit.findViewById(R.id.btnexit).performClick();
		// Exit must send ACTION_CLOSE as its first broadcast and finish the screen.
		assertEquals("ACTION_CLOSE", shadowOf(exit).getBroadcastIntents().get(0).getAction());
		assertTrue(exit.isFinishing());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void dpToPxScalesByTheDisplayDensity() {
		// xhdpi has a density of 2, so 10 dp must become 20 px.
		assertEquals(20, Util.dpToPx(app.getResources(), 10));
	}
}
