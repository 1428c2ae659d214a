/*
 * Holds process-wide mutable state and fixed catalogue data in public static fields that
 * activities read and write directly instead of passing them through intents. The static block
 * fills in the app name, sharing text, store links and frame list once, when the class is first
 * touched, so any reader sees them already set. The three 24-entry arrays of app names, logo
 * addresses and store addresses run in parallel: the exit screen's grid and its click handler read
 * the same index from each.
 */
package garridex.selfiprofilemaker;

import android.graphics.Bitmap;
import android.net.Uri;

public class Glob {
    /**
     * Bitmaps, URIs and counters kept here live only as long as the process. Nothing persists
     * them, so after the process is killed they come back with their initial values.
     */
    public static Bitmap bmp = null;
    public static Integer[] big1frame;
    public static String full;
    public static int my_gallary_pos;
    public static Bitmap store;
    public static Bitmap pass_bm = null;
    public static String pass_st = null;
    public static String pass_data = null;
    public static int passquery = 0;
    public static Uri bmpuri_camera = null;
    public static Uri bmpuri_galery = null;
    public static String mCurrentPhotoPath = null;
    public static Bitmap original = null;
    public static String banner = null;
    public static String package_name = null;
    public static String share_string = null;
    public static String app_name = null;
    public static int bmpcount = 0;
    public static int frame_pos = 0;
    public static int help_shown = 0;
    public static int startIndex = 0;
    public static int startMode = 1;
    public static String account_string = null;
    /**
     * Entry i of this array, app_logoonline and appurl all describe the same app, so the three
     * arrays must keep the same length and order. The grid takes its item count from this array,
     * so a shorter logo or address array would let a grid position run past the end of that array.
     */
    public static String[] allappname1 = {"Eye Photo Frame", "Magazine Photo Frame", "Video Compressor", "Video Cutter", "Video Mirrior", "Anniversary Photo", "Flash On Claps", "Love Photo Frame", "New Year Photo", "Photo Blender", "Mahendi Deaign", "complete Fitness", "Home Interior Photo", "Balloon Photo Frame", "Christmas Story", "Wedding Photo Frame", "Indian G.K.", "Ganaral Knowlegde", "Bimari Upchar", "Total Video Converter", "Book Dual Photo", "Xmas Photo Frame", "RTO Exam", "Gharelu Upchar"};
    public static String[] app_logoonline = {"https://files.example/s/logo_eye_128.png?dl=0", "https://files.example/s/logo_magazzine_128.png?dl=0", "https://files.example/s/logo_128_videocompress.png?dl=0", "https://files.example/s/logo_128_videocutter.png?dl=0", "https://files.example/s/logo_128_videomirror.png?dl=0", "https://files.example/s/logo_anniversaryphoto_128.png?dl=0", "https://files.example/s/logo_flashonclap_128.png?dl=0", "https://files.example/s/logo_love_128.png?dl=0", "https://files.example/s/logo_newyear_128.png?dl=0", "https://files.example/s/128_photoblender_128.png?dl=0", "https://files.example/s/logo_mahendidesign_128.png?dl=0", "https://files.example/s/logo_complete_fitness_128.png?dl=0", "https://files.example/s/logo_home_interior_frame_128.png?dl=0", "https://files.example/s/logo_balloon_photo_frame_128.png?dl=0", "https://files.example/s/logo_christmas_128.png?dl=0", "https://files.example/s/logo_wedding_128.png?dl=0", "https://files.example/s/logo_gk_128.png?dl=0", "https://files.example/s/logo_photomixer_128.png?dl=0", "https://files.example/s/logo_bimari_128.png?dl=0", "https://files.example/s/logo_128_totalvideoconverter.png?dl=0", "https://files.example/s/logo_dualbook_128.png?dl=0", "https://files.example/s/logo_xmas_128.png?dl=0", "https://files.example/s/logo_rto_128.png?dl=0", "https://files.example/s/logo_gharelu_128.png?dl=0"};
    public static String[] appurl = {"https://play.google.com/store/apps/details?id=garridex.eyephotomaker", "https://play.google.com/store/apps/details?id=garridex.magazinephotoframe", "https://play.google.com/store/apps/details?id=garridex.videocompressor", "https://play.google.com/store/apps/details?id=garridex.hdvideocutter", "https://play.google.com/store/apps/details?id=garridex.videomirroreffect", "https://play.google.com/store/apps/details?id=garridex.annivesaryphotoframes", "https://play.google.com/store/apps/details?id=garridex.claponflash", "https://play.google.com/store/apps/details?id=garridex.lovephotoframe", "https://play.google.com/store/apps/details?id=garridex.newyearphotoframe", "https://play.google.com/store/apps/details?id=garridex.photoblenderpro", "https://play.google.com/store/apps/details?id=garridex.mahendidesign", "https://play.google.com/store/apps/details?id=garridex.completefitnesstips", "https://play.google.com/store/apps/details?id=garridex.homeinterriorphotoframe", "https://play.google.com/store/apps/details?id=garridex.balloonphotoframe", "https://play.google.com/store/apps/details?id=garridex.christmasstories", "https://play.google.com/store/apps/details?id=garridex.weddingphotoframe", "https://play.google.com/store/apps/details?id=garridex.generalquestions", "https://play.google.com/store/apps/details?id=garridex.photomixe", "https://play.google.com/store/apps/details?id=garridex.bimariupachar", "https://play.google.com/store/apps/details?id=garridex.totalvideoconverter", "https://play.google.com/store/apps/details?id=garridex.dualbookphotoframe", "https://play.google.com/store/apps/details?id=garridex.xmasphotoframe", "https://play.google.com/store/apps/details?id=garridex.quiz.application", "https://play.google.com/store/apps/details?id=garridex.ghareluupachar"};
    /**
     * Screen sizes are kept as strings and stay null until some code assigns them.
     */
    public static String screenHeight = null;
    public static String screenWidth = null;

    static {
        // Runs once when the class is loaded, before any other code can read these fields, so the
        // read of app_name in Selfi_AutoSplashActivity already sees the title.
        full = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        banner = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
        // Despite its name, package_name holds the full web address of this app's store page
        // rather than a bare package id.
        package_name = "https://play.google.com/store/apps/details?id=garridex.selfiprofilemaker";
        share_string = "Hey! Check Out Selfi Profile Maker ,se this  to create photo collages and add create selfi profile pic..";
        app_name = "Selfi Profile Maker";
        // A frame is picked by its position in this array, not by the number in its resource name.
        // For example, index 1 is selfi3 and index 2 is selfi2, and the 16 entries skip selfi16.
        big1frame = new Integer[]{R.drawable.selfi1, R.drawable.selfi3, R.drawable.selfi2, R.drawable.selfi4, R.drawable.selfi5, R.drawable.selfi6, R.drawable.selfi9, R.drawable.selfi7, R.drawable.selfi8, R.drawable.selfi10, R.drawable.selfi11, R.drawable.selfi12, R.drawable.selfi13, R.drawable.selfi14, R.drawable.selfi15, R.drawable.selfi17};
        account_string = "https://play.google.com/store/apps/developer?id=Example+Developer";
    }
}
