// Stand-in for the Flurry analytics SDK: records events in memory and in the log; sends nothing.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";
    private static final List<Map.Entry<String, Map<String, String>>> events = new ArrayList<>();
    private static boolean logEnabled;

    private FlurryAgent() {
    }

    public static class Builder {
        private boolean logEnabled;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        /**
         * The context and API key are ignored here, unlike the real Flurry SDK, which starts with
         * them.
         */
        public void build(Context context, String apiKey) {
            FlurryAgent.logEnabled = logEnabled;
            log("started");
        }
    }

    public static void logEvent(String eventId) {
        logEvent(eventId, Collections.<String, String>emptyMap());
    }

    /** The parameters are copied, since callers keep filling the same map. */
    public static void logEvent(String eventId, Map<String, String> parameters) {
        Map<String, String> copy = Collections.unmodifiableMap(new HashMap<>(parameters));
        events.add(new AbstractMap.SimpleImmutableEntry<>(eventId, copy));
        log("event " + eventId + " " + copy);
    }

    public static void onStartSession(Context context) {
        log("session start " + context.getClass().getSimpleName());
    }

    public static void onEndSession(Context context) {
        log("session end " + context.getClass().getSimpleName());
    }

    /** The events logged so far, oldest first: name and parameters (empty when none). */
    public static List<Map.Entry<String, Map<String, String>>> loggedEvents() {
        return Collections.unmodifiableList(events);
    }

    private static void log(String message) {
        if (logEnabled) Log.i(TAG, message);
    }
}
