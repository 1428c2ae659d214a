/*
 * Lets the user pick an image through the system content picker, then decodes it into Glob.bmp and
 * keeps its uri in Glob.bmpuri_galery. After that it opens the frame chooser and finishes itself.
 * Back returns to the start screen.
 */
package garridex.selfiprofilemaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class Selfi_MainActivity extends Activity {

	private static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		findViewById(R.id.btngallery).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.setType("image/*");
				startActivityForResult(i, PICK_IMAGE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, a result for another request, or a result without data changes no
		// state and leaves this screen open.
		if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
			return;
		}
		Glob.bmpuri_galery = data.getData();
		// The uri is stored before decoding, and try-with-resources closes the stream whether or
		// not decoding succeeds.
		try (InputStream in = getContentResolver().openInputStream(Glob.bmpuri_galery)) {
			Glob.bmp = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			// If the image cannot be read, the frame chooser is not opened.
			return;
		}
		Intent i = new Intent(getApplicationContext(), Selfi_ViewPager_Activity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(i);
		overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), Selfi_Start_Activity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}
}
