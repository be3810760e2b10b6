package app.res2;

public final class BuildConfig {

    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
