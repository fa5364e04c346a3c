/*
 * Binder-facing callbacks for ad lifecycle events; a failed load reports an int error code.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onAdFailedToLoad(final int error);

    void onAdClosed();

    void onAdClicked();

    void onAdLoaded();

    void onAdOpened();

    void onAdLeftApplication();

    public void onAdImpression();

}
