/*
 * Shows the picked photo with the chosen frame drawn over it, and saves that framed picture as a
 * PNG in the app's external files folder. Glob.bmp and Glob.frame_pos must already be set when the
 * screen is created. The save button writes the same bitmap that is on screen, and back returns to
 * the frame chooser.
 */
package garridex.selfiprofilemaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Selfi_EditActivity extends Activity {

	Bitmap framed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_activity);

		// Drawing needs a mutable bitmap, and copying also leaves Glob.bmp unframed for any later
		// frame choice.
		framed = Glob.bmp.copy(Bitmap.Config.ARGB_8888, true);
		Drawable frame = getResources().getDrawable(Glob.big1frame[Glob.frame_pos]);
		// The frame is stretched to the photo's full size, whatever the drawable's own size is.
		frame.setBounds(0, 0, framed.getWidth(), framed.getHeight());
		frame.draw(new Canvas(framed));
		((ImageView) findViewById(R.id.ivedit)).setImageBitmap(framed);

		findViewById(R.id.btnsave).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The millisecond timestamp in the name gives each save a new file rather than
				// overwriting an earlier one.
				File file = new File(getExternalFilesDir(Glob.app_name), "Selfi_" + System.currentTimeMillis() + ".png");
				try (FileOutputStream out = new FileOutputStream(file)) {
					// compress reports failure by returning false rather than throwing, so the
					// false result is turned into an IOException to reach the same failure toast.
					if (!framed.compress(Bitmap.CompressFormat.PNG, 100, out)) {
						throw new IOException("PNG not written");
					}
					Toast.makeText(getApplicationContext(), "Saved to My Album", Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Could not save the picture", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), Selfi_ViewPager_Activity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}
}
