/*
 * Merges the app indexing JSON into the target object's content_info sub-object, creating that
 * sub-object when it is absent.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingBundleSetter implements Applicable {
	public final JSONObject appIndexingJson;

	public AppIndexingBundleSetter(JSONObject appIndexingJson) {
		this.appIndexingJson = appIndexingJson;
	}

	@Override
	public final void apply(Object obj) {
		try {
			JSONObject contentInfo = JsonUtils.getOrCreateObject((JSONObject) obj, "content_info");
			JSONObject source = this.appIndexingJson;
			Iterator<String> keys = source.keys();
			// Each key is copied with put, so same-named entries are overwritten. A JSON error
			// stops the copy midway and is only logged.
			while (keys.hasNext()) {
				String str = keys.next();
				contentInfo.put(str, source.get(str));
			}
		} catch (JSONException e) {
			AdsUtil.logInfo("Failed putting app indexing json.");
		}
	}
}
