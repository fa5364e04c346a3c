/*
 * Answers binder transactions for the IAppOpenAd descriptor passed to the base stub. Code 2 writes
 * the held FullScreenAdInterface into the reply as a strong interface. Code 3 reads a presentation
 * callback binder and stores it in the shared AppOpenAdHolder, where other code holding the same
 * holder can read it. Any other code returns false and leaves the reply untouched.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AppOpenAdStub extends BinderStub implements IAppOpenAd {
    public final AppOpenAdHolder adHolder;
    public final FullScreenAdInterface adDelegate;

    public AppOpenAdStub(AppOpenAdHolder holder, FullScreenAdInterface ad) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
        adHolder = holder;
        adDelegate = ad;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        IAppOpenAdPresentationCallback callback;
        switch (code) {
            case 2: {
                // The no-exception header is written before the payload, the order a binder reply
                // reader expects for this interface.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adDelegate);
                return true;
            }
            case 3: {
                IBinder iBinder = data.readStrongBinder();
                // A null binder stores null, clearing any callback set by an earlier code 3
                // transaction.
                if (iBinder == null) {
                    callback = null;
                } else {
                    // A local implementation is used as is; a remote binder is wrapped in an
                    // AppOpenAdPresentationCallbackProxy.
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
                    if (iInterface instanceof IAppOpenAdPresentationCallback) {
                        callback = (IAppOpenAdPresentationCallback) iInterface;
                    } else {
                        callback = new AppOpenAdPresentationCallbackProxy(iBinder);
                    }
                }
                adHolder.presentationCallback = callback;
                reply.writeNoException();
                return true;
            }
            default: {
                // Returning false marks the transaction code as not handled by this stub.
                return false;
            }
        }
    }
}
