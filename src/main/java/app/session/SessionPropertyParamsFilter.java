/*
 * Lets at most ten distinct property names through in SESSION_PROPERTIES_PARAMS frames and allows
 * all other frames. The name set is static and shared by every instance, so clear resets the limit
 * for all of them.
 */
package app.session;

import java.util.HashSet;
import java.util.Set;

public final class SessionPropertyParamsFilter implements Filter {
    protected static final Set<String> seenSessionParams = new HashSet<>();

    @Override
    public final void clear() {
        seenSessionParams.clear();
    }

    @Override
    public final Filter.FilterResult filter(Frame frame) {
        if (frame.getType().equals(BlockType.SESSION_PROPERTIES_PARAMS)) {
            String key = ((SessionPropertyParams) frame.getParams()).paramName;
            // Names already in the set pass even at the cap; an eleventh distinct name is dropped
            // and not added.
            if (seenSessionParams.size() >= 10 && !seenSessionParams.contains(key)) {
                Logger.warning("SessionPropertiesParamsDropRule", "MaxSessionPropertiesParams exceeded: 10");
                return Filter.DROP_SESSION_PROPERTY_PARAMS;
            }
            seenSessionParams.add(key);
        }
        return Filter.ALLOW;
    }
}
