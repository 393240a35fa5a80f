package com.bradezo.app;

/** The build's constants, as the Android build would generate them (the Maven build writes none). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bradezo.app";
    public static final String BASE_URL = "https://server.example/api/";
    public static final int VERSION_CODE = 414;
    public static final String VERSION_NAME = "4.1.4";
}
