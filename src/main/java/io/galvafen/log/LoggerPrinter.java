/*
 * Each message is checked against two thresholds. At or above LogConfig.PRIORITY it is printed to
 * logcat. At or above LogConfig.FILE_PRIORITY it is appended to one file per day under files/log.
 * Both thresholds are read on each call, so a change to LogConfig applies to the next message.
 */
package io.galvafen.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Prints a message to android.util.Log when its priority reaches LogConfig.PRIORITY, and appends
 * it to files/log/yyyy-MM-dd.log when it reaches LogConfig.FILE_PRIORITY.
 */
public class LoggerPrinter {
    /**
     * Indexed by priority: 2 is 'V', 3 'D', 4 'I', 5 'W', 6 'E', 7 'A'; the first two characters
     * only fill indices 0 and 1.
     */
    private static final String LEVELS = "??VDIWEA";
    private final File logDir;

    public LoggerPrinter(Context context) {
        logDir = new File(context.getFilesDir(), "log");
    }

    public void log(int priority, String message) {
        String text = message == null ? "null" : message;
        if (priority >= LogConfig.PRIORITY) Log.println(priority, LogConfig.TAG, text);
        if (priority >= LogConfig.FILE_PRIORITY) writeFile(priority, text);
    }

    private synchronized void writeFile(int priority, String message) {
        // One Date serves as both the file name and the line time, so a line written at midnight
        // lands in the file of its own date.
        Date now = new Date();
        // If the folder is missing and cannot be made, the message is dropped from the file.
        if (!logDir.isDirectory() && !logDir.mkdirs()) return;
        File file = new File(logDir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        try (Writer out = new FileWriter(file, true)) {
            out.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " "
                    + LEVELS.charAt(Math.min(priority, 7)) + " " + message + "\n");
        } catch (IOException e) {
            // Reports straight to logcat and does not call back into log.
            Log.w(LogConfig.TAG, "log file not written: " + e);
        }
    }
}
