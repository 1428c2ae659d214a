/*
 * Shows every file in the app's external files folder named Glob.app_name as a grid of pictures,
 * each cell one column wide and 100 dp high. The folder is listed once, when the screen is
 * created, so files saved later appear only after the screen is opened again.
 */
package garridex.selfiprofilemaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

public class Selfi_MyGallary_Activity extends Activity {

	GridView grid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mygallary_activity);

		// Converted once outside getView; at xhdpi, 100 dp becomes 200 px.
		final int size = Util.dpToPx(getResources(), 100);
		grid = (GridView) findViewById(R.id.gridview);
		// Resource id 0 is given because getView is overridden and builds its own ImageView, so no
		// layout is inflated.
		grid.setAdapter(new ArrayAdapter<File>(this, 0, getExternalFilesDir(Glob.app_name).listFiles()) {
			@Override
			public View getView(int position, View view, ViewGroup parent) {
				ImageView iv = new ImageView(Selfi_MyGallary_Activity.this);
				// −1 is MATCH_PARENT, so each picture fills its column's width.
				iv.setLayoutParams(new GridView.LayoutParams(-1, size));
				iv.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
				return iv;
			}
		});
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
