/*
 * Binder interface for a remote ad manager. It exposes the ad unit id, volume and mute state,
 * aspect ratio and the loaded native ads. It also accepts listeners, adapters, user data and a
 * request configuration.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzxw;

import java.util.List;

public interface NativeAdManagerInterface extends IInterface {
    String getAdUnitId();

    void setVolume(float volume);

    boolean isMuted();

    void initialize();

    void setAdListener(RequestParcel listener);

    void setAdUnitListener(RemoteObjectHandle handle, String value);

    void setMuted(boolean muted);

    void setCustomData(String data);

    void setUserId(String userId);

    List<zzaex> getNativeAds();

    float getAspectRatio();

    void registerAdapter(String name, RemoteObjectHandle handle);

    void setRequestConfiguration(zzxw configuration);

    void setRewardListener(RewardCallback listener);
}
