/*
 * Long-valued flag that reads its key from JSON, SharedPreferences or a Bundle, falling back to
 * the default given at construction, and writes through a SharedPreferences editor; only the
 * Bundle lookup prefixes the key with "com.google.android.gms.ads.flag.".
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends FlagServerType {
  public LongFlag(int source, String key, Long defaultValue) {
    super(source, key, defaultValue, null);
  }

  @Override
  public final Object readFromJson(JSONObject json) {
    return json.optLong(this.key, ((Long) this.defaultValue).longValue());
  }

  @Override
  public final Object readFromPreferences(SharedPreferences preferences) {
    return preferences.getLong(this.key, ((Long) this.defaultValue).longValue());
  }

  @Override
  public final Object readFromBundle(Bundle bundle) {
    // The conditional mixes long and Long, so its type is long and the default is unboxed here
    // too; as in the other reads, a null default throws NullPointerException when the key is
    // absent.
    return bundle.containsKey("com.google.android.gms.ads.flag.".concat(String.valueOf(this.key))) ? bundle.getLong("com.google.android.gms.ads.flag.".concat(String.valueOf(this.key))) : (Long) this.defaultValue;
  }

  @Override
  public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
    value = (Long) value;
    editor.putLong(this.key, ((Long) value).longValue());
  }
}
