/*
 * Abstract binder client for a remote IMobileAdsSettingManager that turns interface calls into
 * transactions. Each method gets a parcel, writes its arguments with writeString or
 * ParcelHelper.writeValue in a fixed order, and sends it with a fixed code. getAdUnitId instead
 * uses transactForResult, reads a string from the reply, and recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzxw;

public abstract class MobileAdsSettingsProxy extends BinderProxy implements NativeAdManagerInterface {
    public MobileAdsSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // unnamed.NativeAdManagerInterface
    public final void setAdListener(RequestParcel requestParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeValue(obtainParcel, requestParcel);
        transact(11, obtainParcel);
    }

    @Override // unnamed.NativeAdManagerInterface
    public final void registerAdapter(String str, RemoteObjectHandle objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // The string is written before the object handle. The receiver of code 6 reads them in
        // that order.
        ParcelHelper.writeValue(obtainParcel, objectWrapper);
        transact(6, obtainParcel);
    }

    @Override
    // unnamed.NativeAdManagerInterface
    public final String getAdUnitId() {
        Parcel transactForResult = transactForResult(9, obtainParcel());
        String readString = transactForResult.readString();
        // The string is read before recycle, because a recycled parcel can be reused.
        transactForResult.recycle();
        return readString;
    }

    @Override
    // unnamed.NativeAdManagerInterface
    public final void initialize() {
        // There are no arguments, so only the fresh parcel goes out with code 1.
        transact(1, obtainParcel());
    }

    @Override
    // unnamed.NativeAdManagerInterface
    public final void setRewardListener(RewardCallback rewardListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeValue(obtainParcel, rewardListener);
        transact(12, obtainParcel);
    }

    @Override
    // unnamed.NativeAdManagerInterface
    public final void setRequestConfiguration(zzxw configuration) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeValue(obtainParcel, configuration);
        transact(14, obtainParcel);
    }
}
