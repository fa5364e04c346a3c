/*
 * Stamps a fixed container_version into a JSON payload's sdk_env object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionAdder implements Applicable {
    public static final Applicable INSTANCE = new ContainerVersionAdder();

    @Override
    public final void apply(Object o) {
        JSONObject object = (JSONObject) o;
        // If sdk_env is missing or is not an object, JSONException is thrown and the payload is
        // left as it was.
        try {
            object.getJSONObject("sdk_env").put("container_version", 12451009);
        } catch (JSONException unusedException) {
        }
    }
}
