package app.session;

/**
 * Kinds of blocks that travel through the queue and its filters.
 */
public enum BlockType {
    /**
     * Adding or reordering constants changes their ordinal() and values() order.
     */
    APP_ORIENTATION,
    APP_STATE,
    REFERRER,
    REPORTING,
    ORIGIN_ATTRIBUTE,
    SESSION_PROPERTIES_PARAMS
}
