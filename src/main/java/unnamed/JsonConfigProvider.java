/*
 * Parses the JSON string of the provided AdConfig into a fresh JSONObject on each get call,
 * returning null when parsing fails.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfigProvider implements Provider {

    public final Provider2<AdConfig> configProvider;

    public JsonConfigProvider(Provider2<AdConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        AdConfig config = this.configProvider.get();
        // Invalid JSON yields null
        JSONObject json = null;
        try {
            // Text that is not a JSON object, such as [1], throws JSONException and leaves json
            // null.
            json = new JSONObject(config.json);
        } catch (JSONException unused) {
        }
        return json;
    }
}
