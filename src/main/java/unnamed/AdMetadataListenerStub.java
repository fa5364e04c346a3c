/*
 * Binder endpoint for IAdMetadataListener. An incoming transaction with code 1 calls
 * onMetadataChanged, which passes the notice to the wrapped callback. asInterface turns a binder
 * into an AdMetadataListener, giving back the local object when it lives in this process and a
 * proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdMetadataListenerStub extends BinderStub implements AdMetadataListener {
    public final MetadataCallback listener;

    public AdMetadataListenerStub(MetadataCallback adImpl) {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        this.listener = adImpl;
    }

    @Override
    public final boolean dispatchTransaction(int method, Parcel input, Parcel output, int flags) {
        if(method == 1){
            onMetadataChanged();
            output.writeNoException();
            return true;
        }
        // Any other code reports false, marking the transaction as not handled here.
        return false;
    }

    @Override
    public final void onMetadataChanged() {
        // A null callback turns the notification into a no-op.
        MetadataCallback listener = this.listener;
        if(listener != null){
            listener.onChanged();
        }
    }

    public static AdMetadataListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        return (iInterface instanceof AdMetadataListener) ? (AdMetadataListener) iInterface :
                new AdMetadataListenerProxy(binder);
    }
}
