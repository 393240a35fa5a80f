package io.galvafen.log;

import android.util.Log;

/**
 * Lowest priorities (android.util.Log levels) that the Logger prints to the console and writes to
 * the log file.
 */
public class LogConfig {
    public static int PRIORITY = Log.VERBOSE;
    public static int FILE_PRIORITY = Log.ERROR;
    public static String TAG = "GalvaFen";
}
