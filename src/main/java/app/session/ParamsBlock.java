package app.session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the parameter sets; subclasses add their own keys to this JSON.
 */
public class ParamsBlock implements BlockContext {
    public JSONObject toJson() throws JSONException {
        // Returns a new empty object on each call, and subclasses add their keys to it.
        return new JSONObject();
    }
}
