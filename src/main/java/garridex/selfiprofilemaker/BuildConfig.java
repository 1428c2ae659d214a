package garridex.selfiprofilemaker;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
