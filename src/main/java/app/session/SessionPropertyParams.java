/*
 * Name and value pair for a session property, serialized under two keys after the parent's fields.
 */
package app.session;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPropertyParams extends ParamsBlock {
    /**
     * Public and mutable, so callers set both after construction; each starts as null.
     */
    public String paramName;
    public String paramValue;


    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        // If a field is still null, org.json's put removes that key, so it is missing from the
        // output.
        jsonObject.put("fl.session.property.param.name", this.paramName);
        jsonObject.put("fl.session.property.param.value", this.paramValue);
        return jsonObject;
    }
}
