/*
 * Puts the stored ad ID string into the target JSON object under the key "ms". A JSONException
 * from the put is logged, not thrown.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdWriter implements Applicable {
   public final String adId;

   public AdIdWriter(String adId) {
      this.adId = adId;
   }

   @Override
   public final void apply(Object target) {
      JSONObject json = (JSONObject)target;

      try {
         json.put("ms", this.adId);
      } catch (JSONException e) {
         Preconditions.logError("Failed putting Ad ID.", e);
      }
   }
}
