/*
 * Shows the app title in a bundled font for two seconds, then replaces itself with
 * Selfi_Start_Activity.
 */
package garridex.selfiprofilemaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Selfi_AutoSplashActivity extends Activity {
    TextView header;
    Thread background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.autosplash);
        this.header = (TextView) findViewById(R.id.textheader);
        Typeface type = Typeface.createFromAsset(getAssets(), "Inika-Regular.ttf");
        this.header.setTypeface(type);
        this.header.setText(Glob.app_name);
        // A worker thread sleeps for 2000 ms so the UI thread stays free while the splash is
        // shown.
        this.background = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2000L);
                    Intent i1 = new Intent(Selfi_AutoSplashActivity.this.getApplicationContext(), Selfi_Start_Activity.class);
                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Finishing the splash keeps it off the back stack, so pressing Back on the
                    // start screen does not return here.
                    Selfi_AutoSplashActivity.this.finish();
                    Selfi_AutoSplashActivity.this.startActivity(i1);
                    Selfi_AutoSplashActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                } catch (Exception e) {
                }
            }
        };
        background.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the splash is destroyed during its sleep, the interrupt makes the sleep throw
        // InterruptedException. The catch absorbs it, so no start screen is launched after the
        // user has left.
        this.background.interrupt();
    }
}
