/*
 * Collects error reports in one static, process-wide list, in the order report is called. Each
 * Report keeps the references it was given, so later changes to the caller's map show through. The
 * list is a synchronizedList, so concurrent adds are serialized, but iterating it needs a lock on
 * the list.
 */
package app.errors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps the errors reported to it, in order.
 */
public final class ErrorReporter {
    /**
     * One reported error.
     */
    public static final class Report {
        public final String tag;
        public final String message;
        public final Throwable throwable;
        public final Map<String, String> params;

        Report(String tag, String message, Throwable throwable, Map<String, String> params) {
            this.tag = tag;
            this.message = message;
            this.throwable = throwable;
            this.params = params;
        }
    }

    public static final List<Report> reports = Collections.synchronizedList(new ArrayList<>());

    public static void report(String tag, String message, Throwable throwable, Map<String, String> params) {
        reports.add(new Report(tag, message, throwable, params));
    }
}
