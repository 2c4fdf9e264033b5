/*
 * Routes SDK internal errors to ErrorReporter and the Android log, and declares the event-name and
 * read-result enums kept alongside. logInternalError checks LogSettings before any side effect, so
 * nothing is reported or logged while it is disabled. flush takes the class lock and then calls
 * EventName.flush.
 */
package app.session;

import android.util.Log;

import app.errors.ErrorReporter;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InternalErrorLog {
    /**
     * Read once when the class initializes, with 0 passed to ConfigReader as the default.
     */
    private static int invalidPayloadCount = ConfigReader.getInt("invalid.payload.count", 0);

    public static synchronized void reset() {
    }

    public static void flushPending() {
    }

    public static synchronized void flush() {
        EventName.flush();
    }

    public static void prepare() {
    }

    public static void clearPending() {
        Collections.emptyMap();
    }

    public static void logInternalError(final String tag, final String message, final Throwable throwable) {
        Map<String, String> params = Collections.emptyMap();

        // This check comes before both calls below, so with logging off neither ErrorReporter nor
        // Logger is reached.
        if (!LogSettings.isEnabled()) return;

        // The tag, message and throwable pass through unchanged, always with an empty parameter
        // map.
        ErrorReporter.report(tag, message, throwable, params);

        Logger.log(Log.INFO, "SDKLogManager", "Log SDK internal errors. " + message + "SDKLogManager");
    }

    public static synchronized void release() {
    }

    public enum EventName {
        /**
         * Each constant carries its own dotted name string starting with "fl.".
         */
        LOG_EVENT("fl.log.event"), LOG_EVENT_PARAMS("fl.log.event.params"), LOG_EVENT_TIMED("fl.log.event.timed"), LOG_EVENT_PARAMS_TIMED("fl.log.event.params.timed"), END_EVENT("fl.end.event"), END_EVENT_PARAMS("fl.end.event.params"), STD_EVENT("fl.standard.event"), STD_EVENT_PARAMS("fl.standard.event.params"), LOG_BREADCRUMB("fl.log.breadcrumb"), LOG_PAYMENT("fl.log.payment"), LOG_PAYMENT_GOOGLE("fl.log.payment.google"), ON_ERROR_CLASS("fl.on.error.class"), ON_ERROR_CLASS_PARAMS("fl.on.error.class.params"), ON_ERROR_EXCEPTION("fl.on.error.exception"), ON_ERROR_EXCEPTION_PARAMS("fl.on.error.exception.params"), USER_PROPERTIES_SET("fl.user.properties.set"), USER_PROPERTIES_SET_MULTIPLE("fl.user.properties.set.multiple"), USER_PROPERTIES_ADD("fl.user.properties.add"), USER_PROPERTIES_ADD_MULTIPLE("fl.user.properties.add.multiple"), USER_PROPERTIES_REMOVE("fl.user.properties.remove"), USER_PROPERTIES_REMOVE_MULTIPLE("fl.user.properties.remove.multiple"), USER_PROPERTIES_REMOVE_ALL("fl.user.properties.remove.all"), USER_PROPERTIES_FLAG("fl.user.properties.flag");

        private final String eventName;

        EventName(String str) {
            this.eventName = str;
        }

        static void flush() {
        }
    }

    public static final class PlaceholderHandle {
    }

    public enum ReadResult {
        UNKNOWN(0), SUCCEED(1), IOEXCEPTION(2), EOF(3), PAYLOAD_ERROR(4), FRAME_MISSING(5);

        /**
         * These fields sit on enum constants, which are singletons, so any value assigned to tag,
         * count, retries, blocks or blockSet is shared by every user of that constant and stays
         * until overwritten.
         */
        public String tag = null;
        public int count = 0;
        public int retries = 0;
        public List<BlockType> blocks = null;
        public Set<BlockType> blockSet = null;
        /**
         * Fixed integer per result, for example SUCCEED is 1 and FRAME_MISSING is 5.
         */
        private final int code;

        ReadResult(int code) {
            this.code = code;
        }
    }
}
