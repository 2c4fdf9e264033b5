package app.session;

/**
 * Options of a report.
 */
public final class ReportOptions {
    /**
     * How a configured entry is reported.
     */
    public enum ReportMode {
        /**
         * DEFAULT is the only mode, so every entry is reported this way.
         */
        DEFAULT
    }
}
