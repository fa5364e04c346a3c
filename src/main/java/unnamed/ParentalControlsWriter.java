/*
 * Converts the stored parental-controls Bundle to JSON with the shared info helper and writes it
 * at device.play_store.parental_controls in the target. A null Bundle writes nothing, and a
 * JSONException is logged as a warning and dropped.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsWriter implements Applicable {
   public Bundle parentalControls;

   public ParentalControlsWriter(Bundle parentalControls) {
      this.parentalControls = parentalControls;
   }

   @Override
   public final void apply(Object target) {
      JSONObject json = (JSONObject)target;
      if(this.parentalControls != null) {
         try {
            JsonUtils.getObject(JsonUtils.getObject(json, "device"), "play_store").put("parental_controls", AppGlobals.INSTANCE.infoHelper.toJson(this.parentalControls));
         } catch (JSONException e) {
            Preconditions.logWarning("Failed putting parental controls bundle.");
         }
      }

   }
}
