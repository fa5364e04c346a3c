/*
 * Writes a list of experiment ids into a JSON object as one comma-joined string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of an {@link Applicable} that puts experiment ids into a JSONObject.
 */
public final class ExperimentIdsPutter implements Applicable {

    public List<String> experimentIds;

    public ExperimentIdsPutter(List<String> experimentIds) {
        this.experimentIds = experimentIds;
    }


    @Override
    public final void apply(Object object) {
        // The argument must be a JSONObject. For example, ids [a, b] become eid = "a,b", and an
        // empty list gives an empty string. A JSONException is only logged.
        JSONObject jsonObject = (JSONObject) object;

        try {
            jsonObject.put("eid", TextUtils.join(",", experimentIds));
        } catch (JSONException jsonException) {
            SdkUtil.log("Failed putting experiment ids.");
        }
    }
}
