/*
 * Keeps at most one loaded native ad on the application object. Each newly loaded ad replaces the
 * stored one, and the stored one is destroyed first.
 */
package unnamed;

import android.os.RemoteException;

import com.dorvetor.videoslideshow.SlideShowApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AdDestroyingListener implements LoadedNativeAd.LoadListener {
    public final SlideShowApplication application;

    public AdDestroyingListener(SlideShowApplication slideShowApplication) {
        this.application = slideShowApplication;
    }

    @Override
    public final void onNativeAdLoaded(LoadedNativeAd ad) {
        if (ad == null) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            throw null;
        }
        // Release the previously loaded ad before keeping the new one.
        if (this.application.nativeAd != null) {
            NativeAdImpl previousAd = (NativeAdImpl) this.application.nativeAd;
            try {
                previousAd.delegate.destroy();
            } catch (RemoteException e) {
                // A RemoteException from destroy is only logged, so the new ad is still stored
                // below.
                AdsUtil.logError("", e);
            }
        }
        this.application.nativeAd = ad;
    }
}
