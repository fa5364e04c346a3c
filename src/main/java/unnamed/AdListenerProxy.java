/*
 * Binder client that sends ad lifecycle events to a remote IAdListener. Each callback takes a
 * fresh parcel from BinderProxy, writes any arguments, and sends it with a fixed transaction code.
 * Only onAdFailedToLoad carries data: its int code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdListenerProxy extends BinderProxy implements AdEventListener {
    public AdListenerProxy(IBinder iBinder) {
        // The descriptor string goes to BinderProxy with the binder. The transaction codes below
        // only have meaning for that interface.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override // unnamed.AdEventListener
    public final void onAdOpened() {
        transact(7, obtainParcel());
    }

    @Override // unnamed.AdEventListener
    public final void onAdClosed() {
        transact(6, obtainParcel());
    }

    @Override // unnamed.AdEventListener
    public final void onAdLeftApplication() {
        transact(1, obtainParcel());
    }

    @Override // unnamed.AdEventListener
    public final void onAdClicked() {
        transact(5, obtainParcel());
    }

    @Override // unnamed.AdEventListener
    public final void onAdImpression() {
        transact(3, obtainParcel());
    }

    @Override // unnamed.AdEventListener
    public final void onAdFailedToLoad(int i) {
        Parcel obtainParcel = obtainParcel();
        // The failure code is the only value written, so the receiver of code 2 reads a single int
        // after the parcel's preamble.
        obtainParcel.writeInt(i);
        transact(2, obtainParcel);
    }

    @Override // unnamed.AdEventListener
    public final void onAdLoaded() {
        transact(4, obtainParcel());
    }
}
