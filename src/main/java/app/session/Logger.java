/*
 * Passes log calls straight to android.util.Log: log at a priority the caller picks, warning at
 * WARN.
 */
package app.session;

import android.util.Log;

/**
 * Logs through android.util.Log.
 */
public final class Logger {
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
