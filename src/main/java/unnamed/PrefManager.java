/*
 * A process-wide preferences wrapper: init must run before any access, because get, getInstance
 * and Companion.getInstance all return the same static field, which is null until then.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences (the rate prompt's keys). Also reached as Prefs, AppPreferences and AppPrefs.
 */
public final class PrefManager {
    public static PrefManager instance;
    public static final Companion Companion = new Companion();

    public final SharedPreferences preferences;

    private PrefManager(Context context) {
        // The preferences file is named after the app's package and is private to the app.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // A second init replaces the instance, while callers that kept the old one go on using it.
        instance = new PrefManager(context);
    }

    public static PrefManager get() {
        return instance;
    }

    public static PrefManager getInstance() {
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background; later reads in this process see the new value at
        // once.
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Gives Java callers the Kotlin-style form PrefManager.Companion.getInstance().
     */
    public static final class Companion {
        public PrefManager getInstance() {
            return instance;
        }
    }
}
