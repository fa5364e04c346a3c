/*
 * Routes binder transaction codes to the abstract loader methods and writes their results to the
 * reply, so subclasses only implement the operations.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zztp;

public abstract class AdLoaderStub extends BinderStub implements AdLoaderInterface {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean isLoading;
        String loaderName;
        if (code == 1) {
            loadAd(ParcelHelper.readParcelable(data, zztp.CREATOR));
            reply.writeNoException();
        } else if (code == 2) {
            loaderName = getAdapterName();
            reply.writeNoException();
            reply.writeString(loaderName);
        } else if (code == 3) {
            isLoading = isLoading();
            reply.writeNoException();
            ParcelHelper.writeBoolean(reply, isLoading);
        } else if (code == 4) {
            loaderName = getLoaderName();
            reply.writeNoException();
            reply.writeString(loaderName);
        } else if (code != 5) {
            return false;
        } else {
            // The parcelable is read before the int, so the caller must write them in that order.
            loadAdWithCount(ParcelHelper.readParcelable(data, zztp.CREATOR), data.readInt());
            reply.writeNoException();
        }
        return true;
    }
}
