/*
 * Admits at most ten distinct origins in ORIGIN_ATTRIBUTE frames and lets every other frame type
 * pass; the seen set is static, so all instances share one limit.
 */
package app.session;

import java.util.HashSet;
import java.util.Set;

public final class OriginAttributeFilter implements Filter {
    private static final Set<String> seenOrigins = new HashSet<>();

    @Override
    public final void clear() {
    }

    @Override
    public final Filter.FilterResult filter(Frame frame) {
        if (!frame.getType().equals(BlockType.ORIGIN_ATTRIBUTE)) {
            return Filter.ALLOW;
        } else {
            String origin = ((OriginAttributeParams) frame.getParams()).origin;
            // With ten stored, a repeated origin still passes but an eleventh new one is dropped
            // and not recorded.
            if (seenOrigins.size() >= 10 && !seenOrigins.contains(origin)) {
                Logger.warning("OriginAttributeDropRule", "MaxOrigins exceeded: " + seenOrigins.size());
                return Filter.DROP_ORIGIN_ATTRIBUTE;
            } else {
                seenOrigins.add(origin);
                return Filter.ALLOW;
            }
        }
    }
}
