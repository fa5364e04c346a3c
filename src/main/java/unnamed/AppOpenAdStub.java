package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AppOpenAdStub extends BinderStub implements gw2 {
    public final vy0 adHolder;
    public final FullScreenAdInterface adDelegate;

    public AppOpenAdStub(vy0 holder, FullScreenAdInterface ad) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
        adHolder = holder;
        adDelegate = ad;
    }

    @Override
    public final boolean a(int code, Parcel data, Parcel reply, int flags) {
        mw2 callback;
        switch (code) {
            case 2: {
                FullScreenAdInterface ad = adDelegate;
                // The no-exception header goes first, before the interface is written to the
                // reply.
                reply.writeNoException();
                ParcelHelper.a(reply, ad);
                return true;
            }
            case 3: {
                IBinder iBinder = data.readStrongBinder();
                // A null binder clears the callback on the holder.
                if (iBinder == null) {
                    callback = null;
                } else {
                    // A local implementation is used as is; a remote binder is wrapped in an lw2.
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
                    if (iInterface instanceof mw2) {
                        callback = (mw2) iInterface;
                    } else {
                        callback = new lw2(iBinder);
                    }
                }
                adHolder.j = callback;
                reply.writeNoException();
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
