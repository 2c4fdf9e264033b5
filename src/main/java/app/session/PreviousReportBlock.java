/*
 * Params holding whether the previous report succeeded, written as the boolean
 * "fl.report.previous.success" on top of the parent's JSON.
 */
package app.session;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviousReportBlock extends ParamsBlock {
    public final boolean previousSuccess;

    public PreviousReportBlock(boolean previousSuccess) {
        this.previousSuccess = previousSuccess;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        jsonObject.put("fl.report.previous.success", previousSuccess);
        return jsonObject;
    }
}
