/*
 * Static front for the log. init stores one LoggerPrinter in a volatile field, and d, i and e all
 * go through log. With no printer set, messages at or above LogConfig.PRIORITY go straight to
 * android.util.Log under LogConfig.TAG.
 */
package io.galvafen.log;

import android.util.Log;

/**
 * The app's log: messages go to the LoggerPrinter given to init (before init, to android.util.Log).
 */
public class Logger {
    private static volatile LoggerPrinter printer;

    public static void init(LoggerPrinter loggerPrinter) {
        printer = loggerPrinter;
    }

    public static void d(String message) {
        log(Log.DEBUG, message);
    }

    public static void i(String message) {
        log(Log.INFO, message);
    }

    public static void e(String message) {
        log(Log.ERROR, message);
    }

    private static void log(int priority, String message) {
        // The field is read once, so a concurrent init cannot swap the printer between the null
        // check and the call.
        LoggerPrinter p = printer;
        if (p != null) p.log(priority, message);
        else if (priority >= LogConfig.PRIORITY) Log.println(priority, LogConfig.TAG, message == null ? "null" : message);
    }
}
