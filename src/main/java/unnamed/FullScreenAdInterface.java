/*
 * Declares the operations of a full-screen ad over binder: loading from a zztp request, setting
 * and reading the ad size and ad unit id, setting a user id, attaching ad, app event and rewarded
 * listeners and a correlation id provider, manual impressions, showing an interstitial and
 * destroy. It also exposes the video controller, display frame, mediation name, ad type and ad
 * metadata. It extends IInterface, so AppOpenAdStub can write it into a reply for transaction code
 * 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zztp;
import com.google.android.gms.internal.ads.zztw;
import com.google.android.gms.internal.ads.zztx;
import com.google.android.gms.internal.ads.zzwq;
import com.google.android.gms.internal.ads.zzyc;

public interface FullScreenAdInterface extends IInterface {
    void a(a03 interceptor);

    void E();

    boolean k();

    boolean loadAd(zztp request);

    void a(zzwq options);

    void setManualImpressionsEnabled(boolean isManualImpressionEnabled);

    void a(p33 manager);

    void z();

    void j0();

    void setAdSize(zztw adSize);

    IObjectWrapper getDisplayFrame();

    zztw getAdSize();

    void a(zzyc params);

    VideoControllerInterface getVideoController();

    void setUserId(String userId);

    String getMediationName();

    String getAdUnitId();

    void destroy();

    void a(iw2 callback);

    void f0();

    void a(boolean mute);

    Bundle getAdMetadata();

    AdEventListener getAdListener();

    void setCorrelationIdProvider(ICorrelationIdProvider callback);

    void setAdListener(AdEventListener callback);

    AppEventListenerInterface getAppEventListener();

    String getAdType();

    void setAppEventListener(AppEventListenerInterface listener);

    void a(jz2 eventListener);

    void showInterstitial();

    boolean s();

    void setRewardedAdListener(RewardedAdListener listener);

    void a(og0 callback);

    void setAdUnitId(String adUnitId);

    void a(sg0 installer, String name);

    void a(zztx adRequest);
}
