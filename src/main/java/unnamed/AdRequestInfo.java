/*
 * Immutable holder for one ad request's id, ad unit id, JSON extras, cache choice and a payload
 * string, all fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawv;

import org.json.JSONObject;

public final class AdRequestInfo {
    public final String adUnitId;
    public final JSONObject extras;
    public final String payload;
    public final String requestId;
    public final boolean useCache;

    public AdRequestInfo(String requestId, zzawv zzawv, String adUnitId, JSONObject extrasJson, boolean useCache) {
        // Field b is read once here, so a null zzawv makes this line throw a NullPointerException.
        this.payload = zzawv.b;
        this.extras = extrasJson;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.useCache = useCache;
    }
}
