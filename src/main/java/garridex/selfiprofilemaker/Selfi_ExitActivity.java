/*
 * Asks the user to confirm leaving. The exit button broadcasts ACTION_CLOSE and finishes, while
 * the cancel button and Back both return to Selfi_Start_Activity. When a network is available, the
 * screen also shows a grid of other apps built from Glob's parallel arrays, and a tap opens the
 * matching store address with a view intent.
 */
package garridex.selfiprofilemaker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Selfi_ExitActivity extends Activity {
    Grid_Adapter adapter1;
    private GridView appgrid;
    ListView appgrid2;
    TextView backheader;
    Animation blinkanimation;
    ImageView btncancel;
    ImageView btnexit;
    LinearLayout rlgrid;
    LinearLayout rlsecondgrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        this.btnexit = (ImageView) findViewById(R.id.btnexit);
        this.btncancel = (ImageView) findViewById(R.id.btncancel);
        this.btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ACTION_CLOSE broadcast goes out before finish. Which other screens close
                // depends on the receivers registered for that action.
                Selfi_ExitActivity.this.sendBroadcast(new Intent("ACTION_CLOSE"));
                Selfi_ExitActivity.this.finish();
                Selfi_ExitActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        this.btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exit = new Intent(Selfi_ExitActivity.this.getApplicationContext(), Selfi_Start_Activity.class);
                // With CLEAR_TOP, if Selfi_Start_Activity is already in the task, the activities
                // above it are removed rather than a new copy being piled on top of them.
                exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Selfi_ExitActivity.this.startActivity(exit);
                Selfi_ExitActivity.this.finish();
                Selfi_ExitActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        this.appgrid = (GridView) findViewById(R.id.application);
        this.rlgrid = (LinearLayout) findViewById(R.id.rlgrid);
        // Connectivity is checked only once, here. Offline, the grid keeps the layout's visibility
        // and gets no adapter or click handler, and coming online later does not fill it.
        if (isOnline()) {
            this.rlgrid.setVisibility(View.VISIBLE);
            this.adapter1 = new Grid_Adapter(this, Glob.allappname1, Glob.app_logoonline);
            this.appgrid.setAdapter(this.adapter1);
            this.appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The tapped position indexes Glob.appurl, so this array must line up with the
                    // names the adapter shows. Only ActivityNotFoundException is caught below.
                    Uri uri = Uri.parse(Glob.appurl[position]);
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        // The start fails with ActivityNotFoundException when no installed app
                        // handles a view intent for that address. In that case the user gets a
                        // toast instead.
                        Selfi_ExitActivity.this.startActivity(myAppLinkToMarket);
                        Selfi_ExitActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Selfi_ExitActivity.this.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like the cancel button, returning to the start screen instead of
        // simply finishing.
        Intent exit = new Intent(getApplicationContext(), Selfi_Start_Activity.class);
        exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(exit);
        finish();
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }
}
