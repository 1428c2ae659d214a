/*
 * Fills each cell of the exit screen's app grid with a logo fetched by Picasso and the app's name,
 * but only while the device reports a network connection.
 */
package garridex.selfiprofilemaker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class Grid_Adapter extends ArrayAdapter<String> {
    Bitmap bitmap;
    private Activity context;
    private String[] imgurl;
    private String[] itemname;

    /**
     * The item count comes from itemname, so imgurl needs at least as many entries.
     * Selfi_ExitActivity passes the matching parallel arrays from Glob.
     */
    public Grid_Adapter(Activity context, String[] itemname, String[] imgurl) {
        super(context, R.layout.my_grid, itemname);
        this.context = context;
        this.imgurl = imgurl;
        this.itemname = itemname;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = this.context.getLayoutInflater();
        // The recycled view argument is ignored, so every call inflates a new row.
        View rowview = inflater.inflate(R.layout.my_grid, null, true);
        ImageView img = (ImageView) rowview.findViewById(R.id.iv_grid);
        TextView txtname = (TextView) rowview.findViewById(R.id.textView);
        // Offline, the row comes back with an empty image and no name text.
        if (isOnline()) {
            try {
                Picasso.with(getContext()).load(this.imgurl[position]).into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
                // The name is read from Glob.allappname1 rather than from the itemname field. Both
                // are the same array when Selfi_ExitActivity builds the adapter.
                txtname.setText(Glob.allappname1[position]);
            } catch (Exception e) {
            }
        }
        return rowview;
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
