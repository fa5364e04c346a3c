/*
 * Writes network fields into a signals Bundle. It sets carrier when non-empty, cnt unless the
 * count is -2, and gnt and pt always. It also fills a nested device/network bundle with the active
 * network state and metered flag.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkInfoSignal implements Applicable {
    public final String carrier;
    public final int count;
    public final int networkType;
    public final int pageType;
    public final boolean metered;
    public final int networkState;

    public NetworkInfoSignal(String carrier, int carrierNgbrCount, int networkType, int pageType, boolean networkIsMetered, int networkState) {
        this.carrier = carrier;
        this.count = carrierNgbrCount;
        this.networkType = networkType;
        this.pageType = pageType;
        this.metered = networkIsMetered;
        this.networkState = networkState;
    }

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (!TextUtils.isEmpty(this.carrier)) {
            bundle.putString("carrier", this.carrier);
        }
        // A count of -2 writes no cnt key; any other value, such as 0 or 3, is written as an
        // Integer.
        AdsUtil.putIf(bundle, "cnt", Integer.valueOf(this.count), this.count != -2);
        bundle.putInt("gnt", this.networkType);
        bundle.putInt("pt", this.pageType);
        Bundle deviceBundle = bundle.getBundle("device");
        // An existing device bundle is reused, so keys already in it survive; a new one is created
        // only when it is missing.
        if (deviceBundle == null) {
            deviceBundle = new Bundle();
        }
        // Putting it back is needed when it was just created; for an existing bundle it stores the
        // same object again.
        bundle.putBundle("device", deviceBundle);
        Bundle networkBundle = deviceBundle.getBundle("network");
        if (networkBundle == null) {
            networkBundle = new Bundle();
        }
        deviceBundle.putBundle("network", networkBundle);
        // Both keys overwrite any earlier values in a reused network bundle.
        networkBundle.putInt("active_network_state", this.networkState);
        networkBundle.putBoolean("active_network_metered", this.metered);
    }
}
