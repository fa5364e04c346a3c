/*
 * Parses one JSON object from the reader into root, then pulls the optional ad HTML, ad base URL
 * and nested ad JSON out of it.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse
implements JsonResponse {
    public final JSONObject adJson;
    public final String baseUrl;
    public final String html;
    public final JSONObject root;

    public AdResponse(JsonReader reader) throws IOException, JSONException {
        this.root = JsonReading.readObject(reader);
        // optString with a null default and optJSONObject give null for a missing key instead of
        // throwing.
        this.html = this.root.optString("ad_html", null);
        this.baseUrl = this.root.optString("ad_base_url", null);
        this.adJson = this.root.optJSONObject("ad_json");
    }
}
