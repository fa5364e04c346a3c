/*
 * Binder stub base for the app-open ad load callback. asInterface returns null for a null binder.
 * It returns the local object when the binder lives in this process and already implements the
 * interface, and otherwise wraps the binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppOpenLoadCallbackStub extends BinderStub implements AppOpenLoadCallback {
    public static AppOpenLoadCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        if (queryLocalInterface instanceof AppOpenLoadCallback) {
            return (AppOpenLoadCallback) queryLocalInterface;
        }
        return new AppOpenLoadCallbackProxy(iBinder);
    }

    protected AppOpenLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

}
