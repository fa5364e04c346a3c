/*
 * Binder interface for a remote factory that builds ad objects: interstitial, banner, video,
 * rewarded and search ad managers, native ad views and view delegates, loaders, overlays and
 * in-app purchase managers. Every method takes an IObjectWrapper first; several add a string, a
 * RequestParcel or an adConfig, and a trailing int. createAdOverlay returns the same
 * NativeAdManagerInterface type as createAdManager.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zztw;

public interface IAdManagerCreator extends IInterface {
    NativeAdManagerInterface createAdManager(IObjectWrapper wrapper);

    InterstitialAdInterface createInterstitialAd(IObjectWrapper wrapper, RequestParcel requestParcel, int i);

    ViewRenderer createNativeAdView(IObjectWrapper wrapper, IObjectWrapper wrapper2);

    AdLoaderBuilderInterface createAdLoaderBuilder(IObjectWrapper wrapper, String str, RequestParcel requestParcel, int i);

    /**
     * Unlike the other ad manager calls, the search ad manager takes no RequestParcel.
     */
    FullScreenAdInterface createSearchAdManager(IObjectWrapper wrapper, zztw adConfig, String str, int i);

    FullScreenAdInterface createBannerAdManager(IObjectWrapper wrapper, zztw adConfig, String str, RequestParcel requestParcel, int i);

    RewardedAdInterface createRewardedAd(IObjectWrapper wrapper, String str, RequestParcel requestParcel, int i);

    ViewDelegate createNativeAdViewDelegate(IObjectWrapper wrapper, IObjectWrapper wrapper2, IObjectWrapper wrapper3);

    FullScreenAdInterface createInterstitialAdManager(IObjectWrapper wrapper, zztw adConfig, String str, RequestParcel requestParcel, int i);

    FullScreenAdInterface createVideoAdManager(IObjectWrapper wrapper, zztw adConfig, String str, RequestParcel requestParcel, int i);

    NativeAdManagerInterface createAdOverlay(IObjectWrapper wrapper, int i);

    InAppPurchaseManagerInterface createInAppPurchaseManager(IObjectWrapper wrapper);

    NativeAdLoaderInterface createNativeAdLoader(IObjectWrapper wrapper);
}
