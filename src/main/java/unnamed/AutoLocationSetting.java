/*
 * Applies one config entry, changing user ad settings only for the auto_collect_location key.
 */
package unnamed;

import java.util.Map;

public final class AutoLocationSetting implements ConfigListener {

    public final UserAdSettings settings;

    public AutoLocationSetting(UserAdSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void applyEntry(Map<String, String> map) {
        String key = map.get("key");
        String value = map.get("value");

        if ("auto_collect_location".equals(key)) {
            // parseBoolean is true only for "true" in any letter case, so a null or any other
            // value switches it off.
            this.settings.setAutoLocation(Boolean.parseBoolean(value));
        }
    }
}
