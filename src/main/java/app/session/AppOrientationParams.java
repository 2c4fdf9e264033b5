/*
 * Holds one orientation value and adds it under "fl.app.orientation" to whatever JSON the parent
 * toJson builds.
 */
package app.session;

import android.content.res.Configuration;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppOrientationParams extends ParamsBlock {
    public final int orientation;

    public AppOrientationParams(int orientation) {
        // Any negative input is stored as ORIENTATION_UNDEFINED, so -1 becomes 0.
        this.orientation = orientation < 0 ? Configuration.ORIENTATION_UNDEFINED : orientation;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        jsonObject.put("fl.app.orientation", orientation);
        return jsonObject;
    }
}
