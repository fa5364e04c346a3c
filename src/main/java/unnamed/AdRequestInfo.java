package unnamed;

import com.google.android.gms.internal.ads.zzawv;

import org.json.JSONObject;

public final class AdRequestInfo {
    public final String adUnitId;
    public final JSONObject extras;
    public final String payload;
    public final String requestId;
    public final boolean useCache;

    public AdRequestInfo(String str, zzawv zzawv, String str2, JSONObject extrasJson, boolean useCache) {
        // Only field b of the second argument is kept; the object itself is not stored.
        this.payload = zzawv.b;
        this.extras = extrasJson;
        this.requestId = str;
        this.adUnitId = str2;
        this.useCache = useCache;
    }
}
