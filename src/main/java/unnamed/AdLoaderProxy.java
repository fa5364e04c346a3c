/*
 * Client-side binder proxy for a remote IAdLoader: loadAd writes the request into a fresh parcel
 * and sends it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zztp;

public final class AdLoaderProxy extends BinderProxy implements AdLoaderInterface {
    public AdLoaderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(zztp request) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, request);
        transact(1, data);
    }
}
