package app.session;

/**
 * Parameters of an origin attribute block: the origin it came from.
 */
public final class OriginAttributeParams extends ParamsBlock {
    public final String origin;

    /**
     * origin is kept as given, null included.
     */
    public OriginAttributeParams(String origin) {
        this.origin = origin;
    }
}
