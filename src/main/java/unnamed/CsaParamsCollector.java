/*
 * Collects details of one named ad request: the ad unit id, an optional slot id, and csa_
 * parameters taken from the AdMob adapter's extras bundle. readRequestBundle fills the fields from
 * the request.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzawv;
import com.google.android.gms.internal.ads.zztp;

import java.util.Map;
import java.util.TreeMap;

public final class CsaParamsCollector {
    public String adUnitId;
    public String adSlotId;
    public final String name;
    /**
     * TreeMap keeps the stripped parameter names in sorted key order.
     */
    public final Map<String, String> params;

    public CsaParamsCollector(String str) {
        this.name = str;
        this.params = new TreeMap<>();
    }

    public final void readRequestBundle(zztp request, zzawv versionInfo) {
        this.adUnitId = request.k.b;
        Bundle bundle = request.n;
        Bundle adapterBundle = null;
        if (bundle != null) {
            adapterBundle = bundle.getBundle(AdMobAdapter.class.getName());
        }
        if (adapterBundle != null) {
            FlagKey<String> flagKey = FlagKeys.adapterKey;
            // The key that marks the slot id is read from the flag registry rather than fixed
            // here. Any bundle key equal to it fills adSlotId.
            String slotKey = FlagRegistry.instance.registry.getValue(flagKey);
            for (String key : adapterBundle.keySet()) {
                if (slotKey.equals(key)) {
                    this.adSlotId = adapterBundle.getString(key);
                } else if (key.startsWith("csa_")) {
                    // The first four characters are dropped, so csa_channel is stored as channel
                    // and a bare csa_ becomes an empty key.
                    this.params.put(key.substring(4), adapterBundle.getString(key));
                }
            }
            // SDKVersion is added only when the adapter bundle exists. Without that bundle, params
            // stays empty and adSlotId stays null.
            this.params.put("SDKVersion", versionInfo.b);
        }
    }
}
