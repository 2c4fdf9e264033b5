package app.session;

import android.util.Log;

/**
 * Whether the SDK logs: on when the "SDKLogManager" tag is loggable at DEBUG.
 */
public final class LogSettings {
    public static boolean isEnabled() {
        // Off at Android's default INFO level. Setting the tag to DEBUG or VERBOSE turns it on.
        return Log.isLoggable("SDKLogManager", Log.DEBUG);
    }
}
