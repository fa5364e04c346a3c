package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zztw;

public interface IAdManagerCreator extends IInterface {
    NativeAdManagerInterface createAdManager(f40 wrapper);

    InterstitialAdInterface createInterstitialAd(f40 wrapper, RequestParcel requestParcel, int i);

    ViewRenderer createNativeAdView(f40 wrapper, f40 wrapper2);

    AdLoaderBuilderInterface createAdLoaderBuilder(f40 wrapper, String str, RequestParcel requestParcel, int i);

    FullScreenAdInterface createSearchAdManager(f40 wrapper, zztw adConfig, String str, int i);

    FullScreenAdInterface createBannerAdManager(f40 wrapper, zztw adConfig, String str, RequestParcel requestParcel, int i);

    aj0 createRewardedAd(f40 wrapper, String str, RequestParcel requestParcel, int i);

    ViewDelegate createNativeAdViewDelegate(f40 wrapper, f40 wrapper2, f40 wrapper3);

    FullScreenAdInterface createInterstitialAdManager(f40 wrapper, zztw adConfig, String str, RequestParcel requestParcel, int i);

    FullScreenAdInterface createVideoAdManager(f40 wrapper, zztw adConfig, String str, RequestParcel requestParcel, int i);

    NativeAdManagerInterface createAdOverlay(f40 wrapper, int i);

    InAppPurchaseManagerInterface createInAppPurchaseManager(f40 wrapper);

    NativeAdLoaderInterface createNativeAdLoader(f40 wrapper);
}
