/*
 * Sends an ad-load notification across a binder. run reads the receiver from adHolder.state and
 * does nothing when none is set. Otherwise it writes the ad interface and the wrapped context into
 * a parcel and sends it with transaction code 1. A RemoteException is logged and not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoadNotifier implements Runnable {
    public final AdHolder adHolder;

    public AdLoadNotifier(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void run() {
        AdEventReceiver adEventReceiver = this.adHolder.state.receiver;
        if (adEventReceiver != null) {
            try {
                FullScreenAdInterface adInterface = this.adHolder.adProvider.get();
                Context context = this.adHolder.context;
                ValueWrapper valueWrapper = new ValueWrapper<>(context);
                AdEventReceiverProxy proxy = (AdEventReceiverProxy)adEventReceiver;
                Parcel parcel = proxy.obtainParcel();
                // The values go in this order, ad interface then context, because a parcel is read
                // back in the order it was written.
                ParcelHelper.writeTo(parcel, adInterface);
                ParcelHelper.writeTo(parcel, valueWrapper);

                // Transmit the parcel data
                proxy.transact(1, parcel);
            } catch (RemoteException e) {
                AdsUtil.logError("RemoteException when notifyAdLoad is called", e);
            }

        }
    }
}
