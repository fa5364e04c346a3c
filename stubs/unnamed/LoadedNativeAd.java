// Stand-in for Google Mobile Ads' loaded native ad and its load listener (ads are not rebuilt): no
// native ad ever loads, so nothing creates one.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class LoadedNativeAd extends UnifiedNativeAd {
    public interface LoadListener {
        void onNativeAdLoaded(LoadedNativeAd ad);
    }
}

/** The ad's implementation, whose delegate lives in the ads service. */
abstract class NativeAdImpl extends LoadedNativeAd {
    public Delegate delegate;

    interface Delegate {
        void destroy() throws RemoteException;
    }
}
