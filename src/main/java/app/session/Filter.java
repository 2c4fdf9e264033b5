package app.session;

/**
 * Decides whether a frame passes; clear() forgets what the filter has seen.
 */
public interface Filter {
    /**
     * These alias the enum values so implementers can write ALLOW unqualified.
     */
    FilterResult ALLOW = FilterResult.ALLOW;
    FilterResult DROP_ORIGIN_ATTRIBUTE = FilterResult.DROP_ORIGIN_ATTRIBUTE;
    FilterResult DROP_SESSION_PROPERTY_PARAMS = FilterResult.DROP_SESSION_PROPERTY_PARAMS;

    void clear();

    FilterResult filter(Frame frame);

    enum FilterResult {
        ALLOW,
        DROP_ORIGIN_ATTRIBUTE,
        DROP_SESSION_PROPERTY_PARAMS
    }
}
