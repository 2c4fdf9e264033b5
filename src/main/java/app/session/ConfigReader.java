package app.session;

/**
 * Reads integer settings from the system properties.
 */
public final class ConfigReader {
    public static int getInt(String key, int defaultValue) {
        // A missing or non-integer property yields defaultValue, so the result is never null.
        return Integer.getInteger(key, defaultValue);
    }
}
